package com.ixleto.live.common.util;

import java.util.function.Function;

import functions.ValueCallback2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a ValueCallback2 to java.util.function.Function and returns its result unchanged.
 */
public final class FunctionAdapter implements Function {
	public final ValueCallback2 function;

	public FunctionAdapter(ValueCallback2 function) {
		this.function = function;
	}

	@Override
	public final Object apply(Object obj) {
		Intrinsics.checkNotNullParameter(this.function, "$tmp0");
		return this.function.invoke(obj);
	}
}
