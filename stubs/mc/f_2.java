// Stand-in for Firebase remote config: class mc.f_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package mc;

public class f_2 {
}
