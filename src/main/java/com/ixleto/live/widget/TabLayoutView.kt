/*
 * Builds and drives a row of equal-width tabs, each with a title, a static icon, a PAG animation
 * and a red-dot badge. setTabData creates the tab views and selects one. A tap goes through
 * tabClick, which may first require the profile-completion popup; setCurrentItem then swaps icons
 * and plays the animation, and the registered callback is told the index. The badge methods find
 * their tab by the position of a primary page id in LandingPageCache.getDisplayPages, so tabs must
 * be built in that same order.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixleto.live.R
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.databinding.DiyTablayoutViewBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.ui.party.widget.seat.base.SeatAnimationVisibilityListener
import org.libpag.PAGImageView
import ui.ViewUtils

class TabLayoutView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }
    /**
     * Tab root views in index order; each root's tag holds that index.
     */
    public val tabViews = ArrayList<View>()
    private var listener: ((View, Int) -> Unit)? = null
    /**
     * -1 means no tab is selected; it lets setDefaultItem change the default and makes the next
     * selection count as new.
     */
    var currentIndex = -1
        private set;
    private var refreshMainBack: (() -> Unit)? = null
    /** 资源集合 */
    private var imgs: Array<IntArray?>? = null
    /**点击tab事件*/
    val tabClick = OnClickListener { view ->
        val index = view.tag as Int
        // Pages 4 and 5 first require a complete profile. When the user had to complete it in
        // the popup, the pages are dropped (refreshMainBack) before the tab switches.
        if (LandingPageCache.getPrimaryPageIdAt(index) == 5
            || LandingPageCache.getPrimaryPageIdAt(index) == 4) {
            // isSetSex clears currentIndex so the next setCurrentItem treats its tab as newly
            // selected and replays its animation; isOk selects the tapped tab and notifies the
            // listener only once the popup reports success.
            GlobalPopupManager.showCompletePopup(
                context,
                isSetSex = {
                    currentIndex = -1
                    refreshMainBack?.invoke()
                },
                isOk = {
                    setCurrentItem(index)
                    listener?.let {
                        it(view, index)
                    }
                }
            )
        } else {
            setCurrentItem(index)
            listener?.let {
                it(view, index)
            }
        }
    }
    /**设置我的红点*/
    private var meRed = 0
    fun setMeRed(isShow: Boolean) {
        meRed = if (isShow) 1 else 0
        refreshRedDot()
    }

    private var gameCountRed = 0
    /**
     * Shows the badge on the primary page 5 tab by combining meRed with gameCountRed; nothing
     * happens if that page isn't displayed or has no tab yet. meRed alone gives a plain 10dp dot,
     * zero of both hides the badge, a sum of 1 also gives the dot, and larger sums show digits,
     * e.g. 3 games plus meRed 1 shows 4, while 99 or more shows 99+.
     */
    fun refreshRedDot() {
        var get: View? = null
        for ((index, item ) in LandingPageCache.getDisplayPages().withIndex()) {
            if (item.primaryPage == 5) {
                get = tabViews.getOrNull(index)
                break
            }
        }
        if (get != null) {
            val textView: TextView = get.findViewById(R.id.session_read)
            if (meRed == 1 && gameCountRed == 0) {
                textView.text = ""
                val layoutParams = textView.layoutParams
                layoutParams.width = ViewUtils.dpToPxInt(10)
                layoutParams.height = ViewUtils.dpToPxInt( 10)
                textView.layoutParams = layoutParams
                textView.visibility = View.VISIBLE
            } else if (meRed == 0 && gameCountRed == 0) {
                textView.visibility = View.GONE
            } else if (gameCountRed != 0) {
                val finalSum = gameCountRed + meRed
                if (finalSum == 1) {
                    val layoutParams = textView.layoutParams
                    layoutParams.width = ViewUtils.dpToPxInt(10)
                    layoutParams.height = ViewUtils.dpToPxInt(10)
                    textView.layoutParams = layoutParams
                    textView.text = ""
                } else {
                    val layoutParams = textView.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    textView.layoutParams = layoutParams
                    if (finalSum >= 99) {
                        textView.text = "99+"
                    } else {
                        textView.text = finalSum.toString()
                    }
                }
                textView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置游戏红点数量
     * @param count 游戏数量
     */
    fun setGameCountRed(count: Int) {
        gameCountRed = count
        refreshRedDot()
    }

    /**
     * 设置红点数量
     * @param number 数量
     */
    fun setNumber(number: Long) {
        // Badge on the primary page 4 tab: 0 makes it INVISIBLE, keeping its space, and counts of
        // 99 or more show 99+, e.g. 42 shows 42.
        var get: View? = null
        for ((index, item ) in LandingPageCache.getDisplayPages().withIndex()) {
            if (item.primaryPage == 4) {
                get = tabViews.getOrNull(index)
                break
            }
        }
        if (get != null) {
            val textView: TextView = get.findViewById(R.id.session_read)
            if (number == 0L) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
                if (number >= 99) {
                    textView.text = "99+"
                } else {
                    textView.text = number.toString()
                }
            }
        }
    }

    fun setOnClickCallBack(click: ((View, Int) -> Unit)) {
        listener = click
    }

    fun setRefreshMainBack(click: (() -> Unit)) {
        refreshMainBack = click
    }

    /** Tab that setTabData selects when it is given no valid index. */
    private var defaultItem = 0

    /** Only takes effect while no tab is selected yet. */
    fun setDefaultItem(index: Int) {
        // Ignored while a tab is selected, so it is normally called before setTabData.
        if (currentIndex == -1) {
            defaultItem = index
        }
    }

    /**
     * Builds one tab per entry of [images] (a pair each: selected icon, normal icon), with its
     * title and the PAG animation played when it gets selected, then selects [current] (or the
     * default item when [current] is out of range). Earlier tabs are dropped.
     */
    fun setTabData(images: Array<IntArray>, titles: Array<String>, pagAnimations: Array<String>, current: Int) {
        removeAllViews()
        tabViews.clear()
        // Copies the outer array so later changes to the caller's array don't affect the icons;
        // the inner pairs are still shared.
        imgs = Array(images.size) { images[it] }
        val inflater = LayoutInflater.from(context)
        for (i in images.indices) {
            val item = DiyTablayoutViewBinding.inflate(inflater, this, false)
            item.tablayoutName.text = titles.getOrNull(i) ?: ""
            item.tablayoutImg.setImageResource(images[i][1])
            item.pagView.path = pagAnimations.getOrNull(i)
            item.pagView.visibility = View.INVISIBLE
            item.sessionRead.visibility = View.GONE
            item.root.tag = i
            item.root.setOnClickListener(tabClick)
            // Width 0 with weight 1 splits the row evenly between tabs.
            addView(item.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tabViews.add(item.root)
        }
        // Resetting first makes the chosen tab count as newly selected, so its animation plays
        // even at the same index as before.
        currentIndex = -1
        // If defaultItem is also outside the tabs, every tab shows its normal icon and none is
        // selected.
        setCurrentItem(if (current in images.indices) current else defaultItem)
        // New tab views start with hidden badges, so the page 5 badge is redrawn from the stored
        // counts.
        refreshRedDot()
    }

    /**
     * Walks every tab: the selected one gets isSelected and its selected icon, the rest get their
     * normal icon, and tabs without an icon pair are skipped. Only when the index changes is the
     * old tab's animation paused and hidden with its icon shown again, while the new tab's icon is
     * hidden and its PAG animation plays. currentIndex takes the index even when it matches no
     * tab.
     */
    fun setCurrentItem(index: Int) {
        for (i in 0 until tabViews.size) {
            var ids = imgs?.get(i) ?: continue

            var tabItem = tabViews[i]
            var textview = tabItem.findViewById<TextView>(R.id.tablayout_name)
            var imageview = tabItem.findViewById<ImageView>(R.id.tablayout_img)
            textview.isSelected = false
            imageview.isSelected = false

            if (i == index) {
                textview.isSelected = true
                imageview.isSelected = true
            }
            if (index == i) {
                imageview.setImageResource(ids[0])
                if (currentIndex != index) {
                    var oldTabItem = tabViews.getOrNull(currentIndex)
                    oldTabItem?.let { oldTabItem ->
                        val oldTabItemImageView =
                            oldTabItem.findViewById<PAGImageView>(R.id.pag_view)
                        oldTabItem.findViewById<ImageView>(R.id.tablayout_img).visibility = VISIBLE
                        oldTabItemImageView.visibility = View.INVISIBLE
                        oldTabItemImageView.pause()

                    }

                    var pagImageViewSelected = tabItem.findViewById<PAGImageView>(R.id.pag_view)

                    imageview.visibility = View.INVISIBLE
                    pagImageViewSelected.visibility = View.VISIBLE
                    pagImageViewSelected.addListener(
                        SeatAnimationVisibilityListener(
                            imageview,
                            pagImageViewSelected
                        )
                    )
                    pagImageViewSelected.play()
                }

            } else {
                imageview.setImageResource(ids[1])
            }
        }
        currentIndex = index
    }
}
