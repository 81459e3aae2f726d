// Stand-in for the signature pad library's CircleView (android.king.signature.view), which is not
// served: one swatch of its settings popup; b marks it selected or not, as the view's selected
// state. Called members only.
package android.king.signature.view;

import android.content.Context;
import android.view.View;

public class CircleView extends View {
    public CircleView(Context context) {
        super(context);
    }

    public void b(boolean selected) {
        setSelected(selected);
    }
}
