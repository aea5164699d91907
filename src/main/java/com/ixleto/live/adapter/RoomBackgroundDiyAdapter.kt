/*
 * Draws one UserPartyBackgroundVo per slot in a room background list. Each bind first hides the
 * optional overlays, then sets the image, in-use tag, frame, remaining time and action button from
 * activated, auditStatus, useStatus, expireTime and positionType. The editMode flag passed at
 * construction chooses between two layouts: a renewal button with frames driven by useStatus, or a
 * wear/remove button with frames driven by selectedPosition. Clicks on the image, delete and
 * renewal views go to the child-click listener.
 */
package com.ixleto.live.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isGone
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.AdapterRoomBackgroundDiyBinding
import com.ixleto.live.resp.back_resp.UserPartyBackgroundVo
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.common.util.DateUtils
import ui.ViewUtils

/**
 * editMode is fixed for the adapter's lifetime, so switching mode needs a new adapter.
 */
class RoomBackgroundDiyAdapter(val editMode: Boolean) : BaseBindingAdapter<UserPartyBackgroundVo, AdapterRoomBackgroundDiyBinding>() {


    /**
     * Read only when editMode is false and the slot is activated. It is compared with
     * absoluteAdapterPosition, and changes show only after rows are rebound.
     */
    var selectedPosition = 0

    init {
        addChildClickViewIds(R.id.iv_user_background, R.id.tv_delete, R.id.tv_renewal)
    }

    override fun convert(holder: VBViewHolder<AdapterRoomBackgroundDiyBinding>, item: UserPartyBackgroundVo) {
        holder as VBViewHolder<*>
        item as UserPartyBackgroundVo
        val binding =
            holder.binding as AdapterRoomBackgroundDiyBinding

        // Views are recycled, so these six overlays are hidden on every bind and shown again only
        // by the branches below. tvUsering, tvTime, consTitle and tvRenewal are instead set in
        // every branch.
        binding.tvCoverState.isGone = true
        binding.ivCoverCenterTips.isGone = true
        binding.tvVipTips.isGone = true
        binding.tvDelete.isGone = true
        binding.ivRemove.isGone = true
        binding.ivMask.isGone = true

        //背景
        if (item.activated && item.auditStatus != null) {
            //检测状态
            if (item.auditStatus == 0) {
                // An activated slot under review (auditStatus 0) shows the review label. Any other
                // non-null status with a non-empty background shows the delete action instead.
                binding.tvCoverState.visibility = VISIBLE
                binding.tvCoverState.text =
                    StringUtils.getString(TranslationR.string.under_review_cover)
            } else {
                if ((item.background.isNullOrEmpty())) {

                } else {
                    //背景不为空时允许删除
                    binding.tvDelete.visibility = VISIBLE
                }
            }

        }

        // An empty background or auditStatus 2 replaces the image with the placeholder drawable
        // plus a centre icon: add when activated, lock otherwise. For example, an activated slot
        // with auditStatus 2 and a stored background gets the add icon, and can still show
        // tvDelete from the check above.
        if ((item.background.isNullOrEmpty()) || ((item.auditStatus != null && item.auditStatus == 2))) {
            binding.ivUserBackground.setImageResource(R.drawable.r4_back_fff0f0f0)
            binding.ivCoverCenterTips.visibility = VISIBLE
            if (item.activated) {
                binding.ivCoverCenterTips.setImageResource(R.drawable.room_background_add)
            } else {
                binding.ivCoverCenterTips.setImageResource(R.drawable.room_background_lock)
            }
        } else {
            // Otherwise the stored image loads with a gray placeholder and 4dp corners. An
            // inactive slot also gets the lock icon and the mask over it.
            ImageLoader.loadWithGrayPlaceholder(Glide.with(context), item.background)
                .transform(RoundedCorners(ViewUtils.dpToPx(4)))
                .into(binding.ivUserBackground)
            if (!item.activated) {
                binding.ivCoverCenterTips.setImageResource(R.drawable.room_background_lock)
                binding.ivCoverCenterTips.visibility = VISIBLE
                binding.ivMask.visibility = VISIBLE
            }
        }




        //状态
        if (item.activated) {
            //使用中
            if (CommonUtils2.isLongEqualToOne(item.useStatus)) {
                // The in-use tag needs both activation and
                // CommonUtils2.isLongEqualToOne(useStatus) to be true.
                binding.tvUsering.visibility = VISIBLE
            } else {
                binding.tvUsering.visibility = GONE
            }
        } else {
            //没有激活
            binding.tvUsering.visibility = GONE
        }



        //背景框
        if (editMode) {

            if (item.activated) {
                // In edit mode the highlighted frame marks the slot in use, not the selected one.
                if (CommonUtils2.isLongEqualToOne(item.useStatus)) {
                    //正在使用 背景
                    binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
                } else {
                    //没使用 背景
                    binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
                }
            } else {
                //没有激活没有数据背景
                binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
            }

        } else {
            if (item.activated) {

                // When editMode is false the highlighted frame follows selectedPosition instead,
                // and only for activated slots.
                if (selectedPosition == holder.absoluteAdapterPosition) {
                    //选中数据背景
                    binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
                } else {
                    //没有选中数据背景
                    binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
                }

            } else {
                //没有激活没有数据背景
                binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
            }
        }
        //有效期
        if (item.activated) {
            // A null expireTime means permanent; otherwise the remaining time is expireTime minus
            // the cached server time, passed to DateUtils.formatRemainingNumber for display.
            if (item.expireTime == null) {
                binding.tvTime.text = StringUtils.getString(TranslationR.string.permanent)
            } else {
                binding.tvTime.text =
                    DateUtils.formatRemainingNumber(item.expireTime - CacheUtil.getCurrentServerTime())
            }
        } else {
            // Inactive slots show "0" rather than a remaining time.
            binding.tvTime.text = "0"
        }

        //操作按钮
        if (item.activated) {

            if (editMode) {
                if (item.expireTime == null) {
                    binding.tvRenewal.text = StringUtils.getString(TranslationR.string.permanent)
                } else {
                    binding.tvRenewal.text = StringUtils.getString(TranslationR.string.renewal)
                }
                binding.tvRenewal.text =
                    StringUtils.getString(TranslationR.string.renewal)
                // In edit mode an activated slot's button always gets color_2e2e2e text on the
                // r26_fff0f0f0 background.
                binding.tvRenewal.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
                binding.tvRenewal.setBackgroundResource(R.drawable.r26_fff0f0f0)
            } else {
                // When editMode is false, a slot in use offers remove, with fe1849 text, the
                // remove icon and no background (resource 0 clears it). Any other activated slot
                // offers wear, with white text on the r26_radient background.
                if (CommonUtils2.isLongEqualToOne(item.useStatus)) {
                    binding.tvRenewal.text =
                        StringUtils.getString(TranslationR.string.remove)
                    binding.ivRemove.visibility = VISIBLE
                    binding.tvRenewal.setTextColor(
                        ColorUtils.getColor(
                            R.color.fe1849
                        )
                    )
                    binding.tvRenewal.setBackgroundResource(0)
                } else {
                    binding.tvRenewal.text = StringUtils.getString(TranslationR.string.wear)
                    binding.tvRenewal.setTextColor(ColorUtils.getColor(R.color.white))
                    binding.tvRenewal.setBackgroundResource(CommonR.drawable.r26_radient)
                }
            }

        } else {
            binding.tvRenewal.text = StringUtils.getString(TranslationR.string.activate)

            // Inactive slots always read activate. A positionType of 0 or 1 uses the plain lock
            // style; any other value, including null, shows the VIP tip and the VIP lock style.
            if (item.positionType == 1L || item.positionType ==0L) {
                binding.tvRenewal.setTextColor(ColorUtils.getColor(R.color.white))
                binding.tvRenewal.setBackgroundResource(R.drawable.background_diy_lock)
            } else {

                binding.tvVipTips.visibility = VISIBLE
                binding.tvRenewal.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_ff793800
                    )
                )
                binding.tvRenewal.setBackgroundResource(R.drawable.background_diy_vip_lock)
            }
        }


    }
}
