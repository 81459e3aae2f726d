package views;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Drops typed or pasted text containing a character that pattern matches; other text passes
 * unchanged.
 */
public final class PasswordFilter implements InputFilter {
    public Pattern pattern;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (pattern != null && pattern.matcher(source.subSequence(start, end)).find()) {
            return "";
        }
        return null;
    }
}
