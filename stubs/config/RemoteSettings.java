// Stand-in for Firebase remote config: class config.RemoteSettings, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package config;

public class RemoteSettings {
    public static config.RemoteSettings getInstance() { throw new IllegalStateException("Firebase remote config is not available"); }
    public configstore.ParameterHandler parameterHandler;
}
