/*
 * Shows a bottom-sheet offer for a discounted call package and closes it on its own after a short
 * countdown. onCreateDialog builds the sheet and onCreateView inflates the binding. onViewCreated
 * then fills the views from data as styled text, wires the buttons and the remember checkbox,
 * fixes the countdown end time and starts the countdown. The countdown coroutine redraws tvTime
 * until it reaches zero. At zero it stores the checkbox state, runs onCountdownFinished and
 * dismisses. LiveRoomState.isReconnecting is set to true when the view is created and back to
 * false in onDestroyView.
 */
package com.ixleto.live.dialog_fragment.super_host

import account.UserSession
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.databinding.DialogCallPackageBinding
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.bean.CallPackageDialogData
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.PaddedImageSpan
import com.ixleto.live.utils.image.ImageLoader
import com.tencent.mmkv.MMKV
import ui.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 通話套餐彈窗（展示折扣價、餘額、省鑽與倒數，倒數結束後回調並關閉）
 *
 * Every argument has a default, so the fragment manager can re-create the dialog through the
 * no-argument constructor.
 */
class CallPackageDialog(
    private val data: CallPackageDialogData = CallPackageDialogData(),
    private val onCountdownFinished: (() -> Unit)? = null,
    private val onClose: () -> Unit = {},
    private val onStartCall: () -> Unit = {},
) : BottomSheetDialogFragment() {
    // Handle to the running countdown coroutine, so it can be stopped from onDestroyView or
    // restarted by startCountdown without leaving a second loop polling.
    private var countdownJob: Job? = null

    // Safe to call repeatedly or with no job running; nulling the field lets startCountdown tell
    // that no loop is active.
    private fun cancelCountdown(){
        countdownJob?.cancel()
        countdownJob = null
    }

    // Assigned in onCreateView and read by the countdown loop. The loop is cancelled in
    // onDestroyView, so it never writes to the views of a destroyed binding.
    private lateinit var binding: DialogCallPackageBinding
    // Current state of the "no hint" checkbox, loaded from MMKV in onViewCreated and flipped on
    // each row tap. It is written back only when the countdown reaches zero.
    private var noHintChecked = false

    // 倒數結束的時間點（elapsedRealtime），系統掛起恢復後仍可正確刷新
    private var countdownEndTime = 0L
    // Guards against running the finish branch twice when repeatOnLifecycle restarts the loop
    // block after the dialog returns to STARTED.
    private var countdownFinished = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.App_TransparentBottomSheet).apply {
            // The listener gets the dialog itself so it can act on the sheet once it is shown.
            setOnShowListener(BottomSheetShowListener(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCallPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelCountdown()
        // Undoes the flag set in onViewCreated, so the shared state does not stay set after this
        // view is gone.
        LiveRoomState.isReconnecting = false
    }

    override fun onStart() {
        super.onStart()
        (dialog?.window)?.let { window ->
            // 關鍵是保持 decorView 為透明
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Together with setCancelable(false), outside taps and the back key cannot dismiss the
        // sheet. It closes only through the close button, the start button, a tap on the balance,
        // or the end of the countdown.
        this.dialog?.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the reset in onDestroyView; the flag stays true for the whole life of this
        // view.
        LiveRoomState.isReconnecting = true
        PagPlayHelper.play(binding.pagView, "assets://super_host/profile_call_video_scan.pag", -1)

        binding.clRoot.setBackgroundColor(Color.TRANSPARENT)
        binding.tvDiamondsBalance.text = data.diamondsBalance.toString()
        binding.tvDiscount.text = StringUtils.getString(string.call_package_discount_title, data.discountPercent)
        val tvPrice = binding.tvPrice
        val minute = data.minute.toString()
        val timeText = StringUtils.getString(string.call_package_unit_minute)
        val price = data.discountPrice.toString()
        val originalPrice = data.originalPrice.toString()
        val diamondIcon = R.drawable.ic_diamond1
        val ctx = tvPrice.context
        val ssb = SpannableStringBuilder()
        // 時長 + 單位
        ssb.append("$minute$timeText").append(" ")
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting this style. Each segment
        // therefore gets only the spans set on its own range.
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.color_2e2e2e)), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 折扣價
        val pricePos = ssb.length
        ssb.append(price).append(" ")
        ssb.setSpan(StyleSpan(Typeface.BOLD), pricePos, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.userWeekStarItemTextColor)), pricePos, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 原價
        val oldPricePos = ssb.length
        ssb.append(originalPrice).append(" ")
        // 原價加刪除線
        ssb.setSpan(StrikethroughSpan(), oldPricePos, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.color_9b9b9b)), oldPricePos, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 補充鑽石
        run {
            // Sizes the diamond to a 14dp square with 2dp of right padding. If ContextCompat
            // returns no drawable, it falls back to a plain ImageSpan built from the resource id.
            val imageSpan = ContextCompat.getDrawable(ctx, diamondIcon)?.let { drawable ->
                val size = 14.dpToPx()
                val paddingLeft = 0.dpToPx()
                val paddingRight = 2.dpToPx()
                drawable.setBounds(0, 0, size, size)
                PaddedImageSpan(drawable, paddingLeft, paddingRight)
            } ?: ImageSpan(ctx, diamondIcon)
            // 圖像
            ssb.append(" ")
            // The image span replaces the single space just appended, so the icon sits at the end
            // of the line.
            ssb.setSpan(imageSpan, ssb.length - 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvPrice.text = ssb

        // Same layout as the price line: a grey prefix, the extra price in its own colour, then
        // the diamond icon on a final space.
        binding.tvExtra.apply {
            val prefix = StringUtils.getString(string.call_package_price_extra_prefix)
            val price = data.extraPrice.toString()
            val diamondIcon = R.drawable.ic_diamond1

            val ctx = context
            val ssb = SpannableStringBuilder()

            ssb.append(prefix)
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#888888")),
                0,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val pricePos = ssb.length
            ssb.append(price)
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFA000")),
                pricePos,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssb.append(" ")

            val imageSpan = ContextCompat.getDrawable(ctx, diamondIcon)?.let { drawable ->
                val size = 14.dpToPx()
                val paddingLeft = 0.dpToPx()
                val paddingRight = 2.dpToPx()
                drawable.setBounds(0, 0, size, size)
                PaddedImageSpan(drawable, paddingLeft, paddingRight)
            } ?: ImageSpan(ctx, diamondIcon)

            ssb.setSpan(
                imageSpan,
                ssb.length - 1,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            text = ssb
        }

        // 省鑽文案
        run {
            // A null currentSavedCoin is shown as the formatted value of 0 instead of failing.
            val savedText = AppUtils2.formatCount(data.currentSavedCoin ?: 0)
            binding.tvSavingTips.apply {
                val prefix = StringUtils.getString(string.call_package_saving_prefix)
                val diamondIcon = R.drawable.ic_diamond1

                val ctx = context
                val ssb = SpannableStringBuilder()
                ssb.append(prefix)
                val pricePos = ssb.length
                ssb.append(savedText)
                ssb.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    pricePos,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 補一個空格
                ssb.append(" ")

                val imageSpan = ContextCompat.getDrawable(ctx, diamondIcon)?.let { drawable ->
                    val size = 14.dpToPx()
                    val paddingLeft = 0.dpToPx()
                    val paddingRight = 2.dpToPx()
                    drawable.setBounds(0, 0, size, size)
                    PaddedImageSpan(drawable, paddingLeft, paddingRight)
                } ?: ImageSpan(ctx, diamondIcon)

                ssb.setSpan(imageSpan, ssb.length - 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = ssb
            }
        }

        // 翻譯省鑽
        run {
            // Unlike the tip above, savedCoin is passed straight to formatCount with no null
            // fallback.
            val savedText = AppUtils2.formatCount(data.savedCoin)
            binding.tvTranslationSaving.apply {
                val prefix = StringUtils.getString(string.call_package_translation_saving_prefix)
                val diamondIcon = R.drawable.ic_diamond1

                val ctx = context
                val ssb = SpannableStringBuilder()
                ssb.append(prefix)
                ssb.setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(R.color.color_9b9b9b)),
                    0,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val pricePos = ssb.length
                ssb.append(savedText)
                ssb.setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(R.color.color_ffa100)),
                    pricePos,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 補一個空格
                ssb.append(" ")

                val imageSpan = ContextCompat.getDrawable(ctx, diamondIcon)?.let { drawable ->
                    val size = 14.dpToPx()
                    val paddingLeft = 0.dpToPx()
                    val paddingRight = 2.dpToPx()
                    drawable.setBounds(0, 0, size, size)
                    PaddedImageSpan(drawable, paddingLeft, paddingRight)
                } ?: ImageSpan(ctx, diamondIcon)

                ssb.setSpan(imageSpan, ssb.length - 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                text = ssb
            }
        }

        // Loads the callee avatar into ivAvatarFemale and, just below, the caller avatar into
        // ivAvatarMale, both through the plain loader.
        ImageLoader.loadPlain(Glide.with(binding.root.context), data.avatarCallee)
            .into(binding.ivAvatarFemale)

        ImageLoader.loadPlain(Glide.with(binding.root.context), data.avatarCaller)
            .into(binding.ivAvatarMale)

        // Each exit dismisses first and then runs its callback. dismissAllowingStateLoss lets the
        // dismissal go through even after the fragment's state has been saved.
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
            onClose()
        }
        binding.clStartCall.setOnClickListener {
            dismissAllowingStateLoss()
            onStartCall()
        }
        // Tapping the balance closes the sheet without calling onClose or onStartCall.
        binding.tvDiamondsBalance.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.layoutRememberCheck.apply {
            val checkbox = binding.ivCheckbox
            val storedKey = "pref_call_package_no_hint"
            // The same MMKV instance and key prefix are used when the countdown saves the flag. On
            // save the user id is appended to the key, so each user keeps a separate setting.
            val mmkv = MMKV.mmkvWithID("userId")
            // Falls back to DEFAULT_VALUE (false), so the box starts unchecked unless a value was
            // stored earlier.
            this@CallPackageDialog.noHintChecked = ErrorHandler2.decodeUserBool(
                storedKey,
                UserSession.getUserId(),
                mmkv,
                CallPackageDialog.DEFAULT_VALUE
            )
            checkbox.setImageResource(
                if (this@CallPackageDialog.noHintChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked
            )
            // A tap only changes the field and the icon. Nothing is persisted until the countdown
            // ends.
            setOnClickListener {
                this@CallPackageDialog.noHintChecked = !this@CallPackageDialog.noHintChecked
                checkbox.setImageResource(
                    if (this@CallPackageDialog.noHintChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked
                )
            }
        }

        // 啟動基於系統時間的倒計時，並在生命周期 STARTED 時執行，支持後台恢復
        countdownEndTime = SystemClock.elapsedRealtime() + CountdownSeconds * 1000L
        // The end time is fixed before the loop starts, so the remaining time is always measured
        // against one deadline. elapsedRealtime keeps counting while the device sleeps.
        startCountdown()
    }

    private fun startCountdown() {
        cancelCountdown()
        // Launched on the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed, even if cancelCountdown is never called.
        countdownJob = viewLifecycleOwner.lifecycleScope.launch {
            // The block suspends below STARTED and runs again on return. Because the remaining
            // time is recomputed from the clock, time spent in the background still counts. If the
            // deadline passed meanwhile, the first pass shows 0s and finishes at once.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (isActive && !countdownFinished) {
                    val nowMs = SystemClock.elapsedRealtime()
                    var remaining = countdownEndTime - nowMs
                    if (remaining < 0) remaining = 0
                    // Rounds up so the label shows 0 only when no time is left. For 9001 ms: (9001
                    // + 999) / 1000 = 10, so "10s". For 1 ms the result is 1, and for 0 ms it is
                    // 0.
                    val seconds = ((remaining + 999) / 1000) // 向上取整秒
                    binding.tvTime.text = "${seconds}s"

                    if (seconds == 0L) {
                        if (!countdownFinished) {
                            countdownFinished = true
                            // Cancelling its own job here does not stop the lines below, because
                            // none of them suspend. The break then leaves the loop.
                            cancelCountdown()
                            // 保存「不再提示」偏好
                            val storedKey = "pref_call_package_no_hint"
                            val mmkv = MMKV.mmkvWithID("userId")
                            // Saved only on this path. Closing or starting the call earlier leaves
                            // the stored value as it was.
                            mmkv.encode(storedKey + UserSession.getUserId(), noHintChecked)
                            // The callback runs before the dismiss.
                            onCountdownFinished?.invoke()
                            dismissAllowingStateLoss()
                        }
                        break
                    }
                    // Polling every 200 ms lets the label change within a fifth of a second of
                    // each whole-second boundary, without holding a timer.
                    delay(200)
                }
            }
        }
    }

    companion object {

        /**
         * Multiplied by 1000 in onViewCreated, giving a 10,000 ms deadline.
         */
        private const val CountdownSeconds = 10L
        private const val DEFAULT_VALUE = false
    }
}
