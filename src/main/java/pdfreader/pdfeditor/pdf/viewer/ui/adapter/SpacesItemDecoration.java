/*
 * Adds a bottom gap of space to every item, plus side gaps for a fixed three-column grid.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.bottom = this.space;
        // Positions 0, 3, 6 and so on get only a left gap, positions 2, 5, 8 and so on get only a
        // right gap, and the rest get both.
        if (recyclerView.getChildLayoutPosition(view) % 3 == 0) {
            rect.left = this.space;
        } else if (recyclerView.getChildLayoutPosition(view) % 3 == 2) {
            rect.right = this.space;
        } else {
            rect.left = this.space;
            rect.right = this.space;
        }
    }
}
