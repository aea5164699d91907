/*
 * Holds a data object plus limit, position and state fields whose meaning depends on the
 * constructor used, with state recording which one. In line-reading mode process() takes bytes
 * until a line feed, passing each other byte to data and counting it in position against limit;
 * readLine() sets data's b to 0, scans a buffer with this processor, and restores position when no
 * line feed is found.
 */
package streams;

import com.google.common.base.Preconditions;

import io.grpc.netty.shaded.io.netty.handler.codec.TooLongFrameException;
import io.grpc.netty.shaded.io.netty.handler.codec.http.TooLongHttpHeaderException;
import io.grpc.netty.shaded.io.netty.util.ByteProcessor;

public class HttpHeaderProcessor implements ByteProcessor
{

    public HttpHeaderProcessor(Object obj, int i)
    {
        state = i;
        data = obj;
    }

    public TooLongFrameException newHeaderTooLongException(int i)
    {
        return new TooLongHttpHeaderException((new StringBuilder()).append("HTTP header is larger than ").append(i).append(" bytes.").toString());
    }

    // Reads four chars of the string as bytes, little-endian.
    public final int readInt()
    {
        // Each char is cast to byte and masked, keeping only its low 8 bits; chars 1, 2, 0, 0
        // yield 0x0201 = 513. Position moves by four, and data must be a String.
        int b0 = (byte) ((String) data).charAt(position++) & 0xff;
        int b1 = (byte) ((String) data).charAt(position++) & 0xff;
        int b2 = (byte) ((String) data).charAt(position++) & 0xff;
        int b3 = (byte) ((String) data).charAt(position++) & 0xff;
        return (char) (b0 | b1 << 8) | (char) (b2 | b3 << 8) << 16;
    }

    // Low half first.
    public final long readLong()
    {
        // Masking stops a negative low int from sign-extending: a low readInt of -1 contributes
        // 0xFFFFFFFF, not all 64 bits.
        long low = readInt() & 0xffffffffL;
        long high = readInt() & 0xffffffffL;
        return low | high << 32;
    }


	@Override
	public boolean process(byte value) 
	{
        char c = (char)(value & 0xff);
        // The line feed itself is neither counted nor passed to data; returning false ends the
        // scan there.
        if (c == '\n') {
            // a '\r' right before the line feed is dropped from the line
            final int bIdx = ((io.grpc.netty.shaded.io.netty.util.internal.a_2) data).b - 1;
            if (((io.grpc.netty.shaded.io.netty.util.internal.a_2) data).b >= 1 &&
            		((io.grpc.netty.shaded.io.netty.util.internal.a_2) data).a[bIdx] == '\r') {

                // Undoes the count already made for the '\r' when it was processed.
                --position;
                if (bIdx >= 0 && bIdx <= ((io.grpc.netty.shaded.io.netty.util.internal.a_2) data).b) {
                	((io.grpc.netty.shaded.io.netty.util.internal.a_2) data).b = bIdx;
                	return false;
                }
                throw new IllegalArgumentException("length: " + bIdx
                        + " (length: >= 0, <= " + ((io.grpc.netty.shaded.io.netty.util.internal.a_2) data).b + ')');

            }
            return false;
        }
        // count the byte against the limit
        ++position;

        // With limit 3, the fourth non-line-feed byte of a line throws.
        if (position > limit) {
            throw newHeaderTooLongException( limit);
        }
        ((io.grpc.netty.shaded.io.netty.util.internal.a_2) data).a(c);
        return true;
    }

    public io.grpc.netty.shaded.io.netty.util.internal.a_2 readLine(io.grpc.netty.shaded.io.netty.buffer.l_2 buffer) {
    	final int startPos = position;
        ((io.grpc.netty.shaded.io.netty.util.internal.a_2) data).b = 0;
        final int index = buffer.D(this);
        // No line feed was found, so the position is rolled back and bytes counted in this attempt
        // are counted again on a later call.
        if (index == -1) {
            position = startPos;
            return null;
        }
        buffer.u0(index + 1);
        return ((io.grpc.netty.shaded.io.netty.util.internal.a_2) data);
    }

    public final void reset()
    {
    	// Only state 2 also zeroes limit; every other state keeps it.
    	switch(state)
    	{
    	case 2:
    		position = 0;
    		limit = 0;
    		break;
    	default:
    		position = 0;
    		break;
    	}
    }

    public int limit;
    public int position;
    public int state;
    public Object data;

	public HttpHeaderProcessor(io.grpc.netty.shaded.io.netty.util.internal.a_2 buffer, int i) {
		state = 3;
		data = buffer;
		limit = i;
	}

	public HttpHeaderProcessor() {
	    state = 4;
		data = new HttpHeaderProcessor[256];
	    limit = 0;
	    position = 0;
	}

	public HttpHeaderProcessor(int i, int j)
	{
	    state = 4;
	    data = null;
	    limit = i;
	    // Uses the low three bits of j, with 0 mapped to 8: j = 5 gives 5, j = 8 gives 8, j = 13
	    // gives 5.
	    position = (char)(j & 7) != 0 ? (char)(j & 7) : 8;
	}

    public HttpHeaderProcessor(byte abyte0[], int i, int j)
    {
        state = 0;
        limit = i;
        position = j;
        data = abyte0;
    }

    public HttpHeaderProcessor(String s)
    {
        state = 5;
        data = (String)Preconditions.checkNotNull(s, "str");
        limit = s.length();
    }


    public HttpHeaderProcessor(String s, int unused) {
		this(s);
		state = 5;
	}
}
