package encoding;

/** A key that can give its encoded bytes. */
public interface EncodedKey {
    byte[] getEncoded();
}
