// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): lays out the card stack and runs swipes.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the card at topPosition full size with up to visibleCount - 1 smaller cards under it.
 * A drag (RecyclerView's own scroll) moves the top card; released past a quarter of the width
 * (or height) in an allowed direction it is swiped, otherwise it snaps back.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    /**
     * The library's default threshold is 0.3 of the width or height, not 0.25 as here.
     */
    private float swipeThreshold = 0.25f;
    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX;
    private float dragY;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean can) {
        this.canScrollHorizontal = can;
    }

    public void setCanScrollVertical(boolean can) {
        this.canScrollVertical = can;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int count) {
        this.visibleCount = Math.max(1, count);
    }

    public void setTranslationInterval(float dp) {
        this.translationInterval = dp;
    }

    public void setScaleInterval(float scale) {
        this.scaleInterval = scale;
    }

    public void setSwipeThreshold(float threshold) {
        this.swipeThreshold = threshold;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int position) {
        this.topPosition = position;
        requestLayout();
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && (directions.contains(Direction.Left) || directions.contains(Direction.Right))
                && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && (directions.contains(Direction.Top) || directions.contains(Direction.Bottom))
                && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragX -= dx;
        onDragged();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragY -= dy;
        onDragged();
        return dy;
    }

    private void onDragged() {
        View top = findViewByPosition(topPosition);
        if (top != null) {
            top.setTranslationX(dragX);
            top.setTranslationY(dragY);
            top.setRotation(getWidth() == 0 ? 0f : 20f * dragX / getWidth());
        }
        if (listener != null) {
            // No direction or ratio is passed here, while the library's onCardDragging receives
            // the drag direction and how far along the threshold the drag is.
            listener.onCardDragging();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (dragX == 0f && dragY == 0f)) {
            return;
        }
        Direction direction = Math.abs(dragX) >= Math.abs(dragY)
                ? (dragX < 0 ? Direction.Left : Direction.Right)
                : (dragY < 0 ? Direction.Top : Direction.Bottom);
        float ratio = Math.abs(dragX) >= Math.abs(dragY)
                ? Math.abs(dragX) / Math.max(1, getWidth())
                : Math.abs(dragY) / Math.max(1, getHeight());
        if (ratio >= swipeThreshold && directions.contains(direction)) {
            // A released card leaves at once in this stub, while the library animates it off
            // screen before the next card takes its place.
            swipe();
        } else {
            resetDrag();
            if (listener != null) {
                listener.onCardCanceled();
            }
        }
    }

    private void resetDrag() {
        dragX = 0f;
        dragY = 0f;
        View top = findViewByPosition(topPosition);
        if (top != null) {
            top.setTranslationX(0f);
            top.setTranslationY(0f);
            top.setRotation(0f);
        }
    }

    /** Moves the top card away; the next one appears. */
    public void swipe() {
        if (topPosition >= getItemCount()) {
            return;
        }
        resetDrag();
        if (listener != null) {
            // The library's onCardDisappeared also receives the leaving card's view and position,
            // which this stub does not pass.
            listener.onCardDisappeared();
        }
        topPosition++;
        if (listener != null) {
            // The library's onCardSwiped receives the swipe direction, which this stub does not
            // pass.
            listener.onCardSwiped();
        }
        requestLayout();
    }

    public void rewind() {
        if (topPosition == 0) {
            return;
        }
        resetDrag();
        topPosition--;
        if (listener != null) {
            listener.onCardRewound();
        }
        requestLayout();
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            topPosition = position;
            requestLayout();
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        float density = context.getResources().getDisplayMetrics().density;
        int last = Math.min(count, topPosition + visibleCount) - 1;
        // lowest card first, so the top card is drawn over the others
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, left, top, right, bottom);
            int depth = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            view.setScaleX(scale);
            view.setScaleY(scale);
            float offset = depth * translationInterval * density;
            view.setTranslationX(depth == 0 ? dragX : 0f);
            view.setTranslationY(depth == 0 ? dragY
                    : stackFrom == StackFrom.Bottom ? offset : stackFrom == StackFrom.Top ? -offset : 0f);
            view.setRotation(0f);
        }
        if (topPosition < count && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            if (listener != null) {
                // The library's onCardAppeared also receives the card's view, not only its
                // position as here.
                listener.onCardAppeared(topPosition);
            }
        } else if (topPosition >= count) {
            appearedPosition = RecyclerView.NO_POSITION;
        }
    }
}
