// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which is not served: a plain
// ImageView whose animation is one pass of PASS_MS with nothing drawn. Called members only. The end
// of the pass, or stopping it, reports "finished" to its callback, as the real view does when an
// animation set to play once ends.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public static int n;
    /** How long one pass of the animation lasts. */
    public static final long PASS_MS = 1000;

    private SVGACallback callback;
    private boolean clearsAfterStop = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable passEnd = () -> {
        if (callback != null) {
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void startAnimation() {
        mainHandler.removeCallbacks(passEnd);
        mainHandler.postDelayed(passEnd, PASS_MS);
    }

    public void stopAnimation(boolean clear) {
        mainHandler.removeCallbacks(passEnd);
        if (clear) {
            setImageDrawable(null);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }
}
