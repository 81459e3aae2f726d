/*
 * Abstract context that adds loading and failed flags, both false at construction.
 */
package ads;

public abstract class AdContextBase extends AdConfig3 {
    public boolean loading = false;
    public boolean failed = false;
}
