/*
 * Forwards every TextWatcher callback of the search field, with its arguments unchanged, to the
 * method of the same name on SearchFileActivity. That way the activity's annotated handlers run
 * before, during and after each edit.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class ActivityTextWatcher implements TextWatcher {
  public final SearchFileActivity activity;

  public ActivityTextWatcher(SearchFileActivity activity) {
    this.activity = activity;
  }

  @Override
public void afterTextChanged(Editable s) {
    activity.afterTextChanged(s);
  }

  @Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    activity.beforeTextChanged(s, start, count, after);
  }

  @Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.onTextChanged(s, start, before, count);
  }
}
