package com.ixleto.live.resp.event

/**
 * ChatDialog 的用户操作事件，包括关闭对话框和关闭并跳转到直播间
 */
data class ChatDialogActionEvent(
    val actionType: ActionType, // 操作类型：关闭或关闭并跳转
    val liveType: Int? = null, // 直播间类型
    val roomId: String? = null // 直播间ID
) {
    /**
     * Handlers should treat roomId and liveType as meaningful only for CLOSE_AND_JUMP.
     */
    enum class ActionType {
        CLOSE_ONLY,        // 只关闭 ChatDialog
        CLOSE_AND_JUMP     // 关闭 ChatDialog 并跳转到直播间
    }
}
