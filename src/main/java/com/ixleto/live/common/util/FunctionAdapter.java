/*
 * Lets a Kotlin lambda be passed wherever java.util.function.Function is expected.
 */
package com.ixleto.live.common.util;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to java.util.function.Function and returns its result unchanged.
 */
public final class FunctionAdapter implements Function {
	public final Function1 function;

	public FunctionAdapter(Function1 function) {
		this.function = function;
	}

	@Override
	public final Object apply(Object obj) {
		// A null function fails here at call time, not at construction, before invoke is reached.
		Intrinsics.checkNotNullParameter(this.function, "$tmp0");
		return this.function.invoke(obj);
	}
}
