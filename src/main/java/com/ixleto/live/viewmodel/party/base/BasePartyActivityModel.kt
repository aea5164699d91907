/*
 * Open subclass of BaseViewModel that adds no members or overrides.
 */
package com.ixleto.live.viewmodel.party.base

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

open class BasePartyActivityModel : BaseViewModel() {


}
