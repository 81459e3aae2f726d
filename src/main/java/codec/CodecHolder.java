/*
 * Holds a single Base64Codec, created at class load and shared.
 */
package codec;

public final class CodecHolder {
	public static final Base64Codec base64 = new Base64Codec();
}
