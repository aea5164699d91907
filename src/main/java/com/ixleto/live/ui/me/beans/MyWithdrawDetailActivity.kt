/*
 * Shows the user's saved withdrawal accounts in a vertical list and highlights the account passed
 * in through the intent. initView wires the adapter, the add button, two LiveData observers and
 * the customer-service button. onResume calls getWithdraw, so the withdrawList observer runs again
 * each time the page returns to the foreground. The deleteWithdrawResult observer removes the row
 * at pendingRemovePosition, so that field must hold the deleted row's index before success
 * arrives.
 */
package com.ixleto.live.ui.me.beans

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.message.WithdrawDetailAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityMyWithdrawDetailBinding
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.resp.back_resp.WithdrawAccountInfoVo
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.MyBeansViewModel
import com.ixleto.live.viewmodel.getCustomerService
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.ViewUtils

class MyWithdrawDetailActivity : BaseVbActivity<MyBeansViewModel, ActivityMyWithdrawDetailBinding>() {

    val mAdapter by lazy { WithdrawDetailAdapter() }
    var selectedAccount: WithdrawAccountInfoVo? = null
    @JvmField var pendingRemovePosition = -1

    override fun initView(bundle: Bundle?) {
        //初始
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

        // May stay null when the extra is absent; indexOf then finds nothing and no row is
        // highlighted.
        selectedAccount = intent?.getParcelableExtra("WithdrawData")

        ViewUtils.setOnSingleClick(mBinding.viewAddWithdraw, 500, {
            val ossUrl = ConfigManager.getConfig("ossUrl")
            // When the config has no ossUrl, the click does nothing.
            ossUrl?.let { url ->
                val agentH5Url = "$url/static/app/index.html#/withdrawal"
                RouterUtils.navigate(null, agentH5Url)
            }
        })

        // Two separate listener instances handle whole-row clicks and child-view clicks.
        mAdapter.setOnItemClickListener(WithdrawDetailListener(this))
        mAdapter.setOnItemChildClickListener(WithdrawDetailListener(this))

        viewModel.withdrawList.observe(this, {
            it.parseState(
                onSuccess =
                {
                    val isEmpty = mAdapter.data.isEmpty()

                    val listData = it.withdrawAccountInfoVo

                    mAdapter.setList(listData)

                    if (mAdapter.data.size == 4) {
                        // With four accounts the add group is hidden; only a successful deletion
                        // shows it again.
                        mBinding.groupAdd.visibility = View.GONE
                    }
                    val data = mAdapter.data
                    val findIndex = data.indexOf(selectedAccount)

                    if (isEmpty) {
                        // isEmpty was read before setList, so the intent's account is selected
                        // only on the first load; later reloads keep the current selectedPosition.
                        val oldPosition = mAdapter.selectedPosition
                        if (oldPosition != -1) {
                            mAdapter.selectedPosition = -1
                            mAdapter.notifyItemChanged(oldPosition)
                        }
                        // Example: if selectedAccount is the third item, selectedPosition becomes
                        // 2; if it is absent, it becomes -1.
                        mAdapter.selectedPosition = findIndex
                        mAdapter.notifyDataSetChanged()
                    }

                },
                onError = {
                    ErrorHandler2.showErrorMessage(it, "it")
                }
            )
        })
        viewModel.deleteWithdrawResult.observe(this, {
            it.parseState(
                onSuccess = {
                    mBinding.groupAdd.visibility = View.VISIBLE
                    mAdapter.removeAt(pendingRemovePosition)
                    val data = mAdapter.data

                    val findIndex = data.indexOf(selectedAccount)

                    if (findIndex >= 0) {
                        // The selected account is looked up again because removeAt shifts later
                        // rows; deleting row 0 moves a selected row 2 to index 1.
                        val oldPosition = mAdapter.selectedPosition
                        if (oldPosition != -1) {
                            mAdapter.selectedPosition = -1
                            mAdapter.notifyItemChanged(oldPosition)
                        }
                        mAdapter.selectedPosition = findIndex
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // The selected account is gone, so the highlight is cleared and an action
                        // is posted on the default EventBus.
                        val oldPosition = mAdapter.selectedPosition
                        if (oldPosition != -1) {
                            mAdapter.selectedPosition = -1
                            mAdapter.notifyItemChanged(oldPosition)
                        }
                        ErrorHandler2.postAction(
                            400106,
                            null,
                            126,
                            EventBus.getDefault()
                        )
                    }
                },
                onError = {
                    ErrorHandler2.showErrorMessage(it, "it")
                }
            )
        })


        // 客服
        viewModel.getCustomerService {
            it.parseState(onSuccess = {
                if (CommonUtils2.isEqualToOne(it.display)) {
                    // The customer-service icon and its click handler are set only when display
                    // passes isEqualToOne.
                    mBinding.bvTitle.setRightResource(R.drawable.ic_kefu_black)
                    mBinding.bvTitle.setOnRightClientListener(
                        BeansClickListener(
                            it,
                            1
                        )
                    )
                }

            })
        }


    }

    override fun onResume() {
        super.onResume()
        // Refetches the list on every resume, including after returning from the add page.
        viewModel.getWithdraw()

    }


    /** The Java row listener closes the page through this, in the view model's scope. */
    fun launchFinishAfterDelay() {
        // The launch runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the delay ends.
        viewModel.viewModelScope.launch { finishAfterDelay() }
    }

    suspend fun finishAfterDelay() {
        delay(200L)// 延长返回
        // finish runs on CoroutineScopeManager's main dispatcher, whichever thread the delay
        // resumes on.
        withContext(CoroutineScopeManager.mainDispatcher) {
            finish()
        }
    }

}
