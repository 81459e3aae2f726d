// Stand-in for InMobi SDK: class com.inmobi.commons.core.configs.AdConfig, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
