package com.draleren.light.libfilesel.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draleren.light.libfilesel.adapter.FileInfoAdapter;
import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.List;

import app.runnable.MultiTaskRunnable;
import app.runnable.QueueRunnable;

/**
 * The file selection list. Results and messages may come from a scan thread; both are handed to
 * the main thread (QueueRunnable case 5 fills the adapter, MultiTaskRunnable case 6 shows the
 * message).
 */
public class FileSelFragment extends BaseFileSelFragment {

    public FileInfoAdapter a = new FileInfoAdapter();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(a);
        return recyclerView;
    }

    @Override
    public void c(List<FileInfo> files) {
        mainHandler.post(new QueueRunnable(5, this, files));
    }

    @Override
    public void b(String message) {
        mainHandler.post(new MultiTaskRunnable(6, message, this));
    }
}
