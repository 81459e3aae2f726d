/*
 * Supplies a non-null ViewGroup to callers that need a layout container.
 */
package ads.layout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutProvider {
    @NonNull
    ViewGroup getLayout();
}
