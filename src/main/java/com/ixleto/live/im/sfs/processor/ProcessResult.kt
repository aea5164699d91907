package com.ixleto.live.im.sfs.processor

import com.ixleto.live.im.sfs.processor.impl.CallEventMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.GameAccountChangeMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.GameResultMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.LevelAccountChangeMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.LevelUpMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.LiveEventMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.LuckyBagNoticeProcessor
import com.ixleto.live.im.sfs.processor.impl.NoticeEventMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.NoticeFloatMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.NoticeInviteMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.NoticePopMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.NoticeSuperHostMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.NoticeTaskMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.NoticeWindowMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.SeatPosition
import com.ixleto.live.im.sfs.processor.impl.system.PusherAckMessageProcessor

/**
 * What a processor reports for one event: [Handled] stops the chain (e.g. a duplicate already
 * seen), [Unhandled] lets the next processors see it.
 */
sealed interface ProcessResult {
    object Handled : ProcessResult, StopResult

    object Unhandled : ProcessResult

    companion object {
        /**
         * The app's own processors, ahead of the ones a mediator is given.
         */
        val processors: List<MessageProcessor>
            get() = listOf(
                PusherAckMessageProcessor(),
                CallEventMessageProcessor(),
                LiveEventMessageProcessor(),
                GameAccountChangeMessageProcessor(),
                GameResultMessageProcessor(),
                LevelAccountChangeMessageProcessor(),
                LevelUpMessageProcessor(),
                LuckyBagNoticeProcessor(),
                NoticeEventMessageProcessor(),
                NoticeFloatMessageProcessor(),
                NoticeInviteMessageProcessor(),
                NoticePopMessageProcessor(),
                NoticeSuperHostMessageProcessor(),
                NoticeTaskMessageProcessor(),
                NoticeWindowMessageProcessor(),
                // users' state changes (noticeStateChange) for the UserStateManager observers, and
                // the own user info's changes (noticeUserInfoChange)
                SeatPosition(0),
                SeatPosition(1),
            )
    }
}

/**
 * A result that ends the processor chain for the event.
 */
interface StopResult
