/*
 * Handles a click on a whole list row. It converts the holder's adapter position to a data index,
 * dropping the click when there is none, and finds the row's handler by its view type. For a
 * provider adapter (type other than 0) it passes the holder, the clicked view, the data item and
 * the index to that provider's onClick. The binder branch (type 0) looks up the binder and item
 * and checks the view and holder for null without calling anything else. No item is stored, so
 * each click reads the current data.
 */
package app.adapter.listener;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    // 0: binder adapter, otherwise provider adapter
    public final int type;
    public final BaseQuickAdapter adapter;

    public ItemClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder, int type) {
        this.type = type;
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 selects the binder branch; every other value uses the provider branch.
        switch (this.type) {
            case 0: {
                BaseViewHolder baseViewHolder = this.holder;
                int adapterPosition = baseViewHolder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, reported while the holder is unbound or a layout
                // is pending.
                if (adapterPosition == -1) {
                    return;
                }
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.adapter;
                // When hasHeaderLayout() is true the position shifts down by one, e.g. adapter
                // position 3 gives index 2.
                int position = adapterPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0);
                baseBinderAdapter.getItemBinder(baseViewHolder.getItemViewType());
                Intrinsics.checkNotNullExpressionValue(view, "it");
                baseBinderAdapter.getData().get(position);
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                return;
            }
            default: {
                BaseViewHolder baseViewHolder = this.holder;
                int adapterPosition = baseViewHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return;
                }
                BaseProviderMultiAdapter<?> baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.adapter;
                int position = adapterPosition - (baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0);
                int itemViewType = baseViewHolder.getItemViewType();
                // The provider is found by the row's view type. SparseArray.get returns null for
                // an unregistered type, and the call to onClick below then throws
                // NullPointerException, so every shown view type needs a provider.
                BaseItemProvider baseItemProvider = (BaseItemProvider) ((SparseArray) baseProviderMultiAdapter.n.getValue()).get(itemViewType);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // A header click at adapter position 0 gives index -1, which throws
                // IndexOutOfBoundsException here before the provider is reached.
                Object obj = baseProviderMultiAdapter.getData().get(position);
                // The provider gets the header-adjusted index, so it can index getData() directly.
                baseItemProvider.onClick(baseViewHolder, view, obj, position);
                return;
            }
        }
    }
}
