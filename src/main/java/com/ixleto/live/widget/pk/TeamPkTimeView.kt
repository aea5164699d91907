/*
 * Shows the PK phase icon and a mm:ss countdown to an end time measured against CacheUtil's server
 * clock. showStatus swaps the icons, writes the initial time, and launches a one-second countdown
 * on an IO scope; each update switches to the main dispatcher before touching views. The pkStatus
 * field is shared between calls and the running timer, so onTick fires only while the latest
 * status is 1. reset, which also runs on detach, hides the time and cancels the timer.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.withCountdown
import com.ixleto.live.databinding.WidgetTeamPkTimeBinding
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamPkTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = WidgetTeamPkTimeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the one active countdown; a new showStatus cancels it before launching another.
     */
    private var timerJob: Job? = null
    var onTick: ((Int) -> Unit)? = null

    /**
     * -1 means no status has been set since creation or the last reset.
     */
    private var pkStatus = -1

    fun reset() {
        pkStatus = -1
        binding.tvTime.text = ""
        binding.tvTime.visibility = GONE
        binding.ivPk.visibility = VISIBLE
        binding.ivEnd.visibility = GONE
        timerJob?.cancel()
        timerJob = null
    }

    fun showStatus(pkStatus: Int, endTime: Long) {
        this.pkStatus = pkStatus
        // Status 2 shows the end icon; every other status shows the PK icon.
        if (pkStatus == 2) {
            binding.ivPk.visibility = GONE
            binding.ivEnd.visibility = VISIBLE
        } else {
            binding.ivPk.visibility = VISIBLE
            binding.ivEnd.visibility = GONE
        }

        val timeMs = endTime - CacheUtil.getCurrentServerTime()
        if (timeMs > 0) {
            // For example, 125000 ms left is 125 s, shown as "02:05". Minutes are not capped, so
            // 6000000 ms shows as "100:00".
            val showTime = "%02d:%02d".format(Locale.ROOT, timeMs / 1000 / 60, timeMs / 1000 % 60)
            binding.tvTime.text = showTime
            binding.tvTime.visibility = VISIBLE
            // Cancelling first stops two countdowns from writing to the same text view.
            timerJob?.cancel()
            timerJob = CoroutineScopeManager.ioScope2.launch { withCountdown(timeMs,
                1000L,
                onTick = { ms ->
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        // Restores the time text if something hid it while the countdown was
                        // running.
                        if (binding.tvTime.visibility != VISIBLE) {
                            binding.tvTime.visibility = VISIBLE
                        }
                        // round the remaining milliseconds up to whole seconds
                        val secondsCeil = (ms + 1000 - 1) / 1000
                        // For example, 4001 ms remaining rounds up to 5 s and shows "00:05".
                        binding.tvTime.text =
                            "%02d:%02d".format(Locale.ROOT, secondsCeil / 60, secondsCeil % 60)
                        // This reads the field, not the parameter, so a status set by a later
                        // showStatus call changes what this running timer reports.
                        if (this@TeamPkTimeView.pkStatus == 1) {
                            onTick?.invoke(secondsCeil.toInt())
                        }
                    }
            },
                onTimeout = { _ ->
                    launch {
                        // The view changes run on the main dispatcher because the countdown runs
                        // on an IO scope.
                        withContext(CoroutineScopeManager.mainDispatcher) {
                            binding.tvTime.text = ""
                            binding.tvTime.visibility = GONE
                        }
                    }
                    if (timerJob == coroutineContext[Job]) {
                        timerJob = null
                    }
                }) }
        } else {
            // When the end time has already passed, no countdown starts and the time text stays
            // hidden.
            binding.tvTime.text = ""
            binding.tvTime.visibility = GONE
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the countdown so it stops updating this view after it leaves the window.
        reset()
    }
}
