/*
 * Handles the "success" command by reading its "ext" string and parsing it as JSON. It then runs
 * extAccountMessageProcessorHandle2 on that element within SfsRoomManager's shared coroutine scope
 * context. The caller suspends until that work finishes.
 */
package com.ixleto.live.im.sfs.processor.impl.system;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixleto.live.im.sfs.core.bean.DataArgument;
import com.ixleto.live.im.sfs.core.SfsRoomManager;
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor;
import com.smartfoxserver.v2.entities.data.SFSObject;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ExtAccountMessageProcessor extends AbstractMessageProcessor {

    @Override
    public final boolean accepts(int type, String command) {
        Intrinsics.checkNotNullParameter(command, "command");
        return Intrinsics.areEqual(command, "success");
    }

    @Override
    public final Object handle(int type, String command, DataArgument response, Continuation continuation) {
        SFSObject sfsData = response.getSfsData();
        String utfString;
        if (sfsData != null) {
            utfString = sfsData.getUtfString("ext");
        } else {
            utfString = null;
        }

        Unit unit = Unit.INSTANCE;
        // Missing SFS data or a missing "ext" field ends handling with Unit.
        if (utfString == null) {
            return unit;
        }
        // Malformed JSON makes parseString throw, and the exception propagates to the caller.
        JsonElement element = JsonParser.parseString(utfString);
        SfsRoomManager.instance.getClass();
        CoroutineScope scope = SfsRoomManager.scope;
        // withContext switches to the scope's context, which includes its dispatcher, and resumes
        // the caller only after the lambda returns.
        Object result = BuildersKt.withContext(scope.getCoroutineContext(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> {
            ExtAccountMessageProcessorHandle2Kt.extAccountMessageProcessorHandle2(element);
            return unit;
        }, continuation);
        // Returns the suspension marker while the switch is pending; otherwise the result is
        // always Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
    }
}
