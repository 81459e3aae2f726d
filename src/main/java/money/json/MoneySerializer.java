package money.json;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

// Writes a Money as its stripped number and currency code, and reads it back.
public final class MoneySerializer implements ObjectSerializer, ObjectDeserializer {
   public static final MoneySerializer INSTANCE = new MoneySerializer();

   public final int getFastMatchToken() {
      return 0;
   }

   /**
    * A null Money goes to serializer.writeNull() and no fields are written. Otherwise the stripped number
    * is written first, then the currency code under "currency", then a closing brace.
    */
   public final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
      Money money = (Money)object;
      if (money != null) {
         SerializeWriter out = serializer.out;
         out.writeFieldValue('{', "numberStripped", money.getNumberStripped());
         out.writeFieldValue(',', "currency", money.getCurrency().getCurrencyCode());
         out.write('}');
      } else {
         serializer.writeNull();
      }
   }

   /**
    * Reads a whole JSON object first, then picks out the currency and the number.
    */
   public final <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
      JSONObject object = parser.parseObject();
      Object value = object.get("currency");
      String currencyCode;
      // Accepts the currency either as a nested object carrying currencyCode or as a plain code
      // string. Any other form leaves the code null.
      if (value instanceof JSONObject) {
         currencyCode = ((JSONObject)value).getString("currencyCode");
      } else if (value instanceof String) {
         currencyCode = (String)value;
      } else {
         currencyCode = null;
      }

      value = object.get("numberStripped");
      // Only a number under numberStripped is accepted. A missing key or any other value type
      // throws UnsupportedOperationException.
      if (value instanceof Number) {
         return (T) Money.of(new BigDecimal(value.toString()), Monetary.getCurrency(currencyCode, new String[0]));
      } else {
         throw new UnsupportedOperationException();
      }
   }
}
