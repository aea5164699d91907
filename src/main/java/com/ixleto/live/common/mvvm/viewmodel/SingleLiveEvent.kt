/*
 * LiveData that delivers each set value at most once, to whichever wrapped observer runs first.
 * setValue raises an atomic pending flag. Each observer's wrapper clears it with compareAndSet,
 * and only the one that succeeds forwards the value. Other observers, and later re-dispatches such
 * as on re-activation, see nothing.
 */
package com.ixleto.live.common.mvvm.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixleto.live.common.util.logError
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData的变体，仅在active时通知单个数据更新。
 * 类似于Event包裹，目的：在一个观察者接收到数据通知之后其他观察者不会再接收到通知。
 */
class SingleLiveEvent<T> : MutableLiveData<T?>() {
    companion object

    /**
     * Stays true until some observer consumes the value, so a value set with no active observer
     * reaches the next one that becomes active.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        // Only logs; the extra observer is still registered but competes for the same single
        // delivery.
        if (hasActiveObservers()) {
            logError("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // 包裹了一层
        super.observe(owner) {
            if (pending.compareAndSet(true, false)) {
                // 仅接收变化一次
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun postValue(value: T?) {
        // 不允许从后台线程调用 postValue
        throw IllegalStateException("SingleLiveEvent does not support postValue, please use setValue.")
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue because dispatch to observers happens synchronously inside
        // that call.
        pending.set(true)
        super.setValue(value)
    }
}
