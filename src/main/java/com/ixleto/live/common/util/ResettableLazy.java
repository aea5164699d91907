/*
 * Serves a delegated property's value from a Kotlin Lazy built with the chosen thread-safety mode
 * around an init block tied to this object. The current Lazy is kept in a volatile field, and
 * getValue always reads through it.
 */
package com.ixleto.live.common.util;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.y_2;

public final class ResettableLazy implements Resettable {
    public volatile Lazy lazyValue;
    public final LazyThreadSafetyMode mode;
    public final android.support.v4.media.session.i lock;
    public final Function0 init;

    public ResettableLazy(android.support.v4.media.session.i lock, LazyThreadSafetyMode mode, Function0 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        this.lock = lock;
        this.mode = mode;
        this.init = init;
        // createLazy reads mode and captures this, so it must run after mode and init are
        // assigned.
        this.lazyValue = createLazy();
    }

    public final Object getValue(y_2 property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.lazyValue.getValue();
    }

    public final Lazy createLazy() {
        ResettableLazy$makeInitBlock$1 initBlock = new ResettableLazy$makeInitBlock$1(this);
        return LazyKt.lazy(this.mode, initBlock);
    }

}
