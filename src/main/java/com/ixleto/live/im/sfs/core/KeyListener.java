/*
 * Builds, once at class load, a static list of twenty message processor instances that handle
 * incoming server messages.
 */
package com.ixleto.live.im.sfs.core;

import com.ixleto.live.im.sfs.processor.MessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.AbstractLifecycleListenerDispatcher;
import com.ixleto.live.im.sfs.processor.impl.CallEventMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.GameAccountChangeMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.GameResultMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.LevelAccountChangeMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.LevelUpMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.LiveEventMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.NoticeEventMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.NoticeFloatMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.NoticeInviteMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.LuckyBagNoticeProcessor;
import com.ixleto.live.im.sfs.processor.impl.NoticePopupProcessor;
import com.ixleto.live.im.sfs.processor.impl.NoticeSuperEventProcessor;
import com.ixleto.live.im.sfs.processor.impl.NoticeTaskCompleteProcessor;
import com.ixleto.live.im.sfs.processor.impl.NoticePopupWindowProcessor;
import com.ixleto.live.im.sfs.processor.impl.SeatPosition;
import com.ixleto.live.im.sfs.processor.impl.system.ExcludeMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.system.ExtAccountMessageProcessor;
import com.ixleto.live.im.sfs.processor.impl.system.PusherAckMessageProcessor;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class KeyListener {

    /**
     * The list is in construction order, not priority order. Where priority matters,
     * LevelComparator mode 0 ranks processors by descending order(). SeatPosition appears twice:
     * mode 0 handles state change notices and mode 1 handles user info change notices. Each
     * processor is a single shared instance, so any state it holds lives as long as the class.
     */
    public static final List processors = CollectionsKt.listOf(new MessageProcessor[]{new ExcludeMessageProcessor(), new ExtAccountMessageProcessor(), new AbstractLifecycleListenerDispatcher(), new NoticePopupWindowProcessor(), new NoticeEventMessageProcessor(), new SeatPosition(0), new SeatPosition(1), new CallEventMessageProcessor(), new LiveEventMessageProcessor(), new PusherAckMessageProcessor(), new NoticeInviteMessageProcessor(), new NoticeFloatMessageProcessor(), new LevelUpMessageProcessor(), new NoticeTaskCompleteProcessor(), new NoticePopupProcessor(), new LuckyBagNoticeProcessor(), new GameAccountChangeMessageProcessor(), new LevelAccountChangeMessageProcessor(), new GameResultMessageProcessor(), new NoticeSuperEventProcessor()});
}
