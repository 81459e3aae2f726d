// Stand-in for the default shared-preferences name helper (androidx.preference PreferenceManager.getDefaultSharedPreferencesName): class prefs.PreferenceNames, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package prefs;

public class PreferenceNames {
    public static String forContext(android.content.Context context) { return context.getPackageName() + "_preferences"; }
}
