package com.ixleto.live.ui.me

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.level.GameLevelBannerAdapter
import com.ixleto.live.adapter.level.MeGameLevelAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.common.util.setMarginsWithDefaults
import com.ixleto.live.databinding.FragmentGameLevelBinding
import com.ixleto.live.resp.back_resp.UserScorePartyGameResp
import com.zhpan.bannerview.constants.PageStyle
import kotlin.jvm.internal.Ref
import ui.dpToPxInt

/**
 * Fragment that shows one game's level card: a medal banner, the game name and level in a
 * tier-colored gradient, a progress bar between two level thresholds, and a rules list, all set up
 * once in initView.
 */
class GameLevelFragment : BaseVbFragment<BaseViewModel, FragmentGameLevelBinding>() {
    /**
     * Read from the "game" argument on first access and cached; when it is null the level stays
     * "1" and the score-based parts below are skipped.
     */
    private val mGameResp by lazy {
        arguments?.getParcelable<UserScorePartyGameResp>("game")
    }

    private val mAdapter by lazy {
        MeGameLevelAdapter()
    }

    private val mBannerAdapter by lazy {
        GameLevelBannerAdapter()
    }

    companion object {
        /**
         * Fallback score used by getLevelProgress when the response or its score is absent.
         */
        const val ZERO = 0
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.consBottom.apply {
            // Moves the bottom container above the navigation bar by its height.
            val margins = ViewUtils.getNavigationBarHeight(requireContext())
            setMarginsWithDefaults(bottom = margins)
        }

        // Banner pages are the values of the medals map in its iteration order; null when there is
        // no response.
        val medalUrlList = getGameResp()?.medals?.values?.toMutableList()
        mBinding.honorBanner.apply {
            registerLifecycleObserver(lifecycle)
            setAdapter(mBannerAdapter)
            stopLoop()
            setRevealWidth(dpToPxInt(100), dpToPxInt(100))
            setAutoPlay(true)
            setPageStyle(PageStyle.MULTI_PAGE_SCALE, 0.8f)
            create(medalUrlList)
        }

        // 获取当前游戏的等级信息
        val score = getGameResp()?.score
        var currentLevel = "1" // 默认等级

        if (getGameResp() != null) {
            // Keys are level names in the map's iteration order, and the loop below reads their
            // thresholds as ascending in that order.
            val scoreLevels = ArrayList(getGameResp()!!.scoreLevels.keys)

            // 根据分数确定当前等级
            var matched = false
            // Checks each adjacent key pair: a score below key i's threshold gives "0", a score
            // below key i+1's threshold gives key i. Example: thresholds 1→0, 2→100, 3→300 and
            // score 150: i=0 passes both checks, i=1 finds 150 < 300, so the level is "2".
            for (i in 0 until scoreLevels.size - 1) {
                val levelScore = getGameResp()!!.scoreLevels[scoreLevels[i]]
                if (levelScore != null && score != null && score < levelScore) {
                    currentLevel = "0"
                    matched = true
                    break
                }
                val nextLevelScore = getGameResp()!!.scoreLevels[scoreLevels[i + 1]]
                if (nextLevelScore != null && score != null && score < nextLevelScore) {
                    currentLevel = scoreLevels[i]
                    matched = true
                    break
                }
            }
            // 如果不在任何范围内，使用最后一个等级
            if (!matched) {
                // Reached when the score is null, the score is at or above the last threshold, or
                // there is only one key; an empty map gives "0".
                currentLevel = scoreLevels.lastOrNull() ?: "0"
            }
        }


        // 计算currentLevel在两个等级之间的进度（0-1之间的浮点数）
        val current = getLevelProgress(currentLevel)
        // Holds the progress fraction so the layout listener below can read it; it stays 0 when
        // getLevelProgress returns null.
        val progress = Ref.FloatRef()
        if (current != null) {
            // Example: a range width of 200 with 50 points into it gives 0.25.
            progress.element = current.second.toFloat() / current.first.toFloat()
            // 设置进度文本
            mBinding.tvLevelInfo.text = "${current.second}/${current.first}"
        }

        // The listener stays registered, so this check runs again on each layout pass once real
        // widths are known.
        mBinding.tvLevelInfo.viewTreeObserver.addOnGlobalLayoutListener {
            // 获取文本宽度
            val ss = mBinding.tvLevelInfo.width

            // 根据进度设置文本位置
            // 当文本将要超出容器范围时终止，即文本范围可进可退
            if (ss + (mBinding.progressBar.width * progress.element) < (mBinding.progressBar.width)) {
                // Runs only when the label, placed at progress times bar width, still ends inside
                // the bar. Example: bar 300px, label 60px, progress 0.5 gives 60+150 < 300, so the
                // bias becomes 0.5. At 0.9 the label keeps its last position.
                val constraintSet = ConstraintSet()
                constraintSet.clone(mBinding.consBottom)
                constraintSet.setHorizontalBias(R.id.tv_level_info, progress.element)
                constraintSet.applyTo(mBinding.consBottom)
            }
        }

        // 计算颜色渐变
        val level = currentLevel.toIntOrNull()
        // Non-numeric levels and levels below 2, including "0", use the first pair. Levels 2 and 3
        // use the second pair, and 4 and above use the third. The progress colors below use the
        // same tiers.
        val (startColor, endColor) = if (level != null && level >= 2) {
            if (level >= 4) {
                ColorUtils.getColor(R.color.color_ffd802) to // 起始颜色
                        ColorUtils.getColor(R.color.color_fff147) // 结束颜色
            } else {
                ColorUtils.getColor(R.color.color_7fb3e5) to // 起始颜色
                        ColorUtils.getColor(R.color.color_c1f0ff) // 结束颜色
            }
        } else {
            ColorUtils.getColor(R.color.color_ff9c6b) to // 起始颜色
                    ColorUtils.getColor(R.color.color_ffc5a8) // 结束颜色
        }

        // 设置动态游戏名称渐变颜色
        mBinding.tvUserGameName.textColorBuilder.setTextGradientColors(startColor, endColor)
            .intoTextColor()
        mBinding.tvUserGameName.text = "${getGameResp()?.gameName} "

        mBinding.tvUserGameLevel.textColorBuilder.setTextGradientColors(startColor, endColor)
            .intoTextColor()
        mBinding.tvUserGameLevel.text = "Lv.$currentLevel "

        // 根据当前等级设置进度条颜色和背景
        val (progressColor, progressBg) = if (level != null && level >= 2) {
            if (level >= 4) {
                ColorUtils.getColor(R.color.color_fff701) to R.drawable.game_level_3_progress
            } else {
                ColorUtils.getColor(R.color.color_9cd4ff) to R.drawable.game_level_2_progress
            }

        } else {
            ColorUtils.getColor(R.color.color_ffb089) to R.drawable.game_level_1_progress
        }

        // 获取当前游戏的等级信息
        val scoreLevels = getGameResp()?.scoreLevels?.keys
        // Without the score map, the range labels, progress bar and rules list are left unset.
        if (scoreLevels != null) {
            val levels = ArrayList(scoreLevels)

            // 计算currentLevel所在的等级区间
            val levelIndex = levels.indexOf(currentLevel)
            // levelIndex is -1 when currentLevel is not a key (such as "0"). That case takes the
            // first branch and pairs it with the first key. For the last key the range is the last
            // two keys. A single key uses that key at both ends.
            val currentLevelRange = if (levelIndex < levels.size - 1) {
                // 找到currentLevel所在的区间，取其下一个等级作为终点
                currentLevel to levels[levelIndex + 1]
            } else {
                // currentLevel不小于最后一个等级，使用最后两个等级作为区间
                (levels.getOrNull(levels.size - 2) ?: currentLevel) to (levels.lastOrNull() ?: currentLevel)
            }

            // 设置左右等级文本
            mBinding.tvLevelStart.text = "Lv.${currentLevelRange.first}"
            mBinding.tvLevelStart.setTextColor(progressColor)
            mBinding.progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), progressBg)
            mBinding.tvLevelEnd.text = "Lv.${currentLevelRange.second}"
            mBinding.tvLevelEnd.setTextColor(progressColor)

            // 设置进度条
            val re = getLevelProgress(currentLevel)
            if (re != null) {
                // The max is the range width and the progress is the score's offset into it, the
                // same pair that drives the text above.
                mBinding.progressBar.max = re.first.toInt()
                mBinding.progressBar.progress = re.second
            }

            mBinding.gameLevelRecycler.run {
                // Turns off item change animations for the rules list.
                itemAnimator = null
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
                mAdapter.setList(getGameResp()?.rules)
                mAdapter.setOnItemChildClickListener { _, view, _ ->
                    when (view.id) {
                        R.id.changeBtn -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns (range width, score offset within the range) for currentLevel's threshold band, or
     * null when there are no thresholds.
     */
    private fun getLevelProgress(currentLevel: String): Pair<Long, Int>? {
        val levels = (getGameResp()?.scoreLevels?.values?.toMutableList())?.takeIf { it.isNotEmpty() } ?: return null
        val currentLevelScore: Long? = getGameResp()?.scoreLevels?.get(currentLevel)
        // Position of currentLevel's threshold among the values. It is -1 when currentLevel is not
        // a key, and when thresholds repeat the first match wins.
        val index = levels.indexOfFirst { it == currentLevelScore }

        // 获取minScore与maxScore
        val (minScore, maxScore) = if (index < levels.size - 1) {
            val maxScore = levels[index + 1]
            val minScore = if (index != -1) levels[index] else 0L
            minScore to maxScore
        } else {
            0L to levels.last()
        }

        // The score is truncated to Int, and ZERO is used when it is missing.
        val score: Int = getGameResp()?.score?.toInt() ?: ZERO

        val computeScore = maxScore - minScore

        // Example: score 150 in the band 100 to 300 gives an offset of 50, so the method returns
        // (200, 50).
        val computeCurrentScore = (score - minScore).toInt()

        // When the width is not positive, maxScore is returned as the width instead. A negative
        // offset is replaced by the raw score.
        return if (computeScore > 0) {
            computeScore to if (computeCurrentScore >= 0) computeCurrentScore else score
        } else {
            maxScore to if (computeCurrentScore >= 0) computeCurrentScore else score
        }
    }

    /**
     * Single access point for the cached argument, used by every computation above.
     */
    private fun getGameResp() : UserScorePartyGameResp? {
        return mGameResp
    }

}
