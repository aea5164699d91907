/*
 * Static width and height lookups for a shape drawable; neither reads the styleable argument, so
 * callers get zero for both.
 */
package shape.style;

import com.hjq.shape.config.IShapeDrawableStyleable;

public abstract class ShapeStyles {

    // 固定返回 0
    public static int getShapeWidth(IShapeDrawableStyleable attr) {
        return 0;
    }

    // 固定返回 0
    public static int getShapeHeight(IShapeDrawableStyleable attr) {
        return 0;
    }
}
