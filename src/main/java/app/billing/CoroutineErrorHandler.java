/*
 * A coroutine exception handler element that registers under whatever key its constructor receives
 * and, once installed in a coroutine context, absorbs uncaught exceptions without acting on them.
 */
package app.billing;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    // Uncaught coroutine exceptions are deliberately ignored.
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
    }
}
