/*
 * Checks that FontManager.applyTypeface walks a view tree into nested groups and changes every
 * TextView it finds, while a bold TextView keeps its bold style.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontManagerTest {

  @Test
  public void applyTypefaceReachesNestedTextViewsAndKeepsTheirStyle() {
    Context context = RuntimeEnvironment.getApplication();
    // Two levels: bold sits directly under root and nested sits one group deeper, so both the
    // direct case and the recursive case are tested.
    LinearLayout root = new LinearLayout(context);
    LinearLayout inner = new LinearLayout(context);
    TextView bold = new TextView(context);
    bold.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
    TextView nested = new TextView(context);
    root.addView(bold);
    root.addView(inner);
    inner.addView(nested);

    FontManager.applyTypeface(root, Typeface.MONOSPACE);

    // Bold must get a new typeface, not keep DEFAULT_BOLD, yet stay BOLD; the plain TextView gets
    // MONOSPACE itself.
    assertNotSame(Typeface.DEFAULT_BOLD, bold.getTypeface());
    assertEquals(Typeface.BOLD, bold.getTypeface().getStyle());
    assertSame(Typeface.MONOSPACE, nested.getTypeface());
  }
}
