// Stand-in for com.artifex.mupdflib.MuPDFPageAdapter (MuPDF, not served): one MuPDFView per page of
// the document.
package com.artifex.mupdflib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class MuPDFPageAdapter extends BaseAdapter {
    private final Context context;
    private final MuPDFCore core;

    /**
     * The file-picker hook passed here is ignored in this stub, whereas MuPDF's adapter hands it
     * to each page view it makes.
     */
    public MuPDFPageAdapter(Context context, FilePicker.FilePickerSupport filePickerSupport, MuPDFCore core) {
        this.context = context;
        this.core = core;
    }

    @Override
    public int getCount() {
        return core.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView instanceof MuPDFView && ((MuPDFView) convertView).getPage() == position) {
            return convertView;
        }
        return new MuPDFView(context, core, position);
    }
}
