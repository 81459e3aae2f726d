/*
 * Handles the end of loading. It marks the LoadingDialog as ready to close. When the dialog is
 * showing and finishing is set, it also closes the dialog and resets its progress, timer and
 * animation.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import com.opensource.svgaplayer.SVGAImageView;

import loading.LoadingCallback;

public final class LoadingFinishListener implements LoadingCallback {
    public final LoadingDialog dialog;
    public LoadingFinishListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onFinish() {
        // If the dialog is not showing or not finishing, this flag stays true.
        dialog.dismissWhenDone = true;
        if (dialog.dialog.isShowing() && dialog.finishing) {
            final LoadingDialog loadingDialog = dialog;
            loadingDialog.dismiss();
            loadingDialog.progress = 0;
            if (loadingDialog.timerObserver != null) {
                loadingDialog.timerObserver.dispose();
            }

            loadingDialog.dismissWhenDone = false;
            SVGAImageView svga = loadingDialog.svga;
            svga.stopAnimation(svga.getClearsAfterStop());
        }
    }
}
