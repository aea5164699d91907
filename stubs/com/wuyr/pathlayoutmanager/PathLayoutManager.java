// Stands in for PathLayoutManager (com.wuyr.pathlayoutmanager, not served): a RecyclerView layout
// manager that places items one after another along a Path and scrolls them along it.
package com.wuyr.pathlayoutmanager;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Item i is centred on the path at distance i * itemOffset minus the scrolled distance. */
public class PathLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final PathMeasure pathMeasure = new PathMeasure();
    private final float[] pos = new float[2];
    private float pathLength;
    private final int itemOffset;
    private final int orientation;
    private float scrolled;

    public PathLayoutManager(Path path, int itemOffset) {
        this(path, itemOffset, VERTICAL);
    }

    public PathLayoutManager(Path path, int itemOffset, int orientation) {
        this.itemOffset = Math.max(1, itemOffset);
        this.orientation = orientation;
        updatePath(path);
    }

    public void updatePath(Path path) {
        pathMeasure.setPath(path, false);
        pathLength = pathMeasure.getLength();
        requestLayout();
    }

    /** Lays the items of {@code recyclerView} out again on the path, e.g. after its data changed. */
    public void relayout(RecyclerView recyclerView) {
        scrolled = clamp(scrolled);
        recyclerView.requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        scrolled = clamp(scrolled);
        fill(recycler, state);
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        for (int i = 0; i < count; i++) {
            float distance = (float) i * itemOffset - scrolled;
            if (distance < 0 || distance > pathLength) {
                continue;
            }
            // The tangent is not read, so items never turn with the path here, while the library's
            // manager can rotate each item to follow the path.
            pathMeasure.getPosTan(distance, pos, null);
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int x = getPaddingLeft() + Math.round(pos[0]);
            int y = getPaddingTop() + Math.round(pos[1]);
            layoutDecorated(view, x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    private float clamp(float value) {
        float max = Math.max(0f, (float) (getItemCount() - 1) * itemOffset - pathLength);
        return Math.max(0f, Math.min(max, value));
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        float target = clamp(scrolled + delta);
        int consumed = Math.round(target - scrolled);
        scrolled = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        scrolled = clamp((float) position * itemOffset);
        requestLayout();
    }
}
