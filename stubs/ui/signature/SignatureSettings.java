// Stand-in for the signature pad library's settings popup (SignatureSettings, under the name
// ui.signature that the app calls), which is not served: the state its colour and size swatches
// change, and the listener they tell. Called members only.
package ui.signature;

import android.content.Context;
import android.king.signature.view.CircleView;

public class SignatureSettings {
    /** The colour swatches, in order. */
    public static String[] colors = {"#000000", "#FF7566", "#137CFF"};

    public Context context;
    public CircleView colorCircleView;
    public CircleView sizeCircleView;
    public int color;
    public SettingsListener listener;

    public interface SettingsListener {
        void onColorChanged(int color);

        void onSizeLevelChanged(int sizeLevel);
    }
}
