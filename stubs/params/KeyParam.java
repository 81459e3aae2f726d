// Stand-in for BouncyCastle (a renamed copy): class params.KeyParam, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package params;

public class KeyParam {
    public final byte[] key;
    public KeyParam(byte[] key) { this.key = key.clone(); }
}
