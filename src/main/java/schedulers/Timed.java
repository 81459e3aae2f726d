/*
 * Immutable pairing of a value with a time and its TimeUnit. Equality and hashing cover all three
 * fields; a null value is allowed and a null unit is rejected.
 */
package schedulers;

import java.util.concurrent.TimeUnit;

import java.util.Objects;

public final class Timed<T> {
    public final long time;
    public final TimeUnit unit;
    public final T value;

    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Throws NullPointerException with the message "unit is null".
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    public final boolean equals(Object otherObj) {
        boolean result = otherObj instanceof Timed;
        if (!result) return false;

        Timed other = (Timed) otherObj;
        Object otherValue = other.value;
        return Objects.equals(this.value, otherValue) && time == other.time && Objects.equals(unit, other.unit);
    }

    public final int hashCode() {
        // 1. Hash: value
        Object valueObj = this.value;
        // The value's hash is pre-multiplied by 31, and a null value counts as 0.
        int hashCode = valueObj != null ? valueObj.hashCode() * 31 : 0;

        // 2. Hash: time
        long timeBits = time;
        // Folds the long time into an int. With a null value and time 5, 5 ^ 0 = 5, so the
        // combined hash is 5, then 5 * 31 + unit hash.
        int combined = hashCode + (int) (timeBits ^ timeBits >>> 31);

        // 3. Hash: unit
        int scaled = combined * 31;
        int unitHash = unit.hashCode();
        return scaled + unitHash;
    }

    public final String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
