package com.ixleto.live.utils

/**
 * Wealth (rich) and charm levels from the configured thresholds, and nickname colours; the work is
 * done by ColorParser.
 */
object LevelUtils {

    /** Level number to the wealth value it starts at. */
    @JvmStatic
    val richLevels: Map<Int, Long>
        get() = ColorParser.getRichLevels()

    @JvmStatic
    fun parseHexColor(colorString: String?): Int? = ColorParser.parseHexColor(colorString)

    /** Triple(level, next level threshold, level image). */
    @JvmStatic
    fun getWealthLevelInfo(richValue: Long): Triple<Int, Long, Int> = ColorParser.getWealthLevelInfo(richValue)

    @JvmStatic
    fun getCharmLevelInfo(experience: Long): Triple<Int, Long, Int> = ColorParser.getCharmLevelInfo(experience)

    @JvmStatic
    fun getWealthThreshold(richValue: Long): Long = ColorParser.getWealthThreshold(richValue)

    @JvmStatic
    fun getCharmThreshold(experience: Long): Long = ColorParser.getCharmThreshold(experience)

    /** Pair(level, badge drawable or null). */
    @JvmStatic
    fun getWealthBadgeForValue(richValue: Long): Pair<Int, Int?> = ColorParser.getWealthBadgeForValue(richValue)

    @JvmStatic
    fun getCharmBadgeForValue(experience: Long): Pair<Int, Int?> = ColorParser.getCharmBadgeForValue(experience)

    @JvmStatic
    fun getWealthBadge(level: Int): Pair<Int, Int?> = ColorParser.getWealthBadge(level)

    @JvmStatic
    fun getCharmBadge(level: Int): Pair<Int, Int?> = ColorParser.getCharmBadge(level)

    /** Triple(level, live background, text colour). */
    @JvmStatic
    fun getWealthLiveBadge(richValue: Long): Triple<Int, Int?, Int> = ColorParser.getWealthLiveBadge(richValue)

    @JvmStatic
    fun getCharmLiveBadge(experience: Long): Triple<Int, Int?, Int> = ColorParser.getCharmLiveBadge(experience)

    @JvmStatic
    fun getRichLevel(richValue: Long): Pair<Int, Int?> = getWealthBadgeForValue(richValue)

    @JvmStatic
    fun getCharmLevel(experience: Long): Pair<Int, Int?> = getCharmBadgeForValue(experience)

    @JvmStatic
    fun richLevel(richValue: Long): Pair<Int, Int?> = getWealthBadgeForValue(richValue)

    @JvmStatic
    fun charmLevel(experience: Long): Pair<Int, Int?> = getCharmBadgeForValue(experience)

    /** The level image is the third value. */
    @JvmStatic
    fun getRichLevelIcon(richValue: Long): Triple<Int, Long, Int> = getWealthLevelInfo(richValue)

    @JvmStatic
    fun getCharmLevelIcon(experience: Long): Triple<Int, Long, Int> = getCharmLevelInfo(experience)
}
