package app.queue;

import java.util.concurrent.Callable;

/**
 * Narrows Callable so callers can invoke call() without handling a checked exception.
 */
public interface ResultCallable<T> extends Callable<T> {
    @Override
    T call();   // redeclared without a checked exception
}
