/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.ixleto.live.viewmodel.message

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

class MessageStrangerViewModel : BaseViewModel() {

}
