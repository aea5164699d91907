/*
 * Lifecycle observer that removes one peer's id, as a string key, from ImMessageManager.activeKeys
 * when its owner is destroyed; other events are ignored.
 */
package com.ixleto.live.im.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 单聊对话
 * 生命周期销毁时移除对应的用户
 */
class SingleUserObserver(private val userId: Long) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ImMessageManager.activeKeys.remove(userId.toString())
        }
    }
}
