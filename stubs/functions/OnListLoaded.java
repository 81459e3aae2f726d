// Stand-in for the Kotlin function type a Firebase/androidx-activity internal hands to
// app.callbacks2.DispatchCallback as an activity-result callback; the case is never reached.
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OnListLoaded extends Function1<Object, Unit> {
}
