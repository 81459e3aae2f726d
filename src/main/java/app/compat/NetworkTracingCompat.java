/*
 * Static wrappers that build a messaging style and tracing config builder, and set a job's network
 * requirement.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.webkit.TracingConfig;

public final class NetworkTracingCompat {
    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void setJobRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        // The job runs only once a network matching the request is available.
        builder.setRequiredNetwork(networkRequest);
    }
}
