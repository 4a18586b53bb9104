/*
 * Merges the size-reporting queue contract with gh.b_2 into one interface type.
 */
package app.queue;

public interface ExtendedQueue<T> extends SizedQueue<T>, gh.b_2 {}
