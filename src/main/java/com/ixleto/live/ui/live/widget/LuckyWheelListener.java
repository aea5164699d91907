package com.ixleto.live.ui.live.widget;

import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean;

/**
 * The disk layout's listener: told when a spin has ended on a participant.
 */
public interface LuckyWheelListener {
    /**
     * @param bean      the participant the wheel stopped on
     * @param remaining the participants on the wheel, that one included
     */
    void onWheelResult(LuckyWheelActivePayloadBean bean, int remaining);
}
