package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link java.io.InputStream} that knows the expected length of data (in bytes) that should be
 * read from the underlying {@link java.io.InputStream}. It throws an {@link java.io.IOException}
 * if the underlying {@link java.io.InputStream} ends before that many bytes were read.
 */
public final class ExpectedLengthInputStream extends FilterInputStream {
  public final long expectedLength;
  public int bytesRead;

  @Override
  public final synchronized int available() throws IOException {
    long remainingBytes = expectedLength - bytesRead;
    // Check if we can get some insight from inside the wrapped stream
    return (int) Math.max(remainingBytes, in.available());
  }

  /**
   * Construct a new instance of the {@link ExpectedLengthInputStream} that wraps the given {@link
   * java.io.InputStream}, given the expected length of the data to be read.
   *
   * @param in The {@link java.io.InputStream} to be read from
   * @param expectedLength The expected length of the data to read
   */
  public ExpectedLengthInputStream(InputStream in, long expectedLength) {
    super(in);
    this.expectedLength = expectedLength;
  }

  @Override
  public final synchronized int read() throws IOException {
    int b = super.read();
    onBytesRead(b >= 0 ? 1 : -1);
    return b;
  }

  @Override
  public final int read(byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  @Override
  public final synchronized int read(byte[] b, int off, int len) throws IOException {
    int readBytes = super.read(b, off, len);
    onBytesRead(readBytes);
    return readBytes;
  }

  public final void onBytesRead(int bytes) throws IOException {
    if (bytes >= 0) {
      bytesRead += bytes;
    } else if (expectedLength - bytesRead > 0) {
      throw new IOException(
          "Failed to read all expected data"
              + ", expected: "
              + expectedLength
              + ", but read: "
              + bytesRead);
    }
  }
}
