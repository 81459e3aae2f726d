// Stand-in for com.artifex.mupdflib.LibraryUtils (MuPDF, not served): applies the default locale to
// the resources the library's views read.
package com.artifex.mupdflib;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LibraryUtils {
    public static void reloadLocale(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(Locale.getDefault());
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
