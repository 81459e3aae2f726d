// Stand-in for Firebase App Check: class appcheck.TokenRefresher, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package appcheck;

public class TokenRefresher {
    public static com.google.android.gms.common.logging.Logger LOGGER = new com.google.android.gms.common.logging.Logger("TokenRefresher", "");
    public long delaySeconds;
    public long nextRefreshMillis;
    public Runnable refreshTask;
    public android.os.Handler handler;
}
