package app.billing;

import decoding.ByteStrings;

public final class StringDecoder {
    public static final ByteStrings decoder = new ByteStrings();

    public static String decode(byte[] data, byte[] key) {
        return decoder.decode(data, key);
    }
}
