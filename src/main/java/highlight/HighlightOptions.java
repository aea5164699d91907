package highlight;

import android.graphics.RectF;
import android.view.View;

import com.ixleto.live.widget.high_light.shape.HighlightShape;

/**
 * One highlighted view of a guide step: the view to cut out of the dimmed overlay, the shape of
 * the hole, and the guide layout placed beside it.
 */
public final class HighlightOptions {
    public View view;
    public HighlightShape shape;
    /** Guide layout inflated beside the view; 0 shows no guide view. */
    public int layoutId;
    public HighlightOffset offset = new HighlightOffset(0, 0);
    public HighlightPlacement placement = HighlightDefaults.instance.create();
    /** The view's bounds in the overlay, set when the step is shown. */
    public final RectF rect = new RectF();

    public static final class Builder {
        public final HighlightOptions options = new HighlightOptions();

        public Builder setPlacement(HighlightPlacement placement) {
            options.placement = placement;
            return this;
        }
    }
}
