/*
 * Delivers a configuration change to one of two targets fixed at construction, with the type
 * choosing whether an activity or a fragment manager receives it.
 */
package app.callbacks;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentConfigConsumer implements Consumer {
    public final int type;
    public final Object target;

    public FragmentConfigConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Type 0 forwards the configuration to an activity, any other type to a fragment manager.
    @Override
    public final void accept(Object object) {
        // Only 0 is singled out; 1 or any other value falls through to the fragment manager call,
        // where a target of another class fails its cast.
        switch (this.type) {
            case 0: {
                FragmentActivity.i((FragmentActivity) this.target, (Configuration) object);
                return;
            }
        }
        FragmentManager.e((FragmentManager) this.target, (Configuration) object);
    }
}
