/*
 * Base for the outline row providers. It gives them the owning adapter as a node adapter, and a
 * shared click step that runs the library's default click handling and then posts a dialog-dismiss
 * event on the default event bus.
 */
package outline;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pdfreader.pdfeditor.pdf.viewer.model.event.EventDismissDialog;
import org.greenrobot.eventbus.EventBus;

public abstract class NodeProvider extends BaseNodeProvider {

    public final BaseNodeAdapter getNodeAdapter() {
        BaseProviderMultiAdapter adapter = super.getAdapter();

        // Yields null when the owning adapter is some other kind.
        return adapter instanceof BaseNodeAdapter ? (BaseNodeAdapter) adapter : null;
    }

    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        EventBus.getDefault().post(new EventDismissDialog());
    }
}
