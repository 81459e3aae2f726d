package app.json;

import java.math.BigDecimal;

/**
 * Shared state of a JSON tokenizer over a character source: the current token, the current char
 * and its index, and the text span (np, sp) of the last token, unescaped into sbuf when it held
 * escapes. The source-specific reads are left to the subclass.
 */
public abstract class JsonLexerBase {
    public int token;
    public char ch;
    public int bp;
    public char[] sbuf = new char[512];
    public int sp;
    public int np;
    public boolean hasSpecial;

    public static boolean isWhitespace(char ch) {
        return com.alibaba.fastjson.parser.JSONLexerBase.isWhitespace(ch);
    }

    public abstract char charAt(int index);

    public abstract char next();

    public abstract boolean isEOF();

    public abstract boolean isAtEnd();

    public abstract String subString(int offset, int count);

    public abstract char[] subCharArray(int offset, int count);

    public abstract BigDecimal numberDecimalValue();

    public abstract String scanSymbolAt(int offset, int len, int hash, SymbolTable symbols);

    public abstract void copyChars(char[] dest, int offset, int len);

    public abstract boolean startsWith(char[] prefix);

    public abstract byte[] bytesValue();

    public abstract String numberString();

    public abstract String subStringValue();

    public abstract void readChars(char[] dest, int offset, int len);

    public abstract int indexOfQuote(int from);

    public void close() {
        this.sbuf = null;
    }
}
