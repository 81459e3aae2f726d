/*
 * Shared base for callback tasks such as DismissTask; it passes 13 to the ShowCallback constructor
 * so subclasses need no argument.
 */
package ads.rewarded;

import pdf.security.ShowCallback;

public abstract class BaseAdCallbackTask extends ShowCallback {

    public BaseAdCallbackTask()  {
        super(13);
    }

}
