/*
 * Wraps another InputStream and forwards every call to it. read and skip catch any IOException,
 * store it in lastException, then rethrow it, so callers can inspect the failure after the
 * exception has propagated. The stream reports mark support whatever the wrapped stream supports,
 * and mark and reset only forward. wrapped must be assigned before any call, because every method
 * dereferences it.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/** Delegates to a wrapped stream and remembers the last {@link IOException} thrown while reading. */
public final class RecordingInputStream extends InputStream {
    /**
     * Static deque created empty when the class loads; the methods here do not touch it.
     */
    public static final ArrayDeque POOL;

    /**
     * Holds only the latest failure. Each new IOException from read or skip overwrites it, and
     * successful calls leave it unchanged.
     */
    public IOException lastException;
    public InputStream wrapped;

    static {
        // Reading the field makes sure Utils is initialized first.
        char[] chars = Utils.chars;
        POOL = new ArrayDeque(0);
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b) throws IOException {
        try {
            return this.wrapped.read(b);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        try {
            return this.wrapped.read(buffer, off, len);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return this.wrapped.skip(n);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final void mark(int readlimit) {
        this.wrapped.mark(readlimit);
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final int available() throws IOException {
        return this.wrapped.available();
    }
}
