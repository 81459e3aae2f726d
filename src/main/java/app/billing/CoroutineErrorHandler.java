package app.billing;

import coroutines.ErrorHandler;

import suspension.ContextElement;

public final class CoroutineErrorHandler extends ContextElement implements ErrorHandler {
    public CoroutineErrorHandler(ErrorHandler.Key key) {
        super(key);
    }

    // Uncaught coroutine exceptions are deliberately ignored.
    @Override // coroutines.ErrorHandler
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
    }
}
