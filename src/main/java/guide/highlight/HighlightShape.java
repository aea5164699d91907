package guide.highlight;

import app.lb.IntentExtras;

import java.util.List;

public abstract class HighlightShape {
    /**
     * Always two entries, this shape then RECTANGLE, even when this is RECTANGLE.
     */
    public final List<HighlightShape> getShapes() {
        return IntentExtras.listOf(new HighlightShape[]{this, ShapeType.RECTANGLE});
    }
}
