/*
 * Show context whose reloadOnClose flag, true by default, requests a new ad after closing.
 */
package ads;

public class AdShowContext extends AdConfig3 {
    public boolean reloadOnClose = true;
}
