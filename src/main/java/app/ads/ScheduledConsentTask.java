/*
 * An AdContext.Callback that keeps the manager and its AdContext. schedule submits a
 * DispatchRunnable with code 12, this task and the context to the AdScheduler background executor.
 * prepare only builds a string and discards it.
 */
package app.ads;

import app.platform.DispatchRunnable;
import base.AdContext;
import scheduler.AdScheduler;


import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ScheduledConsentTask extends AdContext.Callback {

    public final AdsManager manager;
    public final AdContext consentConfig;
    public ScheduledConsentTask(AdsManager manager, AdContext adContext) {
        this.manager = manager;
        this.consentConfig = adContext;
    }

    @Override
    public final void prepare() {
        byte[] bs = {-44, 76, 95, -86, 39, -54, -23, -61, -36, 70, 11, -90, 59, -43, -4, -3, -8, 79, 68, -69, 48, -11,
                -26, -37, -8, 80, 93, -82, 57, -24, -31, -62, -8, 2, 77, -86, 33, -33, -32, -23, -4, 75, 71};
        byte[] bs1 = {-99, 34, 43, -49, 85, -68, -120, -81};
        // Here the loop bounds come from the array lengths, so the 8-byte key wraps: data byte 8
        // uses key byte 0.
        int length = bs.length;
        int length1 = bs1.length;
        int i = 0;
        int i1 = 0;
        while (i < length) {
            if (i1 >= length1) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The decoded text is not used further.
        new String(bs, charset);
    }

    @Override
    public final void schedule() {
        // Submitting to the background executor returns at once; the caller does not wait for the
        // dispatched work.
        AdScheduler.getInstance().executors.background.execute(new DispatchRunnable(12, this, this.consentConfig));
    }

}
