// Stand-in for Firebase remote config (FirebaseRemoteConfig, renamed into app.config): class app.config.ConfigStore, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.config;

public class ConfigStore {
    public static ConfigStore getInstance() { return INSTANCE; }
    private static final ConfigStore INSTANCE = new ConfigStore();
    public void refresh() {}
}
