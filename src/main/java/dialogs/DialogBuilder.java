/*
 * AppCompatDialog that pins its window to the bottom, full width and content height, each time
 * content is set through setContentView(View, LayoutParams).
 */
package dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog that sits at the bottom of the screen across its full width. */
public class DialogBuilder extends AppCompatDialog {
    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        Window window = getWindow();
        // getWindow can return null; the window then keeps its default placement.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
