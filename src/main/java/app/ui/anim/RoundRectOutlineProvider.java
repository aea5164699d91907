/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius, anchored at the view's own
 * origin. Mode 0 sizes it from the part of the view visible on screen; any other mode uses the
 * view's full width and height.
 */
package app.ui.anim;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;
import kotlin.jvm.internal.Intrinsics;


public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final float radius;
    // 0: size taken from the global visible rect, otherwise from the view's own size
    public final int mode;

    public RoundRectOutlineProvider(float radius, int mode) {
        this.mode = mode;
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                // Only the visible width and height are kept, and the rectangle is moved to 0,0.
                // For example, if 100 of a 300 px wide view lie off screen, the outline is 200 px
                // wide.
                Rect rect2 = new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0);
                float cornerRadius = this.radius;
                outline.setRoundRect(rect2, cornerRadius);
                return;
            default:
                outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), this.radius);
                return;
        }
    }
}
