/*
 * Builds a room-management panel with three five-column tile grids (room, member and user actions)
 * from the fragment's arguments, and opens a popup or dialog for each tile that is tapped.
 * initView fills the three adapters and shows a section only if its adapter has tiles. All three
 * click listeners send the tapped item to onItemClick, which chooses the action by item.type and
 * then calls dismiss, which only forwards to the dismissCallback the host has set. Most actions
 * take the top activity from ActivityUtils and borrow its viewModel, so that activity must be a
 * BaseVmActivity. The lock action also updates the lock tile in the room adapter when the lock
 * popup reports a new state.
 */
package com.ixleto.live.ui.party.fragment.roomInfo

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ixleto.live.adapter.party.RoomManagementItem
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixleto.live.R
import com.ixleto.live.adapter.party.RoomManagementAdapter
import com.ixleto.live.common.mvvm.activity.BaseVmActivity
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.FragmentRoomManagentBinding
import com.ixleto.live.dialog.AdministratorDialog
import com.ixleto.live.dialog.RoomFrameDialog
import com.ixleto.live.dialog.RoomSkinDialog
import com.ixleto.live.dialog_fragment.room_background.RoomBackgroundPopup
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.FeedBackPopup
import com.ixleto.live.popup.RoomKickListPopup
import com.ixleto.live.popup.party.MembershipFeePopup
import com.ixleto.live.popup.party.PartyLockPopup
import com.ixleto.live.popup.party.SetEntryConditionsPopup
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.getAdministratorData

class PartyRoomManagementFragment :
    BaseVbFragment<BaseViewModel, FragmentRoomManagentBinding>() {

    /**
     * A missing roomId argument gives an empty string, and that string is then passed as the room
     * id to the popups.
     */
    private val mRoomId by lazy {
        arguments?.getString("roomId") ?: ""
    }

    /**
     * Stays null only when there is no arguments bundle, because Bundle.getInt returns 0 for a
     * missing key. It is read only to decide whether the room-background tile is added.
     */
    private val mLiveType by lazy {
        arguments?.getInt("liveType")
    }

    private val mAnchor by lazy {
        arguments?.getBoolean("anchor", false) ?: false
    }
    /**
     * Passed only to RoomBackgroundPopup; 0 when the argument is missing.
     */
    private val mUserId by lazy {
        arguments?.getLong("userId") ?: 0L
    }
    /**
     * Given to the kick-list popup as its room id, where every other action uses mRoomId.
     */
    private val mLiveId by lazy {
        arguments?.getLong("liveId") ?: 0L
    }
    /**
     * Read once, to set the lock tile's first state; after that, only the lock popup's callback
     * changes that tile.
     */
    private val mLocked by lazy {
        arguments?.getBoolean("locked", false) ?: false
    }
    /**
     * Each adapter backs one grid, and its click listener in initView sends the tapped item to
     * onItemClick.
     */
    val mRoomAdapter by lazy {
        RoomManagementAdapter()
    }
    val mMemberAdapter by lazy {
        RoomManagementAdapter()
    }
    val mUserOperationAdapter by lazy {
        RoomManagementAdapter()
    }

    var onCallback: ((Any?) -> Unit)? = null

    /**
     * Passed unchanged to MembershipFeePopup as onClick and to RoomKickListPopup as onAvatarClick;
     * if it is null, those popups get no callback.
     */
    var onResultCallback: ((Any?) -> Unit)? = null

    var dismissCallback: (() -> Unit)? = null

    /**
     * Does nothing when no dismissCallback is set, so closing the panel depends on the host.
     */
    fun dismiss(){
        dismissCallback?.invoke()
    }

    override fun initView(savedInstanceState: Bundle?) {
            val appLanguage = MultiLanguages.getAppLanguage().language
            // Matches a plain "ar" or any code that begins with "ar_"; for example "ar" gives true
            // and "en" gives false.
            val isAr = (appLanguage == "ar" || appLanguage.startsWith("ar_"))
            if (isAr) {
                binding.roomLl.setBackgroundResource(R.drawable.shape_transparent_to_ffffff_10)
                binding.memberLl.setBackgroundResource(R.drawable.shape_transparent_to_ffffff_10)
                binding.userOperationLl.setBackgroundResource(R.drawable.shape_transparent_to_ffffff_10)
            }
        // The position is looked up in the adapter's data at tap time, so the listener always
        // reads the current list.
        mRoomAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(mRoomAdapter.data[position])
        }
        mMemberAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(mMemberAdapter.data[position])
        }
        mUserOperationAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(mUserOperationAdapter.data[position])
        }
        // The pager may create this page's view again: each view gets its own layout managers and
        // the tiles are added afresh.
        listOf(mRoomAdapter, mMemberAdapter, mUserOperationAdapter).forEach { it.data.clear() }
        binding.recyclerRoom.apply {
            // With no item animator, the notifyItemChanged call in the lock callback redraws the
            // tile without a change animation.
            itemAnimator = null
            adapter = mRoomAdapter
           layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        }
        binding.recyclerMember.apply {
            itemAnimator = null
            adapter = mMemberAdapter
            layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        }
        binding.recyclerUserOperation.apply {
            itemAnimator = null
            adapter = mUserOperationAdapter
            layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        }

        // A null liveType still adds the tile. For example, liveType 5 leaves the room grid with
        // four tiles, and any other value gives five.
        if (mLiveType == null || mLiveType != 5)
                mRoomAdapter.addData(
                    RoomManagementItem(
                        2,
                        StringUtils.getString(string.room_background), false, 1,
                        true, R.drawable.btn_room_background
                    )
                )
        mRoomAdapter.addData(
            RoomManagementItem(
                20, StringUtils.getString(string.room_skin),
                false, 1, true, R.drawable.btn_room_skin
            )
        )
        mRoomAdapter.addData(
            RoomManagementItem(
                21,
                StringUtils.getString(string.room_frame),
                false,
                1,
                true,
                R.drawable.ic_room_frame
            )
        )
        mRoomAdapter.addData(
            RoomManagementItem(
                26,
                StringUtils.getString(string.kick_room_list),
                false,
                1,
                true,
                R.drawable.btn_room_kick_list
            )
        )
        // Its checked state starts as !mLocked, so an already locked room (mLocked = true) opens
        // with checked = false.
        mRoomAdapter.addData(
            RoomManagementItem(
                4,
                StringUtils.getString(string.lock_the_room),
                false, 2, !mLocked,
                R.drawable.btn_lock_the_room1,
                R.drawable.btn_lock_the_room2
            )
        )
        // Each visibility check runs after all adds for its section, so it reflects the final tile
        // count.
        binding.roomLl.isVisible = mRoomAdapter.data.isNotEmpty()

        mMemberAdapter.addData(
            RoomManagementItem(
                7,
                StringUtils.getString(string.administrator),
                false, 1, true, R.drawable.btn_administrator
            )
        )
        mMemberAdapter.addData(
            RoomManagementItem(
                15,
                StringUtils.getString(string.membership_fee),
                false, 1, true, R.drawable.btn_room_member
            )
        )
        mMemberAdapter.addData(
            RoomManagementItem(
                16, StringUtils.getString(string.check_in_conditions),
                false, 1, true, R.drawable.btn_room_condition
            )
        )
        binding.memberLl.isVisible = mMemberAdapter.data.isNotEmpty()

        mUserOperationAdapter.addData(
            RoomManagementItem(
                6,
                StringUtils.getString(string.feedback),
                false, 1, true, R.drawable.btn_feedback
            )
        )
        binding.userOperationLl.isVisible =
            mUserOperationAdapter.data.isNotEmpty()

    }

    fun getMemberAdapter(): RoomManagementAdapter {
        return mMemberAdapter
    }

    fun getRoomAdapter(): RoomManagementAdapter {
        return mRoomAdapter
    }

    /**
     * Used by the click handlers and by the lock callback, which runs after the network reply.
     */
    fun getRoomId(): String{
        return mRoomId
    }


    /**
     * Types that no branch matches do nothing, and they do not dismiss the panel either.
     */
    fun onItemClick(item: RoomManagementItem) {
        when (item.type) {
            2 -> {
                // The popup opens only when the fragment's context is a FragmentActivity;
                // otherwise no popup appears, but dismiss still runs.
                val manager = if (this.requireContext() is FragmentActivity)
                    (requireContext() as FragmentActivity).supportFragmentManager else null
                manager?.let {
                    RoomBackgroundPopup.show(
                        it,
                        mUserId,
                        getRoomId())
                }
                dismiss()
            }

            20 -> {
                val topContext = ActivityUtils.getTopActivity()
                // The cast throws if the top activity is null or is not a BaseVmActivity, and in
                // that case the dialog does not open and dismiss is not reached.
                val viewModel = (topContext as BaseVmActivity<*>).viewModel
                RoomSkinDialog.show(
                    topContext,
                    viewModel,
                    roomId = mRoomId)
                dismiss()
            }

            15 -> {
                val topContext = ActivityUtils.getTopActivity()
                val viewModel = (topContext as BaseVmActivity<*>).viewModel
                MembershipFeePopup.show(
                    topContext,
                    viewModel,
                    mRoomId,
                    onClick = onResultCallback
                )
                dismiss()
            }

            21 -> {
                // Uses the fragment's own context instead of the top activity, so this branch does
                // not need a BaseVmActivity.
                RoomFrameDialog.show(requireContext(), roomId = getRoomId())
                dismiss()
            }

            16 -> {//入场条件
                val topContext = ActivityUtils.getTopActivity()
                val viewModel = (topContext as BaseVmActivity<*>).viewModel
                SetEntryConditionsPopup.show(
                    topContext, viewModel,
                    roomId = mRoomId,
                )
                dismiss()
            }

            4 -> {// 锁房
                val topContext = ActivityUtils.getTopActivity()
                val viewModel = (topContext as BaseVmActivity<*>).viewModel
                // The password is fetched first, and the lock popup is built with it only in
                // onSuccess. onError is empty, so a failed request shows no popup and nothing else
                // happens.
                viewModel.requestLoading(
                    {
                        NetworkServices.getLiveService2()
                            .getLivePassword(roomId = mRoomId)
                    },
                    onSuccess = { resp ->
                        PartyLockPopup(
                            topContext,
                            resp?.password,
                            roomId = getRoomId(),
                            mViewModel = viewModel,
                        ) { isLock ->
                            getRoomAdapter().data.forEachIndexed { index, item ->
                                if (item.type == 4) {
                                    // The lock tile shows its first icon while checked and the
                                    // second once locked, so checked is the inverse of the lock
                                    // state. For example, isLock = true sets checked = false and
                                    // the tile redraws with the locked icon.
                                    item.checked = !isLock
                                    // Only the lock tile's row is redrawn; the other tiles keep
                                    // their views.
                                    getRoomAdapter().notifyItemChanged(index)
                                }
                            }
                        }.apply {
                            popupInfo = PopupInfo().apply {
                                hasShadowBg = true
                                isViewMode = true
                                xPopupCallback = object : SimpleCallback() {
                                    override fun onDismiss(popupView: BasePopupView?) {
                                        // Closing the lock popup calls the fragment's dismiss
                                        // again, so the host's dismissCallback runs here as well.
                                        this@PartyRoomManagementFragment.dismiss()
                                    }
                                }
                            }
                            show()
                        }
                    },
                    onError = {
                    }
                )
                // Runs as soon as the request starts, before any reply, so with the call in the
                // popup's onDismiss the host may receive dismissCallback twice for one lock
                // action.
                dismiss()
            }

            6 -> {
                //反馈
                val topContext = ActivityUtils.getTopActivity()
                val viewModel = (topContext as BaseVmActivity<*>).viewModel
                // Unlike the lock popup, it is shown without a shadow background and gets no
                // dismiss callback.
                FeedBackPopup(
                    topContext,
                    viewModel).apply {
                    popupInfo = PopupInfo().apply {
                        hasShadowBg = false
                        isViewMode = true
                    }
                    show()
                }
                dismiss()
            }

            7 -> {// 管理员
                val topContext = ActivityUtils.getTopActivity()
                val viewModel = (topContext as BaseVmActivity<*>).viewModel
                // Both the dialog and dismiss wait for the administrator data. A null result
                // returns early, so the panel stays open and no dialog is shown.
                getAdministratorData(viewModel, mRoomId) {
                    it ?: return@getAdministratorData
                    AdministratorDialog(
                        topContext,
                        viewModel,
                        it,
                        roomId = mRoomId
                    ).apply {
                        popupInfo = PopupInfo().apply {
                            hasShadowBg = false
                            isViewMode = true
                        }
                        show()
                    }
                    // Inside the callback, so the panel closes only after the data arrives.
                    dismiss()
                }
            }

            26 -> {
                val topContext = ActivityUtils.getTopActivity()
                val viewModel = (topContext as BaseVmActivity<*>).viewModel
                // The kick list gets mLiveId as its roomId, and a tapped avatar is reported
                // through onResultCallback.
                RoomKickListPopup.show(
                    topContext,
                    viewModel,
                    roomId = mLiveId,
                    onAvatarClick = onResultCallback
                )
                dismiss()
            }

        }
    }


}
