package signature.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/** Input filter of the go-to-page field: keeps only the typed characters that match pattern. */
public final class PageNumberInputFilter implements InputFilter {
    public Pattern pattern;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (pattern == null || pattern.matcher(String.valueOf(c)).matches()) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
