/*
 * Forwards a dialog button click to one of three handlers, chosen by the mode given at
 * construction.
 */
package app.dispatch;

import android.app.Activity;
import android.content.DialogInterface;
import android.king.signature.GridPaintActivity;
import android.webkit.JsResult;

import com.inmobi.media.gb_2$h;

public final class DialogClickListener implements DialogInterface.OnClickListener{

    public final int mode;
    public final Object target;

    public DialogClickListener(Object mm, int i){
        target = mm;
        mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Modes 0 and 1 both need a JsResult target and pass the clicked dialog and button
                // index through unchanged.
                gb_2$h.b((JsResult)target, dialog, which);
                break;
            case 1:
                gb_2$h.a((JsResult)target, dialog, which);
                break;
            default:
                int ignored = GridPaintActivity.w;
                GridPaintActivity activity = (GridPaintActivity)target;
                // The result code is set before finish() so that the activity that launched this
                // one receives RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();

        }
    }
}
