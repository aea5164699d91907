// Stands in for PathLayoutManager's change record (com.wuyr.pathlayoutmanager, not served), under the
// package name the app imports: one pending change animation of RepairedItemAnimator.
package anim;

import androidx.recyclerview.widget.RecyclerView;

/** The old and new holder of one changed item and the offset the old one slides by. */
public final class ChangeInfo {

    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
