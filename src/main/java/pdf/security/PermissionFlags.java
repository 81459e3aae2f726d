/*
 * Holds a 32-bit flag word addressed by 1-based bit numbers, built from an int, a fixed default,
 * or four big-endian bytes.
 */
package pdf.security;

public final class PermissionFlags {

    public int flags;
    public boolean  flag;

    public PermissionFlags() {
        this.flag = false;
        this.flags = -4;
    }

    public final boolean hasAnyHighFlag() {
        // Bit numbers 9 to 12 are word bits 8 to 11, mask 0xF00.
        for (int i = 9; i <= 12; ++i) {
            if (isFlagSet(i)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isFlagSet(int i) {
        // i = 1 tests the lowest bit; Java masks the shift count to five bits, so i = 33 tests the
        // lowest bit again.
        return (this.flags & (1 << (i - 1))) != 0;
    }

    public final void setFlag(int i, boolean z) {
        if (z) {
            this.flags |= 1 << (i - 1);
        } else {
            this.flags &= ~(1 << (i - 1));
        }
    }

    /**
     * Needs at least four bytes; bytes[0] is the most significant, so {0, 0, 1, 2} gives 258.
     */
    public PermissionFlags(byte[] bytes) {
        this.flags = 0;
        this.flags = (bytes[0] & 255) << 8;
        this.flags = this.flags | (bytes[1] & 255);
        this.flags = this.flags << 8;
        this.flags = this.flags | (bytes[2] & 255);
        this.flags = this.flags << 8;
        this.flags = this.flags | (bytes[3] & 255);

        this.flag = false;
    }

    public PermissionFlags(int flags) {
        this.flags = flags;
        this.flag = false;
    }
}
