// Stand-in for Firebase remote config: class d9.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package d9;

public class a_2 implements com.google.android.gms.tasks.Continuation {
    public a_2(ic.e_2 config, com.google.android.gms.tasks.Task fetched, com.google.android.gms.tasks.Task activated) {}
    public Object then(com.google.android.gms.tasks.Task task) { throw new UnsupportedOperationException("remote config is not available"); }
}
