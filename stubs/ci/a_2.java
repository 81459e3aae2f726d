// Stand-in for Google Play services app set: class ci.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package ci;

public class a_2 {
    public static void b(ci.a_2 p0, com.google.android.gms.appset.AppSetIdInfo p1) {}
}
