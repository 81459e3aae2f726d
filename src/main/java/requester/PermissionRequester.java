/*
 * Runs a runtime permission request through a headless fragment: requestPermissions stores the
 * callback on a new fragment, puts the permission list in its arguments and adds it; the fragment
 * asks once on its first resume, then on the result sorts the permissions, removes itself and
 * reports to the callback.
 */
package requester;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.flow.AppSettings;
import permission.PermissionCallback;

/**
 * Asks the system for runtime permissions and tells the callback the outcome. The request runs
 * through a view-less fragment added to the activity, which receives the result and removes
 * itself.
 */
public final class PermissionRequester {

    public void requestPermissions(Activity activity, PermissionCallback callback, List<String> permissions) {
        RequestFragment fragment = new RequestFragment();
        // Kept only as a field, not in the arguments, so a fragment recreated by the system has a
        // null callback and reports nothing.
        fragment.callback = callback;
        Bundle args = new Bundle();
        args.putStringArrayList("permissions", new ArrayList<>(permissions));
        fragment.setArguments(args);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName())
                .commitAllowingStateLoss();
    }

    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1024;

        PermissionCallback callback;

        private boolean requested;

        @Override
        public void onResume() {
            super.onResume();
            // onResume runs again when the system dialog closes; the flag keeps the same request
            // from being asked twice.
            if (requested) {
                return;
            }
            requested = true;
            ArrayList<String> permissions = requireArguments().getStringArrayList("permissions");
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // Sorted by the current grant state, not by grantResults.
            for (String permission : permissions) {
                if (AppSettings.hasPermission(requireContext(), permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            PermissionCallback callback = this.callback;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            // Both callbacks can fire: with A granted and B denied, onGranted(false) comes first,
            // then onDenied.
            if (!granted.isEmpty()) {
                callback.onGranted(denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String permission : denied) {
                    // A denied permission with no rationale to show is taken as never to be asked
                    // again; one such permission makes never true.
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                        break;
                    }
                }
                callback.onDenied(never);
            }
        }
    }
}
