/*
 * A ConstraintLayout item that previews an entry effect with the signed-in user's details. It
 * starts invisible, and for Arabic it mirrors the PAG view horizontally. setData stores the path
 * and sizes and offsets the root. It then plays a local PAG file for ".pag" paths, or otherwise
 * loads the path as a remote image with Glide, and fills in the avatar frame, avatar, level badge
 * and nickname from AccountSession. postLayoutDirection posts a PreViewEntryRunnable with 1 for
 * Arabic or 0 otherwise, and setOnEntryScreenAnimationEnd only stores the given callback in
 * clickListener.
 */
package com.ixleto.live.widget

import com.blankj.utilcode.util.FileUtils
import account.AccountSession
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.hjq.language.MultiLanguages
import com.ixleto.live.databinding.WidgetPreviewEntryBinding
import com.ixleto.live.utils.ColorParser
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import ui.dpToPx
import frame.FrameUtils
import org.libpag.PAGFile

class PreViewEntryScreenItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Set only by setData; reading it earlier throws UninitializedPropertyAccessException because
     * it is lateinit.
     */
    lateinit var mPath: String
    val binding: WidgetPreviewEntryBinding

    @JvmField var animatorSet: AnimatorSet? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var clickListener: ((Any?) -> Unit)? = null

    init {
        binding = WidgetPreviewEntryBinding.inflate(LayoutInflater.from(context), this, true)
        // INVISIBLE, not GONE, so the item is still measured and laid out while hidden.
        visibility = INVISIBLE
        val appLanguage = MultiLanguages.getAppLanguage().language
        // Mirror the animation for Arabic layouts
        binding.previewPagView.scaleX =
            if (appLanguage == "ar" || appLanguage.startsWith("ar_")) -1f else 1f
    }
    /**
     * post defers the runnable to the UI thread's queue, so it runs after the current layout work
     * rather than inside this call.
     */
    fun postLayoutDirection(){
        val appLanguage = MultiLanguages.getAppLanguage().language
        if (appLanguage == "ar" || appLanguage.startsWith("ar_")) {
            post(PreViewEntryRunnable(this, 1))
        }else{
            post(PreViewEntryRunnable(this, 0))
        }
    }
    fun setData(path: String) {
        this.mPath = path
        val user = AccountSession.getUser()
        // The cast requires ConstraintLayout.LayoutParams on the root, otherwise it throws
        // ClassCastException.
        binding.root.layoutParams = (binding.root.layoutParams as LayoutParams).apply {
            val appLanguage = MultiLanguages.getAppLanguage().language
            // Only one side's margin is set: right for Arabic, left otherwise, so the other side
            // keeps its previous value. With a 320dp margin and a 320dp width, the item starts one
            // full width away from its start edge.
            if (appLanguage == "ar" || appLanguage.startsWith("ar_")) {
                rightMargin = 320.dpToPx()
            }else{
                leftMargin = 320.dpToPx()
            }
            width = 320.dpToPx()
            height = 70.dpToPx()
        }
        // The suffix check is case-sensitive, so "x.PAG" takes the Glide branch.
        if (path.endsWith(".pag")) {
            binding.previewPagView.visibility = VISIBLE
            binding.image.visibility = GONE
            var pagDir = FileUtils2.getPagDir()
            val filePath = FileUtils2.joinPath(pagDir, path)
            // If the file is missing, the PAG view stays visible but nothing is loaded or played.
            if (FileUtils.isFileExists(filePath)) {
                var filePAG = PAGFile.Load(filePath)
                binding.previewPagView.apply {
                    setScaleMode(3)
                    setComposition(filePAG)
                    setRepeatCount(-1)
                    play()
                }
            }
        } else {
            binding.previewPagView.visibility = GONE
            binding.image.visibility = VISIBLE
            Glide.with(context).load(ImageUtils2.toFullUrl(path)).centerCrop().into(binding.image)
        }
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(user.decoration?.avatarFrame))
        binding.avatar.loadAvatar(null, user.avatar)
        var levelIcon: Triple<Int, Int?, Int>
        // The sex check selects the wealth badge from richs, or otherwise the charm badge from
        // charms; a null account counts as 0.
        if (CommonUtils2.isValidType(user.sex)) {
            levelIcon = ColorParser.getWealthLiveBadge(user.account?.richs ?: 0)
        } else {
            levelIcon = ColorParser.getCharmLiveBadge(user.account?.charms ?: 0)
        }
        // first is shown as the level text, second is a drawable resource (null hides the badge),
        // and third is a colour resource for the text stroke.
        if (levelIcon.second == null) binding.lvLevel.visibility = GONE
        else {
            binding.lvLevel.mBinding.run {
                levelImg.setImageResource(levelIcon.second!!)
                tvLevel.text = levelIcon.first.toString()
                tvLevel.textColorBuilder.setTextStrokeColor(ColorUtils.getColor(levelIcon.third))
                tvLevel.textColorBuilder.intoTextColor()
            }
        }
        binding.userName.text = user.nickname
    }

    fun setOnEntryScreenAnimationEnd(click: (Any?) -> Unit) {
        clickListener = click
    }

}
