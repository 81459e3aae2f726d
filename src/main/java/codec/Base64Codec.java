/*
 * Encodes bytes by splitting every 3 input bytes into four 6-bit indices looked up in encodeTable,
 * writing the result to a ByteArrayOutputStream in chunks. A final remainder of 1 or 2 bytes is
 * padded to four output bytes. The constructor also builds decodeTable as the reverse map.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class Base64Codec {
	public final byte[] decodeTable;
	public final byte[] encodeTable;

	public Base64Codec() {
		byte[] table = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
		this.encodeTable = table;
		byte[] reverse = new byte[128];
		this.decodeTable = reverse;
		// Slots for bytes absent from encodeTable read as -1 in decodeTable; each encodeTable
		// entry must lie in 0..127 to index it.
		Arrays.fill(reverse, (byte) -1);
		for (int index = 0; index < table.length; index++) {
			this.decodeTable[table[index]] = (byte) index;
		}
	}

	/**
	 * Returns ((length + 2) / 3) * 4, so 7 bytes give 12 output bytes; a negative length returns 0
	 * and writes nothing.
	 */
	public final int encode(byte[] data, int offset, int length, ByteArrayOutputStream out) throws IOException {
		if (length < 0) {
			return 0;
		}
		byte[] table;
		byte[] buffer = new byte[72];
		int chunkStart = offset;
		int remaining = length;
		while (remaining > 0) {
			// 54 input bytes fill the 72-byte buffer exactly, and since 54 is a multiple of 3 only
			// the last chunk leaves a remainder.
			int chunkLength = Math.min(54, remaining);
			int chunkEnd = chunkStart + chunkLength;
			int groupsEnd = chunkEnd - 2;
			int pos = chunkStart;
			int outPos = 0;
			while (true) {
				table = this.encodeTable;
				if (pos >= groupsEnd) {
					break;
				}
				byte first = data[pos];
				int thirdIndex = pos + 2;
				int second = data[pos + 1] & 255;
				int next = pos + 3;
				byte third = data[thirdIndex];
				// Masking with 63 makes the sign extension of a negative byte harmless; for
				// example 0x4D, 0x61, 0x6E give indices 19, 22, 5, 46.
				buffer[outPos] = table[(first >>> 2) & 63];
				buffer[outPos + 1] = table[((second >>> 4) | (first << 4)) & 63];
				int lastOut = outPos + 3;
				buffer[outPos + 2] = table[((second << 2) | ((third & 255) >>> 6)) & 63];
				outPos += 4;
				buffer[lastOut] = table[third & 63];
				pos = next;
			}
			int leftover = chunkLength - (pos - chunkStart);
			if (leftover == 1) {
				int single = data[pos] & 255;
				buffer[outPos] = table[(single >>> 2) & 63];
				buffer[outPos + 1] = table[(single << 4) & 63];
				buffer[outPos + 2] = 61;
				buffer[outPos + 3] = 61;
				outPos += 4;
			} else if (leftover == 2) {
				int first = data[pos] & 255;
				int second = data[pos + 1] & 255;
				buffer[outPos] = table[(first >>> 2) & 63];
				buffer[outPos + 1] = table[((first << 4) | (second >>> 4)) & 63];
				buffer[outPos + 2] = table[(second << 2) & 63];
				buffer[outPos + 3] = 61;
				outPos += 4;
			}
			out.write(buffer, 0, outPos);
			remaining -= chunkLength;
			chunkStart = chunkEnd;
		}
		return ((length + 2) / 3) * 4;
	}
}
