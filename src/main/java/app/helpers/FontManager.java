/*
 * Loads Typefaces from assets through a singleton created on first use, caching each font by asset
 * path, and sets it on a view or, for a ViewGroup, on every TextView beneath it recursively.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 缓存从assets读取的Typeface，并将其应用到View上
 */
public final class FontManager {
  /**
   * Maps each asset path to a SoftReference of its Typeface, so the garbage collector may drop a
   * font under memory pressure; setTypefaceFromAsset then reloads it on the next request.
   */
  public final HashMap typefaceCache = new HashMap();

  static {
    Typeface defSys = Typeface.DEFAULT;
  }

  public static FontManager instance;

  public static FontManager getInstance() {
    if (instance == null) {
      synchronized (FontManager.class) {
        if (instance == null) {
          instance = new FontManager();
        }
      }
    }
    return instance;
  }

  /**
   * 将一个Typeface应用到View上，ViewGroup则递归应用到所有子View
   */
  public static void applyTypeface(@NonNull View view, @NonNull Typeface typeface) {

    if (view != null && typeface != null) {
      if (view instanceof TextView) {
        TextView textView = (TextView) view;
        // Keeps the view's current style, such as bold or italic; a TextView with no typeface gets
        // style 0 (normal).
        textView.setTypeface(typeface, textView.getTypeface() != null
          ? textView.getTypeface().getStyle() : 0);
      } else if (view instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
          applyTypeface(viewGroup.getChildAt(i), typeface);
        }
      }
    }
  }

  /**
   * 从assets中读取Typeface 并应用到View上
   */
  public final void setTypefaceFromAsset(@NonNull View view, @NonNull String typefaceAssetPath) {

    Context context = view.getContext();
    Typeface tf = null;
    SoftReference<Typeface> typefaceRef = (SoftReference<Typeface>) this.typefaceCache.get(typefaceAssetPath);
    // A cache hit needs both an entry and a reference that has not been cleared.
    if (typefaceRef != null && (tf = typefaceRef.get()) != null) {
    } else {
      tf = Typeface.createFromAsset(context.getAssets(), typefaceAssetPath);
      this.typefaceCache.put(typefaceAssetPath, new SoftReference(tf));
    }
    applyTypeface(view, tf);
  }
}
