package frame

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.ixleto.live.resp.back_resp.CallTimePackagePriceVo
import com.ixleto.live.resp.bean.FrameImageBean
import com.ixleto.live.utils.DecorationCache

/**
 * Turns a user's avatar-frame value into the bean the avatar frame views draw. The value is the
 * frame's path with the frame image's size and the insets of its avatar hole as query
 * parameters, e.g. `frame/gold.pag?width=300&height=300&left=50&top=50&right=50&bottom=50`.
 */
object FrameUtils {

    /**
     * Null for a null or empty value, for a value without the size parameters, or for one whose
     * insets leave no hole (no frame is drawn then). A path ending in ".pag" is an animated frame.
     */
    @JvmStatic
    fun getFrameImage(avatarFrame: String?): FrameImageBean? {
        val ext = DecorationCache.parseAvatarFrame(avatarFrame) ?: return null
        val bean = FrameImageBean(
            isNet = true,
            isPag = ext.url.endsWith(".pag", ignoreCase = true),
            netUrl = ext.url,
            imageWidth = ext.width,
            imageHeight = ext.height,
            left = ext.left,
            top = ext.top,
            right = ext.right,
            bottom = ext.bottom,
        )
        return if (bean.isNullFrame) null else bean
    }

    /**
     * A user's call time package on a call button: the package minutes and price, the package
     * background and the super-host mark.
     */
    fun bindTimePackage(
        data: CallTimePackagePriceVo,
        time: TextView,
        coin: TextView,
        btn: View,
        @DrawableRes bgId: Int,
        superHost: View
    ) {
        time.text = data.minute?.toString().orEmpty()
        coin.text = (data.actualPrice ?: data.price)?.toString().orEmpty()
        btn.setBackgroundResource(bgId)
        superHost.visibility = View.VISIBLE
    }
}

/** A frame bean that can't be drawn: no path, no size, or insets that use up the whole image. */
val FrameImageBean.isNullFrame: Boolean
    get() = (isNet && netUrl.isEmpty()) ||
        imageWidth - left - right <= 0 || imageHeight - top - bottom <= 0

/** Kotlin form of [FrameUtils.getFrameImage]. */
fun String?.toFrameImage(): FrameImageBean? = FrameUtils.getFrameImage(this)
