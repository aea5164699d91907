/*
 * Shows search results in a RecyclerView and turns taps on a row's child views into navigation.
 * initView attaches the adapter and click listener first; callers then feed data through showList
 * or showListOrEmpty, which switch between the list and the empty image. Each tap passes a 500 ms
 * throttle, hides the keyboard, then branches on the tapped view id and on whether the item is a
 * UserBasicVo or a DisplayUserBean.
 */
package com.ixleto.live.ui.user

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.SearchUserAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.FragmentSearchUserBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.Router2
import io.grpc.internal.LastClickTime

class SearchUserFragment : BaseVbFragment<BaseViewModel, FragmentSearchUserBinding>() {

    companion object{
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Read once, on first use. With no arguments bundle it falls back to DEFAULT_VALUE (0), and
     * Bundle.getInt also gives 0 for a missing "type" key.
     */
    private val mType by lazy {
        arguments?.getInt("type") ?: DEFAULT_VALUE
    }
    private val mAdapter by lazy {
        SearchUserAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding.recycler){
            adapter = mAdapter.also {
                // When mType is 1 the adapter gets one preset selectedPosition, and every other
                // type gets the other. The value is set inside also, so it is in place before the
                // adapter is attached to the recycler.
                it.selectedPosition = if (mType == 1) 1312 else 2601
            }
            layoutManager = LinearLayoutManager(context)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
    }

    fun getAdapter() = mAdapter

    /**
     * Only the av_head, user_cl and room_cl ids lead anywhere. A tap that passes the throttle
     * still updates the shared timestamp when the item is null or the id matches none of them.
     */
    private fun onItemChildClick(view: View, position: Int){
        val currentClickTime = System.currentTimeMillis()
        // The 500 ms window is measured against a timestamp shared through LastClickTime.millis, so
        // a tap anywhere else that updates it also suppresses taps here.
        if (currentClickTime - LastClickTime.millis > 500) {
            // 做点击处理
            val any = mAdapter.getItemOrNull(position)
            if (any != null){
                KeyboardUtils.hideSoftInput(requireActivity())
                when(view.id){
                    R.id.av_head -> {
                        // An avatar tap opens the user's space page. The whole item goes along as
                        // a parcelable together with its user id.
                        if (any is UserBasicVo){
                            Router2.builder("/user/UserSpaceActivity").apply {
                                withInt(0, "page")
                                withLong(any.userId, "userId")
                                withParcelable("userBasic", any)
                                context = requireActivity()
                            }.navigate(null)
                        }
                    }
                    R.id.user_cl -> {
                        // A tap on the row opens a chat with that user. Nothing happens when the
                        // item is the signed-in user's own entry.
                        if (any is UserBasicVo && any.userId != UserSession.getUserId2()){
                            Router2.builder("/message/MessageActivity").apply {
                                withInt(0, "page")
                                withString("nickname", any.nickname)
                                withString("avatar", any.avatar)
                                withLong(any.userId, "userId")
                            }.navigate(null)
                        }
                    }
                    R.id.room_cl -> {
                        if (any is DisplayUserBean){
                            // For the signed-in user's own room entry, the party room is fetched
                            // from the server. When the response has no room id, the party cover
                            // setup screen opens.
                            if (any.base.userId == UserSession.getUserId2()){
                                viewModel.request({
                                    NetworkServices.getLiveService2().getPartyRoom()
                                }, {
                                    if (it?.userRoom?.roomId?.isNotEmpty() == true){
                                        UserSession.getUser().live?.liveType
                                    }else{
                                        Router2.startActivity(Router2.builder("/set/SetPartyCoverActivity"), requireActivity())
                                    }
                                })
                            }else{
                                // Another user's room is shown only from inside the completion
                                // popup's callback.
                                GlobalPopupManager.showCompletePopupDefault(requireContext()) {
                                    LiveRoomUtils.showDisplayUser(requireContext(), any)
                                }
                            }
                        }
                    }
                }
            }
            // 记录这次点击的时间
            LastClickTime.millis = currentClickTime
        }
    }

    /**
     * Nulls are removed before setList. A non-empty list holding only nulls therefore shows a
     * visible but empty recycler, not the empty image.
     */
    fun showList(list: List<Any?>){
        if (list.isNotEmpty()){
            mBinding.recycler.visibility = View.VISIBLE
            mBinding.ivEmpty.visibility = View.GONE
            getAdapter().setList(list.filterNotNull())
        }else{
            // The adapter's backing list is cleared in place. notifyDataSetChanged is then needed
            // so the recycler drops the old rows.
            getAdapter().data.clear()
            getAdapter().notifyDataSetChanged()
            mBinding.recycler.visibility = View.GONE
            mBinding.ivEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Runs the same steps as showList, so callers get the same result from either method.
     */
    fun showListOrEmpty(list: List<Any?>) {
        if (list.isNotEmpty()){
            mBinding.recycler.visibility = View.VISIBLE
            mBinding.ivEmpty.visibility = View.GONE
            getAdapter().setList(list.filterNotNull())
        }else{
            getAdapter().data.clear()
            getAdapter().notifyDataSetChanged()
            mBinding.recycler.visibility = View.GONE
            mBinding.ivEmpty.visibility = View.VISIBLE
        }
    }
}
