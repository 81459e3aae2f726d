package errors;

/**
 * The app's ad error: a load or show that ended without an ad. AdFailure builds one from an ad SDK
 * error.
 */
public class AdError2 {
    public AdError2() {
    }
}
