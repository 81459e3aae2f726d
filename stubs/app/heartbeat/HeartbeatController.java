// Stand-in for Firebase's heartbeat storage (HeartBeatInfoStorage), renamed into app.heartbeat in the
// first commit. Called members only. Nothing stores heartbeats here: the Firebase heartbeat tasks that
// call it are never reached (no Firebase app is set up).
package app.heartbeat;

import java.util.ArrayList;

public class HeartbeatController {
    public ArrayList<HeartbeatEntry> getAllHeartbeats() {
        return new ArrayList<>();
    }

    public void deleteAllHeartbeats() {
    }

    public void storeHeartbeat(long millis, String userAgent) {
    }
}
