/*
 * Adapts a Buffer to InputStream: reads consume bytes from the buffer, available() caps its size
 * at Integer.MAX_VALUE, and close() does nothing.
 */
package welteTor.expressionOve.streamio;

import java.io.InputStream;

import codec.StringDecoder;

class BufferInputStream extends InputStream {
  final Buffer buffer;

  BufferInputStream(Buffer buffer) {
    this.buffer = buffer;
  }

  @Override public int available() {
    return (int) Math.min(buffer.size, Integer.MAX_VALUE);
  }

  @Override public int read() {
    // The mask returns 0 to 255, so a byte such as -1 is not mistaken for end of stream.
    if (buffer.size > 0) return buffer.readByte() & 0xff;
    return -1;
  }

  @Override public int read(byte[] sink, int offset, int byteCount) {
    return buffer.read(sink, offset, byteCount);
  }

  @Override public void close() {
  }

  @Override public String toString() {
    return buffer + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 21, new byte[]{});
  }
}
