// Stand-in for iText: class id.n1, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package id;

public class n1 {
}
