/*
 * Four actions, INSERT, UPDATE, REMOVE and CLEAR, carrying no extra data.
 */
package app.chunk;

public enum QueueAction {
    INSERT,
    UPDATE,
    REMOVE,
    CLEAR
}
