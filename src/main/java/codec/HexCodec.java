/*
 * Static helpers around one shared HexCoder: the decode methods hand work to it, while encodeRange
 * writes hex bytes itself from its encodeTable. Every failure is rethrown as a DecoderException or
 * EncoderException that keeps the cause and adds a prefix to the message.
 */
package codec;

import java.io.ByteArrayOutputStream;

import errors.Errors;

import org.bouncycastle.util.Strings;

public final class HexCodec {
	public static final HexCoder codec = new HexCoder();

	public static byte[] decode(String str) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			codec.decode(str, out);
			return out.toByteArray();
		} catch (Exception e) {
			throw new DecoderException(Errors.appendMessage(e, new StringBuilder("exception decoding Hex string: ")), e);
		}
	}

	public static byte[] decodeStrict(String str) {
		try {
			// A null str fails at str.length() inside the try, so it also comes out as a
			// DecoderException.
			return codec.decodeRange(0, str.length(), str);
		} catch (Exception e) {
			throw new DecoderException(Errors.appendMessage(e, new StringBuilder("exception decoding Hex string: ")), e);
		}
	}

	public static byte[] decodeWithLength(int length, String str) {
		try {
			return codec.decodeRange(1, length, str);
		} catch (Exception e) {
			throw new DecoderException(Errors.appendMessage(e, new StringBuilder("exception decoding Hex string: ")), e);
		}
	}

	/**
	 * Returns an empty array when length is zero or below; otherwise it reads data[offset] through
	 * data[offset + length - 1].
	 */
	public static byte[] encodeRange(int offset, int length, byte[] data) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			HexCoder hexCoder = codec;
			if (length >= 0) {
				byte[] buffer = new byte[72];
				while (length > 0) {
					// 36 input bytes give exactly 72 output bytes, which is the buffer size.
					int chunkLength = Math.min(36, length);
					int chunkEnd = offset + chunkLength;
					int outPos = 0;
					while (offset < chunkEnd) {
						byte value = data[offset];
						int lowPos = outPos + 1;
						byte[] table = hexCoder.encodeTable;
						// The high nibble comes first, then the low one: 0xA7 writes table[10]
						// then table[7].
						buffer[outPos] = table[(value & 255) >>> 4];
						outPos += 2;
						buffer[lowPos] = table[value & 15];
						offset++;
					}
					out.write(buffer, 0, outPos);
					length -= chunkLength;
					offset = chunkEnd;
				}
			}
			return out.toByteArray();
		} catch (Exception e) {
			throw new EncoderException(Errors.appendMessage(e, new StringBuilder("exception encoding Hex string: ")), e);
		}
	}

	public static String encodeToString(int offset, int length, byte[] data) {
		return Strings.fromByteArray(encodeRange(offset, length, data));
	}
}
