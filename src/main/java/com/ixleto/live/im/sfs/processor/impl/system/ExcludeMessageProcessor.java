/*
 * Claims every command in SingleMessageProcessor's command set and gives it no handling of its
 * own. process routes these messages through processArgument with a null handler instead of
 * handle.
 */
package com.ixleto.live.im.sfs.processor.impl.system;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.im.sfs.core.bean.DataArgument;
import com.ixleto.live.im.sfs.processor.impl.SingleMessageProcessor;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExcludeMessageProcessor extends AbstractExcludeMessageProcessor {
    public static final ExcludeMessageProcessor$Companion instance = new ExcludeMessageProcessor$Companion(null);
    /**
     * Taken once at class load from SingleMessageProcessor, so later changes to that set are not
     * seen unless it is the same mutable set.
     */
    public static final Set value = SingleMessageProcessor.instance.getCommands();

    @Override
    public final boolean accepts(int type, String command) {
        Intrinsics.checkNotNullParameter(command, "command");
        return ExcludeMessageProcessor.value.contains(command);
    }

    @Override
    public final Object handle(int type, String command, DataArgument dataArgument, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object process(int type, String command, DataArgument dataArgument, Continuation continuation) {
        return this.processArgument(type, dataArgument, null, continuation);
    }

    @Override
    public final int order() {
        // One below Integer.MAX_VALUE, so a descending sort by order() puts this processor ahead
        // of any other with a lower order.
        return 0x7FFFFFFE;
    }
}
