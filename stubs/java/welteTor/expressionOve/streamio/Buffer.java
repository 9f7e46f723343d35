/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

import java.io.InputStream;

/** okio's Buffer: bytes in memory, kept by an okio.Buffer; {@code size} follows it. */
public final class Buffer implements BufferedSource, BufferedSink {
  private final okio.Buffer delegate = new okio.Buffer();
  long size;

  public long size() {
    return size;
  }

  public byte readByte() {
    try {
      byte b = delegate.readByte();
      size = delegate.size();
      return b;
    } catch (java.io.EOFException e) {
      throw new IllegalStateException("size == 0", e);
    }
  }

  public int read(byte[] sink, int offset, int byteCount) {
    int read = delegate.read(sink, offset, byteCount);
    size = delegate.size();
    return read;
  }

  /** Returns an input stream that reads from this buffer. */
  public InputStream inputStream() {
    return new BufferInputStream(this);
  }

  @Override public long read(okio.Buffer sink, long byteCount) {
    long read = delegate.read(sink, byteCount);
    size = delegate.size();
    return read;
  }

  @Override public void write(okio.Buffer source, long byteCount) {
    delegate.write(source, byteCount);
    size = delegate.size();
  }

  @Override public void flush() {
  }

  @Override public Timeout timeout() {
    return Timeout.NONE;
  }

  @Override public void close() {
  }

  @Override public String toString() {
    return delegate.toString();
  }
}
