/*
 * Item-click handler shared by two header views. The mode picks whether the container is a
 * LiveHeaderView or a RoomHeaderView, and a click builds that view's action from the clicked
 * position and the given Function2 listener. Each branch runs the action only when more than 500
 * ms have passed since the last accepted click, and both read one static timestamp.
 */
package com.ixleto.live.ui.live.widget;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ConsumeItemClickListener implements OnItemClickListener {

    public final Function2 listener;

    /**
     * Mode 0 means the container is a LiveHeaderView; any other value means a RoomHeaderView.
     */
    public final int mode;

    public final ViewGroup container;

    public ConsumeItemClickListener(ViewGroup viewGroup, Function2 function2, int mode) {
        this.mode = mode;
        this.container = viewGroup;
        this.listener = function2;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int mode = this.mode;
        Function2 listener = this.listener;
        ViewGroup container = this.container;
        switch (mode) {
            case 0: {
                // This cast throws ClassCastException if the container passed in is not a
                // LiveHeaderView.
                LiveHeaderView liveHeaderView = (LiveHeaderView) container;
                int defaultIndex = LiveHeaderView.defaultIndex;
                Intrinsics.checkNotNullParameter(liveHeaderView, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                LiveHeaderView$setOnConsumeItemClickListener$1$1 action = new LiveHeaderView$setOnConsumeItemClickListener$1$1(liveHeaderView, position, listener);
                // Ignore clicks within 500 ms of the previous one.
                long currentTimeMillis = System.currentTimeMillis();
                // LastClickTime.millis is one static field, so a click in either mode, or anywhere
                // else that uses it, closes the window for both. For example, with the last
                // accepted click at 1000 ms, a click at 1400 gives 400 and is dropped, and a click
                // at 1501 gives 501 and runs.
                if (currentTimeMillis - io.grpc.internal.LastClickTime.millis > 500) {
                    action.invoke();
                    // The stamp moves only when the action runs, so dropped clicks do not lengthen
                    // the wait.
                    io.grpc.internal.LastClickTime.millis = currentTimeMillis;
                }

                break;
            }

            default: {
                RoomHeaderView roomHeaderView = (RoomHeaderView) container;
                int defaultValue = RoomHeaderView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(roomHeaderView, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                RoomHeaderView$setOnConsumeItemClickListener$1$1 action = new RoomHeaderView$setOnConsumeItemClickListener$1$1(roomHeaderView, position, listener);
                long currentTimeMillis = System.currentTimeMillis();
                // This is the same debounce against the same shared stamp, applied to the
                // RoomHeaderView action.
                if (currentTimeMillis - io.grpc.internal.LastClickTime.millis > 500) {
                    action.invoke();
                    io.grpc.internal.LastClickTime.millis = currentTimeMillis;
                }

                break;
            }
        }
    }
}
