// Stand-in for Firebase remote config: class ic.e_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package ic;

public class e_2 {
    public jc.d d;
    public jc.d e;
    public java.util.concurrent.Executor c;
    public static java.util.List e(org.json.JSONArray experiments) throws org.json.JSONException { throw new org.json.JSONException("remote config is not available"); }
    public ab.b_2 b;
    public kc.b_2 j;
}
