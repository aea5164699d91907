/*
 * Holds one process-wide on/off flag and a static set of listeners. observe adds a host and
 * registers a lifecycle observer for it, and setEnabled changes the flag and calls each listener
 * only when the value actually changes. The flag starts false.
 */
package com.ixleto.live.utils;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局开关状态
 * 
 * 状态变化时通知所有已订阅的监听器。
 */
public abstract class TaskRedProxy {
    /** 开关状态 */
    public static boolean enabled;

    /** 开关状态监听器列表 */
    public static final Set<MoreRedListener> listeners = Build.VERSION.SDK_INT >= 24
            ? ConcurrentHashMap.newKeySet()
            : Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * 订阅开关状态变化
     * 
     * @param owner 绑定生命周期的宿主
     * @param host 接收回调的监听器
     */
    public static void observe(LifecycleOwner owner, MoreRedListener host) {
        // The set ignores a second add of the same host, but each call registers a new lifecycle
        // observer, so observing one host twice attaches two observers.
        Intrinsics.checkNotNullParameter(owner, "owner");
        
        // 添加到监听器列表
        listeners.add(host);
        
        // 添加到监听器列表（重复添加，已存在则忽略）
        listeners.add(host);
        
        // 添加生命周期观察者
        owner.getLifecycle().addObserver(new TaskRedProxy$observe$1(owner, host));
    }

    /**
     * 设置开关状态
     * 
     * 仅在状态发生变化时通知监听器。
     * 
     * @param value true：开启，false：关闭
     */
    public static void setEnabled(boolean value) {
        // 状态未变化，直接返回
        if (enabled == value) {
            // Because of this check, a first setEnabled(false) notifies nobody, as the flag
            // already starts false.
            return;
        }
        
        // 更新开关状态
        enabled = value;
        
        // 通知所有监听器开关状态已变化
        for (MoreRedListener host : listeners) {
            // Listeners run one after another on the caller's thread; the concurrent set lets
            // observe add hosts during this loop without an exception.
            host.onStateChanged(value);
        }
    }
}
