package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;

import pdfreader.pdfeditor.pdf.viewer.R;

public class LoadingDialog_ViewBinding implements Unbinder {

    @UiThread
    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        target.tvLoading = i2.b_2.c(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.svga = i2.b_2.a(i2.b_2.b(source, R.id.svga, "field 'svga'"), R.id.svga, "field 'svga'", SVGAImageView.class);
    }
}
