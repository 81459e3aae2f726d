/*
 * Bridges the adapter's message callback to Android toasts, using the held fragment only for its
 * context.
 */
package app.fileselect.listeners;

import android.widget.Toast;

import com.draleren.light.libfilesel.adapter.FileInfoAdapter;
import com.draleren.light.libfilesel.ui.FileSelFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows messages from the FileInfoAdapter as toasts.
 */
public final class FileAdapterListener implements FileInfoAdapter.a_2 {

    public final FileSelFragment fragment;

    public FileAdapterListener(FileSelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // A null message is rejected first; 0 is Toast.LENGTH_SHORT, and the context is read from
        // the fragment at each call.
        Toast.makeText(fragment.getContext(), str, 0).show();
    }
}
