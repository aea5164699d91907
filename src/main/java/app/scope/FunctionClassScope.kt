/*
 * Builds the function list for a function class scope by branching on the containing descriptor's
 * h value: each of two recognized singletons gives a one-element list, and any other value gives
 * an empty list.
 */
package app.scope

import app.lb.FunctionTypeFactory
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.h_2
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * 函数类作用域：根据函数类的kind生成对应的函数（两种kind之外返回空列表）
 */
class FunctionClassScope constructor(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : h_2(storageManager, containingClass) {

    override fun h(): List<*>? {
        val functionClass: FunctionClassDescriptor = b as FunctionClassDescriptor
        return if (functionClass.h == AudioPlayer.INSTANCE) {
            // The boolean passed to FunctionTypeFactory.create is the only difference between the
            // two branches: false here, true below.
            listOf(FunctionTypeFactory.create(functionClass, false))
        } else if (functionClass.h == DispatchTouchEventListener.INSTANCE) {
            listOf(FunctionTypeFactory.create(functionClass, true))
        } else {
            emptyList<Any>()
        }
    }

}
