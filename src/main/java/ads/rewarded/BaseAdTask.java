/*
 * Abstract ShowCallback base that passes 13 to the superclass constructor, so subclasses need no
 * argument.
 */
package ads.rewarded;

import pdf.security.ShowCallback;

public abstract class BaseAdTask extends ShowCallback {

  public BaseAdTask()  {
    super(13);
  }

}
