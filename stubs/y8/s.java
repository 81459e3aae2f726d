// Stand-in for Google datatransport runtime: class y8.s, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package y8;

public class s {
}
