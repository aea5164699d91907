/*
 * Handles taps on the end-of-call label lists of PayCallEndActivity. With mode 0, the tapped
 * position indexes the activity's mAdapter data, and that label is copied into the selection held
 * by labelAdapter. The copy is made only if the selection has room and doesn't already hold that
 * label. With any other mode, the position indexes the selection itself and that entry is removed.
 * Both modes change the activity's adapters directly and keep no state of their own.
 */
package com.ixleto.live.ui.live.activity.end.call;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.adapter.CallLabelAdapter;
import com.ixleto.live.resp.back_resp.CallLabelRespItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CallLabelClickListener implements OnItemClickListener {
    // 0: add the clicked label to the selection, otherwise remove the clicked selected label
    public final int mode;
    public final PayCallEndActivity activity;

    public CallLabelClickListener(PayCallEndActivity payCallEndActivity, int mode) {
        this.mode = mode;
        activity = payCallEndActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // The selection is capped at two labels: a label is added only while the selection
                // holds 0 or 1, so a tap with two already chosen does nothing.
                if (activity.getLabelAdapter().getData().size() < 2) {
                    boolean exist = false;
                    Iterator<CallLabelRespItem> iterator = activity.getLabelAdapter().getData().iterator();
                    while (iterator.hasNext()) {
                        CallLabelRespItem next = iterator.next();
                        // The whole selection is scanned, and one match on the tapped label is
                        // enough to mark it as already chosen.
                        if (next.getLabel() == activity.getMAdapter().getData().get(position).getLabel()) {
                            exist = true;
                        }
                    }
                    if (!exist) {
                        activity.getLabelAdapter().addData(activity.getMAdapter().getData().get(position));
                    }
                }
            }
            break;
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // removeAt drops the entry from labelAdapter's data and refreshes that list, so a
                // tap on any selected label deselects it.
                activity.getLabelAdapter().removeAt(position);
            }
            break;
        }
    }
}
