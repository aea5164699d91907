/*
 * Defines how a message handler filters, handles and ranks incoming typed commands.
 */
package com.ixleto.live.im.sfs.processor;

import com.ixleto.live.im.sfs.core.bean.DataArgument;

import kotlin.coroutines.Continuation;

public interface MessageProcessor {
    boolean accepts(int type, String command);

    Object process(int type, String command, DataArgument argument, Continuation obj);

    int order();
}
