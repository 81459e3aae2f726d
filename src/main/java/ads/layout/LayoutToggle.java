/*
 * Adds a toggle call to LayoutProvider that takes the desired shown state and returns a boolean.
 * Its use is restricted to the library and subclasses.
 */
package ads.layout;

import androidx.annotation.RestrictTo;

public interface LayoutToggle extends LayoutProvider {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean toggle(boolean show);
}
