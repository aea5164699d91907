/*
 * Shows a full-screen popup in which a user's VIP identities and then their privileges appear as
 * swipeable pages, kept in step with a title strip of icons. The companion show builds the popup
 * with fixed XPopup options and shows it, and onCreate then binds the views, sets up the pager and
 * title strip, and jumps to the starting page. Tapping an item's dressing button wears a
 * decoration, toggles the nickname colour through useColor, or follows a privilege's route. After
 * a colour request succeeds, useColor rewrites the identity's router string, refreshes that page,
 * runs the callback and posts an event.
 */
package com.ixleto.live.popup

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.vip.VipShowAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.ItemVipShowTitleBinding
import com.ixleto.live.databinding.PopupVipPrivilegeBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserVipIdentity
import com.ixleto.live.resp.back_resp.UserVipLevel
import com.ixleto.live.resp.back_resp.UserVipPrivilege
import com.ixleto.live.resp.go_resp.UseDressUpBean
import com.ixleto.live.resp.go_resp.UserVipColorRequest
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.VipThemes
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.widget.BannerIndicatorRunnable
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.ViewUtils

/**
 * activeOnly both filters the privileges and is passed to the adapter. initialPosition indexes the
 * combined identity-then-privilege list. source travels into the decoration request. callback runs
 * after each successful colour change.
 */
class VipPrivilegePopup(
    context: Context,
    private val activeOnly: Boolean,
    private val initialPosition: Int,
    private val mUserVipLevels: UserVipLevel,
    private val source: String?,
    private val callback: (() -> Unit)?
) : CenterPopupView(context) {

    /**
     * Assigned at the start of onCreate, so anything that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PopupVipPrivilegeBinding

    /**
     * Resolved once from the VIP level and used only for the title strip's backgrounds.
     */
    private val mVipStyleBean by lazy { VipThemes.getTheme(mUserVipLevels.level) }

    private val mAdapter by lazy { VipShowAdapter(activeOnly, mUserVipLevels.level) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_vip_privilege
    }

    /**
     * This and the three overrides below all return the screen size, so the popup always fills the
     * screen.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        // Must come first, because every later step in onCreate reads mBinding.
        mBinding = PopupVipPrivilegeBinding.bind(popupImplView)

        ViewUtils.setOnSingleClick(mBinding.closeImg, 500) {
            dismiss()
        }

        // Only clicks on dressing_tv do anything. An identity that has both a backpackId and a
        // matching router sends the decoration request and also toggles the colour.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            val level = mUserVipLevels.level
            if (view.id == R.id.dressing_tv) {
                if (item is UserVipIdentity) {
                    item.backpackId?.let {
                        // The backpack id is widened to Long and the popup's source is passed
                        // through unchanged.
                        val bean = UseDressUpBean(it.toLong(), 1, source)
                        // Only use the top activity while it is still alive
                        (ActivityUtils.getTopActivity()
                            ?.takeIf { activity -> !activity.isDestroyed && !activity.isFinishing }
                                as? BaseVbActivity<*, *>)?.let {  bt ->
                            bt.mViewModel.requestLoading({
                                // On success this shows the worn toast, and on failure it toasts
                                // the exception's message.
                                NetworkServices.getUserService2().useDecoration(bean)
                            }, {
                                ToastUtils.showRes(
                                    string.successfully_worn
                                )
                            }, { e ->
                                ToastUtils.showText(e.message)
                            })
                        }
                    }
                    // Matching is by substring, and the when has no else, so identity routes
                    // containing neither key do nothing here.
                    item.router?.router?.let { router ->
                        when {
                            router.contains("vipNicknameColorWear") -> {
                                useColor(true, level, item, position)
                            }

                            router.contains("vipNicknameColorUnload") -> {
                                useColor(false, level, item, position)
                            }
                        }
                    }
                } else if (item is UserVipPrivilege) {
                    // Privileges never change state here; they only hand their route to
                    // RouterUtils.
                    item.router?.router?.let { router ->
                        RouterUtils.navigate(null, router)
                    }
                }
            }
        }

        // Keeping three pages alive on each side lets the neighbouring pages already be drawn when
        // they peek in at the padded edges.
        mBinding.viewpager.setPageTransformer(VipPrivilagePageTransformer(0))
        mBinding.viewpager.offscreenPageLimit = 3
        // Let neighbouring pages show at the edges of the pager
        (mBinding.viewpager.getChildAt(0) as RecyclerView).apply {
            clipToPadding = false
            clipChildren = false
            setPadding(ViewUtils.dpToPx(30), 0, ViewUtils.dpToPx(30), 0)
        }
        (mBinding.viewpager.getChildAt(0) as RecyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every page gets 10dp on both sides, so two adjacent pages sit 20dp apart.
                outRect.left = ViewUtils.dpToPx(10)
                outRect.right = ViewUtils.dpToPx(10)
            }
        })

        val identities = mUserVipLevels.identities
        // Filtering changes the indices. With three privileges where only the second is active,
        // the second becomes the only privilege page, so initialPosition must be counted on the
        // filtered list.
        val privileges = if (activeOnly) {
            mUserVipLevels.privileges.filter {  it.active }
        } else {
            mUserVipLevels.privileges
        }
        // Identities come first and privileges after, so initialPosition indexes into this order;
        // with two identities and three privileges, position 2 is the first privilege.
        val list = identities + privileges
        mBinding.viewpager.adapter = mAdapter
        mAdapter.setList(list)

        // The strip gets the same list as the adapter, so strip position n and pager page n show
        // the same item.
        mBinding.viewpagerTitle.apply {
            bindViewPager(mBinding.viewpager)
            bindChildView { item ->
                val itemBinding = ItemVipShowTitleBinding.inflate(
                    LayoutInflater.from(this@VipPrivilegePopup.context), null, false
                )
                when (item) {
                    is UserVipIdentity -> {
                        itemBinding.root.setBackgroundResource(mVipStyleBean.identityImage)
                        Glide.with(this@VipPrivilegePopup.context)
                            .load(ImageUtils2.toFullUrl(item.icon))
                            .into(itemBinding.itemImg)
                    }
                    is UserVipPrivilege -> {
                        // Inactive privileges get a neutral background and a grey tint instead of
                        // the theme's background.
                        if (item.active) {
                            itemBinding.root.setBackgroundResource(mVipStyleBean.privilegeBackground)
                        } else {
                            itemBinding.root.setBackgroundResource(R.drawable.vip_buy_bg_no_activation)
                            itemBinding.itemImg.setColorFilter(ColorUtils.getColor(R.color.b3b3b3))
                        }
                        Glide.with(this@VipPrivilegePopup.context)
                            .load(ImageUtils2.toFullUrl(item.icon))
                            .into(itemBinding.itemImg)
                    }
                }
                itemBinding.root
            }
            setData(list)
        }
        // An out-of-range position such as -1 or list.size skips both steps and leaves the pager
        // on page 0. The jump is not animated, and the indicator update is posted so that it runs
        // after the strip has laid out.
        if (initialPosition in list.indices) {
            mBinding.viewpager.setCurrentItem(initialPosition, false)
            mBinding.viewpagerTitle.post(BannerIndicatorRunnable(mBinding.viewpagerTitle, initialPosition))
        }
    }

    /**
     * Returns quietly if there is no live top activity or if it is not a BaseVbActivity. The new
     * state is never read from the response: it is inferred by flipping the current router string.
     */
    fun useColor(wear: Boolean, userLevel: Long, identity: UserVipIdentity, position: Int) {
        val request = UserVipColorRequest(wear, userLevel)
        val topActivity = ActivityUtils.getTopActivity()
            ?.takeIf { !it.isDestroyed && !it.isFinishing } ?: return
        (topActivity as? BaseVbActivity<*, *>)?.let {  bt ->
            bt.mViewModel.request({
                NetworkServices.getUserService2().useVipNicknameColor(request)
            }, {
                // Flip the router so the button offers the opposite action next time
                identity.router?.router?.let { router ->
                    when {
                        router.contains("vipNicknameColorWear") -> {
                            identity.router?.router = "vipNicknameColorUnload"
                            ToastUtils.showRes(
                                string.successfully_worn
                            )
                        }
                        router.contains("vipNicknameColorUnload") -> {
                            identity.router?.router = "vipNicknameColorWear"
                            ToastUtils.showRes(
                                string.uninstall_successfully
                            )
                        }
                    }

                    // This refresh sits inside the router let, so an identity with a null router
                    // is not redrawn.
                    mAdapter.notifyItemChanged(position)
                }
                // The callback and the event run after every successful response, even when the
                // router matched neither key.
                callback?.invoke()
                ErrorHandler2.postAction(100102, null, 126, EventBus.getDefault())
            }, {
                ToastUtils.showText(it.message)
            })
        }
    }

    companion object {
        fun show(
            context: Context,
            activeOnly: Boolean,
            initialPosition: Int,
            mUserVipLevels: UserVipLevel,
            source: String? = null,
            callback: (() -> Unit)? = null
        ) {
            val popupView = VipPrivilegePopup(context, activeOnly, initialPosition,
                mUserVipLevels, source, callback)
            // Outside touches do not close the popup, the status bar stays, there is no dim
            // background, and the view is destroyed on dismiss, so each show call builds a fresh
            // popup.
            val option = PopupInfo()
            option.isDismissOnTouchOutside = false
            option.hasStatusBar = true
            option.hasShadowBg = false
            option.isDestroyOnDismiss = true
            popupView.popupInfo = option
            popupView.show()
        }
    }
}
