/*
 * Shared state for keyboard detection: root view, listener, last visible height.
 */
package signature.view;

import android.view.View;

public final class KeyboardWatcher {

    public View rootView;
    public OnKeyboardToggleListener listener;
    public int previousHeight;

    public interface OnKeyboardToggleListener {
    }
}
