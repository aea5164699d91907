/*
 * Maps charm and wealth values to level numbers, next thresholds, badge drawables and text colors,
 * and also parses hex color strings. The two level tables come from the configs "newCharmLevelV2"
 * and "newRichLevelV2". Each is parsed once into a Map<Int, Long> of level to threshold and then
 * kept for the life of the process. Every lookup scans the table's values in iteration order and
 * keeps the last threshold not above the input. It then takes the last key holding that threshold
 * as the level number and maps it through fixed range tables. The scan returns the highest level
 * only if the thresholds ascend in that order.
 */
package com.ixleto.live.utils

import android.graphics.Color
import com.ixleto.live.R
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.manager.ConfigManager
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object ColorParser {

    /**
     * Bands are tested from the top down with a strict >, so 20 falls to the 0_10 drawable and 21
     * to 10_19; for example, 150 fails >200, >180 and >160, then matches >140 and gives 70_79.
     */
    fun getRichCharmBackground(experience: Long): Int {
        return when {
            experience > 200L -> R.drawable.me_rich_charm_back_90_100
            experience > 180L -> R.drawable.me_rich_charm_back_90_100
            experience > 160L -> R.drawable.me_rich_charm_back_80_89
            experience > 140L -> R.drawable.me_rich_charm_back_70_79
            experience > 120L -> R.drawable.me_rich_charm_back_60_69
            experience > 100L -> R.drawable.me_rich_charm_back_50_59
            experience > 80L -> R.drawable.me_rich_charm_back_40_49
            experience > 60L -> R.drawable.me_rich_charm_back_30_39
            experience > 40L -> R.drawable.me_rich_charm_back_20_29
            experience > 20L -> R.drawable.me_rich_charm_back_10_19
            else -> R.drawable.me_rich_charm_back_0_10
        }
    }

    /**
     * Null means not loaded yet. After the first getRichLevels it holds a map, empty if the config
     * or its parse was null, and it is never reloaded.
     */
    private var richLevels: Map<Int, Long>? = null

    /**
     * 将十六进制颜色字符串转换为颜色整数
     * 支持格式：#RRGGBB 或 #AARRGGBB
     *
     * @param colorString 颜色字符串，如 "#FFFF69B4"
     * @return 颜色整数值，如果格式无效则返回 null
     */
    public fun parseHexColor(colorString: String?): Int? {
        // Null, empty or whitespace-only input returns null before the regex is tried.
        if (colorString.isNullOrBlank()) return null
        
        // 使用正则表达式验证格式
        if (!colorString.matches(hexColorRegex)) {
            // Only '#' plus exactly 6 or 8 hex digits gets past here. For example, "#FFF",
            // "FF69B4" or a color name such as "red" all return null, so Color.parseColor only
            // sees #RRGGBB or #AARRGGBB.
            return null
        }
        
        // 解析颜色
        return Color.parseColor(colorString)
    }
    /**
     * Charm table cache; it follows the same one-time load rule as richLevels, filled by
     * getCharmLevels.
     */
    private var charmLevels: Map<Int, Long>? = null
    /**
     * Both alternatives are anchored, so the whole string must be one of the two forms, with upper
     * or lower case digits.
     */
    private val hexColorRegex = Regex("^#[0-9A-Fa-f]{6}$|^#[0-9A-Fa-f]{8}$")
    private val colorMap = ConcurrentHashMap<Int, Int>()
    /**
     * 魅力等级信息
     * @param experience 魅力经验值
     * @return Triple<当前等级, 下一等级阈值, 等级图片资源>
     */
    fun getCharmLevelInfo(experience: Long): Triple<Int, Long, Int> {
        // 找到最高的等级阈值
        var highestLevel = -1L
        var nextLevel = -1L
        val levelMap = getCharmLevels()
        
        // Each threshold not above experience overwrites highestLevel and sets nextLevel to the
        // following entry's threshold, or to itself on the last entry. For example, with {1:0,
        // 2:100, 3:300} and 150, the loop ends with highestLevel 100 and nextLevel 300, and the
        // key lookup then gives level 2.
        levelMap.values.forEachIndexed { index, level ->
            if (experience >= level) {
                // If two levels share a threshold, the lastOrNull lookup below picks the later
                // key.
                highestLevel = level
                // 如果不是最后一个等级，就是下一个等级
                if (index != levelMap.size - 1) {
                    nextLevel = levelMap.values.elementAt(index + 1)
                } else {
                    // 如果是最后一个等级，下一个等级就是同一个等级
                    nextLevel = level
                }
            }
        }
        
        // 找到对应的等级数字
        val currentLevelNumber = levelMap.entries
            .lastOrNull { it.value == highestLevel }
            ?.key ?: 0
        
        // 根据等级范围返回对应的图片资源
        val levelImageRes = when (currentLevelNumber) {
            in 1..9 -> R.drawable.level_charm1_me      // 对应 level_charm1_me
            in 10..20 -> R.drawable.level_charm1_me    // 对应 level_charm1_me
            in 21..40 -> R.drawable.level_charm5_me    // 对应 level_charm5_me
            in 41..60 -> R.drawable.level_charm10_me   // 对应 level_charm10_me
            in 61..80 -> R.drawable.level_charm15_me   // 对应 level_charm15_me
            in 81..100 -> R.drawable.level_charm16_me  // 对应 level_charm16_me
            in 101..120 -> R.drawable.level_charm120_me // 对应 level_charm120_me
            in 121..140 -> R.drawable.level_charm140_me // 对应 level_charm140_me
            in 141..160 -> R.drawable.level_charm160_me // 对应 level_charm160_me
            in 161..180 -> R.drawable.level_charm180_me // 对应 level_charm180_me
            in 181..199 -> R.drawable.level_charm200_me // 对应 level_charm200_me
            in 200..Int.MAX_VALUE -> R.drawable.level_charm200_me
            else -> R.drawable.level_charm1_me
        }
        
        // nextLevel is still -1 only when experience is below every threshold. The first threshold
        // is then offered as the next target, the level falls back to 0 because no key holds -1,
        // and the image comes from the else branch. An empty table returns (0, -1,
        // level_charm1_me).
        val finalNextLevel = if (nextLevel == -1L && levelMap.values.isNotEmpty()) {
            levelMap.values.elementAt(0)
        } else {
            nextLevel
        }
        return Triple(currentLevelNumber, finalNextLevel, levelImageRes)
    }

    /**
     * typeOf(...).javaType is experimental stdlib API, hence the opt-in. It hands the parser a
     * reflect Type for Map<Int, Long>, so JSON object keys come back as Int level numbers and
     * values as Long thresholds.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public fun getCharmLevels(): Map<Int, Long> {
        // Only the first call reads the config. A missing or unparsable config caches an empty
        // map, and every lookup then takes its below-all-thresholds path.
        if (charmLevels == null) {
            val configJson = ConfigManager.getConfig("newCharmLevelV2")
            charmLevels = configJson?.let { json ->
                // Moshi 解析整数key
                JsonUtils.fromJson<Map<Int, Long>>(json, typeOf<Map<Int, Long>>().javaType)
            } ?: emptyMap()
        }
        // The elvis only satisfies the nullable field type; the block above has already assigned
        // it.
        return charmLevels ?: emptyMap()
    }

    /**
     * 获取魅力等级徽章
     */
    fun getCharmBadge(level: Int): Pair<Int, Int?> {
        // Level 100 alone gets the long badge, apart from 81..99. Zero and negative levels,
        // including the -1 from getCharmBadgeForValue, return a null drawable.
        return when (level) {
            in 1..9 -> Pair(level, R.drawable.level_charm1)                    // 对应 level_charm1
            in 10..20 -> Pair(level, R.drawable.level_charm1_long)                    // 对应 level_charm1_long
            in 21..40 -> Pair(level, R.drawable.level_charm10)                    // 对应 level_charm10
            in 41..60 -> Pair(level, R.drawable.level_charm20)                    // 对应 level_charm20
            in 61..80 -> Pair(level, R.drawable.level_charm30)                    // 对应 level_charm30
            in 81..99 -> Pair(level, R.drawable.level_charm40)                    // 对应 level_charm40
            100 -> Pair(level, R.drawable.level_charm40_long)                         // 对应 level_charm40_long
            in 101..120 -> Pair(level, R.drawable.level_charm_120)                // 对应 level_charm_120
            in 121..140 -> Pair(level, R.drawable.level_charm_140)                // 对应 level_charm_140
            in 141..160 -> Pair(level, R.drawable.level_charm_160)                // 对应 level_charm_160
            in 161..180 -> Pair(level, R.drawable.level_charm_180)                // 对应 level_charm_180
            in 181..199 -> Pair(level, R.drawable.level_charm_200)                // 对应 level_charm_200
            in 200..Int.MAX_VALUE -> Pair(level, R.drawable.level_charm_220)      // 对应 level_charm_220
            else -> Pair(level, null)                                              // 没有对应图片
        }
    }

    /**
     * 根据魅力值获取对应的等级徽章
     * @param experience 魅力经验值
     * @return Pair<等级数字, Drawable资源ID>
     */
    fun getCharmBadgeForValue(experience: Long): Pair<Int, Int?> {
        // 根据魅力值找到对应的等级
        var currentLevel = -1L
        
        // This is the same scan as getCharmLevelInfo, but a value below every threshold maps to
        // level -1 instead of 0, giving Pair(-1, null) from getCharmBadge.
        getCharmLevels().values.forEachIndexed { index, level ->
            if (experience >= level) {
                currentLevel = level
            }
        }
        
        // 找到对应的等级数字
        val levelNumber = getCharmLevels().entries
            .lastOrNull { it.value == currentLevel }
            ?.key ?: -1
        
        return getCharmBadge(levelNumber)
    }

    /**
     * 根据用户财富值获取对应的徽章
     * @param wealthValue 财富值
     * @return Pair<等级数字, Drawable资源ID>
     */
    fun getWealthBadgeForValue(wealthValue: Long): Pair<Int, Int?> {

        var highestLevel = -1L

        // For example, with {1:0, 2:50, 3:200} and 120, highestLevel ends at 50, the key lookup
        // gives level 2, and getWealthBadge returns level_wealth1.
        getRichLevels().values.forEach { level ->

            if (wealthValue >= level) {

                highestLevel = level

            }

        }

        // A value below every threshold leaves -1 here, and getWealthBadge returns a null drawable
        // for -1.
        val currentLevelNumber = getRichLevels().entries
            .lastOrNull { it.value == highestLevel }
            ?.key ?: -1

        return getWealthBadge(currentLevelNumber)
    }


    /**
     * Uses the same bands as getCharmBadge with wealth drawables. Only 100 uses
     * level_wealth40_long, and levels below 1 get a null drawable.
     */
    fun getWealthBadge(level: Int): Pair<Int, Int?> {
        return when (level) {
            in 1..9 -> Pair(level, R.drawable.level_wealth1)                    // 对应 level_wealth1
            in 10..20 -> Pair(level, R.drawable.level_wealth1_long)            // 对应 level_wealth1_long
            in 21..40 -> Pair(level, R.drawable.level_wealth10)                 // 对应 level_wealth10
            in 41..60 -> Pair(level, R.drawable.level_wealth20)                 // 对应 level_wealth20
            in 61..80 -> Pair(level, R.drawable.level_wealth30)                 // 对应 level_wealth30
            in 81..99 -> Pair(level, R.drawable.level_wealth40)                 // 对应 level_wealth40
            in 100..100 -> Pair(level, R.drawable.level_wealth40_long)             // 对应 level_wealth40_long
            in 101..120 -> Pair(level, R.drawable.level_wealth50)               // 对应 level_wealth50
            in 121..140 -> Pair(level, R.drawable.level_wealth60)               // 对应 level_wealth60
            in 141..160 -> Pair(level, R.drawable.level_wealth70)               // 对应 level_wealth70
            in 161..180 -> Pair(level, R.drawable.level_wealth80)               // 对应 level_wealth80
            in 181..199 -> Pair(level, R.drawable.level_wealth90)               // 对应 level_wealth90
            in 200..Int.MAX_VALUE -> Pair(level, R.drawable.level_wealth100)          // 对应 level_wealth100
            else -> Pair(level, null)                                                      // 没有对应图片
        }
    }

    /**
     * 获取魅力等级直播背景图和文字颜色
     * @param experience 魅力经验值
     * @return Triple<当前等级, 直播背景图资源, 文字颜色资源>
     */
    fun getCharmLiveBadge(experience: Long): Triple<Int, Int?, Int> {
        // 找到最高的等级阈值
        var highestLevel = -1L
        
        // A value below every threshold gives level -1. The else branch below then returns no
        // background but still the level_charm1 color, so the color is never null. Levels from 181
        // up reuse the level_charm180 color.
        getCharmLevels().values.forEachIndexed { index, level ->
            if (experience >= level) {
                highestLevel = level
            }
        }
        
        // 找到对应的等级数字
        val currentLevelNumber = getCharmLevels().entries
            .lastOrNull { it.value == highestLevel }
            ?.key ?: -1
        
        // 根据等级范围返回对应的直播背景图和文字颜色
        val (liveBadgeRes, textColorRes) = when (currentLevelNumber) {
            in 1..20 -> Pair(R.drawable.level_charm1_live, R.color.level_charm1)         // level_charm1到20用 level_charm1_live
            in 21..40 -> Pair(R.drawable.level_charm19_live, R.color.level_charm19)      // level_charm21到40用 level_charm19_live
            in 41..60 -> Pair(R.drawable.level_charm29_live, R.color.level_charm29)      // level_charm41到60用 level_charm29_live
            in 61..80 -> Pair(R.drawable.level_charm39_live, R.color.level_charm39)      // level_charm61到80用 level_charm39_live
            in 81..100 -> Pair(R.drawable.level_charm49_live, R.color.level_charm49)     // level_charm81到100用 level_charm49_live
            in 101..120 -> Pair(R.drawable.level_charm120_live, R.color.level_charm120)  // level_charm101到120用 level_charm120_live
            in 121..140 -> Pair(R.drawable.level_charm140_live, R.color.level_charm140)  // level_charm	121到140用 level_charm140_live
            in 141..160 -> Pair(R.drawable.level_charm160_live, R.color.level_charm160)  // level_charm	141到160用 level_charm160_live
            in 161..180 -> Pair(R.drawable.level_charm180_live, R.color.level_charm180)  // level_charm	161到180用 level_charm180_live
            in 181..199 -> Pair(R.drawable.level_charm200_live, R.color.level_charm180)  // level_charm	181到199用 level_charm200_live
            in 200..Int.MAX_VALUE -> Pair(R.drawable.level_charm220_live, R.color.level_charm180)  // level_charm	200以上用 level_charm220_live
            else -> Pair(null, R.color.level_charm1)
        }
        
        return Triple(currentLevelNumber, liveBadgeRes, textColorRes)
    }

    /**
     * Works like getCharmLevels but fills richLevels. The two caches are separate, so one table
     * can be loaded while the other is still empty.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getRichLevels(): Map<Int, Long> {
        if (richLevels == null) {
            val configJson = ConfigManager.getConfig("newRichLevelV2")
            richLevels = configJson?.let { json ->
                // Moshi 解析整数key
                JsonUtils.fromJson<Map<Int, Long>>(json, typeOf<Map<Int, Long>>().javaType)
            } ?: emptyMap()
        }
        return richLevels ?: emptyMap()
    }

    /**
     * 获取财富等级直播背景图和文字颜色
     * @param richValue 财富值
     * @return Triple<当前等级, 直播背景图资源, 文字颜色资源>
     */
    fun getWealthLiveBadge(richValue: Long): Triple<Int, Int?, Int> {
        // 找到最高的等级阈值
        var highestLevel = -1L
        // A value below every threshold gives level -1, a null background and the level_rich89
        // color, which is also used for every level from 161 up.
        getRichLevels().values.forEach { level ->
            if (richValue >= level) {
                highestLevel = level
            }
        }

        // 找到对应的等级数字
        val currentLevelNumber = getRichLevels().entries
            .lastOrNull { it.value == highestLevel }
            ?.key ?: -1

        // 根据等级范围返回对应的直播背景图和文字颜色
        val (liveBadgeRes, textColorRes) = when (currentLevelNumber) {
            in 1..20 -> Pair(R.drawable.level_wealth1_live, R.color.level_rich1)             // richLevel 1-20
            in 21..40 -> Pair(R.drawable.level_wealth19_live, R.color.level_rich19)       // richLevel 21-40
            in 41..60 -> Pair(R.drawable.level_wealth29_live, R.color.level_rich29)       // richLevel 41-60
            in 61..80 -> Pair(R.drawable.level_wealth39_live, R.color.level_rich39)       // richLevel 61-80
            in 81..100 -> Pair(R.drawable.level_wealth49_live, R.color.level_rich49)      // richLevel 81-100
            in 101..120 -> Pair(R.drawable.level_wealth59_live, R.color.level_rich59)     // richLevel 101-120
            in 121..140 -> Pair(R.drawable.level_wealth69_live, R.color.level_rich69)     // richLevel 121-140
            in 141..160 -> Pair(R.drawable.level_wealth79_live, R.color.level_rich79)     // richLevel 141-160
            in 161..180 -> Pair(R.drawable.level_wealth89_live, R.color.level_rich89)     // richLevel 161-180
            in 181..199 -> Pair(R.drawable.level_wealth99_live, R.color.level_rich89)     // richLevel 181-199
            in 200..Int.MAX_VALUE -> Pair(R.drawable.level_wealth100_live, R.color.level_rich89) // richLevel 200+
            else -> Pair(null, R.color.level_rich89)  // 默认处理
        }

        return Triple(currentLevelNumber, liveBadgeRes, textColorRes)
    }

    /**
     * 获取财富等级信息
     * @param richValue 财富值
     * @return Triple<当前等级, 下一等级阈值, 等级图片资源>
     */
    fun getWealthLevelInfo(richValue: Long): Triple<Int, Long, Int> {
        // 找到最高的等级阈值
        var highestLevel = -1L
        var nextLevel = -1L
        val levelMap = getRichLevels()

        // Works like getCharmLevelInfo over the wealth table. With {1:0, 2:50, 3:200} and 250 the
        // last entry matches, so highestLevel and nextLevel are both 200 and there is no further
        // target.
        levelMap.values.forEachIndexed { index, level ->
            if (richValue >= level) {
                highestLevel = level
                // 如果不是最后一个等级，就是下一个等级
                if (index != levelMap.size - 1) {
                    nextLevel = levelMap.values.elementAt(index + 1)
                } else {
                    // 如果是最后一个等级，下一个等级就是同一个等级
                    nextLevel = level
                }
            }
        }

        // 找到对应的等级数字
        val currentLevelNumber = levelMap.entries
            .lastOrNull { it.value == highestLevel }
            ?.key ?: 0

        // 根据等级范围返回对应的图片资源
        val levelImageRes = when (currentLevelNumber) {
            in 1..9 -> R.drawable.level_wealth1_me      // 对应 level_wealth1_me
            in 10..20 -> R.drawable.level_wealth1_me   // 对应 level_wealth1_me
            in 21..40 -> R.drawable.level_wealth6_me  // 对应 level_wealth6_me
            in 41..60 -> R.drawable.level_wealth12_me // 对应 level_wealth12_me
            in 61..80 -> R.drawable.level_wealth18_me // 对应 level_wealth18_me
            in 81..99 -> R.drawable.level_wealth24_me // 对应 level_wealth24_me
            in 100..100 -> R.drawable.level_wealth24_me // 对应 level_wealth24_me
            in 101..120 -> R.drawable.level_wealth30_me // 对应 level_wealth30_me
            in 121..140 -> R.drawable.level_wealth31_me // 对应 level_wealth31_me
            in 141..160 -> R.drawable.level_wealth32_me // 对应 level_wealth32_me
            in 161..180 -> R.drawable.level_wealth33_me // 对应 level_wealth33_me
            in 181..199 -> R.drawable.level_wealth34_me // 对应 level_wealth34_me
            in 200..Int.MAX_VALUE -> R.drawable.level_wealth34_me   // 对应 level_wealth34_me
            else -> R.drawable.level_wealth1_me
        }

        // Below every threshold the level is 0, the image is level_wealth1_me and the first
        // threshold becomes the next target. An empty table returns (0, -1, level_wealth1_me).
        val finalNextLevel = if (nextLevel == -1L && levelMap.values.isNotEmpty()) {
            levelMap.values.elementAt(0)
        } else {
            nextLevel
        }

        return Triple(currentLevelNumber, finalNextLevel, levelImageRes)
    }


    /**
     * 获取魅力等级阈值
     * @param level 用户的魅力值
     * @return 该魅力值对应的等级阈值
     */
    fun getCharmThreshold(level: Long): Long {
        // The parameter is compared as a charm value, and the result is a threshold, not a level
        // number. With {1:0, 2:100, 3:300}, 150 gives 100. The result is -1 when the value is
        // below all thresholds or the table is empty.
        var highestLevel = -1L
        getCharmLevels().values.forEach { levelValue ->
            if (level >= levelValue) {
                highestLevel = levelValue
            }
        }
        return highestLevel
    }

    /**
     * 获取财富等级阈值
     * @param richValue 用户的财富值
     * @return 该财富值对应的等级阈值
     */
    fun getWealthThreshold(richValue: Long): Long {
        // Works like getCharmThreshold over the wealth table. The result is the last threshold not
        // above richValue in iteration order, or -1.
        var highestLevel = -1L
        getRichLevels().values.forEach { levelValue ->
            if (richValue >= levelValue) {
                highestLevel = levelValue
            }
        }
        return highestLevel
    }
}
