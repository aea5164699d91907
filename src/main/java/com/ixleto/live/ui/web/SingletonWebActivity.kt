/*
 * Shows a web page in this activity's own layout and hands the base web activity its title bar,
 * icons, web container and image picker container through overridden properties. In mini-window
 * mode the page moves into a floating window once overlay permission is granted, and the task goes
 * to the back. Each return to the foreground tears that floating window down again.
 */
package com.ixleto.live.ui.web

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.ActivityWebBinding
import com.ixleto.live.floating.FloatingWebManager
import com.ixleto.live.utils.OverlayPermissionUtils
import kotlinx.coroutines.launch

class SingletonWebActivity : AbstractWebActivity<BaseViewModel,ActivityWebBinding>() {

    private val redDot by lazy { mBinding.redDot }
    private val ivRight by lazy { mBinding.ivRight }
    private val ivBack by lazy { mBinding.ivBack }
    private val redDot2 by lazy { mBinding.redDot2 }
    private val ivRight2 by lazy { mBinding.ivRight2 }
    private val titleText by lazy { mBinding.title }
    private val titleLayout by lazy { mBinding.clTitle }
    private val llContent by lazy { mBinding.llContent }
    /**
     * Read lazily on first access; it is 0 when the intent carries no "customer" extra.
     */
    val mIsCustomerService by lazy { intent.getIntExtra("customer", 0) }
    private val flWebContainer by lazy { mBinding.flWebContainer }
    private val mImagePicker by lazy { mBinding.imagePickerContainer }

    override val webContainer: ViewGroup get() {
        return flWebContainer
    }

    override val backIcon: ImageView get() {
        return ivBack
    }

    override val rightMenuIcon: ImageView get() {
        return ivRight
    }

    override val rightMenuIcon2: ImageView get() {
        return ivRight2
    }

    /**
     * This activity supplies a real popup container, the image picker layout, where the plain web
     * activity returns null.
     */
    override val popupContainer: FrameLayout? get() {
        return mImagePicker
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Back and close share one listener class and differ only in the int passed with this
        // activity.
        mBinding.ivBack.setOnClickListener(SingletonWebCloseListener(this, 0))
        mBinding.ivClose.setOnClickListener(SingletonWebCloseListener(this, 1))
    }

    override val rightMenuView: ImageView get() {
        return redDot
    }

    override val rightMenuView2: ImageView get() {
        return redDot2
    }

    override val titleBar: ConstraintLayout get() {
        return titleLayout
    }

    override val titleView: TextView get() {
        return titleText
    }

    // Once the overlay permission is granted, shows the page in a floating window and sends the task to the back.
    override fun webMiniWindow(text: String, title: String?) {
        lifecycleScope.launch {
            // The callback receives whether permission was granted; if it is refused, nothing
            // happens and the page stays in this activity.
            OverlayPermissionUtils.requestOverlayPermission(this@SingletonWebActivity,true){grande->
                if(grande){
                    FloatingWebManager.show(title ?:"", text)
                    // The task goes to the back without finishing, so this activity stays alive
                    // and its onResume later closes the floating window.
                    moveTaskToBack(true)

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        FloatingWebManager.destroy()
    }

}
