/*
 * Plays the PAG file at localPath in the proxy's spacePag view. It makes the view visible, scales
 * the animation with zoom and loops it. The first argument is ignored.
 */
package com.ixleto.live.ui.user_space.proxy

import android.view.View
import org.libpag.PAGFile
import org.libpag.PAGScaleMode

class UserSpaceUiChangeProxyShowBackground11(val proxy: UserSpaceUiChangeProxy) :
    (String, String) -> Unit {
    override fun invoke(mine: String, localPath: String) {
        this.proxy.binding.spacePag.visibility = View.VISIBLE

        this.proxy.binding.spacePag.setComposition(
            PAGFile.Load(
                localPath
            )
        )
        // 2. 设置 PAGView 的屏幕适配模式
        this.proxy.binding.spacePag.setScaleMode(
            PAGScaleMode.Zoom
        )
        // 3. 设置重复的次数，或者使用 -1 表示特效无限重复播。
        this.proxy.binding.spacePag.setRepeatCount(-1)
        // 4. 调用 PAGView.play()方法开始播放。
        if (this.proxy.binding.spacePag.isPlaying.not())
            // play is called only when the view is not already playing, so a repeated call loads
            // the new composition without calling play again.
            this.proxy.binding.spacePag.play()
    }
}
