// Stand-in for AppLovin SDK: class com.applovin.impl.privacy.a.e_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.privacy.a;

public class e_2 {
}
