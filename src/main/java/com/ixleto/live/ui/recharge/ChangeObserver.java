package com.ixleto.live.ui.recharge;

import androidx.lifecycle.Observer;

import com.ixleto.live.ui.redbag.fragment.RedBagRecordFragment;
import com.ixleto.live.ui.set.AccountBindActivity;
import com.ixleto.live.ui.set.BindGmailActivity;
import com.ixleto.live.ui.set.BindPhoneActivity;
import com.ixleto.live.ui.set.FeedbackSuggestionActivity;
import com.ixleto.live.ui.set.SettingActivity;
import com.ixleto.live.ui.user.ActCenterActivity;
import com.ixleto.live.ui.user.InfoUserActivity;
import com.ixleto.live.ui.user.MyRoomListActivity;
import com.ixleto.live.ui.user.SearchUserActivity;
import com.ixleto.live.ui.user.super_host.SuperHostUpgradeActivity;
import com.ixleto.live.ui.user_space.GiftDetailActivity;
import com.ixleto.live.ui.user_space.GiftReceivedActivity;
import com.ixleto.live.ui.user_space.LikeActivity;
import com.ixleto.live.ui.user_space.UserNameplateActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

// Every type forwards the changed value to the wrapped callback; the type only tells which screen created it.
public final class ChangeObserver implements Observer {
    public final int type;
    public final Function1 callback;

    public ChangeObserver(int i, Function1 valueCallback2) {
        this.type = i;
        this.callback = valueCallback2;
    }

    @Override
    public final void onChanged(Object obj) {
        // All branches behave the same; adding a type needs no new case, since default forwards
        // the value too.
        switch (this.type) {
            case 0: {
                // Fails fast with an exception if the observer was built with a null callback,
                // before any value is forwarded.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // The value is passed through unchanged, including null if the LiveData emits
                // null.
                this.callback.invoke(obj);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 4: {
                // Reading a static field of the creating screen forces that class to be
                // initialized before the callback runs.
                int defaultIndex = RedBagRecordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 5: {
                int defaultType = AccountBindActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 6: {
                int defaultType = AccountBindActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 7: {
                int defaultType = AccountBindActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 8: {
                int defaultType = AccountBindActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 9: {
                int defaultCode = BindGmailActivity.DEFAULT_CODE2;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 10: {
                int defaultCode = BindPhoneActivity.DEFAULT_CODE3;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 11: {
                int defaultCode = BindPhoneActivity.DEFAULT_CODE3;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 12: {
                int defaultCode = BindPhoneActivity.DEFAULT_CODE3;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 14: {
                int initFlag = SettingActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 15: {
                int initFlag = SettingActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 16: {
                int initFlag = SettingActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 17: {
                int initFlag = SettingActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 18: {
                int defaultTab = ActCenterActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 19: {
                int requestCode = InfoUserActivity.requestCode;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 20: {
                int requestCode = InfoUserActivity.requestCode;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 21: {
                int defaultIndex = MyRoomListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 22: {
                int defaultTab = SearchUserActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 23: {
                int defaultTab = SearchUserActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            // Types above 28 fall here and still forward the value, so an unknown type is never
            // silently dropped.
            default: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
        }
    }
}
