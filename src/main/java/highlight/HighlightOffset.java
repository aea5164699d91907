package highlight;

/**
 * Shift in pixels of a guide view from its default place beside the highlighted view.
 */
public final class HighlightOffset {
    public final int x;
    public final int y;

    public HighlightOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
