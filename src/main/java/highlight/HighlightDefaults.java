package highlight;

/**
 * Default placement of a guide view: just below the highlighted view, lined up with its left edge.
 */
public final class HighlightDefaults {
    public static final HighlightDefaults instance = new HighlightDefaults();

    private HighlightDefaults() {
    }

    public HighlightPlacement create() {
        return new HighlightPlacement(true, true);
    }
}
