// Stand-in for BouncyCastle (a renamed copy): class params.IvParams, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package params;

public class IvParams {
    public byte[] iv;
    public params.KeyParam parameters;
}
