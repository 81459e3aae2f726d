package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;

import pdfreader.pdfeditor.pdf.viewer.R;

public class LoadingDialog_ViewBinding implements Unbinder {

    @UiThread
    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.svga = Utils.castView(Utils.findRequiredView(source, R.id.svga, "field 'svga'"), R.id.svga, "field 'svga'", SVGAImageView.class);
    }

    /**
     * No listeners were set, so there is nothing to clear. The target's view fields keep their
     * references.
     */
    @Override
    public void unbind() {
    }
}
