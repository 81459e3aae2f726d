// Stand-in for an SDK-internal runnable: class runnables.PairRunnable, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package runnables;

public class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public PairRunnable(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    public void run() {}
}
