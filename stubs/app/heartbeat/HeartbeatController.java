// Stand-in for Firebase's heartbeat storage (HeartBeatInfoStorage), under the name app.heartbeat that
// the app calls. Called members only. Nothing stores heartbeats here: the Firebase heartbeat tasks that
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
