/*
 * Buffered stream wrapper that caps how many bytes may be read in total and fails reads once a
 * deadline passes. Every read, including those made by readBytes, goes through the overridden
 * read. That read checks thread interruption, the byte budget and the deadline before delegating.
 * A limit of 0 and a timeout of 0 each mean no cap.
 */
package app.io;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

import org.jsoup.helper.Validate;

/**
 * A BufferedInputStream that can limit the number of bytes read and enforce a read timeout.
 */
public final class TimeoutInputStream
        extends BufferedInputStream {
    /**
     * limited is false when limit is 0; remaining counts down the bytes still allowed.
     */
    private final boolean limited;
    private final int limit;
    private int remaining;
    /**
     * Set once the reading thread was found interrupted; every later read returns -1.
     */
    private boolean interrupted;
    private long startTime;
    /**
     * 0 disables the deadline; setTimeout stores the timeout converted from milliseconds to
     * nanoseconds.
     */
    private long timeoutNanos = 0;


    private TimeoutInputStream(InputStream in, int bufferSize, int limit) {
        super(in, bufferSize);
        Validate.isTrue(limit >= 0);
        this.limit = limit;
        this.remaining = limit;
        this.limited = limit != 0;
        this.startTime = System.nanoTime();
    }

    private boolean isTimedOut() {
        if (timeoutNanos == 0)
            return false;
        return (System.nanoTime() - startTime) > timeoutNanos;
    }

    /**
     * An already wrapped stream is returned as is, keeping its own buffer size, limit and timeout.
     */
    public static TimeoutInputStream wrap(InputStream in, int bufferSize, int limit) {
        if (in instanceof TimeoutInputStream)
            return (TimeoutInputStream) in;
        return new TimeoutInputStream(in, bufferSize, limit);
    }

    public ByteBuffer readBytes(final int maxSize) throws IOException {
        Validate.isTrue(maxSize >= 0, "maxSize must be 0 (unlimited) or larger");
        // Reads until end of stream or maxSize bytes: for example, maxSize 100 uses a 100-byte
        // buffer, and reads of 60 then 60 keep the first 60 and then only the remaining 40.
        int bufSize = maxSize > 0 && maxSize < 32768 ? maxSize : 32768;
        int received = maxSize;
        byte[] buffer = new byte[bufSize];
        ByteArrayOutputStream bos = new ByteArrayOutputStream(bufSize);
        int i;
        while ((i = read(buffer)) != -1) {
            if (maxSize > 0) {
                if (i >= received) {
                    bos.write(buffer, 0, received);
                    break;
                }
                received -= i;
            }
            bos.write(buffer, 0, i);
        }
        return ByteBuffer.wrap(bos.toByteArray());
    }

    /**
     * Example: setTimeout(System.nanoTime(), 5000) sets a deadline 5,000,000,000 ns after that
     * start.
     */
    public TimeoutInputStream setTimeout(long alternativeStartTime, long timeout) {
        this.startTime = alternativeStartTime;
        this.timeoutNanos = timeout * 1000000;
        return this;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        if (interrupted)
            return -1;
        if (limited && remaining <= 0)
            return -1;
        // Thread.interrupted clears the thread's flag, so the sticky field keeps later reads at
        // -1.
        if (Thread.interrupted()) {
            interrupted = true;
            return -1;
        }
        if (isTimedOut()) {
            throw new SocketTimeoutException("Read timeout");
        }
        try {
            if (limited && len > remaining)
                len = remaining;
            int read = super.read(buffer, off, len);
            remaining -= read;
            return read;
        } catch (SocketTimeoutException e) {
            // A socket timeout counts as zero bytes read.
            return 0;
        }
    }

    @Override
    public void reset() throws IOException {
        super.reset();
        this.remaining = this.limit - this.markpos;
    }
}
