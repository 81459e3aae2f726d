/*
 * Reads a point from the token at the reader, scaled by scale. Arrays and objects go to p_2.b with
 * the same scale, a bare number starts an inline pair, and any other token throws
 * IllegalArgumentException.
 */
package app.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointParser implements h0_2 {
  public static final PointParser INSTANCE = new PointParser();

  @Override
  public final Object a(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.peek();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return p_2.b(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      return p_2.b(reader, scale);
    } else if (token == JsonReader.Token.NUMBER) {
      // A plain list of numbers: the first two are the point, the rest is skipped.
      PointF point =
          new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
      // With the numbers 2, 3 and 5 remaining and scale 2, the point is (4, 6) and 5 is skipped.
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is "+ token);
    }
  }
}
