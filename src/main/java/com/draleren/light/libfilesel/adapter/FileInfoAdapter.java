package com.draleren.light.libfilesel.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draleren.light.libfilesel.bean.FileAdapterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the file selection list, one file name each. d is the list shown.
 */
public final class FileInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List d = new ArrayList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((FileAdapterInfo) d.get(position)).getFileName());
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    /**
     * Shows a message for the adapter, e.g. a selection it refused.
     */
    public interface a_2 {
        void a(String message);
    }
}
