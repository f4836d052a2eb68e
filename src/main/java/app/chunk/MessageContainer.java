package app.chunk;

/**
 * The message side of MessageCollectionManager's stores; the chunks it keeps are in
 * MessageChunkCache, the messages themselves in LocalDatabase.
 */
public class MessageContainer {
}
