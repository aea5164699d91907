/*
 * Gives every shape a getShapes list: a new read-only pair of itself followed by RECTANGLE.
 */
package guide.highlight;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class HighlightShape {
    public final List<HighlightShape> getShapes() {
        return CollectionsKt.listOf(new HighlightShape[]{this, ShapeType.RECTANGLE});
    }
}
