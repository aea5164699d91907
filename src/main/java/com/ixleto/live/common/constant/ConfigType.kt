package com.ixleto.live.common.constant

/**
 * 环境 test ，pre ，prod
 */
enum class ConfigType(
    val code: String
) {
    /**
     * Each code is the lowercase name of its environment, e.g. PRE has code "pre".
     */
    TEST("test"),
    PRE("pre"),
    PROD("prod")
}
