package compat.api;

import android.os.LocaleList;

import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.StringJoiner;

public final class ApiCompat {
    // returns the list's first locale
    public static Locale firstLocale(LocaleList l) { return l.get(0); }

    // returns a PriorityQueue ordered by the given comparator
    public static PriorityQueue newPriorityQueue(Comparator c) { return new PriorityQueue<>(c); }

    // creates spliterator with IMMUTABLE | NONNULL | DISTINCT characteristics
    public static Spliterator spliteratorOf(Collection c) {
        return Spliterators.spliterator(c, 0b10100010000);
    }

    // returns a joiner for named options
    public static StringJoiner oneOfJoiner() { return new StringJoiner(", ", "(one of: ", ")"); }
}
