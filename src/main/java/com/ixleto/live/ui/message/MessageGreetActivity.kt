/*
 * Shows the greeting messages in a vertical list and fetches them again each time the activity
 * resumes. The greetList observer hides the loading group on every result. On success it fills the
 * adapter, and lists shorter than three get one extra GreetMessage appended. On failure it shows
 * the error view and toasts the error text. Item taps are passed to ActCenterItemClickListener
 * with 14.
 */
package com.ixleto.live.ui.message

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.adapter.MessageGreetAdapter
import com.ixleto.live.common.R
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityGreetBinding
import com.ixleto.live.im.sfs.bean.chat.GreetMessage
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.viewmodel.MessageGreetViewModel
import toast.ToastUtils

class MessageGreetActivity : BaseVbActivity<MessageGreetViewModel, ActivityGreetBinding>() {

    private val mAdapter: MessageGreetAdapter by lazy {
        MessageGreetAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@MessageGreetActivity.getAdapter()
        }
        mBinding.loadingPag.run {
            setPath("assets://page_change_loading.pag")
            setRepeatCount(-1)
            play()
        }
        with(mViewModel) {
            greetList.observe(this@MessageGreetActivity) { resultState ->
                mBinding.groupLoading.visibility = View.GONE
                resultState.parseState({ list ->
                    mBinding.errorView.visibility = View.GONE
                    //少于三条时在末尾追加一条
                    if (list.size < 3) {
                        val newList = arrayListOf<GreetMessage>().apply {
                            addAll(list)
                            // A list of 2 greetings becomes 3 items: the 2 real ones plus this
                            // entry, built with 3 as its fourth argument.
                            add(GreetMessage(0, null, null, 3, null))
                        }
                        // This holds the count of real greetings, without the appended entry, so 2
                        // in that example. Only this branch assigns it, so lists of three or more
                        // leave the earlier value in place.
                        getAdapter().greetCount = newList.size - 1
                        getAdapter().setList(newList)
                    } else {
                        getAdapter().setList(list)
                    }
                }, {
                    mBinding.errorView.visibility = View.VISIBLE
                    ToastUtils.show(it.errorMsg)
                })
            }
        }

        getAdapter().setOnItemClickListener(ActCenterItemClickListener(this, 14))
    }

    fun getAdapter(): MessageGreetAdapter = mAdapter

    override fun TitleBarConfig.applyTheme() {
        navigationBarColor = R.color.color_f8f9fa
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of in initView reloads the list each time the user comes back to
        // this screen.
        mViewModel.getGreetList()
    }
}
