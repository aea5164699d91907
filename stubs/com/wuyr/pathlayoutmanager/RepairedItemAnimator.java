// Stands in for PathLayoutManager's RepairedItemAnimator (com.wuyr.pathlayoutmanager, not served):
// an item animator that cross-fades changed items; adds, removes and moves finish at once.
package com.wuyr.pathlayoutmanager;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

import anim.ChangeAnimListener;
import anim.ChangeFadeListener;
import anim.ChangeInfo;

/** Slides the old view of a changed item away while it fades out and fades the new view in. */
public class RepairedItemAnimator extends SimpleItemAnimator {

    private final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();

    /** Change batches whose animations are being started. */
    public final ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList<>();

    /** Holders whose change animation is running. */
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // The library's animator follows DefaultItemAnimator's code, so it fades removed and added
        // items and slides moved ones, which this stub skips.
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            dispatchChangeFinished(oldHolder, true);
            return false;
        }
        endAnimation(oldHolder);
        if (newHolder != null) {
            endAnimation(newHolder);
            // The new view starts where the old one was and invisible.
            newHolder.itemView.setTranslationX(-(toX - fromX));
            newHolder.itemView.setTranslationY(-(toY - fromY));
            newHolder.itemView.setAlpha(0.0f);
        }
        pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        if (pendingChanges.isEmpty()) {
            return;
        }
        ArrayList<ChangeInfo> batch = new ArrayList<>(pendingChanges);
        pendingChanges.clear();
        changesList.add(batch);
        for (ChangeInfo info : batch) {
            // All changes start together here, while DefaultItemAnimator, which the library's
            // animator follows, holds changes back until pending removals have run.
            animateChangeImpl(info);
        }
        batch.clear();
        changesList.remove(batch);
    }

    private void animateChangeImpl(ChangeInfo info) {
        View oldView = info.oldHolder == null ? null : info.oldHolder.itemView;
        View newView = info.newHolder == null ? null : info.newHolder.itemView;
        if (oldView != null) {
            ViewPropertyAnimator out = oldView.animate().setDuration(getChangeDuration());
            changeAnimations.add(info.oldHolder);
            out.translationX(info.toX - info.fromX).translationY(info.toY - info.fromY).alpha(0.0f)
                    .setListener(new ChangeAnimListener(this, info, out, oldView)).start();
        }
        if (newView != null) {
            ViewPropertyAnimator in = newView.animate();
            changeAnimations.add(info.newHolder);
            in.translationX(0.0f).translationY(0.0f).setDuration(getChangeDuration()).alpha(1.0f)
                    .setListener(new ChangeFadeListener(this, info, in, newView)).start();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo info = pendingChanges.get(i);
            if (info.oldHolder == item || info.newHolder == item) {
                pendingChanges.remove(i);
                finishUnstarted(info);
            }
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        for (ChangeInfo info : new ArrayList<>(pendingChanges)) {
            finishUnstarted(info);
        }
        pendingChanges.clear();
        // Cancelling runs each listener's end, which drops the holder from changeAnimations.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(changeAnimations)) {
            holder.itemView.animate().cancel();
        }
        changeAnimations.clear();
        dispatchAnimationsFinished();
    }

    private void finishUnstarted(ChangeInfo info) {
        if (info.oldHolder != null) {
            reset(info.oldHolder.itemView);
            dispatchChangeFinished(info.oldHolder, true);
        }
        if (info.newHolder != null) {
            reset(info.newHolder.itemView);
            dispatchChangeFinished(info.newHolder, false);
        }
    }

    private static void reset(View view) {
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override
    public boolean isRunning() {
        return !pendingChanges.isEmpty() || !changesList.isEmpty() || !changeAnimations.isEmpty();
    }

    /** Reports the end of all animations once nothing is pending or running. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
