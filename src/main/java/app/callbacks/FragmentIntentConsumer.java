package app.callbacks;

import android.content.Intent;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Type fixes the expected target and argument. 0 needs a FragmentActivity and an Intent, anything
 * else a FragmentManager and an Integer; a mismatch throws ClassCastException.
 */
public final class FragmentIntentConsumer implements Consumer {
    public final int type;
    public final Object target;

    public FragmentIntentConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Type 0 forwards an intent to an activity, any other type forwards an integer to a fragment manager.
    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                FragmentActivity.k((FragmentActivity) this.target, (Intent) object);
                return;
            }
        }
        FragmentManager.a((FragmentManager) this.target, (Integer) object);
    }
}
