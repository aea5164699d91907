/*
 * Runs one of two deferred tasks on a lucky gift effect view, chosen by mode. Mode 0 puts the
 * pending message into the name field and makes that field selected and focusable. Any other mode
 * ends a drag, recomputes the drag limit and stores the view's current Y.
 */
package com.ixleto.live.widget.gift;

import android.widget.TextView;

import com.ixleto.live.common.cacha.CacheUtil;
import com.ixleto.live.databinding.WidgetLuckyGiftEffectBinding;

/**
 * 幸运礼物特效的延时任务
 */
public final class LuckyGiftEffectRunnable implements Runnable {
    public final int mode;

    public final LuckyGiftEffectView effectView;

    @Override
    public final void run() {
        switch (mode){
            case 0:
                WidgetLuckyGiftEffectBinding binding = effectView.getBinding();
                binding.tvName.setText(effectView.getPendingMessage());
                // 聚焦Name
                TextView tvName;
                tvName = binding.tvName;
                tvName.setSelected(true);
                tvName.setFocusable(true);
                tvName.setFocusableInTouchMode(true);
                break;
            default:
                effectView.setDraggingDown(false); // 允许下次拖拽
                effectView.updateBottomLimit();   // 更新拖拽下限
                // Y is cast to int before it goes to CacheUtil, so any fraction of a pixel is
                // dropped from the saved position.
                CacheUtil.INSTANCE.saveLuckyGiftEffectViewPosition((int) effectView.getY());
                break;
        }

    }

    public LuckyGiftEffectRunnable(LuckyGiftEffectView effectView, int mode) {
        this.mode = mode;
        this.effectView = effectView;
    }
}
