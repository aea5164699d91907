/*
 * Shows an activity list in a vertical RecyclerView. initView attaches the adapter, asks the view
 * model for the data, then observes the result and flattens its three groups into one mixed list
 * of Int markers and item objects for the adapter.
 */
package com.ixleto.live.ui.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleto.live.adapter.ActCenterAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityCenterActBinding
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.viewmodel.ActCenterViewModel

class ActCenterActivity:BaseVbActivity<ActCenterViewModel, ActivityCenterActBinding>() {

    /**
     * Lazy, so the adapter is created on first access in initView.
     */
    private val mAdapter by lazy {
        ActCenterAdapter()
    }

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = mBinding.barView
        attachImmersionBar {
            // Zero is a fully transparent colour int, so content shows behind the status bar.
            statusBarColorInt(0)
            this
        }
    }

    override fun initView(time: Bundle?) {
        mBinding.acRecycler.also { ry ->
            ry.adapter = mAdapter
            ry.layoutManager = LinearLayoutManager(ry.context)
        }
        mViewModel.getActCenter()
        // The onError handler is empty, so a failed load leaves the adapter's current list
        // unchanged.
        mViewModel.actCenterResult.observe(this , { resultState ->
            resultState.parseState(onSuccess = {resp ->
                // Each non-empty group is preceded by its header marker: 3 not started, 2 processing, 1 ended
                val list= buildList<Any> {
                    // An empty group adds neither its marker nor its items, so a response with all
                    // groups empty gives an empty list.
                    if(resp.notStart.isNotEmpty()){
                        add(3)
                        addAll(resp.notStart)
                    }
                    if(resp.processing.isNotEmpty()){
                        add(2)
                        resp.processing.forEach {
                            // Only processing items get this flag set; notStart and ended items
                            // are added as received.
                            it.processing = true
                        }
                        addAll(resp.processing)
                    }
                    if(resp.ended.isNotEmpty()){
                        add(1)
                        addAll(resp.ended)
                    }

                }
                mAdapter.setList(list)
            }, onError = {
            })
        })
        mAdapter.setOnItemClickListener(ActCenterItemClickListener(this,20))
    }
}
