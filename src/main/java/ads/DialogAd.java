/*
 * Ad entry shown in a dialog. The constructor stores the placement argument as requestState and
 * the nonce argument in the placement field, and sets persistent to false whatever is passed.
 */
package ads;

import android.app.Dialog;

import app.ads.AdRequestState;

public class DialogAd extends AdEntryBase {
    public final Dialog dialog;
    public final long createdAt;

    public final int kind;
    public final boolean persistent;

    public DialogAd(AdRequestState placement, String nonce, Dialog dialog, long createdAt, int kind, boolean reloadOnClose) {
        this.requestState = placement;
        this.placement = nonce;

        this.dialog = dialog;
        this.createdAt = createdAt;
        this.kind = kind;
        this.persistent = false;
        this.reloadOnClose = reloadOnClose;
    }
}
