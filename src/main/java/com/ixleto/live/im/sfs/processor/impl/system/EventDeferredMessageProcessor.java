/*
 * Completes waiting deferreds when a roomJoin or userExitRoom event arrives. The creator supplies
 * a shared map from command to lists of EventWrapper, each holding a message type, an optional
 * condition and a deferred. handle walks the list for the incoming command and completes every
 * deferred whose type and condition match, handing it the response.
 */
package com.ixleto.live.im.sfs.processor.impl.system;

import com.ixleto.live.im.sfs.core.bean.DataArgument;
import com.ixleto.live.im.sfs.core.bean.DataArgumentKt;
import com.ixleto.live.im.sfs.core.bean.EventWrapper;
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor;
import com.ixleto.live.utils.UserIdHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import sfs2x.client.entities.SFSRoom;

public final class EventDeferredMessageProcessor extends AbstractMessageProcessor {

    /**
     * Only these two commands are accepted; all others go to other processors.
     */
    public static final List commands;

    /**
     * Owned by the creator and read here without copying, so waiters it adds later are seen on the
     * next event. Entries are not removed here.
     */
    public final ConcurrentHashMap eventMap;

    static {
        commands = CollectionsKt.listOf(new String[]{"roomJoin", "userExitRoom"});
    }

    public EventDeferredMessageProcessor(ConcurrentHashMap concurrentHashMap) {
        super();
        this.eventMap = concurrentHashMap;
    }

    @Override
    public final boolean accepts(int type, String command) {
        Intrinsics.checkNotNullParameter(command, "command");
        return commands.contains(command);
    }

    @Override
    public final Object handle(int type, String command, DataArgument response, Continuation continuation) {
        // When no one waits for this command, the event is ignored.
        Iterable valList = (List) this.eventMap.get(command);
        Unit unit = Unit.INSTANCE;
        if (valList == null) {
            return unit;
        }
        // All matching waiters are completed, not just the first, so several callers can await the
        // same join.
        for (EventWrapper next : (Iterable<EventWrapper>) valList) {
            // The wrapper's type must equal the incoming message type exactly.
            if (next.getType() == type) {
                // A waiter without a condition accepts any response of the right type.
                if (next.getCondition() == null) {
                    next.getDeferred().complete(response);
                    continue;
                }
                UserIdHolder condition = (UserIdHolder) next.getCondition();
                condition.getClass();
                Intrinsics.checkNotNullParameter(response, "it");
                SFSRoom room = response.getRoom();
                // Without a room the event always matches; otherwise the room id must be the awaited one.
                boolean matches;
                if (room != null) {
                    Long roomId = DataArgumentKt.getRoomId(room);
                    // For example, room id 42 completes a waiter whose condition holds 42 but
                    // skips one holding 43. A room whose id can't be read never matches.
                    matches = roomId != null && roomId.longValue() == condition.userId;
                } else {
                    matches = true;
                }
                if (matches) {
                    next.getDeferred().complete(response);
                }
            }
        }
        return unit;
    }
}
