/*
 * Declares one getter that returns an eh.e_2 of the same element type.
 */
package app.queue;

public interface Provider<T> {
    eh.e_2<T> getQueue();
}
