// Stand-in for BouncyCastle (a renamed copy): class modes.ChainingBlockEngine, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package modes;

public class ChainingBlockEngine implements crypto.BlockEngine {
    public void init(boolean forEncryption, params.IvParams params) { cbc.init(forEncryption, new org.bouncycastle.crypto.params.ParametersWithIV(new org.bouncycastle.crypto.params.KeyParameter(params.parameters.key), params.iv)); }
    public final org.bouncycastle.crypto.modes.CBCBlockCipher cbc;
    public ChainingBlockEngine(engines.RawBlockEngine engine) { cbc = new org.bouncycastle.crypto.modes.CBCBlockCipher(engine.aes); }
    public int getBlockSize() { return cbc.getBlockSize(); }
    public int processBlock(byte[] in, int inOff, int outOff, byte[] out) { return cbc.processBlock(in, inOff, out, outOff); }
}
