/*
 * Shows the summary screen after a voice session ends, filling the signed-in user's header over a
 * blurred avatar backdrop and writing the receipt from the intent straight into fixed text views.
 * The live type, read lazily from the intent, switches the centre slot to game income when it is
 * 5.
 */
package com.ixleto.live.ui.live.activity.end.voice

import account.AccountSession
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R.color
import com.ixleto.live.R.drawable
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.ActivityVoiceEndBinding
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageUtils2
import frame.FrameUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import com.ixleto.live.common.util.DateUtils
import ui.ViewUtils

class VoiceEndActivity : BaseVbActivity<BaseViewModel, ActivityVoiceEndBinding>() {
	
	override fun initImmersionBar() {
		// Transparent status bar
		val immersionBar = ImmersionBar.with(this)
		immersionBar.statusBarColorInt(Color.TRANSPARENT)
		val titleBar = immersionBar.titleBarMarginTop(mBinding.icBack)
		titleBar.fullScreen(false)
		titleBar.transparentNavigationBar()
		titleBar.init()
	}
	
	override fun initData(savedInstanceState: Bundle?) {
		val intent = intent
		val entity = intent.getParcelableExtra<LiveStopReceiptResp>("data")
		
		mBinding.apply {
			//主播信息
			val liveUser = AccountSession.getUser()
			userAvatar.loadAvatarThumb(liveUser.userId, liveUser.avatar)
			avFv.setFrameImage(FrameUtils.getFrameImage(liveUser.decoration?.avatarFrame))
			Glide.with(this@VoiceEndActivity)
				.load(ImageUtils2.toFullUrl(liveUser.avatar))
				.transform(BlurTransformation(15, 3))
				.into(backBigImg)
			val targetUser = liveUser
			vUserLabel.updateUser(2403, targetUser.toUserBasicVo())
			nickName.text = liveUser.nickname
			// Without a receipt the count, coin and time views keep their layout text.
			if (entity != null) {
				livePeople.text = entity.joinUser.toString()
				liveCallCoin.text = entity.gainCoins.toString()
				val live_time =
					StringExt.convertDigits(DateUtils.minuteSChangeTime(entity.duration))
				// The centre slot starts as the duration; type 5 overwrites it with game coins
				// below.
				liveCoin.text = live_time
				// The label and colon come first, then the duration, which alone is coloured
				// white.
				liveTime.text = SpanUtils.with(liveTime)
					.append(StringUtils.getString(string.continued_time) + ":")
					.append(live_time).setForegroundColor(ColorUtils.getColor(
						color.white))
					.create()
			}
			
			
		}
		
		// Only type 5 shows liveTime, the game icon and the game income label.
		if (mLiveType == 5) {
			mBinding.liveTime.visibility = View.VISIBLE
			mBinding.ivGameIcon.setImageResource(drawable.ic_game)
			mBinding.tvCenterDetailText.text = StringUtils.getString(string.game_income)
			mBinding.liveCoin.text = entity?.gameGainCoins.toString()
			mBinding.ivGameBeansIcon.visibility = View.VISIBLE
		}
		mBinding.llLiveAndWait.visibility = View.VISIBLE
		ViewUtils.setOnSingleClick(mBinding.confirm, 500) {
			finish()
		}
	}
	
	/**
	 * Lazy, so the intent is read on first access inside initData even though the property is
	 * declared after it; a missing extra reads as 4, which never matches the game case.
	 */
	private val mLiveType by lazy { intent.getIntExtra("liveType", 4) }
}
