// Stand-in for the signature pad library's GridPaintActivity (android.king.signature), which is not
// served. Called members only.
package android.king.signature;

import android.app.Activity;

public class GridPaintActivity extends Activity {
    public static int w;
}
