/*
 * Delivers every value set to each lifecycle-bound observer, not just the latest, by keeping a
 * queue per owner. setValue appends the value to each owner's queue before the normal dispatch.
 * The wrapped observer then drains its owner's queue in order, so values set while the owner was
 * inactive are replayed on resumption. Queues are dropped on ON_DESTROY.
 */
package com.ixleto.live.common.mvvm.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.LinkedList

/**
 * 可以让所有观察者都能收到所有事件消息。
 */
class SequentialLiveData<T> : MutableLiveData<T?>() {

    /**
     * Keyed by owner, so a second observe call for the same owner replaces its queue, discarding
     * anything still pending.
     */
    private val pendingObservers = HashMap<LifecycleOwner, LinkedList<T?>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        // 在注册观察者之前，将观察者信息存储到集合 pendingObservers
        pendingObservers[owner] = LinkedList()
        // Removing the queue on destroy stops setValue from filling queues for owners that will
        // never drain them.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) pendingObservers.remove(owner)
        })
        // A value set before observe is not in the new empty queue, so the initial dispatch of the
        // current value delivers nothing.
        super.observe(owner) {
            // 接收到事件后遍历集合，逐条调用 observer.onChanged 实现事件分发
            pendingObservers[owner]?.iterator()?.run {
                while (hasNext()) {
                    observer.onChanged(next())
                    remove()
                }
            }
        }
    }

    @MainThread
    override fun postValue(value: T?) {
        // Every value has to go through setValue so it is queued synchronously on the main thread.
        throw IllegalStateException("SequentialLiveData does not support postValue, please use setValue.")
    }

    @MainThread
    override fun setValue(value: T?) {
        // 将消息加入每个观察者的队列
        for (it in pendingObservers) {
            it.value.offer(value)
        }
        super.setValue(value)
    }
}
