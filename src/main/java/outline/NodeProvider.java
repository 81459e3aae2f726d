package outline;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import node.BaseNode;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventDismissDialog;
import bus.EventBus;

public abstract class NodeProvider extends BaseItemProvider {

    /**
     * Returns null when no adapter reference is set, when it has been cleared, or when the adapter
     * is not a BaseNodeAdapter.
     */
    public final BaseNodeAdapter getNodeAdapter() {
        BaseProviderMultiAdapter adapter = null;
        if (weakAdapter != null) {
            adapter = (BaseProviderMultiAdapter) weakAdapter.get();
        }

        return adapter instanceof BaseNodeAdapter ? (BaseNodeAdapter) adapter : null;
    }

    /**
     * Runs the base click handling, then posts EventDismissDialog. Subclasses call this before
     * they post their own page-turn event.
     */
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        EventBus.getInstance().post(new EventDismissDialog());
    }
}
