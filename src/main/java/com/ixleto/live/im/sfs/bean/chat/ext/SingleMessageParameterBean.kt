/*
 * Optional local file path and list of reminders for one message.
 */
package com.ixleto.live.im.sfs.bean.chat.ext

data class SingleMessageParameterBean(
    val localFilePath: String? = null,
    val remindMessage: List<SingleIncidentalRemindMessage>? = null,
)
