/*
 * Shows today's and this week's activity progress as two rows of chained horizontal progress bars,
 * one bar per task milestone, along with active-value labels and a countdown. setData stores the
 * data, fills the labels and countdown, and builds the bar rows only once the view's width is
 * known. Until then, a one-shot global layout listener waits for the first layout and calls
 * setData again with the stored data. A coroutine loop on an IO scope lowers the shared remaining
 * time each second and redraws the countdown on the main dispatcher; the loop is restarted on
 * attach and cancelled on detach. Node clicks leave the view through the onTaskClick and
 * onRewardSelected callbacks.
 */
package com.ixleto.live.widget.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R.drawable
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetActiveTodayBinding
import com.ixleto.live.resp.back_resp.ActiveTask
import com.ixleto.live.resp.back_resp.ActiveTaskVo
import com.ixleto.live.widget.bubble.DownloadFileUtil
import com.ixleto.live.translation.R.string
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import org.libpag.PAGFile
import org.libpag.PAGView
import scope.ViewScopes
import ui.ViewUtils

/**
 * Only the constructor with a non-null AttributeSet exists, which is the one layout inflation
 * calls.
 */
class ActiveTodayView  constructor(context: Context, attributeSet: AttributeSet): RelativeLayout(context,attributeSet) {
    val binding=WidgetActiveTodayBinding.inflate(LayoutInflater.from(context),this)
    /**
     * Bar width used for each task when a row has more than five tasks, and the starting value of
     * both bar widths.
     */
    private val nodeSize=ViewUtils.dpToPx(75)
    private var dayBarWidth=nodeSize
    private var weekBarWidth=nodeSize
    /**
     * Milliseconds left on the countdown. -1 means not set yet, so only the first setData computes
     * it from expiredTime and later calls leave the ticking value alone.
     */
    private var remainingMillis:Long=-1
    private var timerJob: Job? = null
    /**
     * Stays 0 until the first layout, and setData builds no bars while it is 0.
     */
    var viewWidth=0
    /**
     * Last data given to setData, kept so the layout listener can rebuild the rows once the width
     * is known.
     */
    var activeData:ActiveTaskVo?=null
    /**
     * isDay is true for the today row and false for the week row; value is the clicked task's
     * value.
     */
    var onTaskClick:((isDay:Boolean,value:Long)->Unit)?=null
    var onRewardSelected:((value:Long)->Unit)?=null

    init {
        getMyWidth()
        timerJob?.cancel()
        timerJob = null
        // Starts the same one-second countdown loop as onAttachedToWindow, which cancels this job
        // before launching its own.
        timerJob = CoroutineScopeManager.ioScope2.launch {
            if (!this.isActive) return@launch
            // Runs until the job is cancelled, either through delay throwing on cancellation or
            // through the isActive check after a tick. The decrement runs off the main thread, and
            // only the text update hops to the main dispatcher.
            while (true) {
                delay(1000L)
                // A value under 1000 ms can step below zero, for example 400 becomes -600, which
                // updateCountdown shows as 00:00:00.
                if (remainingMillis > 0) remainingMillis -= 1000L
                withContext(CoroutineScopeManager.mainDispatcher) {
                    updateCountdown()
                }
                if (!this@launch.isActive) return@launch
            }
        }
    }

    /**
     * Does nothing once the width is known. Otherwise it waits for the next global layout and
     * removes the listener so it fires once. It then takes this view's measured width and reruns
     * setData with any stored data, which now passes the width check and builds the bars.
     */
    private fun getMyWidth(){
        if (viewWidth!=0){
            return
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewWidth=measuredWidth
                activeData?.let {
                    setData(it)
                }
            }
        })
    }

    /**
     * Makes one 3dp-high horizontal bar w pixels wide, 30dp below the top of its ConstraintLayout.
     * When l is PARENT_ID the bar is pinned to the parent's start; otherwise it starts at the end
     * of view l, so the bars chain left to right.
     */
    private fun createProgressBar(w:Int,l:Int): ProgressBar {
        return  ProgressBar(context,null, android.R.attr.progressBarStyleHorizontal).apply {
            // A fresh id lets the next bar anchor its start to this one.
            id = View.generateViewId()
            this.layoutParams=ConstraintLayout.LayoutParams(w,ViewUtils.dpToPx(3)).apply {
                topToTop=PARENT_ID
                if (l==PARENT_ID){
                    startToStart=PARENT_ID
                }else {
                    startToEnd=l
                }
                topMargin=ViewUtils.dpToPx(30)
            }
            // mutate gives each bar its own drawable state instead of sharing it with other users
            // of the resource.
            progressDrawable = ContextCompat.getDrawable(context, drawable.task_progress_bar)?.mutate()
        }
    }
    /**
     * Hours are not wrapped, so 3,725,000 ms gives 01:02:05 and 90,000,000 ms gives 25:00:00. Zero
     * or negative time shows 00:00:00.
     */
    private fun updateCountdown() {
        binding.countdownTv.text = if (remainingMillis > 0) {
            val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
            val minutes = (TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60)
            val seconds = (TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % 60)
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            "00:00:00"
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancels any running loop, including the one started in init, so only one loop ticks
        // after each attach.
        timerJob?.cancel()
        timerJob = null
        timerJob = CoroutineScopeManager.ioScope2.launch {
            if (!this.isActive) return@launch
            while (true) {
                delay(1000L)
                if (remainingMillis > 0) remainingMillis -= 1000L
                withContext(CoroutineScopeManager.mainDispatcher) {
                    updateCountdown()
                }
                if (!this@launch.isActive) return@launch
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // remainingMillis is not lowered while detached; the next attach resumes counting from the
        // stored value.
        timerJob?.cancel()
        timerJob = null
    }

    /** A claimable node (the pag icon) claims its reward; any other node shows what it gives. */
    fun onNodeClick(isDay: Boolean, task: ActiveTask, claimable: Boolean) {
        if (claimable) onTaskClick?.invoke(isDay, task.value) else onRewardSelected?.invoke(task.value)
    }

    /** Plays a node's pag icon from [path] (downloaded on first use) in a loop. */
    fun loadNodePag(pagView: PAGView, path: String) {
        ViewScopes.scopeOf(this).launch {
            val localPath = DownloadFileUtil.getPagPath(path) ?: return@launch
            withContext(CoroutineScopeManager.mainDispatcher) {
                pagView.composition = PAGFile.Load(localPath)
                pagView.setRepeatCount(-1)
                pagView.play()
            }
        }
    }

    fun setData(data: ActiveTaskVo){
        activeData=data
        // The view is hidden only when both task lists are empty, and a visible view makes sure
        // the width listener is in place.
        visibility=if (data.tasks.isNotEmpty() || data.weekTasks.isNotEmpty()) View.VISIBLE else View.GONE
        if (visibility==View.VISIBLE){
            getMyWidth()
        }
        if (remainingMillis==-1L){//-1第一次
            // Remaining time is expiredTime minus the cached server time. A missing or unparsable
            // expiredTime counts as 0, which gives a negative value that shows as 00:00:00.
            remainingMillis=(data.expiredTime?.toLongOrNull()?:0)- CacheUtil.getCurrentServerTime()
        }
        binding.activeTv.text=StringUtils.getString(string.today_active_value,data.value)
        binding.activeWeekTv.text=StringUtils.getString(string.week_active_value,data.weekValue)
        updateCountdown()
        // Labels and countdown are already set; the bars wait for the first layout, which calls
        // setData again.
        if (viewWidth==0){
            return
        }
        if (data.tasks.isNotEmpty()){
            val tasks=data.tasks
            val total=data.total
            val activeValue=data.value
            var startId = PARENT_ID
            var previousStartVal = 0L
            // Clearing first keeps repeated setData calls from stacking bars.
            binding.progressCl.removeAllViews()
            // More than five tasks get fixed 75dp bars. Up to five tasks share the width less
            // 25dp: with a width of 1000px and 25dp at 75px, four tasks get 231px each, and the
            // first bar is then 15dp shorter.
            dayBarWidth = if (tasks.size > 5) {
                nodeSize
            } else {
                (viewWidth - ViewUtils.dpToPx(25)) / tasks.size
            }
            // Each bar covers the span from the previous task's value to this task's value. With
            // values 20, 50 and 100 and an active value of 35, the bars get max 20, 30 and 50 and
            // progress 20, 15 and 0, each clamped into its own block.
            for ((index, task) in tasks.withIndex()) {
                val end = task.value
                val max = end - previousStartVal
                val progressInBlock = activeValue - previousStartVal
                val progr = when {
                    progressInBlock < 0 -> 0L
                    progressInBlock > max -> max
                    else -> progressInBlock
                }
                val progressBar = createProgressBar(
                    w=if (index==0) dayBarWidth-ViewUtils.dpToPx(15) else dayBarWidth,
                    l = startId
                )
                binding.progressCl.addView(progressBar)
                // A freshly added bar has a pending layout, so its max and progress go to a
                // ProgressLayoutListener; otherwise they are set right away.
                if (!ViewCompat.isLaidOut(progressBar) || progressBar.isLayoutRequested) {
                    progressBar.addOnLayoutChangeListener(ProgressLayoutListener(progressBar, max, progr, 0))
                } else {
                    progressBar.max=max.toInt()
                    progressBar.setProgress(progr.toInt())
                }
                startId = progressBar.id
                previousStartVal = end
                // Posting runs ActiveNodeAdder for this task and bar later on the UI thread, after
                // the current pass.
                binding.todayScrollView.post(ActiveNodeAdder(this,task,progressBar,1))
            }
        }
        // Builds the week row the same way from weekTasks and weekValue. The last arguments to
        // ProgressLayoutListener and ActiveNodeAdder are swapped relative to the day row.
        if (data.weekTasks.isNotEmpty()){
            val weekTasks=data.weekTasks
            val total=data.weekTotal
            val activeValue=data.weekValue
            var startId = PARENT_ID
            var previousStartVal = 0L
            binding.weekProgressCl.removeAllViews()
            weekBarWidth = if (weekTasks.size > 5) {
                nodeSize
            } else {
                (viewWidth - ViewUtils.dpToPx(25)) / weekTasks.size
            }
            for ((index, task) in weekTasks.withIndex()) {
                val end = task.value
                val max = end - previousStartVal
                val progressInBlock = activeValue - previousStartVal
                val progr = when {
                    progressInBlock < 0 -> 0L
                    progressInBlock > max -> max
                    else -> progressInBlock
                }
                val progressBar = createProgressBar(
                    w=if (index==0) weekBarWidth-ViewUtils.dpToPx(15) else weekBarWidth,
                    l = startId
                )
                binding.weekProgressCl.addView(progressBar)
                if (!ViewCompat.isLaidOut(progressBar) || progressBar.isLayoutRequested) {
                    progressBar.addOnLayoutChangeListener(ProgressLayoutListener(progressBar, max, progr, 1))
                } else {
                    progressBar.max=max.toInt()
                    progressBar.setProgress(progr.toInt())
                }
                startId = progressBar.id
                previousStartVal = end
                binding.weekScrollView.post(ActiveNodeAdder(this, task, progressBar, 0))
            }
        }
    }
}
