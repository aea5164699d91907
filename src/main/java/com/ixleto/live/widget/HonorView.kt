/*
 * Shows a user's medals in a horizontal list and downloads any missing PAG animation files one at
 * a time. setMedals fills the adapter and queues each medal that has a pagUrl but no file in the
 * PAG directory. loadPag takes one medal from the queue, loads its file on the IO dispatcher, then
 * switches to main to refresh the matching rows and recurse until the queue is empty. Detaching
 * from the window cancels the running load. Tapping the arrow, the label or any medal opens the
 * honor screen for userId.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.ixleto.live.adapter.HonorViewAdapter
import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.WidgetHonorViewBinding
import com.ixleto.live.manager.PagLoadManager
import com.ixleto.live.resp.back_resp.UserMedalVo
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.route.RouteBuilder
import com.ixleto.live.viewmodel.UserSpaceViewModel
import ui.clickThrottle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentLinkedQueue

class HonorView : FrameLayout {
    private val mBinding: WidgetHonorViewBinding = WidgetHonorViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val mAdapter by lazy {
        HonorViewAdapter()
    }

    private val mLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Null until setMedals accepts a list; every click handler does nothing while it is null.
     */
    private var userId: Long? = null;

    /**
     * Holds only the latest step; each recursive loadPag call replaces it.
     */
    private var pagJob: Job? = null
    private var medals: List<UserMedalVo>? = null

    /**
     * Medals whose PAG file is not yet on disk, drained one per loadPag step.
     */
    private val pendingMedals = ConcurrentLinkedQueue<UserMedalVo>()

    init {

        mBinding.tvNext.clickThrottle(500) {
            // Delegates to ivNext, so both controls share one navigation path.
            mBinding.ivNext.performClick()
        }

        mBinding.ivNext.clickThrottle(500) {
            if(userId != null) {
                val id = userId!!
                RouteBuilder.builder("/honor/HonorActivity")
                    .withLong(id, "userId")
                    .context(context)
                    .navigate()
            }
        }


        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.adapter = mAdapter
        // With no item animator, notifyItemChanged after a download redraws the row without a
        // change animation.
        mBinding.recyclerView.itemAnimator = null
        mAdapter.setOnItemClickListener { _, _, _ ->
            if(userId != null){
                val id = userId!!
                RouteBuilder.builder("/honor/HonorActivity")
                    .withLong(id, "userId")
                    .context(context)
                    .navigate()
            }
        }

        // Stays hidden until setMedals receives a non-empty list.
        visibility = View.GONE
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun loadPag(viewModel: BaseViewModel) {
        if (pendingMedals.isEmpty()) {
            return
        }
        val medal = pendingMedals.poll() ?: return

        // Runs in the view model's scope, so it also ends when that view model is cleared, not
        // only on detach.
        pagJob = viewModel.viewModelScope.launch(ScopeManager.ioDispatcher) {
            val pagFile = medal.pagUrl?.let {
                PagLoadManager.loadPagFile(FileUtils2.getPagDir(), it)
            }

            withContext(ScopeManager.mainDispatcher) {
                // A null file (no pagUrl or a failed load) skips the refresh but still moves on to
                // the next medal.
                pagFile?.let {
                    // Every row with the same medalId is refreshed, so duplicate medals all pick
                    // up the file.
                    for ((index, item) in mAdapter.data.withIndex()) {
                        if (item.medalId == medal.medalId) {
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }

                // Recursing from main makes the loads sequential: the next medal starts only after
                // the previous one has finished and its rows were refreshed.
                loadPag(viewModel)
            }

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pagJob?.cancel()
        pagJob = null
    }

    fun setMedals(medals: List<UserMedalVo>?, userId: Long, mViewModel: UserSpaceViewModel) {
        // A null or empty list returns early and leaves any previously shown medals and userId
        // unchanged.
        if (medals == null || CollectionUtils.isEmpty(medals)) {
            return
        }

        visibility = View.VISIBLE
        this.medals = medals
        this.userId = userId
        mAdapter.setList(medals)

        for (item in medals) {
            val pagPath =
                item.pagUrl?.let { FileUtils2.joinPath(FileUtils2.getPagDir(), it) }

            // Medals without a pagUrl, or whose file already exists, are never queued.
            if (pagPath != null && !FileUtils.isFileExists(pagPath)) {
                pendingMedals.add(item)
            }
        }

        // For example, with three medals of which two lack files, this starts two downloads in
        // turn.
        loadPag(mViewModel)
    }

}
