package com.ixleto.live.ui.live.widget

import account.UserSession

/**
 * 当前用户ID
 */
private val myUserId by lazy { UserSession.getUserId2() }
