/*
 * Long-click counterpart of the row click handler: it maps the holder's adapter position to a data
 * index and reads the row. The flag chooses binder casts (0) or provider casts (any other value)
 * for adapter and item. A mismatched adapter, item and flag throws ClassCastException on the long
 * press. Every path returns false, including the no-position case, so the long press is always
 * reported as not consumed.
 */
package app.adapter.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final Object item;
    // 0: binder adapter, otherwise provider adapter
    public final int type;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public AdapterLongClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder, Object obj, int type) {
        this.type = type;
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
        this.item = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Never set to true; both branches return this false value.
        boolean handled = false;
        switch (this.type) {
            case 0: {
                BaseViewHolder baseViewHolder = this.holder;
                int adapterPosition = baseViewHolder.getAdapterPosition();
                // NO_POSITION (holder unbound or layout pending) leaves the event unhandled.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return false;
                }
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.adapter;
                // When hasHeaderLayout() is true the position shifts down by one, e.g. adapter
                // position 5 gives index 4.
                int position = adapterPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0);
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // Throws IndexOutOfBoundsException for an index outside the list. For example, a
                // header long press at adapter position 0 gives -1.
                baseBinderAdapter.getData().get(position);
                ((BaseItemBinder) this.item).getClass();
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                return handled;
            }
            default: {
                BaseViewHolder baseViewHolder = this.holder;
                int adapterPosition = baseViewHolder.getAdapterPosition();
                // -1 equals RecyclerView.NO_POSITION; as in the binder branch, the event is left
                // unhandled.
                if (adapterPosition == -1) {
                    return false;
                }
                // Any type other than 0 lands here, so the adapter must be a
                // BaseProviderMultiAdapter.
                BaseProviderMultiAdapter<?> baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.adapter;
                int position = adapterPosition - (baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0);
                Intrinsics.checkNotNullExpressionValue(view, "v");
                baseProviderMultiAdapter.getData().get(position);
                ((BaseItemProvider) this.item).getClass();
                Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
                return handled;
            }
        }
    }
}
