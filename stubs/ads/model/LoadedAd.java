// Stand-in for a Firebase/SDK internal that the merged dispatcher class app.callbacks2.DispatchCallback calls;
// called members only. The case that uses it is never reached by a screen.
package ads.model;

public interface LoadedAd {
}
