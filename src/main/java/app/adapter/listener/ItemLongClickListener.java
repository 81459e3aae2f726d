/*
 * Handles a long press on a whole list row. It finds the row's binder or provider by its view type
 * and its data item by the holder's adapter position, less one when there is a header. Type 0 uses
 * a BaseBinderAdapter and any other value a BaseProviderMultiAdapter. Neither branch passes the
 * event on, and every path returns false, so the long press is always reported as not consumed.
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

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    // 0: binder adapter, otherwise provider adapter
    public final int type;
    public final BaseQuickAdapter adapter;

    public ItemLongClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder, int type) {
        this.type = type;
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Never changed, so both branches return false.
        boolean handled = false;
        switch (this.type) {
            case 0: {
                BaseViewHolder baseViewHolder = this.holder;
                int adapterPosition = baseViewHolder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION; the long press is left unhandled.
                if (adapterPosition == -1) {
                    return false;
                }
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.adapter;
                // With a header layout the index is one less than the adapter position, e.g. 4
                // becomes 3.
                int position = adapterPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0);
                baseBinderAdapter.getItemBinder(baseViewHolder.getItemViewType());
                Intrinsics.checkNotNullExpressionValue(view, "it");
                baseBinderAdapter.getData().get(position);
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                return handled;
            }
            default: {
                BaseViewHolder baseViewHolder = this.holder;
                int adapterPosition = baseViewHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return false;
                }
                BaseProviderMultiAdapter<?> baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.adapter;
                // When hasHeaderLayout() is true the position shifts down by one, e.g. adapter
                // position 3 gives index 2.
                int position = adapterPosition - (baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0);
                int itemViewType = baseViewHolder.getItemViewType();
                // Looked up by view type in the provider SparseArray; an unregistered type yields
                // null.
                BaseItemProvider baseItemProvider = (BaseItemProvider) ((SparseArray) baseProviderMultiAdapter.n.getValue()).get(itemViewType);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Index -1, from a header long press at position 0, throws
                // IndexOutOfBoundsException here.
                baseProviderMultiAdapter.getData().get(position);
                // Throws NullPointerException when no provider was found for the row's view type.
                baseItemProvider.getClass();
                return handled;
            }
        }
    }
}
