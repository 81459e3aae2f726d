/*
 * Item-click listener that casts target to HomeBaseFragment and looks up the tapped FileInfo in
 * its adapter. A path that no longer exists on disk posts a message and drops the row; otherwise
 * the host activity opens the file.
 */
package listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draleren.light.libfilesel.bean.FileInfo;

import java.io.File;

import app.helpers.DelayedTextPoster;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BasePreReadActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeBaseFragment;

/**
 * Row tap of a home list (kind 7): a file that is gone leaves the list with a message, any other
 * opens in the reader through the host activity.
 */
public final class ItemClickHandler implements OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        HomeBaseFragment fragment = (HomeBaseFragment) target;
        // position indexes the same data list that removeAt changes below.
        FileInfo fileInfo = fragment.fileAdapter.getData().get(position);
        if (!new File(fileInfo.getFilePath()).exists()) {
            DelayedTextPoster.postTextSafely(fragment.getString(R.string.file_not_exist));
            // Removing the row shifts every later position down by one.
            fragment.fileAdapter.removeAt(position);
            return;
        }
        // Only a BasePreReadActivity host opens files. With any other host, or when the fragment
        // is detached and getActivity is null, the tap does nothing.
        if (fragment.getActivity() instanceof BasePreReadActivity) {
            ((BasePreReadActivity) fragment.getActivity()).openFile(fileInfo, BasePreReadActivity.FROM_SOURCE.SOURCE_DEFAULT);
        }
    }
}
