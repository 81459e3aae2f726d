/*
 * Tracks one ad request's state, the time state 1 was entered and a count of failures.
 * isCooldownOver reports whether state 1 has lasted at least cooldownMillis.
 */
package app.ads;

public final class AdRequestState {

    public String key;
    public int state;
    public long cooldownMillis;
    public long stateChangedAt;
    public long accumulatedMillis;
    public String tag;
    public int failureCount;

    public AdRequestState(String k){

        this.state = -1;
        this.cooldownMillis = -1;
        this.stateChangedAt = -1;
        this.accumulatedMillis = 0;
        this.tag = "";
        this.failureCount = 0;
        this.key = k;


    }

    /**
     * cooldownMillis starts at -1, so this stays false until a positive cooldown is assigned.
     * Example: entering state 1 at t and a cooldown of 5000 makes it true from t+5000 on.
     */
    public final boolean isCooldownOver() {
        return this.state == 1
                && this.stateChangedAt > 0
                && this.cooldownMillis > 0
                && System.currentTimeMillis() - this.stateChangedAt >= this.cooldownMillis;
    }

    /**
     * Entering state 1 resets failureCount and stamps the time. Any other state clears the stamp,
     * and state 2 also adds one failure.
     */
    public final void setState(int st) {
        this.state = st;
        if (1 == st) {
            this.failureCount = 0;
            this.stateChangedAt = System.currentTimeMillis();
        } else {
            this.stateChangedAt = -1;
        }
        if (st == 2) {
            this.failureCount++;
        }
    }



}
