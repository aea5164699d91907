package com.ixleto.live.resp.event

/**
 * 向导事件类型
 */
enum class GuideEventType {
    /**
     * 显示引导
     */
    SHOW_GUIDE,

    /**
     * 关闭引导
     */
    DISMISS_GUIDE,

    /**
     * 下一步
     */
    NEXT_STEP,

    /**
     * 更新步骤
     */
    UPDATE_STEP,

    /**
     * 完成引导
     */
    COMPLETE_GUIDE
}
