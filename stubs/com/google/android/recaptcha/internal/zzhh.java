// Stand-in for reCAPTCHA (Google Play services): class com.google.android.recaptcha.internal.zzhh, under the (obfuscated) name the merged
// dispatcher classes call. Called members only: the size of a field's tag, handed on to protobuf's CodedOutputStream.
package com.google.android.recaptcha.internal;

import com.google.protobuf.CodedOutputStream;

public class zzhh {
    public static int zzy(int value) { return CodedOutputStream.computeTagSize(value); }
}
