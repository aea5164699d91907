package com.ixleto.live.manager;

import io.reactivex.functions.Function;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function1;

/**
 * The type picks the cast: 0 expects the function to return a Response, and any other value
 * expects a Flowable (for flatMap).
 */
public final class ResponseMapper2 implements Function {
    public final int type;
    public final Function1 function;

    public ResponseMapper2(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.type;
        Function1 fn = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                // A wrong result type throws ClassCastException inside the Rx chain.
                return (Response) fn.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (Flowable) fn.invoke(obj);
        }
    }
}
