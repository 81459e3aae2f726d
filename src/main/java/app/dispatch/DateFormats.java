/*
 * Builds a formatter that renders four-digit year, two-digit month and two-digit day joined by
 * hyphens.
 */
package app.dispatch;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    public static DateTimeFormatter dateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd");
    }
}
