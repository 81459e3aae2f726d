/*
 * Abstract settings type that adds a public enabled flag, true by default.
 */
package ads;

public abstract class AdBaseManager extends AdSettings {
    public boolean enabled = true;
}
