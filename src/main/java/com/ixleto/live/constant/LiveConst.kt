/*
 * Maps integer guild-category codes to enum entries; a null or unknown code, such as 5, falls back
 * to PLATFORM (0).
 */
package com.ixleto.live.constant

class LiveConst {

    /**
     * 公会类型
     */
    enum class AnchorGuildCategory(val code:Int) {
        PLATFORM(0), // 平台公会
        S_LEVEL(1), // s级公会
        Y_LEVEL(2); // y级公会

        companion object {
            fun fromValue(value: Int?): AnchorGuildCategory = entries.find { it.code == value } ?: PLATFORM
        }
    }
}
