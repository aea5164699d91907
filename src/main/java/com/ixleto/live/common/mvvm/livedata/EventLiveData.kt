/*
 * Gives UnPeekLiveData a local type name, adding no members or overrides of its own.
 */
package com.ixleto.live.common.mvvm.livedata

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>()
