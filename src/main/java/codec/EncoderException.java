package codec;

/**
 * BouncyCastle's EncoderException (org.bouncycastle.util.encoders) keeps its constructor to its own
 * package; this is the same unchecked exception for HexCodec to throw.
 */
public class EncoderException extends IllegalStateException {
    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
