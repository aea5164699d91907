/*
 * Shows a dialog as wide as the screen that lists task rewards in a grid, with optional
 * explanation text and an optional button to put the granted backpack item to use. showPop builds
 * it through XPopup, which opens it and closes it on back press. onCreate binds the layout, sets
 * up the grid and the buttons, and fills the adapter last from data.rewards. The use button picks
 * one of three UserService2 requests by backpackType. It runs that request through the given view
 * model's requestLoading and closes the popup from the second callback; source goes only into the
 * dress-up request.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.TaskRewardAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.DialogTaskRewardBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserTaskReceiveRewardResp
import com.ixleto.live.resp.go_resp.UseConsumableRequest
import com.ixleto.live.resp.go_resp.UseDressUpBean
import com.ixleto.live.resp.go_resp.UseNumberRequest
import com.ixleto.live.translation.R as TranslationR
import toast.ToastUtils
import ui.ViewUtils

class TaskRewardPopup(
    context: Context,
    private val mViewModel: BaseViewModel,
    private val data: UserTaskReceiveRewardResp,
    private val source: String?,
) : CenterPopupView(context) {

    /**
     * Assigned only in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var mBinding: DialogTaskRewardBinding

    companion object {
        fun showPop(
            context: Context,
            mViewModel: BaseViewModel,
            data: UserTaskReceiveRewardResp,
            source: String? = null,
        ) {
            // isDestroyOnDismiss(true) means each call builds and shows a fresh popup instance
            // rather than reusing one.
            val popup: BasePopupView = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    TaskRewardPopup(
                        context,
                        mViewModel,
                        data,
                        source
                    )
                )
            popup.show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_reward
    }

    /**
     * Created on first access, which happens in onCreate when it is attached to the recycler.
     */
    private val mAdapter: TaskRewardAdapter by lazy {
        TaskRewardAdapter()
    }

    /**
     * Together with getPopupWidth, this returns the screen width so the dialog spans the full
     * screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        mBinding = DialogTaskRewardBinding.bind(popupImplView)
        mBinding.run {
            // Columns are capped at 3 and shrink to fit small lists: 2 rewards give 2 columns in
            // one row, 5 rewards give 3 columns in two rows. An empty list falls back to 3 so the
            // grid never gets a span count of 0.
            val spanCount = if (data.rewards.size >= 3) {
                3
            } else if (data.rewards.isNotEmpty()) {
                data.rewards.size
            } else {
                3
            }

            this.recycler.layoutManager =
                GridLayoutManager(recycler.context, spanCount, RecyclerView.VERTICAL, false)
            this.recycler.adapter = mAdapter

            // A null explain is treated like an empty one, and both hide tipsTv entirely.
            val explain = data.explain ?: ""
            if (explain.isEmpty()) {
                this.tipsTv.visibility = View.GONE
            } else {
                this.tipsTv.text = explain
            }

            // The wear button is made visible only when a backpack id exists; otherwise it keeps
            // whatever visibility the layout gives it.
            if (data.backpackId != null) {
                this.wear.visibility = View.VISIBLE
                ViewUtils.setOnSingleClick(this.wear, 500) {
                    // The id is checked for null again inside the click and converted to Long for
                    // every request type below.
                    data.backpackId?.let {
                        val bpId = it.toLong()
                        // 0 is a consumable, 10000 a number, any other type (or none) a dress-up item
                        when (data.backpackType) {
                            0L -> {
                                val request = UseConsumableRequest(
                                    null, bpId, null, null, null, null
                                )
                                // The third lambda is empty, so if the second one never runs the
                                // popup stays open and shows no toast from here.
                                mViewModel.requestLoading({
                                    NetworkServices.getUserService2().useConsumable(request)
                                }, {
                                    ToastUtils.e(StringUtils.getString(TranslationR.string.successfully_worn))
                                    dismiss()
                                }, {
                                })
                            }

                            10000L -> {
                                // The number request sends the backpack id with a fixed second
                                // value of 1.
                                val request = UseNumberRequest(
                                    bpId, 1
                                )
                                mViewModel.requestLoading({
                                    NetworkServices.getUserService2().useNumber(request)
                                }, {
                                    ToastUtils.e(StringUtils.getString(TranslationR.string.successfully_worn))
                                    dismiss()
                                }, {
                                })
                            }

                            else -> {
                                // Only this branch forwards source, which may be null when showPop
                                // is called without it.
                                val request = UseDressUpBean(
                                    bpId,
                                    1,
                                    source,
                                )
                                mViewModel.requestLoading({
                                    NetworkServices.getUserService2().useDecoration(request)
                                }, {
                                    ToastUtils.e(StringUtils.getString(TranslationR.string.successfully_worn))
                                    dismiss()
                                }, {
                                })
                            }
                        }
                    }
                }
            }

            // OK only closes the popup and sends no request.
            ViewUtils.setOnSingleClick(this.ok, 500) {
                dismiss()
            }
        }

        // The list is set after the layout manager and adapter are attached, so the grid shows the
        // rewards with the span count chosen above.
        mAdapter.setList(data.rewards)
    }
}
