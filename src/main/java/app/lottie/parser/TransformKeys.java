/*
 * Names matched by selectName index: nm is 0, through hd, which is 4.
 */
package app.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class TransformKeys {
  public static final JsonReader.Options keys = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
