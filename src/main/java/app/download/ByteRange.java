package app.download;

public final class ByteRange {
    public long start;
    public final long end;
    public final boolean partial;

    // Bits of mask replace arguments with defaults: 1 start, 2 end, 4 partial.
    public ByteRange(long start, long end, boolean partial, int mask) {
        // A set mask bit wins over the passed value, e.g. mask 3 yields start 0 and end 0 whatever
        // was given.
        start = (mask & 1) != 0 ? 0L : start;
        end = (mask & 2) != 0 ? 0L : end;
        partial = (mask & 4) != 0 ? false : partial;
        this.start = start;
        this.end = end;
        this.partial = partial;
    }
}
