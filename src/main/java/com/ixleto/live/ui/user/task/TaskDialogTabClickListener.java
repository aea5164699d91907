/*
 * Tab click listener for TaskCenterDialogFragment, shaped like the task center fragment's tabs.
 * caseIndex 0 shows dayRecyclerLl and clears isTodayTab, and any other value shows recycler and
 * sets it. Both branches swap the two title images and end with updateClaimButton rather than a
 * list refresh. Neither touches the title text colour.
 */
package com.ixleto.live.ui.user.task;

import android.view.View;

import com.ixleto.live.R;

public final class TaskDialogTabClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TaskCenterDialogFragment fragment;

    public TaskDialogTabClickListener(TaskCenterDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // right tab: show the daily list
                fragment.isTodayTab = false;
                // getBinding() is called on each click, so the listener works with whatever
                // binding the fragment holds at that moment.
                fragment.getBinding().recycler.setVisibility(View.GONE);
                fragment.getBinding().dayRecyclerLl.setVisibility(View.VISIBLE);
                fragment.getBinding().taskTitleRightImg
                        .setImageResource(R.drawable.task_today_title_half);
                fragment.getBinding().taskTitleLeftImg
                        .setImageResource(R.drawable.task_no_selected_left);
                // The flag is updated before the refresh so updateClaimButton can read which tab is
                // now shown.
                fragment.updateClaimButton();
                return;
            }
            default: {
                // left tab: show the main list
                fragment.isTodayTab = true;
                fragment.getBinding().recycler.setVisibility(View.VISIBLE);
                fragment.getBinding().dayRecyclerLl.setVisibility(View.GONE);
                fragment.getBinding().taskTitleRightImg
                        .setImageResource(R.drawable.task_no_selected_right);
                fragment.getBinding().taskTitleLeftImg
                        .setImageResource(R.drawable.task_today_achor_half);
                // Called only once the flag is true, the same order as in case 0.
                fragment.updateClaimButton();
                return;
            }
        }
    }
}
