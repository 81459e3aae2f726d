package scar.core;

/**
 * <p>Contract class for basic ad callbacks and the impression callback.</p>
 */
public interface AdImpressionListener extends AdEventListener
{
    /**
     * Adds an impression callback to the basic ad callbacks.
     */
    void onAdImpression();
}
