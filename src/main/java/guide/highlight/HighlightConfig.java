/*
 * Holds mutable highlight settings: a shape index starting at -1, an empty RectF, all-zero padding
 * (Margins(0, 15) sets bit 0 and leaves the other sides 0), and a shape list starting HEART, STAR.
 */
package guide.highlight;

import android.graphics.RectF;
import android.view.View;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class HighlightConfig {
    public int shapeIndex = -1;
    public RectF highlightRect = new RectF();
    public Margins padding = new Margins(0, 15);
    public View anchorView;
    public final ArrayList<HighlightShape> shapes = CollectionsKt.arrayListOf(new HighlightShape[]{ShapeType.HEART, ShapeType.STAR});
    public com.ixleto.live.widget.high_light.shape.Shape shape;
    public View targetView;
}
