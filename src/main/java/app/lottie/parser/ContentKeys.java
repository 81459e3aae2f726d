/*
 * Names matched by selectName index: nm is 0, mm is 1, hd is 2.
 */
package app.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ContentKeys {

  public static final JsonReader.Options keys = JsonReader.Options.of("nm", "mm", "hd");
}
