/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each emitted value to
 * the stored function, and every type code leads to the same invoke call.
 */
package com.ixleto.live;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final int type;
    public final Function1 function;

    public FunctionConsumer(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        Function1 function = this.function;
        switch (type) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
