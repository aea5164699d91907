package guide.highlight;

public final class Margins {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    // bit 0 of defaultsMask makes left fall back to 0
    public Margins(int left, int defaultsMask) {
        this.left = (defaultsMask & 1) != 0 ? 0 : left;
        // Only left can be nonzero. Top, right and bottom are always 0.
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
    }
}
