package codec;

import java.io.IOException;

import org.bouncycastle.util.encoders.HexEncoder;

/**
 * BouncyCastle's HexEncoder with its encoding table and its strict decode of a range, which the
 * library keeps to its own package, opened to HexCodec.
 */
public final class HexCoder extends HexEncoder {
    public final byte[] encodeTable = encodingTable;

    /** Decodes len hex characters of str from off; rejects an odd count or a non-hex character. */
    public byte[] decodeRange(int off, int len, String str) throws IOException {
        if (str == null) {
            throw new NullPointerException("'str' cannot be null");
        }
        if (off < 0 || len < 0 || off > str.length() - len) {
            throw new IndexOutOfBoundsException("invalid offset and/or length specified");
        }
        if ((len & 1) != 0) {
            throw new IOException("a hexadecimal encoding must have an even number of characters");
        }
        byte[] result = new byte[len >>> 1];
        int pos = off;
        for (int i = 0; i < result.length; i++) {
            char c1 = str.charAt(pos++);
            char c2 = str.charAt(pos++);
            int n = c1 < 128 && c2 < 128 ? (decodingTable[c1] << 4) | decodingTable[c2] : -1;
            if (n < 0) {
                throw new IOException("invalid characters encountered in Hex string");
            }
            result[i] = (byte) n;
        }
        return result;
    }
}
