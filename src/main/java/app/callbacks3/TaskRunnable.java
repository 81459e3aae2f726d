/*
 * Runnable that switches on kind. Kind 0 hides a LoadingPopupView's view, animated or not. Kind 1
 * loops, passing entries removed from a Glide engine object's queue to its b method until
 * interrupted. Kind 2 marks a billing connection as disconnected and reports a result. Any other
 * kind delivers null to a ResultCallback.
 */
package app.callbacks3;

import android.view.View;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import billing.BillingConnection;
import billing.BillingLogs;

import com.android.billingclient.api.f_2;
import com.lxj.xpopup.impl.LoadingPopupView;

import logging.BillingLogger;

import results.ResultCallback;

/**
 * Runs one of several small tasks, selected by {@code kind}, against {@code target}.
 */
public final class TaskRunnable implements Runnable {
    @Override public final void run() {
        switch (kind) {
            case 0: {

                // hide the loading view, with a transition unless it is skipped
                LoadingPopupView popup = (LoadingPopupView) this.target;
                if (!popup.t) {
                    TransitionSet set = new TransitionSet()
                            .setDuration(popup.getAnimationDuration())
                            .addTransition(new Fade())
                            .addTransition(new ChangeBounds());
                    TransitionManager.beginDelayedTransition(popup, set);
                }
                popup.t = false;
                popup.s.setVisibility(View.GONE);
                return;
            }

            case 1: {
                com.bumptech.glide.load.engine.a_2 dataFetcher = (com.bumptech.glide.load.engine.a_2) this.target;
                // drains the reference queue until the thread is interrupted
                while (true) {
                    try {
                        // The inner loop has no exit, so this case keeps its thread until an
                        // interrupt makes it return.
                        while (true) {
                            com.bumptech.glide.load.engine.a_2.a_3 toDispatch =
                                    (com.bumptech.glide.load.engine.a_2.a_3) dataFetcher.c.remove();

                            dataFetcher.b(toDispatch);
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt status that catching InterruptedException
                        // cleared, so code further up this thread can still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }

            case 2: {
                BillingConnection holder = (BillingConnection) this.target;
                // The client's connection state and service are reset before logging and
                // notifying, so anything run by notifyResult already sees the client without a
                // service.
                holder.client.connectionState = 0;
                holder.client.service = null;
                BillingLogger handler = holder.client.logger;
                com.android.billingclient.api.BillingResult billingResult = f_2.k;
                int resultsErrorCode = 24;
                // The same result object is both logged and passed on to notifyResult.
                handler.log(BillingLogs.createEntry(resultsErrorCode, 6, billingResult));
                holder.notifyResult(billingResult);
                return;
            }

            default: {
                ResultCallback targetHandler = (ResultCallback) this.target;
                targetHandler.deliver(null);
                return;
            }
        }
    }

    public final int kind;

    public final Object target;

    /**
     * kind is not validated; values other than 0, 1 and 2 run the default branch.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
