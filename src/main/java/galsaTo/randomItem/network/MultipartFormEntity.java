/*
 * Builds a multipart request body entirely in memory and serves it as an Apache HttpEntity. The
 * constructor picks a random boundary; beginPart writes the opening separator once, addField and
 * the stream and file methods append parts to the shared buffer, and close appends the final
 * marker once. getContentLength calls close before measuring, while getContent and writeTo only
 * copy the buffer, so every part must be added before the length is asked for, and the closing
 * marker reaches the output only if close or getContentLength ran first.
 */
package galsaTo.randomItem.network;

import android.annotation.SuppressLint;

import galsaTo.randomItem.logging.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import codec.StringDecoder;

@SuppressLint({"NamingConventionWarning"})
 final class MultipartFormEntity implements HttpEntity {
    // Read once at class load; the constructor draws each boundary character from it by random
    // index.
    private static final char[] BOUNDARY_CHARS = StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2).toCharArray();
    // Fixed by the constructor and reused in every separator and in the Content-Type value, so
    // header and body agree.
    private String boundary = null;
    // Keeps the opening separator from being written more than once per entity.
    boolean boundaryWritten;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Makes close idempotent, since getContentLength calls it on every use.
    boolean closed;

    @Override // org.apache.http.HttpEntity
    public Header getContentEncoding() {
        return null;
    }

    @Override // org.apache.http.HttpEntity
    public boolean isChunked() {
        return false;
    }

    @Override // org.apache.http.HttpEntity
    public boolean isRepeatable() {
        return false;
    }

    @Override // org.apache.http.HttpEntity
    public boolean isStreaming() {
        return false;
    }

    // Draws 30 characters independently, with repeats allowed, so with a table of n characters
    // each position is uniform over n.
    public MultipartFormEntity() {
        this.closed = false;
        this.boundaryWritten = false;
        StringBuffer stringBuffer = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < 30; i++) {
            char[] cArr = BOUNDARY_CHARS;
            stringBuffer.append(cArr[random.nextInt(cArr.length)]);
        }
        this.boundary = stringBuffer.toString();
    }

    // A write error is swallowed and the flag is still set, so a second call never appends the
    // marker again.
    public void close() {
        if (true != this.closed) {
            try {
                this.buffer.write((StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]) + this.boundary + StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2)).getBytes());
            } catch (IOException unused) {
            }
            this.closed = true;
        }
    }

    // Returns a new stream over a copy of the buffer on each call.
    @Override // org.apache.http.HttpEntity
    public InputStream getContent() throws IOException, UnsupportedOperationException {
        return new ByteArrayInputStream(this.buffer.toByteArray());
    }

    // Closes first so the count includes the final marker; parts added afterwards land after that
    // marker.
    @Override // org.apache.http.HttpEntity
    public long getContentLength() {
        close();
        return (long) this.buffer.toByteArray().length;
    }

    @Override // org.apache.http.HttpEntity
    public Header getContentType() {
        return new BasicHeader(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2), StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]) + this.boundary);
    }

    // isStreaming always answers false here, so this never throws and does nothing.
    @Override // org.apache.http.HttpEntity
    public void consumeContent() throws IOException, UnsupportedOperationException {
        if (true == isStreaming()) {
            throw new UnsupportedOperationException(StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]));
        }
    }

    public void beginPart() {
        if (!this.boundaryWritten) {
            try {
                this.buffer.write((StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]) + this.boundary + "\r\n").getBytes());
            } catch (IOException unused) {
            }
        }
        // Set even when the write failed, so the separator is not attempted again.
        this.boundaryWritten = true;
    }

    // Writes the header text around the key, then the value in the platform default charset, then
    // always a separator for a following part.
    public void addField(String key, String value) {
        beginPart();
        try {
            this.buffer.write((StringDecoder.decryptSeedMiddle(new byte[0], (byte) -2, new byte[0]) + key + StringDecoder.decryptSeedMiddle(new byte[0], (byte) -2, new byte[0])).getBytes());
            this.buffer.write(value.getBytes());
            this.buffer.write((StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]) + this.boundary + "\r\n").getBytes());
        } catch (IOException unused) {
        }
    }

    @Override // org.apache.http.HttpEntity
    public void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write(this.buffer.toByteArray());
    }

    public void addStreamPart(String key, String fileName, InputStream inputStream, boolean isLast) {
        // Uses a content type supplied by StringDecoder.
        addStreamPartWithType(key, fileName, inputStream, StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2), isLast);
    }

    // Reads the stream in 4096-byte chunks until read returns -1; isLast leaves off the trailing
    // separator. The stream is closed on every path, and an IOException ends the part with
    // whatever bytes were already buffered.
    public void addStreamPartWithType(String key, String fileName, InputStream inputStream, String contentType, boolean isLast) {
        beginPart();
        try {
            String contentTypeLine = StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2) + contentType + "\r\n";
            this.buffer.write((StringDecoder.decryptSeedMiddle(new byte[0], (byte) -2, new byte[0]) + key + StringDecoder.decryptSeedMiddle(new byte[0], (byte) -2, new byte[0]) + fileName + StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2)).getBytes());
            this.buffer.write(contentTypeLine.getBytes());
            this.buffer.write(StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]).getBytes());
            byte[] chunk = new byte[4096];
            while (true) {
                int read = inputStream.read(chunk);
                if (-1 != read) {
                    this.buffer.write(chunk, 0, read);
                } else {
                    if (!isLast) {
                        this.buffer.write((StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]) + this.boundary + "\r\n").getBytes());
                    }
                    this.buffer.flush();
                    FileUtils.closeQuietly(inputStream);
                    return;
                }
            }
        } catch (IOException unused) {
            FileUtils.closeQuietly(inputStream);
        } catch (Throwable th) {
            FileUtils.closeQuietly(inputStream);
            throw th;
        }
    }

    // A missing file makes this a no-op: no separator or part is written.
    public void addFilePart(String key, File file, boolean isLast) {
        try {
            addStreamPart(key, file.getName(), new FileInputStream(file), isLast);
        } catch (FileNotFoundException unused) {
        }
    }
}
