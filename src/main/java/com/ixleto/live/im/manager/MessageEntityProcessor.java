/*
 * Kotlin suspend shape: a MessageEntity goes in, and the resulting entity comes back as the return
 * value or through the continuation.
 */
package com.ixleto.live.im.manager;

import com.ixleto.live.im.db.entity.MessageEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MessageEntityProcessor {
    Object process(MessageEntity messageEntity, Continuation<? super MessageEntity> continuation);
}
