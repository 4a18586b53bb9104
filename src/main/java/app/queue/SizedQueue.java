/*
 * Adds a size query to the base queue contract and nothing else.
 */
package app.queue;

public interface SizedQueue<T> extends Queue<T> {
    int size();
}
