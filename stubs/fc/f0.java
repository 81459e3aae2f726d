// Stand-in for Firebase Messaging: class fc.f0, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package fc;

public class f0 {
    public static void a(android.content.Intent p0) {}
}
