/*
 * Advances a gift's displayed count by one each time a count animation ends, then picks what runs
 * next: a posted view action, another number animation, or a delayed end run launched on an IO
 * coroutine scope. The view and the gift bean are shared state, and nowNum is changed here and
 * read back on the next end.
 */
package com.ixleto.live.widget.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.resp.bean.GiftNeedBean;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GiftCountAnimatorListener2 extends AnimatorListenerAdapter {
    public final LiveGiftItemView view;
    public final GiftNeedBean giftBean;

    public GiftCountAnimatorListener2(LiveGiftItemView view, GiftNeedBean giftBean) {
        this.view = view;
        this.giftBean = giftBean;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        
        LiveGiftItemView view = this.view;
        GiftNeedBean giftBean = this.giftBean;
        
        // 处理数字更新逻辑
        if (view.onNumListener != null) {
            view.onNumListener.invoke();
        }
        
        // The count goes up only while nowNum differs from endNum, so a count already at its end
        // stays put; e.g. nowNum 4 and endNum 6 becomes 5.
        int count = giftBean.getNowNum();
        if (count != giftBean.getEndNum()) {
            int nowNum = giftBean.getNowNum();
            giftBean.setNowNum(nowNum + 1);
        }
        
        int currentCount = giftBean.getNowNum();
        int totalCount = giftBean.getEndNum();
        
        // 更新UI显示
        view.getMBinding().layoutGiftCount.setText("×"+currentCount+" ");
        
        // With fewer than 10 steps left and the count still below the total, e.g. 5 of 12 (a gap
        // of 7), a PostedViewAction for this view with 25 is posted to the root view.
        if ((totalCount - currentCount) < 10 && currentCount < totalCount) {
            view.getMBinding().getRoot().post(new androidx.constraintlayout.helper.widget.PostedViewAction(view, 25));
            }
        else
        {
            // A gap of exactly 10 lands in the else branch, as does a count at or past the total,
            // so only gaps above 10 restart the number animation.
            if ((totalCount - currentCount) > 10) {
                view.startNumberAnimation();
            }
            else
            {
                // 停留一段时间后结束
                boolean isOpen = view.animationProxy!= null && !CollectionUtils.isEmpty(view.animationProxy.pendingMessages);
                // The hold before startEnd is 1000 ms when the animation proxy has pending
                // messages and 3000 ms otherwise; the launched job is kept in animationScope.
                long time = isOpen? 1000L : 3000L;
                view.animationScope = BuildersKt.launch(CoroutineScopeManager.getIoScope2(),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> view.startEnd(time, new ScaleAnimationEndCallback(view), continuation));
            }
        }
    }
}
