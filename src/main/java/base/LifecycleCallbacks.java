package base;

import android.app.Application;

/** Activity callbacks that AdContext hands on to each entry of its lifecycleCallbacks list. */
public interface LifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
}
