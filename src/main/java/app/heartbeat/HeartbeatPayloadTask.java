/*
 * Takes the stored heartbeats under a lock on the shared store and empties the store. It then
 * builds a JSON object of the form {"heartbeats":[{"agent":..., "dates":[...]}], "version":"2"}
 * and returns it gzipped and Base64-encoded.
 */
package app.heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a {@link Callable} that collects the stored heartbeats into a JSON object, clears them
 * and returns the payload gzipped and Base64-encoded as a string.
 */
public final class HeartbeatPayloadTask implements Callable {

    /**
     * Shared with HeartbeatUserAgentTask, which locks the same object, so a write never
     * interleaves with this read-and-clear.
     */
    public final com.google.firebase.heartbeatinfo.a_2 store;

    public HeartbeatPayloadTask(com.google.firebase.heartbeatinfo.a_2 store) {
        this.store = store;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        synchronized(store) {
            HeartbeatController cachedPersistence=store.a.get();
            ArrayList < HeartbeatEntry > storedHeartbeats=cachedPersistence.getAllHeartbeats();
            cachedPersistence.deleteAllHeartbeats();
            JSONArray heartbeatsJsonArray=new JSONArray();
            // With no stored heartbeats, the payload still carries an empty "heartbeats" array and
            // version "2".
            for (int i=0; i < storedHeartbeats.size(); i++) {
                HeartbeatEntry heartbeatEntry=storedHeartbeats.get(i);
                JSONObject currentHeartbeatEntry=new JSONObject();
                currentHeartbeatEntry.put("agent",heartbeatEntry.getUserAgent());
                currentHeartbeatEntry.put("dates",new JSONArray(heartbeatEntry.getDates()));
                heartbeatsJsonArray.put(currentHeartbeatEntry);
            }
            JSONObject resultPayload=new JSONObject();
            resultPayload.put("heartbeats",heartbeatsJsonArray);
            resultPayload.put("version","2");
            ByteArrayOutputStream outputStream=new ByteArrayOutputStream();
            // Base64 encoding is performed to transform binary data to ASCII text format.
            try(Base64OutputStream base64OutputStream =
                        new Base64OutputStream(outputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                gzipOutputStream.write(resultPayload.toString().getBytes("UTF-8"));
            }
            // The buffer holds only URL-safe Base64 characters, so decoding it as UTF-8 yields the
            // encoded text unchanged.
            return outputStream.toString("UTF-8");
        }
    }
}
