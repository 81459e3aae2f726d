// Stand-in for BouncyCastle (a renamed copy): class crypto.BlockEngine, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package crypto;

public interface BlockEngine {
    int getBlockSize();
    int processBlock(byte[] in, int inOff, int outOff, byte[] out);
    void init(boolean forEncryption, params.IvParams params);
}
