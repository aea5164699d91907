/*
 * Shows a bottom sheet that hosts the room background picker as a child fragment and loads the
 * room's upload limits for a help dialog. show() puts the anchor and room ids into the arguments.
 * onViewCreated sets the spacer height, attaches the child fragment if needed, wires the close and
 * help buttons, and starts a request whose result fills uploadTimesConfig. The help button does
 * nothing until that request delivers a non-null config.
 */
package com.ixleto.live.dialog_fragment.room_background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PartyPopupRoomBackgroundBinding
import com.ixleto.live.dialog.RoomDiyBackgroundDetailDialog
import com.ixleto.live.dialog_fragment.room_background.fragment.RoomBackgroundFragment
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UploadTimesConfig
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import ui.setOnSingleClick

class RoomBackgroundPopup : BottomDialogFragment() {

    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when arguments itself is
     * null.
     */
    private val mAnchorId by lazy { arguments?.getLong("anchorId") }
    private val mRoomId by lazy { arguments?.getString("roomId") }

    private lateinit var mBinding: PartyPopupRoomBackgroundBinding

    private val viewModel by viewModels<BaseViewModel>()

    /**
     * Written only by the request callback in onViewCreated and read by the help button, so it
     * stays null until the response arrives.
     */
    private var uploadTimesConfig: UploadTimesConfig? = null

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        mBinding = PartyPopupRoomBackgroundBinding.inflate(inflater, parent, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vLine takes the status bar height, as in the other popups with a vLine.
        mBinding.vLine.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewUtils.getStatusBarHeight(requireContext())
        }

        val id = mBinding.flFragment.id
        // A fragment of another type in the container is removed and replaced
        val existing = childFragmentManager.findFragmentById(id)?.let {
            if (it !is RoomBackgroundFragment) {
                ErrorHandler2.removeFragment(
                    childFragmentManager,
                    it
                )
                null
            } else {
                it
            }
        }
        // After recreation, the child fragment manager restores its fragments itself, so a new one
        // is added only when the container is empty, which avoids stacking two pickers.
        if (existing == null) {
            val fragment = RoomBackgroundFragment().apply {
                arguments = bundleOf(
                    "anchorId" to mAnchorId,
                    "roomId" to mRoomId
                )
            }
            childFragmentManager.beginTransaction().add(id, fragment).commit()
        }

        mBinding.closeImg.setOnSingleClick(500) { dismiss() }
        mBinding.ivWhat.setOnSingleClick(500) {
            uploadTimesConfig?.let {
                RoomDiyBackgroundDetailDialog.show(requireContext(), it)
            }
        }
        // A null response also stores null here, which leaves the help button inert.
        viewModel.request({
            NetworkServices.getUserService2().getPartyBackground(
                roomId = mRoomId,
            )
        }, {
            uploadTimesConfig = it?.uploadTimesConfig
        })
    }

    companion object {
        /**
         * The parameter named context is a FragmentManager. Ids are passed as arguments rather
         * than constructor values so they survive fragment recreation.
         */
        fun show(context: FragmentManager, anchorId: Long, roomId: String) {
            val dialog = RoomBackgroundPopup().apply {
                arguments = bundleOf(
                    "anchorId" to anchorId,
                    "roomId" to roomId
                )
            }
            dialog.show(context, "RoomBackgroundPopup")
        }
    }
}
