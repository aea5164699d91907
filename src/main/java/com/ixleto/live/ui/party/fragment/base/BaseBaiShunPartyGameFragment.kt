package com.ixleto.live.ui.party.fragment.base

import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

/**
 * 百顺游戏基类
 **/
abstract class BaseBaiShunPartyGameFragment<VM : BaseViewModel, VB : ViewBinding>: BasePartyFragment<VM, VB>() {

}
