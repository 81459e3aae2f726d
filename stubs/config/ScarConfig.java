// Stands in for the Unity SCAR adapter's configuration, a field of scar/core/BaseScarAdLoader;
// not served. No member is called.
package config;

public class ScarConfig {
}
