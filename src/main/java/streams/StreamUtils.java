package streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bouncycastle.util.io.StreamOverflowException;

/**
 * Stream Utilities.
 */
public final class StreamUtils
{
    /**
     * Each call allocates its own buffer of this size, so separate calls never share buffer state.
     */
    private static int DEFAULT_BUFFER_SIZE = 4096;

    /**
     * Copy the content of an input stream to an output stream.
     *
     * @param input  source stream.
     * @param output destination stream.
     * @throws IOException on a failure reading the stream or writing the input.
     */
    public static void copy(InputStream input, OutputStream output)
            throws IOException
    {
        // Neither stream is closed here; the caller keeps ownership of both. Copying stops only
        // when read returns -1.
        byte[] tmp = new byte[DEFAULT_BUFFER_SIZE];
        int len;
        while ((len = input.read(tmp, 0, tmp.length)) >= 0)
        {
            output.write(tmp, 0, len);
        }
    }

    /**
     * Copy all data from the passed in input stream, to the passed in output stream, limiting the number of bytes to be copied.
     * <p>
     * NOTE: This method will throw a StreamOverflowException if the input stream is longer than the given limit.
     * </p>
     *
     * @param in    input stream to copy from.
     * @param limit the max number of bytes to allow being copied.
     * @param out   destination stream.
     * @return the number of bytes copied.
     * @throws IOException              if there is an issue with the copy.
     */
    public static long copyLimited(InputStream in, final long limit, OutputStream out)
            throws IOException
    {
        byte[] tmp = new byte[DEFAULT_BUFFER_SIZE];
        long copied = 0;
        int len;

        while ((len = in.read(tmp, 0, tmp.length)) >= 0)
        {
            // Written as limit minus copied so that copied + len is never computed and cannot
            // overflow. Example: limit 10, copied 8, len 4 gives 2 < 4, so it throws, and the 8
            // bytes already written stay in out. Exactly limit bytes is still allowed.
            if (limit - copied < len)
            {
                // reached the input stream limit
                throw new StreamOverflowException("Data Overflow");
            }

            copied += len;

            out.write(tmp, 0, len);
        }

        return copied;
    }

    /**
     * Return the contents of the passed in input stream as a byte[].
     *
     * @param input  the input to read.
     * @return  a byte[] representing the contents of the input.
     * @throws IOException in case of IO failure reading input.
     */
    public static byte[] toByteArray(InputStream input)
            throws IOException
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        copy(input, bOut);

        return bOut.toByteArray();
    }

    /**
     * Return the contents of an input stream up to a maximum number of bytes.
     *
     * @param in  the input stream to read.
     * @param limit maximum number of bytes to read from the stream.
     * @return a byte array containing the data read.
     * @throws IOException in case of IO failure reading input.
     */
    public static byte[] readLimitedBytes(InputStream in, int limit)
            throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // The int limit is widened to long. If the stream is too long the exception propagates and
        // the partial buffer is dropped.
        copyLimited(in, limit, out);

        return out.toByteArray();
    }

    /**
     * Read as many bytes as possible from the input stream into the buffer.
     *
     * @param input the stream to read.
     * @param b the buffer to read into.
     * @return the number of bytes actually read.
     * @throws IOException
     */
    public static int readFully(InputStream input, byte[] b)
            throws IOException
    {
        // The result is below b.length only when the stream ended before the array was filled.
        return readFullyAt(input, b, 0, b.length);
    }

    /**
     * Read as many bytes as possible from the input stream into the offset of the buffer.
     *
     * @param input the stream to read.
     * @param buf the buffer to read into.
     * @param off the offset position in the buffer to start writing bytes.
     * @param len the length to be read at most.
     * @return the number of bytes actually read.
     * @throws IOException
     */
    public static int readFullyAt(InputStream input, byte[] buf, int off, int len)
            throws IOException
    {
        int totalRead = 0;
        // A single read may return fewer bytes than requested, so this loops until len bytes
        // arrive or the stream ends. A len of 0 returns 0 without reading.
        while (totalRead < len)
        {
            int numRead = input.read(buf, off + totalRead, len - totalRead);

            // End of stream is not treated as an error. The short count is returned, and the
            // caller must compare it with len.
            if (numRead < 0)
            {
                break;
            }

            totalRead += numRead;
        }

        return totalRead;
    }
}
