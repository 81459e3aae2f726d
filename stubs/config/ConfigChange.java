// Stand-in for Firebase remote config: class config.ConfigChange, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package config;

public class ConfigChange {
}
