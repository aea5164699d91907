/*
 * Handles two push notices, with the variant picked by mode. Mode 0 reads a state change notice
 * from the SFS payload, builds a PusherNoticeMessage and hands it to UserStateManager, possibly
 * suspending the calling coroutine. Any other mode treats the notice as a signal and only posts an
 * event bus action.
 */
package com.ixleto.live.im.sfs.processor.impl;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.adapter.ErrorHandler2;
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage;
import com.ixleto.live.im.sfs.core.bean.DataArgument;
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor;
import com.ixleto.live.manager.UserStateManager;
import com.smartfoxserver.v2.entities.data.ISFSObject;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SeatPosition extends AbstractMessageProcessor {

    // 0 handles state change notices, anything else user info change notices.
    public final int mode;

    public SeatPosition(int i) {
        this.mode = i;
    }

    @Override
    public final boolean accepts(int type, String command) {
        // Only the command decides acceptance; the numeric type is ignored.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(command, "command");
                return Intrinsics.areEqual(command, "noticeStateChange");
            default:
                Intrinsics.checkNotNullParameter(command, "command");
                return Intrinsics.areEqual(command, "noticeUserInfoChange");
        }
    }

    @Override
    public final Object handle(int type, String command, DataArgument argument, Continuation continuation) {
        Object result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // A notice without SFS data is skipped and returns Unit.
                ISFSObject sfsData = argument.getSfsData();
                if (sfsData != null) {
                    // msgId, type and content are required. A missing one throws
                    // NullPointerException with the field's name instead of building a partial
                    // message.
                    String utfString = sfsData.getUtfString("msgId");
                    if (utfString == null) {
                        throw new NullPointerException("NoticeMessage msgId is null");
                    }
                    Long messageType = sfsData.getLong("type");
                    if (messageType == null) {
                        throw new NullPointerException("NoticeMessage type is null");
                    }
                    String utfString2 = sfsData.getUtfString("content");
                    if (utfString2 == null) {
                        throw new NullPointerException("NoticeMessage content is null");
                    }
                    // tranContent and needAck are optional and pass through as null when absent.
                    String tranContent = sfsData.getUtfString("tranContent");
                    Boolean needAck = sfsData.getBool("needAck");
                    PusherNoticeMessage message = new PusherNoticeMessage(utfString, messageType.longValue(), utfString2, tranContent, needAck);
                    // dispatchEvent is a suspending call that shares this coroutine's
                    // continuation.
                    Object obj = UserStateManager.INSTANCE.dispatchEvent(message, continuation);
                    // Only the COROUTINE_SUSPENDED marker is passed back, so the caller knows to
                    // wait. Any other result is dropped in favour of Unit.
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = obj;
                    }
                }
                return result;
            default:
                // A user info change carries no payload here; it only posts action 100102 on the
                // event bus.
                ErrorHandler2.INSTANCE.postAction(100102, null, 126, EventBus.getDefault());
                return result;
        }
    }
}
