/*
 * Renders one seat in a team PK party room: the inflated binding supplies the avatar, voice
 * animation, emoji and game views to the base seat class, and attributes from the layout fix the
 * avatar scale and the owner or host badge once at construction. bindData is the main entry; it
 * fills either an occupied seat (avatar, coins, name, mic) or an empty seat (seat label,
 * placeholder, skin), then stops the voice animation and reapplies the cached crown list. Camp and
 * crown state flow through data.type: setPartyPkSeatCamp writes it, and updateHotIcon and
 * setCrownUserIds read it to pick the gift-area icon and background. applyTheme stores remote skin
 * URLs that updateSeatSkin later chooses between according to the lock flag.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import seat.SeatBean
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.AppContextHolder
import com.ixleto.live.databinding.WidgetTeamPkHostLabelBinding
import com.ixleto.live.databinding.WidgetTeamPkOwnerLabelBinding
import com.ixleto.live.databinding.WidgetTeamPkSeatItemBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.party.widget.LuckyNumView
import com.ixleto.live.ui.party.widget.RollDiceView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.AppUtils2
import me.jessyan.autosize.utils.AutoSizeUtils
import org.libpag.PAGFile
import org.libpag.PAGImageView
import ui.ViewUtils

/**
 * 组队 PK 专用音频座位视图
 *
 * 本视图继承自 [BaseAudioSeatItemView]：
 * - 支持 remote theme 换肤（空座图 / 锁座图可动态下载展示）
 * - 按 attrs 中的座位角色区分 `owner_label` / `host_label` 徽章
 * - 支持麦位火力图标 / 皇冠图标切换（含红/蓝阵营的不同图标）
 * - 按 `avatarSize`（基准 52dp）缩放子 view 尺寸
 */
class TeamPkAudioSeatItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseAudioSeatItemView(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated layout directly under this view, so no
     * separate addView is needed.
     */
    val binding = WidgetTeamPkSeatItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 底部标签样式（由 attrs 中 `teamPkRole` 读取）：
     * - [SEAT_ROLE_OWNER]：展示房主徽章（`teamPkRole=1`）
     * - [SEAT_ROLE_HOST] ：展示主持徽章（`teamPkRole=2`）
     * - 其他（默认 0）：不显示底部徽章
     */
    private val seatRole: Int

    /** 头像尺寸（像素）；大于 0 时按其相对 52dp 的比例缩放子 view */
    private var avatarSize = 52f

    /**
     * Set only by bindData and only when a non-null id is passed, so a null argument keeps the
     * previous value.
     */
    var seatUserId: Long? = null

    /** 空座位（未锁定）时展示的远程主题皮肤 URL */
    var themeUrl: String? = null

    /** 已锁定座位时展示的远程主题皮肤 URL */
    var lockThemeUrl: String? = null

    /**
     * Cached so that every bindData call can reapply the crown state after the seat content is
     * rebound.
     */
    private var crownUserIds: List<Long>? = null

    override val mAvatarView: View
        get() = binding.avRl

    override val mPagVoice: PAGImageView
        get() = binding.pag

    override val mEmojiView: PAGImageView
        get() = binding.pagEmoji

    override val mLuckyNumView: LuckyNumView
        get() = binding.vLuckyNum

    override val mRollDiceView: RollDiceView
        get() = binding.widgetDice

    override val mFingerGuessView: RollDiceView
        get() = binding.widgetFingerGuess

    init {
        // The four views go to the base class; the last two are the same icon and the gift-area
        // views that the camp and crown methods here change.
        setSeatViews(
            binding.pivTopBeansBox,
            binding.pivTopBeans,
            binding.image1,
            binding.ivCrown
        )
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.TeamPkAudioSeatItemView, 0, 0
        )
        // The dimension comes back in pixels; when the attribute is missing the default 0 replaces
        // the 52f initializer and all scaling below is skipped.
        avatarSize = array.getDimension(
            R.styleable.TeamPkAudioSeatItemView_teamPkAvatarSize,
            0f
        )
        seatRole =
            array.getInt(R.styleable.TeamPkAudioSeatItemView_teamPkRole, 0)
        // The typed array is released only after both attributes are read, since values cannot be
        // read from it after recycling.
        array.recycle()
        if (avatarSize > 0f) {
            resizeView(binding.soundRl, 80, 80)
            resizeView(binding.pag, 100, 100)
            resizeView(binding.avRl, 80, 80)
            resizeView(binding.avatarImg, 52, 52)
            resizeView(binding.rlCenter, 52, 52)
            resizeView(binding.pagEmoji, 60, 60)
            resizeView(binding.vLuckyNum, 82, 47)
            resizeView(binding.seatIdImg, 7, 7)
            resizeView(binding.ivCrown, 20, 20)

            // The 11sp name text is scaled by the same avatar ratio and truncated to whole pixels
            // before being set as a pixel size.
            binding.nameTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (ViewUtils.spToPx(11) * avatarSize / AutoSizeUtils.dp2px(
                    AppContextHolder.getAppContext(),
                    52f
                )).toInt().toFloat()
            )
        }

        // The badge is chosen once here; seatRole is a val, so a view's badge cannot change after
        // construction.
        if (seatRole == SEAT_ROLE_OWNER) {
            // Inflated without a parent and then added to flLabel, so the label container owns the
            // badge view.
            val ownerLabel = WidgetTeamPkOwnerLabelBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            binding.flLabel.addView(ownerLabel.root)
        } else if (seatRole == SEAT_ROLE_HOST) {
            val hostLabel = WidgetTeamPkHostLabelBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            binding.flLabel.addView(hostLabel.root)
        }
    }

    /** 空座图标：房主/主持区与普通区使用不同图标 */
    private val seatRoleImg: Int
        get() = if (seatRole == SEAT_ROLE_OWNER || seatRole == SEAT_ROLE_HOST) {
            R.drawable.team_pk_host_ic_sofa
        } else {
            R.drawable.team_pk_ic_sofa
        }

    /**
     * 座位皮肤（锁）图标：房主/主持区返回 `team_pk_host_ic_lock`，普通 PK 区返回
     * `team_pk_ic_lock`；当没有 remote [lockThemeUrl] 时作为本地 fallback
     */
    private val seatRoleLockImg: Int
        get() = if (seatRole == SEAT_ROLE_OWNER || seatRole == SEAT_ROLE_HOST) {
            R.drawable.team_pk_host_ic_lock
        } else {
            R.drawable.team_pk_ic_lock
        }

    /**
     * Hides the empty-seat placeholder that the empty branch of bindData shows, and shows the
     * avatar image in its place.
     */
    private fun setAvatar(config: UserBasicVo) {
        binding.noUserRoundRl.visibility = GONE
        binding.avatarImg.visibility = VISIBLE
        binding.avatarImg.loadAvatar(config.userId, config.avatar)
        binding.avFv.setFrameString(config.avatarFrame)
    }


    private fun setGainCoin(config: Long?) {
        binding.giftTv.text = AppUtils2.formatCount(config)
    }


    private fun setMike(haveMike: Boolean) {
        binding.mike.setImageResource(
            if (haveMike) R.drawable.party_mike_open
            else R.drawable.party_mike_close
        )
    }


    /**
     * Views are rebound, so maxWidth is reset to 53dp here because the empty-seat branch may have
     * widened it to Int.MAX_VALUE.
     */
    private fun setName(config: UserBasicVo) {
        binding.seatIdRlp.visibility = VISIBLE
        // The seat number is shown unless this seat's user matches seatUserId; mSeatId is
        // zero-based, so seat 0 displays "1".
        if (seatUserId == null || config.userId != seatUserId) {
            binding.seatIdImg.visibility = GONE
            binding.seatIdRl.visibility = VISIBLE
            binding.seatIdTv.text = "${mSeatId + 1}"
        } else {
            binding.seatIdImg.visibility = VISIBLE
            binding.seatIdRl.visibility = GONE
        }
        binding.nameTv.maxWidth = ViewUtils.dpToPx(53)
        binding.nameTv.text = config.nickname

        binding.nameTv.setNicknameColor(R.color.white, config.nicknameColor)
    }

    /**
     * Both URLs are built by joining the skin prefix with the site path; a null skin clears them
     * so updateSeatSkin falls back to the local drawables.
     */
    override fun applyTheme(skin: UserRoomThemeResp?) {
        if (skin != null) {
            themeUrl = ImageUtils2.toFullUrl(skin.prefix + skin.site)
            lockThemeUrl = ImageUtils2.toFullUrl(skin.prefix + skin.siteLock)
        } else {
            themeUrl = null
            lockThemeUrl = null
        }
        updateSeatSkin()
    }

    /**
     * Only a value above 2 shows and plays the voice animation, so 2.0 itself stops it; the checks
     * avoid repeated visibility and play calls.
     */
    override fun setScale(config: Float) {
        if (config > 2f) {
            if (binding.pag.visibility != VISIBLE) {
                binding.pag.visibility = VISIBLE
            }
            if (!binding.pag.isPlaying) {
                binding.pag.play()
            }
        } else {
            stopVoiceAnimation()
        }
    }

    override fun loadPag(path: String) {
        // This one asset path goes through setPath; any other path is loaded as a PAGFile and set
        // as a composition.
        if (path == "assets://party_seat.pag") {
            binding.pag.setPath(path)
            binding.pag.repeatCount = -1
        } else {
            val pagFile = PAGFile.Load(path)
            binding.pag.repeatCount = -1
            binding.pag.setComposition(pagFile)
            binding.pag.repeatCount = -1
        }
    }


    /**
     * An occupied seat fills avatar, coins, name and mic, while an empty seat clears them and
     * shows its label and skin; both paths then stop the voice animation and reapply the crown
     * state.
     */
    override fun bindData(data: SeatBean, seatUserId: Long?, usePag: Boolean) {
        seatUserId?.let { this.seatUserId = it }
        data.user?.let {
            setAvatar(it)

            setGainCoin(data.showCoin)
            setName(it)
            setMike(data.micStatus == 1)
        } ?: run {
            // Empty seats also hide the bean views kept by the base class and all seat-id
            // indicators.
            super.hideBeans()
            binding.seatIdRlp.visibility = GONE
            binding.seatIdImg.visibility = GONE
            binding.seatIdRl.visibility = GONE
            if (seatRole == SEAT_ROLE_OWNER || seatRole == SEAT_ROLE_HOST) {
                binding.nameTv.maxWidth = Int.MAX_VALUE
            }
            val seatName =
                when (this.seatRole) {
                    SEAT_ROLE_OWNER -> StringUtils.getString(TranslationR.string.owner_seat)
                    // Host and ordinary empty seats share the numbered label, for example "No. 3"
                    // wording for mSeatId 2; only the owner seat gets its own text.
                    SEAT_ROLE_HOST -> StringUtils.getString(TranslationR.string.name_no, mSeatId + 1)
                    else -> StringUtils.getString(TranslationR.string.name_no, mSeatId + 1)
                }
            binding.nameTv.text = seatName
            binding.nameTv.setTextColor(ColorUtils.getColor(R.color.white))
            binding.giftTv.text = "0"
            binding.avFv.setFrameImage(null)
            binding.noUserRoundRl.visibility = VISIBLE
            binding.avatarImg.visibility = GONE
            // Resource id 0 clears the avatar and mic images so nothing from a previous occupant
            // remains.
            binding.avatarImg.setImageResource(0)
            binding.mike.setImageResource(0)
            // When usePag is true the seat skin is left untouched.
            if (!usePag) {
                updateSeatSkin()
            }
        }

        stopVoiceAnimation()
        setCrownUserIds(crownUserIds)
    }

    /**
     * 按 [avatarSize]（基准 52dp）等比缩放任意子 view 的目标宽高（单位 dp）
     *
     * 公式：`实际像素 = dpToPx(原始 dp) * avatarSize / dp2px(52)`
     *
     * 测量尺寸已与目标一致时不再设置 layoutParams
     */
    fun resizeView(view: View, wDp: Int, hDp: Int) {
        // Example, assuming both helpers give 2px per dp: avatarSize 156px, dp2px(52) = 104, so
        // wDp 80 gives 160 * 156 / 104 = 240px.
        val wPx = (ViewUtils.dpToPx(wDp) * avatarSize / AutoSizeUtils.dp2px(
            AppContextHolder.getAppContext(),
            52f
        )).toInt()
        val hPx = (avatarSize * ViewUtils.dpToPx(hDp) / AutoSizeUtils.dp2px(
            AppContextHolder.getAppContext(),
            52f
        )).toInt()
        // Before the first layout the measured size is 0, so during init the layout params are
        // written unless the target size is also 0.
        if (view.measuredWidth != wPx || view.measuredHeight != hPx) {
            val lp = view.layoutParams
            lp.width = wPx
            lp.height = hPx
            view.layoutParams = lp
        }
    }

    fun stopVoiceAnimation() {
        // INVISIBLE rather than GONE keeps the animation's layout space, so hiding it does not
        // shift the seat.
        if (binding.pag.visibility != INVISIBLE) {
            binding.pag.visibility = INVISIBLE
        }
        if (binding.pag.isPlaying) {
            binding.pag.pause()
        }
    }

    /**
     * 按当前阵营刷新火力图标：阵营 0 为主持火力图标，1 / 2 各自对应红/蓝火力图标，
     * 其他阵营展示礼物图标；同时恢复礼物角标背景
     */
    fun updateHotIcon() {
        // Camp 0 gets the host icon here, while setPartyPkSeatCamp shows the red icon for camp 0.
        when (data.type) {
            0 -> binding.image1.setImageResource(R.drawable.team_pk_host_hot)
            1 -> binding.image1.setImageResource(R.drawable.team_pk_red_hot)
            2 -> binding.image1.setImageResource(R.drawable.team_pk_blue_hot)
            else -> binding.image1.setImageResource(R.drawable.btn_gift_seat)
        }
        // Restores the plain background that setCrownUserIds replaces with a red or blue stroked
        // one for crowned users.
        binding.llGift.setBackgroundResource(R.drawable.r20_back_ffffff_15)
    }

    /**
     * 按 [mSiteLock] 在锁座图与普通空座图之间刷新座位皮肤；无远程皮肤时 fallback 到本地图标
     */
    fun updateSeatSkin() {
        // ivSkin is hidden first so it is shown only when a remote URL is loaded; in that case
        // seatStateImg keeps whatever image it already had.
        binding.ivSkin.visibility = GONE
        if (mSiteLock) {
            if (lockThemeUrl.isNullOrEmpty()) {
                binding.seatStateImg.setImageResource(seatRoleLockImg)
            } else {
                // Glide loads the remote skin asynchronously into ivSkin.
                Glide.with(context).load(lockThemeUrl)
                    .into(binding.ivSkin)
                binding.ivSkin.visibility = VISIBLE
            }
        } else {
            if (themeUrl.isNullOrEmpty()) {
                binding.seatStateImg.setImageResource(seatRoleImg)
            } else {
                Glide.with(context).load(themeUrl)
                    .into(binding.ivSkin)
                binding.ivSkin.visibility = VISIBLE
            }
        }
    }

    /** 记录皇冠用户；当前座位用户在其中时按红/蓝阵营展示皇冠图标与描边背景，否则恢复火力图标。 */
    fun setCrownUserIds(crownUserIds: List<Long>?) {
        this.crownUserIds = crownUserIds
        val userId = data.user?.userId
        // A seat counts as crowned only when it has a user and the non-null list contains that
        // user's id; an empty seat is never crowned.
        val isCrown = userId != null && crownUserIds?.contains(userId) == true
        val camp = data.type
        if (!isCrown) {
            updateHotIcon()
            return
        }

        // Camps other than 1 and 2, including 0, show the normal hot icon even when crowned.
        when (camp) {
            1 -> {
                binding.image1.setImageResource(R.drawable.team_pk_lead_1)
                binding.llGift.setBackgroundResource(R.drawable.r20_back_ff3282_30_stork_1)
            }

            2 -> {
                binding.image1.setImageResource(R.drawable.team_pk_last_1)
                binding.llGift.setBackgroundResource(R.drawable.r20_back_28a4ff_30_stork_1)
            }

            else -> updateHotIcon()
        }
    }

    /** 设置阵营并根据阵营刷新火力图标；阵营 0 / 1 为红色，2 为蓝色，其他展示礼物图标。 */
    fun setPartyPkSeatCamp(camp: Int) {
        // The camp is stored in data.type so later calls to updateHotIcon and setCrownUserIds use
        // it; the gift background is not reset here.
        data.type = camp
        when (camp) {
            0, 1 -> {
                binding.image1.setImageResource(R.drawable.team_pk_red_hot)
            }

            2 -> {
                binding.image1.setImageResource(R.drawable.team_pk_blue_hot)
            }

            else -> {
                binding.image1.setImageResource(R.drawable.btn_gift_seat)
            }
        }

    }

    override fun setSeatStatus(status: Int) {
        // Seat 0 keeps whatever indicator bindData set and ignores every status.
        if (mSeatId == 0) {
            //0 号座位不修改状态
            return
        }
        when (status) {
            1 -> {
                //管理员
                binding.seatIdImg.visibility = VISIBLE
                binding.seatIdRl.visibility = GONE
                binding.seatIdImg.setImageResource(R.drawable.party_administrator_icon)
            }

            2 -> {
                //普通状态
                binding.seatIdImg.visibility = GONE
                // Status 2 shows the numbered badge without changing its text, so it keeps the
                // number setName last wrote.
                binding.seatIdRl.visibility = VISIBLE
            }

            3 -> {
                //房间榜图标
                binding.seatIdImg.visibility = VISIBLE
                binding.seatIdRl.visibility = GONE
                binding.seatIdImg.setImageResource(R.drawable.ic_rank_room)
            }

            else -> {}
        }
    }

    /**
     * A teamPkRole of 0, the attribute default, matches neither constant and leaves the seat
     * without a badge.
     */
    companion object {
        /** 座位角色（attrs 中 `teamPkRole` 的取值） */
        const val SEAT_ROLE_OWNER: Int = 1
        const val SEAT_ROLE_HOST: Int = 2
    }
}
