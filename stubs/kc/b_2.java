// Stand-in for Firebase remote config: class kc.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package kc;

public class b_2 {
    public mc.c a;
    public java.util.concurrent.Executor b;
    public java.util.Set<mc.f_2> c;
}
