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
    private static final char[] BOUNDARY_CHARS = StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2).toCharArray();
    private String boundary = null;
    boolean boundaryWritten;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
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

    public void close() {
        if (true != this.closed) {
            try {
                this.buffer.write((StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]) + this.boundary + StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2)).getBytes());
            } catch (IOException unused) {
            }
            this.closed = true;
        }
    }

    @Override // org.apache.http.HttpEntity
    public InputStream getContent() throws IOException, UnsupportedOperationException {
        return new ByteArrayInputStream(this.buffer.toByteArray());
    }

    @Override // org.apache.http.HttpEntity
    public long getContentLength() {
        close();
        return (long) this.buffer.toByteArray().length;
    }

    @Override // org.apache.http.HttpEntity
    public Header getContentType() {
        return new BasicHeader(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2), StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]) + this.boundary);
    }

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
        this.boundaryWritten = true;
    }

    public void addField(String str, String str2) {
        beginPart();
        try {
            this.buffer.write((StringDecoder.decryptSeedMiddle(new byte[0], (byte) -2, new byte[0]) + str + StringDecoder.decryptSeedMiddle(new byte[0], (byte) -2, new byte[0])).getBytes());
            this.buffer.write(str2.getBytes());
            this.buffer.write((StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]) + this.boundary + "\r\n").getBytes());
        } catch (IOException unused) {
        }
    }

    @Override // org.apache.http.HttpEntity
    public void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write(this.buffer.toByteArray());
    }

    public void addStreamPart(String str, String str2, InputStream inputStream, boolean z) {
        addStreamPartWithType(str, str2, inputStream, StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2), z);
    }

    public void addStreamPartWithType(String str, String str2, InputStream inputStream, String str3, boolean z) {
        beginPart();
        try {
            String str4 = StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2) + str3 + "\r\n";
            this.buffer.write((StringDecoder.decryptSeedMiddle(new byte[0], (byte) -2, new byte[0]) + str + StringDecoder.decryptSeedMiddle(new byte[0], (byte) -2, new byte[0]) + str2 + StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -2)).getBytes());
            this.buffer.write(str4.getBytes());
            this.buffer.write(StringDecoder.decryptSeedFirst((byte) -2, new byte[0], new byte[0]).getBytes());
            byte[] bArr = new byte[4096];
            while (true) {
                int read = inputStream.read(bArr);
                if (-1 != read) {
                    this.buffer.write(bArr, 0, read);
                } else {
                    if (!z) {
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

    public void addFilePart(String str, File file, boolean z) {
        try {
            addStreamPart(str, file.getName(), new FileInputStream(file), z);
        } catch (FileNotFoundException unused) {
        }
    }
}
