/*
 * Defers one of two calls on a mediation adapter object with the same response parameters and
 * Activity. Selector 0 runs one helper, and every other value runs the other.
 */
package app.runnable;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseRunnable implements Runnable
{
    public final com.applovin.impl.mediation.g_2 adapter;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;
    public final int opcode;

    public AdapterResponseRunnable(com.applovin.impl.mediation.g_2 adapter, MaxAdapterResponseParameters parameters, Activity activity, int opcode)
    {
        this.opcode = opcode;
        this.adapter = adapter;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (opcode)
        {
            // default is written before case 0, but Java matches the case labels first, so only 0
            // goes below. The break keeps default from falling through into it.
            default:
                com.applovin.impl.mediation.g_2.t(adapter, parameters, activity);
                break;
            case 0:
                com.applovin.impl.mediation.g_2.l(adapter, parameters, activity);
        }
    }
}
