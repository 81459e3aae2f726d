/*
 * Base activity that inflates and binds each screen's layout, attaches a shared loading dialog and
 * hides the action bar. It also offers helpers that start activities for a result. setContentView
 * sets the theme first, then binds ButterKnife fields to the inflated view and installs it. Only
 * after that does it call the afterSetContentView hook, so subclasses can use bound views inside
 * that hook.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.base;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.event.handler.ClickHandler;

import ads.interstitial.ActivityCallback;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.CustomDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.LoadingDialog;

public class BaseActivity extends AppCompatActivity implements ActivityCallback {
    public LoadingDialog loadingDialog;

    public View contentView;

    public final void pickImage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");

        // The picked image comes back to this activity's result callback with request code 7, so
        // callers must check for that code.
        startActivityForResult(intent, 7);
    }

    public final void startActivityWithRequest(int request, Class clz) {
        Intent intent = new Intent(this, clz);
        startActivityForResult(intent, request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ImmersionBar 3.x releases an activity's bar state by itself when the activity is destroyed.
    }

    @Override
    public void setContentView(int layoutResID) {
        // The theme must be set before inflating, so that the new views resolve their attributes
        // against it.
        setTheme(R.style.MainAppTheme);
        View newContentView = getLayoutInflater().inflate(layoutResID, null);
        contentView = newContentView;
        ButterKnife.bind(BaseActivity.this, newContentView);

        // The dialog is created only once and reused if setContentView runs again, but its dismiss
        // listener below is replaced on every call.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this);
        }
        // Hook invoked when the loading dialog is dismissed
        CustomDialog dialog = this.loadingDialog;
        dialog.dialog.dismissListener = new ClickHandler(this, 12);
        super.setContentView(newContentView);
        // Runs before the action bar is hidden, so a subclass hook still sees the action bar as it
        // was.
        afterSetContentView();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    /**
     * Empty by default; subclasses override it to work with views that are already bound.
     */
    public void afterSetContentView() {
    }
}
