/*
 * Lets Glide read one ByteBuffer again from its start. The nested factory wraps each buffer Glide
 * hands it in a new rewinder, and rewindAndGet sets the position back to zero before returning
 * that same buffer, so each decode attempt sees every byte up to the limit.
 */
package app.data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public static class ByteBufferFetcherFactory implements DataRewinder.Factory<ByteBuffer> {

        @Override // com.bumptech.glide.load.data.DataRewinder.Factory
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        public ByteBufferFetcherFactory() {
        }

        @Override // com.bumptech.glide.load.data.DataRewinder.Factory
        public DataRewinder<ByteBuffer> build(ByteBuffer byteBuffer) {
            return new ByteBufferFetcher(byteBuffer);
        }
    }

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public ByteBuffer rewindAndGet() throws IOException {
        // Only the position moves; the limit is left as it is, so bytes past a lowered limit stay
        // out of reach.
        this.buffer.position(0);
        return this.buffer;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public void cleanup() {
    }
}
