// Stand-in for BouncyCastle (a renamed copy): class engines.RawBlockEngine, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package engines;

public class RawBlockEngine implements crypto.BlockEngine {
    public int getBlockSize() { return aes.getBlockSize(); }
    public final org.bouncycastle.crypto.engines.AESEngine aes = new org.bouncycastle.crypto.engines.AESEngine();
    public int processBlock(byte[] in, int inOff, int outOff, byte[] out) { return aes.processBlock(in, inOff, out, outOff); }
    public void init(boolean forEncryption, params.IvParams params) { aes.init(forEncryption, new org.bouncycastle.crypto.params.KeyParameter(params.parameters.key)); }
}
