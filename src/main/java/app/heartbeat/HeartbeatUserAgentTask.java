package app.heartbeat;

import java.util.concurrent.Callable;

/** This is a {@link Callable} that stores a heartbeat for the current time and user agent into the persistence. */
public final class HeartbeatUserAgentTask implements Callable {

    public final com.google.firebase.heartbeatinfo.a_2 store;

    public HeartbeatUserAgentTask(com.google.firebase.heartbeatinfo.a_2 store) {
        this.store = store;
    }

    @Override
    public final Object call() {
        // The store lock is the same one the payload task holds, so no heartbeat is stored between
        // its read and its delete.
        synchronized(store) {
            store.a.get().storeHeartbeat(System.currentTimeMillis(),store.c.get().getUserAgent());
            return null;
        }
    }
}
