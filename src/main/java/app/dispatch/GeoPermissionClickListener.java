/*
 * Forwards a dialog click, together with the stored geolocation callback and origin string, to
 * gb_2$h.b.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.gb_2$h;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener{

    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * The parameters arrive as origin then callback, but onClick passes them on as callback then
     * origin.
     */
    public GeoPermissionClickListener(String s, GeolocationPermissions.Callback cb){
        callback = cb;
        origin = s;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        gb_2$h.b(callback, origin, dialog, which);
    }
}
