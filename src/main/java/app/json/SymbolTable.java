/*
 * Caches interned strings in a fixed 4096-slot table indexed by hash & mask, so repeated names
 * from the input resolve to one `String` instance. Each slot holds one symbol; text that hashes
 * into an occupied slot but differs from it gets a fresh copy. `getSymbol` never replaces an
 * occupant, and `addSymbol` replaces one only on request. The constructor seeds "$ref" and
 * `JSON.DEFAULT_TYPE_KEY`.
 */
package app.json;

import com.alibaba.fastjson.JSON;

public final class SymbolTable {
    public final int mask;
    public final String[] symbols;

    public SymbolTable() {
        // Masking with 4095 picks a slot only because 4096 is a power of two.
        int i = 4096 - 1;
        this.mask = i;
        this.symbols = new String[4096];

        addSymbol("$ref", 0, 4, 1185263, false);
        addSymbol(JSON.DEFAULT_TYPE_KEY, 0, JSON.DEFAULT_TYPE_KEY.length(),
                JSON.DEFAULT_TYPE_KEY.hashCode(), false);
    }

    /**
     * `hash` must be `String.hashCode` of the `len` chars at `offset`, since a hit needs it to
     * equal the stored symbol's `hashCode`; a second read of "name" returns the cached instance, a
     * different colliding word a new uninterned copy.
     */
    public final String getSymbol(int offset, int len, int hash, char[] src) {
        int bucket = this.mask & hash;
        String sym = this.symbols[bucket];
        if (sym != null) {
            if (hash == sym.hashCode() && len == sym.length()) {
                boolean eq = true;
                for (int i = 0; i < len; ++i) {
                    if (src[offset + i] != sym.charAt(i)) {
                        eq = false;
                        break;
                    }
                }
                if (eq) {
                    return sym;
                }
            }
            return new String(src, offset, len);
        }
        // Empty slot: the text is interned and claimed for this bucket, so later reads of it hit.
        sym = new String(src, offset, len).intern();
        this.symbols[bucket] = sym;
        return sym;
    }

    /**
     * Same bucket rule as `getSymbol`, but on a mismatch the slot is overwritten only when
     * `replace` is true.
     */
    public final String addSymbol(String buffer, int offset, int len, int hash, boolean replace) {
        final int bucket = this.mask & hash;
        String sym = this.symbols[bucket];
        if (sym != null) {
            if (hash == sym.hashCode() && len == sym.length() && buffer.startsWith(sym, offset)) {
                return sym;
            } else {
                char[] chars = new char[len];
                buffer.getChars(offset, offset + len, chars, 0);
                sym = new String(chars);
                if (replace) {
                    this.symbols[bucket] = sym;
                }
            }
        } else {
            // A `len` equal to the buffer's length is taken as the whole string, interned without
            // copying, whatever `offset` is.
            if (len == buffer.length()) {
                sym = buffer;
            } else {
                char[] chars = new char[len];
                buffer.getChars(offset, offset + len, chars, 0);
                sym = new String(chars);
            }
            sym = sym.intern();
            this.symbols[bucket] = sym;
        }
        return sym;
    }

}
