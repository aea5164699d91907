/*
 * Holds the two event streams a screen watches to show or hide its loading dialog.
 */
package com.ixleto.live.common.mvvm.viewmodel

import com.ixleto.live.common.mvvm.livedata.EventLiveData

class UiLoadingChange {

    // 显示loading弹窗
    val showDialog by lazy { EventLiveData<UiChangeState>() }

    // 关闭loading弹窗
    val dismissDialog by lazy { EventLiveData<Long>() }
}
