/*
 * Singleton coroutine context element that sits in a context under one shared static key. fold
 * hands the element itself to the operation. Lookup and removal by key go through ViewListUtils,
 * and plus uses the standard CoroutineContext combination.
 */
package com.ixleto.live.im.manager;

import account.UserSession;

import kotlin.jvm.internal.Intrinsics;

import coroutine.ViewListUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ImCoroutineElement implements CoroutineContext.Element {
    public static final ImCoroutineElement instance = new ImCoroutineElement();

    /**
     * This is the key returned by getKey. Because it is static, every lookup of this element must
     * use this same instance.
     */
    public static final UserSession key = new UserSession();

    @Override
    public final Object fold(Object obj, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // This is a single-element fold: the operation runs once, with the accumulator and this
        // element.
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key2) {
        CoroutineContext.Element elementA;
        elementA = ViewListUtils.get(this, key2);
        return elementA;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key2) {
        return ViewListUtils.minusKey(this, key2);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
