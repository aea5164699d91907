/*
 * Shows a bottom popup that lists the skins for one room in a three-column grid and lets the user
 * switch between them. onCreate binds the layout, wires the clicks and asks the view model to load
 * the room's themes. When they arrive, a built-in default entry is added at the top of the list. A
 * tap on an item sends a themeUse request. Only its success callback changes the local useStatus
 * flags and refreshes the affected rows, so a failed request leaves the grid unchanged.
 */
package com.ixleto.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.RoomSkinAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.DialogRoomSkinBinding
import com.ixleto.live.net.getUserService
import com.ixleto.live.resp.back_resp.UserRoomThemeVo
import com.ixleto.live.resp.go_resp.UserRoomThemeUseRequest
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * The popup is built only through this multi-argument constructor, so the lint rule about view
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class RoomSkinDialog(context: Context, val mViewModel: BaseViewModel, val mRoomId: String) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_skin
    }


    private val mAdapter by lazy { RoomSkinAdapter() }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogRoomSkinBinding

    override fun onCreate() {
        mBinding = DialogRoomSkinBinding.bind(popupImplView)

        mBinding.skinRecycler.let {
            it.adapter = mAdapter
            // Without an item animator, notifyItemChanged redraws a row in place with no change
            // animation.
            it.itemAnimator = null
            it.layoutManager = GridLayoutManager(it.context, 3, RecyclerView.VERTICAL, false)
        }
        mBinding.closeImg.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.ivWhat.setOnSingleClick(500) {
            RoomSkinDetailDialog.show(context)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Position 0 is always the default entry that the load callback inserts, not a theme
            // from the server.
            if (position == 0) {
                // Selecting the default entry switches off the skin currently in use
                val enableIndex = mAdapter.data.indexOfFirst {
                    CommonUtils.isFlagTrue(it.useStatus)
                }
                // When no entry is flagged, there is no active skin to switch off, so no request
                // is sent.
                if (enableIndex == -1) return@setOnItemClickListener
                val enabledItem = mAdapter.getItemOrNull(enableIndex) ?: return@setOnItemClickListener
                // The request names the skin being switched off, with status 0, rather than the
                // default entry.
                mViewModel.request({ getUserService().themeUse(UserRoomThemeUseRequest(enabledItem.name, 0, mRoomId)) }, {
                    enabledItem.useStatus = 0
                    mAdapter.notifyItemChanged(enableIndex)
                    //改变标记位
                    item.useStatus = 1
                    mAdapter.notifyItemChanged(position)
                }, {
                })
            } else {
                // Tapping an activated skin that is already in use does nothing.
                if (item.activated) {
                    if (!CommonUtils.isFlagTrue(item.useStatus)) {
                        mViewModel.request({ getUserService().themeUse(UserRoomThemeUseRequest(item.name, 1, mRoomId)) }, {
                            //关闭其他已开启的item
                            val enableIndexLocal = mAdapter.data.indexOfFirst {
                                CommonUtils.isFlagTrue(it.useStatus)
                            }
                            if (enableIndexLocal != -1) {
                                mAdapter.getItemOrNull(enableIndexLocal)?.useStatus = 0
                                mAdapter.notifyItemChanged(enableIndexLocal)
                            }
                            //改变标记位
                            item.useStatus = 1
                            mAdapter.notifyItemChanged(position)
                            ToastUtils.show(StringUtils.getString(string.skin_change_success))
                        }, {
                        })
                    }
                } else {
                    // Items that are not activated offer the VIP dialog instead, with the item
                    // name after "VIP" in the title.
                    val title = StringUtils.getString(string.vip_four_level_open_background, "VIP${item.name}")
                    OpenVipDialog.show(context, title, roomId = mRoomId)
                }
            }
        }
        mViewModel.request({ getUserService().getRoomThemes(mRoomId) }, { result ->
            // A reply without a body changes nothing.
            val resp = result ?: return@request
            mBinding.widgetLoading.visibility = View.GONE
            mBinding.widgetEmpty.visibility = View.GONE
            //先找到正在用的道具
            val enableIndex = resp.list.indexOfFirst {
                CommonUtils.isFlagTrue(it.useStatus)
            }
            val data = resp.list.toMutableList()
            // The default entry is in use when no other skin is
            val defaultItem = UserRoomThemeVo(true, null, "", "", if (enableIndex == -1) 1 else 0)
            data.add(0, defaultItem)
            mAdapter.setList(data)
        }, {
            // On a failed load, the empty view replaces the loading view and the grid stays empty.
            mBinding.widgetLoading.visibility = View.GONE
            mBinding.widgetEmpty.visibility = View.VISIBLE
        })

    }

    companion object {
        fun show(context: Context, mViewModel: BaseViewModel, roomId: String) {
            PopupInfo().apply {
                // Lets the user drag the bottom popup.
                enableDrag = true
            }.let {
                RoomSkinDialog(context, mViewModel, roomId).apply { popupInfo = it }.show()
            }

        }
    }
}
