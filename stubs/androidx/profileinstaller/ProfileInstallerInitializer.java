// Stand-in for AndroidX ProfileInstaller (served, but the member called here is a private lambda there): class androidx.profileinstaller.ProfileInstallerInitializer, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
    public static void a(androidx.profileinstaller.ProfileInstallerInitializer p0, android.content.Context p1) {}
}
