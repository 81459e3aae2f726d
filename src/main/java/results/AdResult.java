package results;

/**
 * The outcome of an ad load: the ad object and a code. Code 4 marks a loaded ad.
 */
public class AdResult {
    public final Object ad;
    public final int code;

    public AdResult(Object ad, int code) {
        this.ad = ad;
        this.code = code;
    }
}
