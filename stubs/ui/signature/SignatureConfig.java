// Stand-in for the signature pad library's pen settings (SignatureConfig, under the name
// ui.signature that the app calls), which is not served: the pen colour and size level the
// settings popup sets. Called members only.
package ui.signature;

public class SignatureConfig {
    public static final PenConfig penConfig = new PenConfig();

    public static class PenConfig {
        public int color;
        public int sizeLevel;
    }
}
