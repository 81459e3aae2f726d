/*
 * Callback set for ad lifecycle events, where a load failure carries an int code and a message.
 */
package scar.core;

public interface AdEventListener
{
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToLoad(int errorCode, String errorMessage);
    void onAdLoaded();
    void onAdOpened();
}
