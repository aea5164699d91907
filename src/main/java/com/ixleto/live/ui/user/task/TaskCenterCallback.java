package com.ixleto.live.ui.user.task;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.viewmodel.TaskCenterViewModel;

import listener.EditConfirmListener;

/**
 * Target description edit confirmation. Index 0 expects a TaskCenterDialogFragment and any other index a
 * TaskCenterFragment; a mismatch throws ClassCastException.
 */
public final class TaskCenterCallback implements EditConfirmListener {
    public final int caseIndex;
    public final BaseVbFragment fragment;

    public TaskCenterCallback(BaseVbFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(String str) {
        // The LiveData value is set before the update request, so the new description shows at once
        // whatever the request's outcome. The two branches differ only in the fragment type.
        switch (caseIndex) {
            case 0: {
                BaseVmFragment dialogFragment = (TaskCenterDialogFragment) fragment;
                ((TaskCenterViewModel) dialogFragment.getViewModel()).getTargetDescription().setValue(str);
                ((TaskCenterViewModel) dialogFragment.getViewModel()).requestUpdateTargetDescription(str);
                return;
            }
            default: {
                BaseVmFragment centerFragment = (TaskCenterFragment) fragment;
                ((TaskCenterViewModel) centerFragment.getViewModel()).getTargetDescription().setValue(str);
                ((TaskCenterViewModel) centerFragment.getViewModel()).requestUpdateTargetDescription(str);
                return;
            }
        }
    }
}
