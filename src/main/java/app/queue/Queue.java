/*
 * A minimal queue contract in which poll, unlike offer, may throw any checked exception.
 */
package app.queue;

public interface Queue<T> {
    void clear();
    boolean isEmpty();
    boolean offer(T element);
    T poll() throws Exception;
}
