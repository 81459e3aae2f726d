package com.draleren.light.libfilesel.ui;

import androidx.fragment.app.Fragment;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.util.List;

/**
 * A screen that shows scan results: c gets the files found, b a message.
 */
public abstract class BaseFileSelFragment extends Fragment {

    public abstract void c(List<FileInfo> files);

    public abstract void b(String message);
}
