/*
 * Redeclares poll without a throws clause, so callers need not handle checked exceptions.
 */
package app.queue;

public interface PollableQueue<T> extends Queue<T> {
    @Override
    T poll();
}
