// Stand-in for Firebase A/B testing: class ab.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package ab;

public class b_2 {
    public void b(java.util.List experiments) throws com.google.firebase.abt.AbtException {}
}
