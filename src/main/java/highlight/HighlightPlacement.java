package highlight;

/**
 * Where a guide view sits relative to its highlighted view, before the offset is added:
 * below or above it, and lined up with its left or right edge.
 */
public final class HighlightPlacement {
    public final boolean below;
    public final boolean alignLeft;

    public HighlightPlacement(boolean below, boolean alignLeft) {
        this.below = below;
        this.alignLeft = alignLeft;
    }
}
