// Stand-in for Firebase's heartbeat record (HeartBeatResult), renamed into app.heartbeat in the first
// commit. Called members only.
package app.heartbeat;

import java.util.List;

public class HeartbeatEntry {
    public final String userAgent;
    public final List<String> dates;

    public HeartbeatEntry(String userAgent, List<String> dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public List<String> getDates() {
        return dates;
    }
}
