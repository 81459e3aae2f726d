/*
 * Cached ad entry whose container view is held weakly; getContainer returns null when none is set
 * or the view was collected.
 */
package ads;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class CachedAd extends AdContextBase{
    public WeakReference<ViewGroup> container = null;

    public final ViewGroup getContainer() {
        return (container == null) ? null : container.get();
    }
}
