/*
 * Declares the lexer contract: stepping through input (`next`, `getCurrentChar`, `skipWhitespace`,
 * `skipComment`), scanning tokens (`scanNumber`, `scanString`, `scanSymbol` and the scan-value
 * methods that take a separator char), and reading the current token back as numbers, strings,
 * bytes or text. It also exposes `getToken`, feature checks, locale and time zone, and `close`.
 */
package app.json;

import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface JsonLexer {

    BigDecimal decimalValue();

    String scanSymbol(SymbolTable symbolTable, char quote);

    float scanFloatValue(char seperator);

    boolean isFeatureEnabled(Feature feature);

    int getIntValue();

    void skipWhitespace();

    int getToken();

    double scanDouble(char seperator);

    char getCurrentChar();

    String scanFieldName(SymbolTable table);

    Enum<?> scanEnum(Class<?> class1, SymbolTable symbolTable, char seperator);

    void resetStringPosition();

    String getStringValue();

    boolean isNullToken();

    boolean isEOF();

    boolean checkChar(char c);

    void scanNumber();

    void scanString();

    void scanNull();

    void setPosition(int p);

    /**
     * Paired with `decimalValue`, `numberString` and `numberValue` as alternative readers of the
     * same current number token.
     */
    BigDecimal numberDecimalValue();

    int scanIntValue(char seperator);

    byte[] bytesValue();

    void close();

    String subStringValue();

    Number numberValue();

    float floatValue();

    int intValue();

    String scanStringValue(char quote);

    /**
     * Takes feature flags as an int bit set, unlike `isFeatureEnabled`, which takes a single
     * `Feature` constant.
     */
    boolean isEnabled(int features);

    void skipComment();

    void resetToken();

    long scanLongValue(char seperator);

    Number numberValueOf(boolean isStrValue);

    Locale getLocale();

    char next();

    String numberString();

    String scanSymbolString(SymbolTable table);

    TimeZone getTimeZone();

    int getLength();

    String getText();

    long longValue();
}
