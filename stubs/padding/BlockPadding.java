// Stand-in for BouncyCastle (a renamed copy): class padding.BlockPadding, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package padding;

public class BlockPadding {
    public final org.bouncycastle.crypto.paddings.PKCS7Padding pkcs7 = new org.bouncycastle.crypto.paddings.PKCS7Padding();
}
