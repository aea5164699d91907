/*
 * Initializer wrapper that adds the managed ResettableLazy to the LinkedList held in manager.b,
 * locking on that list, and then returns the result of the managed initializer.
 */
package com.ixleto.live.common.util

import java.util.LinkedList

internal class ResettableLazyMakeInitBlock1(private val managed: ResettableLazy) :
    () -> Any? {
    override fun invoke(): Any? {
        val manager: android.support.v4.media.session.i = managed.manager
        // 将自身登记到管理器的列表中
        synchronized(manager.b as LinkedList<*>) {
            (manager.b as LinkedList<Any?>).add(managed)
        }
        return managed.initializer()
    }
}
