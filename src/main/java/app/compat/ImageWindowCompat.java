/*
 * Static wrappers for image decoding, messaging notifications and display cutout layout, each
 * passing fixed constants or its arguments straight through.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.graphics.ImageDecoder;
import android.view.WindowManager;

public final class ImageWindowCompat {
    public static void castImageSource(Object object) {
        // The cast result is unused; the call only fails with ClassCastException when a non-null
        // object is not a Source.
        ImageDecoder.Source source = (ImageDecoder.Source) object;
    }

    public static Notification.MessagingStyle.Message createMessageWithPerson(CharSequence charSequence, long timestamp, Person person) {
        // The timestamp becomes the message's time, and the person is its sender.
        return new Notification.MessagingStyle.Message(charSequence, timestamp, person);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        // Allocator value 1 is the decoder's software allocator.
        imageDecoder.setAllocator(1);
    }

    public static void setDisplayCutoutAlways(WindowManager.LayoutParams layoutParams) {
        // Content extends into cutouts on short edges only.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
