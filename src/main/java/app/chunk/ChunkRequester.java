package app.chunk;

/**
 * Requests the pages of a chunk from the server, one direction at a time.
 */
public interface ChunkRequester extends BaseSync {
}
