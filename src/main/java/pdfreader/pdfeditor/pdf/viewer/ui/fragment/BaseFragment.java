/*
 * Base fragment that inflates the layout from getLayoutId, binds ButterKnife fields to it, then
 * calls initView, so bound views are ready inside initView. onCreateView is final, so subclasses
 * customize only through those two methods.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    public View contentView;

    public abstract int getLayoutId();

    public abstract void initView();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        this.contentView = v;
        ButterKnife.bind(this, this.contentView);
        initView();
        return this.contentView;
    }
}
