// Stand-in for Firebase components: class jb.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package jb;

public class b_2 {
}
