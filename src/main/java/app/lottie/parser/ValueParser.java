/*
 * Shared, stateless INSTANCE that passes every value with its scale straight to p_2.b, whatever
 * the next token is.
 */
package app.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ValueParser implements h0_2 {

  public static final ValueParser INSTANCE = new ValueParser();

  @Override
  public final Object a(JsonReader reader, float scale) throws IOException {
    return p_2.b(reader, scale);
  }
}
