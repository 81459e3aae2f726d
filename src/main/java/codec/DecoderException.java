package codec;

/**
 * BouncyCastle's DecoderException (org.bouncycastle.util.encoders) keeps its constructor to its own
 * package; this is the same unchecked exception for HexCodec to throw.
 */
public class DecoderException extends IllegalStateException {
    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
