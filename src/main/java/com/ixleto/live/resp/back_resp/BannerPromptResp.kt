/*
 * Holds a prompt's required content plus optional icon, copy text, highlights, colours, bold and
 * italic flags, and links.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.chat.ext.Highlight

class BannerPromptResp(
    val icon: String?,
    val content: String,
    val copyContent: String?,
    val highlight: List<Highlight>?,
    val color: String?,
    val bold: Boolean?,
    val italic: Boolean?,
    val bgColor: String?,
    val link: String?,
    val nativeLink: String?
)
