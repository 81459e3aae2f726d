/*
 * Lexes JSON held entirely in one char array, `buf`, using the base lexer's cursor fields. `bp` is
 * the current index and `ch` the character there, while `np` and `sp` give the current token's
 * start and length. Reads outside `buf` give the 0x1A end marker, which `isEOF`, `isAtEnd`,
 * `startsWith` and `indexOfQuote` treat as the stop signal. Token text is cut straight from `buf`
 * by `subString`, `numberString`, `numberDecimalValue` and `bytesValue`, so `np` and `sp` must
 * describe the token when they are called. `close` parks `buf` in a per-thread cache and nulls the
 * field, so it must be the last call.
 */
package app.json;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.util.IOUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Properties;

public final class CharArrayLexer extends JsonLexerBase {
    /**
     * Spare buffer per thread; `close` stores `buf` here when it is at most 65536 chars, and each
     * `set` replaces the previous one, so only the latest is kept.
     */
    public static final ThreadLocal<char[]> charsCache = new ThreadLocal<>();

    /**
     * Whole input text; every read and slice method indexes it directly, and `close` sets it to
     * null.
     */
    public char[] buf;

    /**
     * In-range indexes return `buf[index]`; out-of-range ones fall into the branch that returns
     * the 0x1A end marker, so callers like `startsWith` and `indexOfQuote` stop at the input's
     * edges without their own bounds checks.
     */
    @Override
    public final char charAt(int index) {
        if (index >= 0 && index < this.buf.length) {
            return this.buf[index];
        } else {
            int i = this.bp;
            if (i == 0) {
                System.arraycopy(this.buf, i, new char[this.buf.length * 3 / 2], 0, 0);
                return '\u001a';
            } else {
                i = 0 - i;
                if (i > 0) {
                    System.arraycopy(this.buf, this.bp, this.buf, 0, i);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    int length = this.buf.length;
                } catch (IOException ex) {
                    throw new JSONException(ex.getMessage(), ex);
                }
                return '\u001a';
            }
        }
    }

    /**
     * Moves `bp` forward one and caches the character there in `ch`; once `bp` passes the last
     * index, `ch` becomes the 0x1A marker and stays so on later calls while `bp` keeps growing.
     */
    @Override
    public final char next() {
        int i = this.bp + 1;
        this.bp = i;
        if (i >= this.buf.length) {
            this.ch = '\u001a';
            return this.ch;
        }
        if (i < 0) {
            int i2 = this.sp;
            if (i2 > 0) {
                i = 0 - i2;
                if (this.ch == '"' && i > 0) {
                    i = -1 - i2;
                }
                System.arraycopy(this.buf, i, this.buf, 0, i2);
            }
            this.np = -1;
            i = this.sp;
            this.bp = i;
            try {
                if (false) {
                    throw (IOException) null;
                }
                char[] cArr = this.buf;
                // grow the buffer when it is full
                if (cArr.length - i == 0) {
                    char[] grown = new char[cArr.length * 2];
                    System.arraycopy(cArr, 0, grown, 0, cArr.length);
                    this.buf = grown;
                }
            } catch (IOException ex) {
                throw new JSONException(ex.getMessage(), ex);
            }
            throw new NullPointerException();
        }
        char[] cArr2 = this.buf;
        this.ch = cArr2[i];
        return this.ch;
    }

    @Override
    public final boolean isEOF() {
        // Scans from bp. Token 20 is set when the first non-whitespace character is the 0x1A
        // end marker, or when buf ends first.
        int i = this.bp;
        // Only the local index moves, so `bp` and `ch` are unchanged whatever the answer.
        while (i < this.buf.length) {
            char c = this.buf[i];
            if (c == '\u001a') {
                this.token = 20;
                return true;
            } else if (!JsonLexerBase.isWhitespace(c)) {
                return false;
            } else {
                i++;
            }
        }
        this.token = 20;
        return true;
    }

    /**
     * True when `bp` equals `buf.length`, or when `ch` is the marker and `bp` is on the last index
     * or beyond; with length 5, `bp` 4 and `ch` 0x1A it returns true, but `bp` 3 with `ch` 0x1A
     * returns false since a char still follows.
     */
    @Override
    public final boolean isAtEnd() {
        int i = this.bp;
        char[] cArr = this.buf;
        if (i != cArr.length && (this.ch != '\u001a' || this.bp + 1 < cArr.length)) {
            return false;
        }
        return true;
    }

    /**
     * A negative `count` is reported as `StringIndexOutOfBoundsException` carrying that count; a
     * bad offset is left to the `String` constructor to reject.
     */
    @Override
    public final String subString(int offset, int count) {
        if (count >= 0) {
            return new String(this.buf, offset, count);
        }
        throw new StringIndexOutOfBoundsException(count);
    }

    /**
     * `offset` 0 returns `buf` itself, not a copy and whatever `count` is, so the caller may get
     * more than `count` chars and writes to it change the input; other offsets get a fresh array
     * of exactly `count` chars.
     */
    @Override
    public final char[] subCharArray(int offset, int count) {
        if (count < 0) {
            throw new StringIndexOutOfBoundsException(count);
        } else if (offset == 0) {
            return this.buf;
        } else {
            char[] chars = new char[count];
            System.arraycopy(this.buf, offset, chars, 0, count);
            return chars;
        }
    }

    /**
     * `np` of -1 is read as offset 0; a trailing type suffix L, S, B, F or D is cut first, e.g.
     * buf "[125D]" with `np` 1 and `sp` 4 gives last char 'D', so `BigDecimal` parses "125".
     */
    @Override
    public final BigDecimal numberDecimalValue() {
        int offset = this.np;
        if (offset == -1) {
            offset = 0;
        }
        int count = this.sp;
        char end = charAt((offset + count) - 1);
        if (end == 'L' || end == 'S' || end == 'B' || end == 'F' || end == 'D') {
            count--;
        }
        return new BigDecimal(this.buf, offset, count);
    }

    /**
     * Passes `buf` to the table so a matching cached symbol is returned instead of a new `String`.
     */
    @Override
    public final String scanSymbolAt(int i, int len, int hash, SymbolTable symbols) {
        return symbols.getSymbol(i, len, hash, this.buf);
    }

    /**
     * `src` is the destination here: `len` chars from `buf` at `offset` are written starting at
     * `src[0]`.
     */
    @Override
    public final void copyChars(char[] src, int offset, int len) {
        System.arraycopy(this.buf, offset, src, 0, len);
    }

    /**
     * Each comparison goes through `charAt`, so a prefix running past the input meets 0x1A and
     * fails; an empty prefix returns true.
     */
    @Override
    public final boolean startsWith(char[] prefix) {
        for (int i = 0; i < prefix.length; ++i) {
            if (charAt(bp + i) != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decodes the token at `np + 1`, `sp` chars long, as base64 through `IOUtils.IA`, where a
     * negative entry marks a char outside the alphabet.
     */
    @Override
    public final byte[] bytesValue() {
        if (this.token == 26) {
            throw new JSONException("TODO");
        }
        char[] chars = this.buf;
        int offset = this.np + 1;
        int sp = this.sp;
        // An empty token returns an empty array before any table lookup.
        if (sp == 0) {
            return new byte[0];
        }
        int[] base64IndexTable = IOUtils.IA;
        int end = (offset + sp) - 1;
        // skip leading and trailing characters outside the base64 alphabet
        while (offset < end && base64IndexTable[chars[offset]] < 0) {
            offset++;
        }
        while (end > 0 && base64IndexTable[chars[end]] < 0) {
            end--;
        }
        // Counts trailing '=' padding: 0, 1, or 2 when the last two chars are both '='.
        int pad = chars[end] != '=' ? 0 : chars[end - 1] == '=' ? 2 : 1;
        int inBufferlen = end - offset + 1;
        int sepCount;
        // Input longer than 76 chars with '\r' 76 chars past offset is treated as 76-char lines ending in
        // CRLF. Each 78 chars then carry 2 separator chars.
        if (sp > 76) {
            sepCount = (chars[offset + 76] == '\r' ? inBufferlen / 78 : 0) << 1;
        } else {
            sepCount = 0;
        }
        // Six bits per data char, rounded down to bytes, minus padding; "TWE=" gives inBufferlen 4
        // and pad 1, so (24 >> 3) - 1 = 2 bytes.
        int len = ((inBufferlen - sepCount) * 6 >> 3) - pad;
        byte[] buffer = new byte[len];
        // Whole 3-byte groups are decoded four chars at a time; the 1 or 2 leftover bytes come
        // from the tail step below.
        int keep = (len / 3) * 3;
        int index = 0;
        int count = 0;
        while (index < keep) {
            int bits = base64IndexTable[chars[offset]] << 18
                    | base64IndexTable[chars[offset + 1]] << 12
                    | base64IndexTable[chars[offset + 2]] << 6
                    | base64IndexTable[chars[offset + 3]];
            buffer[index] = (byte) (bits >> 16);
            buffer[index + 1] = (byte) (bits >> 8);
            buffer[index + 2] = (byte) bits;
            index += 3;
            // every 19 groups a line break of two characters follows
            if (sepCount > 0 && ++count == 19) {
                offset += 6;
                count = 0;
            } else {
                offset += 4;
            }
        }
        // The remaining data chars up to `end - pad` are packed into `bits` from bit 18 down, then
        // bytes are taken from bit 16 downward until `len` is reached; for "TWE=" this yields 2
        // bytes.
        if (index < len) {
            int bits = 0;
            int shift = 0;
            for (; offset <= end - pad; offset++) {
                bits |= base64IndexTable[chars[offset]] << (18 - (shift * 6));
                shift++;
            }
            for (int r = 16; index < len; r -= 8) {
                buffer[index] = (byte) (bits >> r);
                index++;
            }
        }
        return buffer;
    }

    /**
     * Runs the base `close` first; buffers over 65536 chars are dropped rather than cached.
     */
    @Override
    public final void close() {
        super.close();
        char[] cArr = this.buf;
        if (cArr.length <= 65536) {
            charsCache.set(cArr);
        }
        this.buf = null;
        Properties props = IOUtils.DEFAULT_PROPERTIES;
    }

    /**
     * Same `np`/`sp` slicing and suffix trimming as `numberDecimalValue`, returning the raw text
     * instead of parsing it.
     */
    @Override
    public final String numberString() {
        int offset = this.np;
        if (offset == -1) {
            offset = 0;
        }
        int count = this.sp;
        char end = charAt((offset + count) - 1);
        if (end == 'L' || end == 'S' || end == 'B' || end == 'F' || end == 'D') {
            count--;
        }
        return new String(this.buf, offset, count);
    }

    /**
     * Without `hasSpecial` the text is read from `buf` starting at `np + 1`, and a negative start
     * or a span past `buf`'s end throws `IllegalStateException`; with `hasSpecial` set it comes
     * from the first `sp` chars of `sbuf`.
     */
    @Override
    public final String subStringValue() {
        if (!this.hasSpecial) {
            int offset = this.np + 1;
            if (offset >= 0) {
                char[] cArr = this.buf;
                int i = this.sp;
                if (offset <= cArr.length - i) {
                    return new String(cArr, offset, i);
                }
                throw new IllegalStateException();
            }
            throw new IllegalStateException();
        }
        return new String(this.sbuf, 0, this.sp);
    }

    @Override
    public final void readChars(char[] charArray, int offset, int len) {
        // As in `copyChars`, `charArray` is the destination, filled from index 0.
        System.arraycopy(this.buf, offset, charArray, 0, len);
    }

    /**
     * Walks forward from index `i` via `charAt` and returns the absolute index of the next '"', or
     * -1 once 0x1A is read, including a 0x1A inside the input; `bp` itself is never moved.
     */
    @Override
    public final int indexOfQuote(int i) {
        int offset = i - this.bp;
        char c;
        do {
            c = charAt(this.bp + offset);
            if (c == '"') {
                return this.bp + offset;
            }
            offset++;
        } while (c != '\u001a');
        return -1;
    }

}
