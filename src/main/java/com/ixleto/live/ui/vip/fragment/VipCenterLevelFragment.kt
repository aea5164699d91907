/*
 * Shows one VIP level page: it themes the screen from the level argument, fills two three-column
 * grids with placeholder items, and then fills in prices, counts, remaining days and title
 * animations from a UserVipLevel through setData. setData may run before the view exists; it
 * stores the level in currentLevel, and initView applies that value again at the end of setup. The
 * buy and give buttons read currentLevel, open a confirm dialog and call viewModel.vipBuy. The
 * buyState result is observed in initView to show success or error UI and to notify the host
 * through onBuyFinished and onVipLevelSelected. Two ready flags, set by the animation callbacks,
 * decide whether onPause and onResume touch the animations.
 */
package com.ixleto.live.ui.vip.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.FileUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.blankj.utilcode.util.BarUtils
import com.ixleto.live.databinding.FragmentVipCenterLevelBinding
import com.ixleto.live.dialog.VipBuyDialog
import com.ixleto.live.dialog.VipBuyGiveDialog
import com.ixleto.live.dialog.VipBuySuccessfulDialog
import com.ixleto.live.dialog.VipGiveSuccessfulDialog
import com.ixleto.live.dialog_fragment.GiveFragmentDialog
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.UserVipIdentity
import com.ixleto.live.resp.back_resp.UserVipLevel
import com.ixleto.live.resp.back_resp.UserVipPrivilege
import com.ixleto.live.resp.go_resp.VipBuyRequest
import com.ixleto.live.translation.R
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.VipStyle
import com.ixleto.live.utils.VipThemes
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.viewmodel.VipCenterLevelViewModel
import org.greenrobot.eventbus.EventBus
import ui.dpToPx
import ui.setOnScrollListener
import ui.setOnSingleClick
import toast.ToastUtils
import kotlin.lazy

class VipCenterLevelFragment 
    : BaseVbFragment<VipCenterLevelViewModel, FragmentVipCenterLevelBinding>() {

    // Falls back to 0 when the fragment has no arguments or no "level" key; read lazily, once.
    private val levelArg: Long by lazy { arguments?.getLong("level") ?: 0 }

    val roomId: String? by lazy { arguments?.getString("roomId") }
    
    fun getLevel(): Long = levelArg
    
    // Built from the level argument, not from currentLevel, so the adapter keeps the level it had
    // at first access even if setData later passes a different one.
    val identityAdapter: com.ixleto.live.adapter.vip.VipIdentityAdapter by lazy { 
        com.ixleto.live.adapter.vip.VipIdentityAdapter(getLevel()) 
    }
    val privilegesAdapter: com.ixleto.live.adapter.vip.VipPrivilegesAdapter by lazy { 
        com.ixleto.live.adapter.vip.VipPrivilegesAdapter(getLevel()) 
    }
    // Resolved once from the level argument; initView applies it, so later setData calls never
    // change colours or images.
    private val vipStyle: VipStyle by lazy {
        VipThemes.getTheme(getLevel())
    }


    // Last level passed to setData, or null until then; the buy, give and success handlers do
    // nothing while it is null.
    var currentLevel: UserVipLevel? = null
    
    // Called only after a purchase for the current user succeeds, with vipLevel narrowed to Int.
    var onVipLevelSelected: ((level: Int) -> Unit)? = null
    var onBuyFinished: (() -> Unit)? = null
    // Set to true only by the hide callbacks given to playAsync2; onPause and onResume leave the
    // animation views alone until then.
    private var idTitleEffectReady = false
    private var medalTitleEffectReady = false

    override fun initView(savedInstanceState: Bundle?) {
        // 1. 应用样式
        val style = vipStyle
        binding.root.setBackgroundColor(ColorUtils.getColor(style.backgroundColor))
        binding.titleImg.setImageResource(style.titleImage)
        binding.medalTitleImg.setImageResource(style.medalImage)
        binding.idTitleImg.setImageResource(style.identityImage)
        binding.privilegesLl.setBackgroundResource(style.privilegesBoxBackground)
        binding.bottomBuyLl.setBackgroundResource(style.bottomBuyBackground)
        binding.buyBg.setBackgroundResource(style.buyBackground)
        binding.givePriceTv.setTextColor(ColorUtils.getColor(style.priceColor))
        binding.giveDayTv.setTextColor(ColorUtils.getColor(style.priceColor))
        binding.givePriceTv2.setTextColor(ColorUtils.getColor(style.secondaryPriceColor))
        binding.giveDayTv2.setTextColor(ColorUtils.getColor(style.secondaryPriceColor))
        binding.titleBgView.setBackgroundColor(ColorUtils.getColor(style.backgroundColor))

        // Sizes the bottom view to the status bar height.
        binding.bottom.let {
            val layoutParams = it.layoutParams
            layoutParams.height = BarUtils.getStatusBarHeight()
            it.layoutParams = layoutParams
        }

        // Both grids have three columns; item animations are off so that swapping placeholders for
        // real data with setList does not animate.
        binding.identityRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = identityAdapter
            itemAnimator = null
        }
        binding.privilegesRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = privilegesAdapter
            itemAnimator = null
        }

        // 加载占位数据
        val identityList = mutableListOf<UserVipIdentity>()
        val privilegeList = mutableListOf<UserVipPrivilege>()
        // Six items per grid, which fill two rows of three until setData supplies the real lists.
        for (i in 0 until 6) {
            identityList.add(UserVipIdentity(null, null, null, "-1", "", null, "", "", null, null))
            privilegeList.add(UserVipPrivilege(false, null, "-1", "", "", "", null, null))
        }
        identityAdapter.setList(identityList)
        privilegesAdapter.setList(privilegeList)

        // The second argument tells the shared listener which grid was tapped: 0 for identities, 1
        // for privileges.
        identityAdapter.setOnItemClickListener(VipLevelItemClickListener(this, 0))
        privilegesAdapter.setOnItemClickListener(VipLevelItemClickListener(this, 1))

        binding.buyBtnTv.setOnSingleClick(500) {
            currentLevel?.let { level ->
                VipBuyDialog.show(requireContext(), level.level,
                    if (level.days == 0L && level.trialDays == 0L && level.renewalDays == 0L) {
                        level.price
                    } else {
                        level.renewalPrice
                    }, level.priceDays
                ) {
                    // A null target user means the purchase is for the current user.
                    viewModel.vipBuy(level.level, null)
                }
            }
        }

        binding.giveBtnTv.setOnSingleClick(500) {
            currentLevel?.let { level ->
                GiveFragmentDialog.show(requireContext()) { dialog, vo ->
                    dialog.dismiss()
                    // No user was picked: nothing to give.
                    if (vo == null) return@show
                    // A gift is always quoted at price, never at renewalPrice, whatever the
                    // target's state.
                    VipBuyGiveDialog.show(
                        requireContext(),
                        level.level,
                        level.price,
                        level.priceDays,
                        vo.nickname.orEmpty()
                    ) {
                        // Passing the chosen userId marks this as a gift; the success handler
                        // tells the two cases apart by otherUserId.
                        this@VipCenterLevelFragment.viewModel.vipBuy(level.level, vo.userId)
                    }
                }
            }
        }

        // The title background fades in over the first 120dp of scroll: at 60dp the alpha is 0.5,
        // and from 120dp on it stays at 1.
        binding.nesScrollView.setOnScrollListener { y ->
            val alpha = (y.toFloat() / 120.dpToPx).coerceIn(0f, 1f)
            binding.titleBgView.alpha = alpha
        }

        // 监听购买结果
        viewModel.buyState.observe(viewLifecycleOwner) { state ->
            state.parseState({ v: VipBuyRequest ->
                ErrorHandler2.postAction(100102, null, 126, EventBus.getDefault())
                // Runs before any dialog and even when currentLevel is null, so the host is
                // notified on every success.
                onBuyFinished?.invoke()
                currentLevel?.let {
                    // A null otherUserId means the buyer bought for themselves; only that dialog's
                    // callback reports the new level through onVipLevelSelected.
                    if (v.otherUserId == null) {
                        VipBuySuccessfulDialog.show(
                            requireContext(),
                            v.vipLevel, it.priceDays
                        ) {
                            onVipLevelSelected?.invoke(v.vipLevel.toInt())
                        }
                    } else {
                        VipGiveSuccessfulDialog.show(
                            requireContext(),
                            v.vipLevel, it.priceDays
                        )
                    }
                }

            }, {
                ToastUtils.show(it.errorMsg)
                // Only this error code opens the recharge popup; every error shows its message as
                // a toast first.
                if (it.errCode == 980003200) {
                    GlobalPopupManager.showRechargePopup(requireContext(), viewModel, null, null, {
                        // Posts the same action as the success path once the popup's callback
                        // runs.
                        ErrorHandler2.postAction(100102, null, 126, EventBus.getDefault())
                    }, true)
                }
            })
        }

        val currentLocaleId = MultiLanguages.getAppLanguage().language
        // Mirrors the left and right arrow views for Arabic so that they point the right way in a
        // right-to-left layout.
        val shouldFlipHorizontal = currentLocaleId == "ar" || currentLocaleId.startsWith("ar_")
        if (shouldFlipHorizontal) {
            binding.identityLeft.scaleX = -1f
            binding.privilegesLeft.scaleX = -1f
            binding.identityRight.scaleX = -1f
            binding.privilegesRight.scaleX = -1f
        }

        // Applies a level that setData stored before the view was bound.
        currentLevel?.let {
            setData(it)
        }
    }

    // Passed to playAsync2 as the callback for the identity title; it hides the static image and
    // marks the animation as ready for onPause and onResume.
    private fun idTitleImg_hide() {
        binding.idTitleImg.visibility = View.GONE
        idTitleEffectReady = true
    }

    private fun medalTitleImg_hide() {
        binding.medalTitleImg.visibility = View.GONE
        medalTitleEffectReady = true
    }

    override fun onPause() {
        super.onPause()
        // Rewinds to frame 0 as well as pausing, so a paused animation never holds a middle frame.
        if (idTitleEffectReady && binding.idTitlePag.isPlaying) {
            binding.idTitlePag.pause()
            binding.idTitlePag.setCurrentFrame(0)
        }
        if (medalTitleEffectReady && binding.medalTitlePag.isPlaying) {
            binding.medalTitlePag.pause()
            binding.medalTitlePag.setCurrentFrame(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Always restarts from frame 0, even if the animation is still playing.
        if (idTitleEffectReady) {
            binding.idTitlePag.setCurrentFrame(0)
            if (!binding.idTitlePag.isPlaying) {
                binding.idTitlePag.play()
            }
        }
        if (medalTitleEffectReady) {
            binding.medalTitlePag.setCurrentFrame(0)
            if (!binding.medalTitlePag.isPlaying) {
                binding.medalTitlePag.play()
            }
        }
    }

    // Stores the level first so that initView can apply it later if the fragment is not bound yet;
    // when unbound the update waits until the view is created instead of touching views.
    fun setData(item: UserVipLevel) {
        currentLevel = item
        // The unbound branch queues a closure that calls setData again with the same item;
        // currentLevel is already set, so initView can also apply it.
        if (isInitialized) {
            // 动效文件尚未缓存时先显示静态图
            if (!FileUtils.isFileExists(
                    FileUtils2.joinPath(FileUtils2.getPagDir().orEmpty(), item.frameEffectUrl)
                )
            ) {
                // The static image is shown only when no cached animation file exists under the
                // animation directory; when the file exists, the visibility set in an earlier call
                // is left as it is.
                binding.idTitleImg.visibility = View.VISIBLE
            }
            if (!FileUtils.isFileExists(
                    FileUtils2.joinPath(FileUtils2.getPagDir().orEmpty(), item.displayEffectUrl)
                )
            ) {
                binding.medalTitleImg.visibility = View.VISIBLE
            }

            // The hide callback replaces the static image with the animation and sets the ready
            // flag for this view.
            AppUtils2.playAsync2(
                binding.idTitlePag,
                lifecycleScope,
                item.frameEffectUrl,
                ::idTitleImg_hide
            )

            AppUtils2.playAsync2(
                binding.medalTitlePag,
                lifecycleScope,
                item.displayEffectUrl,
                ::medalTitleImg_hide
            )

            // Produces text such as "/30days" when priceDays is 30.
            binding.dayTv.text = "/" + item.priceDays + "days"
            binding.giveDayTv.text =
                "/" + item.priceDays + "days"

            identityAdapter.setList(item.identities)
            privilegesAdapter.setList(item.privileges)

            // A bizType of 0 counts as a first purchase; any other value, including ones that no
            // branch below handles, uses the renewal layout.
            if (item.bizType == 0L) {
                /*
                购买
                 */
                binding.buyBtnTv.text = StringUtils.getString(R.string.buy)
                // On purchase the main price is price and the secondary line shows renewalPrice;
                // the renewal branch swaps them and shows the original price in the second price
                // block.
                binding.priceTv.text = item.price.toString()
                binding.givePriceTips.text = StringUtils.getString(R.string.renewal_price)
                binding.givePriceTv.text = item.renewalPrice.toString()

                binding.lineGive.visibility = View.GONE
                binding.periodValidityTv.visibility = View.GONE
                binding.yuanCl.visibility = View.VISIBLE
                binding.yuanCl2.visibility = View.GONE
            } else {
                /*
                续费
                 */
                binding.buyBtnTv.text = StringUtils.getString(R.string.renew)
                binding.priceTv.text = item.renewalPrice.toString()
                binding.givePriceTips.text = StringUtils.getString(R.string.original_price_colon)
                binding.givePriceTv.text = item.price.toString()

                binding.lineGive.visibility = View.VISIBLE
                binding.givePriceTv2.text = item.price.toString()
                binding.giveDayTv2.text =
                    "/" + item.priceDays + "days"
                binding.periodValidityTv.visibility = View.VISIBLE
                binding.yuanCl.visibility = View.GONE
                binding.yuanCl2.visibility = View.VISIBLE
            }


            binding.identityCountTv.text = item.identities.size.toString()
            // Counts active privileges against the total, e.g. 4 active out of 6 shows "4/6".
            val size = item.privileges.mapNotNull { if (it.active) it else null }.size
            binding.privilegesCountTv.text = "${size}/${item.privileges.size}"
            // Values other than 1 to 4 leave the remaining-days text unchanged; for bizType 0 it
            // is hidden anyway.
            when (item.bizType) {
                1L -> { //续费，展示有效期剩余时长
                    binding.periodValidityTv.text =
                        StringUtils.getString(R.string.remaining_validity_period_days, item.renewalDays)
                }

                2L -> {//正式VIP，展示有效期剩余时长
                    binding.periodValidityTv.text =
                        StringUtils.getString(R.string.remaining_validity_period_days, item.days)
                }

                3L -> {//体验VIP，展示体验期剩余时长
                    binding.periodValidityTv.text =
                        StringUtils.getString(R.string.remaining_validity_period_days, item.trialDays)
                }

                // Adds paid and trial days, e.g. 20 days + 3 trial days shows 23.
                4L -> {//展示有效期剩余时长（不区分体验还是正式）
                    binding.periodValidityTv.text =
                        StringUtils.getString(R.string.remaining_validity_period_days, item.days + item.trialDays)
                }
            }
        } else {
            onCreatedActions.add { setData(item) }
        }
    }
}
