/*
 * Callback contract for view model events: a room entry with its numeric id, and access to a raw
 * MutableLiveData.
 */
package com.ixleto.live.viewmodel.listeners;

import androidx.lifecycle.MutableLiveData;

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;

public interface BaseViewModelListener {

    void onRoomEntered(BaseViewModel viewModel, long roomId);

    MutableLiveData getLiveData();
}
