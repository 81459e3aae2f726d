// Stand-in for Google datatransport runtime (work initializer): class app.callbacks2.m_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.callbacks2;

public class m_2 {
    public f9.d b;
    public WorkScheduler c;
    public interface WorkScheduler { void a(y8.s context, int attempt); }
}
