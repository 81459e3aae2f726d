// Stand-in for BouncyCastle (a renamed copy): class ciphers.PaddedBlockCipher, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package ciphers;

public class PaddedBlockCipher {
    public crypto.BlockEngine engine;
    public padding.BlockPadding padding;
    public byte[] buffer;
    public int bufferOffset;
    public boolean forEncryption;
    public void reset() { java.util.Arrays.fill(buffer, (byte) 0); bufferOffset = 0; }
    public int doFinal(byte[] out) throws org.bouncycastle.crypto.InvalidCipherTextException { int n = 0; if (forEncryption) { if (bufferOffset == buffer.length) { n = engine.processBlock(buffer, 0, 0, out); bufferOffset = 0; } padding.pkcs7.addPadding(buffer, bufferOffset); n += engine.processBlock(buffer, 0, n, out); } else { if (bufferOffset != buffer.length) throw new org.bouncycastle.crypto.DataLengthException("last block incomplete in decryption"); n = engine.processBlock(buffer, 0, 0, buffer); n -= padding.pkcs7.padCount(buffer); System.arraycopy(buffer, 0, out, 0, n); } reset(); return n; }
}
