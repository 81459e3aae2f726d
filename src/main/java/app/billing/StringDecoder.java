package app.billing;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    public static final StringDecoder decoder = new StringDecoder();

    /**
     * The hidden bytes were emptied; nothing is decoded. The key is not used.
     */
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
