/*
 * Gives grid items unequal left and right insets depending on their column.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.DisplayUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public int spanCount;

    @Override
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Positions divisible by spanCount get 12 dp on the left and 9 dp on the right, and all
        // other positions get the mirror. With spanCount 2, that is 12 dp at both screen edges and
        // 18 dp between the columns. spanCount must be non-zero, or the modulo throws.
        if (recyclerView.getChildAdapterPosition(view) % this.spanCount == 0) {
            rect.left = DisplayUtils.dpToPx(12.0f);
            rect.right = DisplayUtils.dpToPx(9.0f);
            return;
        }
        rect.left = DisplayUtils.dpToPx(9.0f);
        rect.right = DisplayUtils.dpToPx(12.0f);
    }
}
