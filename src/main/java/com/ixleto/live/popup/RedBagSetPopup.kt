/*
 * Shows a bottom sheet where the user sets up and sends a red packet to either the current room or
 * the world, picking an amount, a count and a time from three four-column grids. The constructor
 * turns the server config into separate room and world option lists, each ending in a custom
 * entry. onCreate binds those lists to three adapters and wires the grids, the type switch and the
 * send button. Switching type points all three adapters at the other list set and resets the
 * selections; the world type also shows a preview line. Sending checks the selections and the
 * cached balance, asks for confirmation, then calls the view model, closing on success or opening
 * recharge on one specific error code.
 */
package com.ixleto.live.popup

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.UserSession
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.redbag.RedBagSetAdapter
import com.ixleto.live.databinding.PopupRedBagSetttingBinding
import com.ixleto.live.dialog.RedBagTipsDialog
import com.ixleto.live.resp.back_resp.redbag.RedBagConfigResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.bean.RedBagSetBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.live.BaseLiveViewModel
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import ui.ViewUtils

/**
 * mConfig is only read during construction, while mRoomId and mViewModel are kept for the record
 * page, recharge and packet creation.
 */
class RedBagSetPopup(
    context: Context,
    private val mRoomId: String,
    private val mViewModel: BaseLiveViewModel,
    mConfig: RedBagConfigResp)
    : BottomPopupView(context) {

    /**
     * Bound in onCreate from popupImplView, so any access before onCreate throws because the field
     * is lateinit.
     */
    private lateinit var mBinding: PopupRedBagSetttingBinding

    /**
     * The three adapters are created on first use, which happens in onCreate. The number each one
     * receives matches the first argument of the beans put into it: 1 for amount, 2 for count and
     * 3 for time.
     */
    private val mAmountAdapter by lazy {
        RedBagSetAdapter(1)
    }
    private val mNumberAdapter by lazy {
        RedBagSetAdapter(2)
    }
    private val mTimeAdapter by lazy {
        RedBagSetAdapter(3)
    }

    /**
     * Shared by the GridLayoutManager and the spacing decoration, so the first-column test in
     * getItemOffsets stays in step with the grid width.
     */
    private val columnCount = 4


    //默认值 最后一项为自定义
    private val amountValues = arrayOf("9000", "25000", "50000", "")
    /**
     * Each array has four entries, one per grid column, so the fallback branch fills exactly one
     * row. Index 3 is the entry read for the custom slot in the config branch.
     */
    private val numberValues = arrayOf("5", "10", "20", "")
    private val timeValues = arrayOf("0", "5", "15", "")

    /**
     * Room and world options are kept in separate lists so a custom value entered under one type
     * is not shown under the other; setList points the adapters at one set or the other.
     */
    private val roomAmountList = ArrayList<RedBagSetBean>()
    private val roomNumberList = ArrayList<RedBagSetBean>()
    private val roomTimeList = ArrayList<RedBagSetBean>()

    private val worldAmountList = ArrayList<RedBagSetBean>()
    private val worldNumberList = ArrayList<RedBagSetBean>()
    private val worldTimeList = ArrayList<RedBagSetBean>()

    //1-世界红包 2-房间红包
    private var redBagType = 2

    init {
        // With a non-empty config the options come from the server for each type key; without one,
        // both types get the same built-in defaults.
        if(mConfig.config.isNotEmpty()){
            mConfig.config.forEach {
                when(it.key){
                    1 -> {
                        val value = it.value
                        // Count labels are read at the same index as amounts, so defaultCount is
                        // expected to have at least as many entries as defaultAmount. Each value
                        // passes through toInt before it becomes label text.
                        for (i in 0 until value.defaultAmount.size) {
                            worldAmountList.add(RedBagSetBean(
                                1,
                                value.defaultAmount[i].toInt().toString()
                            ))
                            worldNumberList.add(RedBagSetBean(2,
                                value.defaultCount[i].toInt().toString()
                            ))
                        }
                        // Time options come from the keys of defaultAwardTime, not its values, in
                        // the map's iteration order.
                        value.defaultAwardTime.forEach {
                            worldTimeList.add(RedBagSetBean(3,
                                it.key.toInt().toString()
                            ))
                        }
                    }
                    2 -> {
                        val value = it.value
                        for (i in 0 until value.defaultAmount.size) {
                            roomAmountList.add(RedBagSetBean(
                                1,
                                value.defaultAmount[i].toInt().toString()
                            ))
                            roomNumberList.add(RedBagSetBean(2,
                                value.defaultCount[i].toInt().toString()
                            ))
                        }
                        value.defaultAwardTime.forEach {
                            roomTimeList.add(RedBagSetBean(3,
                                it.key.toInt().toString()
                            ))
                        }
                    }
                }
            }
            //自定义
            roomAmountList.add(RedBagSetBean(1,
                amountValues[3]
            ))
            roomNumberList.add(RedBagSetBean(2,
                numberValues[3]
            ))
            roomTimeList.add(RedBagSetBean(3,
                timeValues[3]
            ))

            // The custom entry is appended after the server options in both sets, so it is always
            // last. The click listeners and the type switch rely on this through itemCount - 1 and
            // size - 1.
            worldAmountList.add(RedBagSetBean(1,
                amountValues[3]
            ))
            worldNumberList.add(RedBagSetBean(2,
                numberValues[3]
            ))
            worldTimeList.add(RedBagSetBean(3,
                timeValues[3]
            ))
        } else {
            // Fallback: each list gets four items with index 3 as the empty custom slot, so room
            // amounts become 9000, 25000, 50000 and then custom.
            for (i in 0 until 4) {
                roomAmountList.add(
                    RedBagSetBean(
                        1,
                        amountValues[i]
                    )
                )
                roomNumberList.add(
                    RedBagSetBean(
                        2,
                        numberValues[i]
                    )
                )
                roomTimeList.add(
                    RedBagSetBean(
                        3,
                        timeValues[i]
                    )
                )

                worldAmountList.add(
                    RedBagSetBean(
                        1,
                        amountValues[i]
                    )
                )
                worldNumberList.add(
                    RedBagSetBean(
                        2,
                        numberValues[i]
                    )
                )
                worldTimeList.add(
                    RedBagSetBean(
                        3,
                        timeValues[i]
                    )
                )
            }
        }
    }

    /**
     * Gives a grid its column count and an 8dp gap before every column except the first.
     */
    private fun initRecyclerView(view: RecyclerView) {
        view.layoutManager = GridLayoutManager(context, columnCount)
        view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Example with 4 columns: positions 0 and 4 start a row (remainder 0) and get no
                // offset, while position 5 (remainder 1) gets the gap.
                val position = parent.getChildAdapterPosition(view)
                //第一列 不需要偏移
                if(position % columnCount != 0){
                    // Right-to-left is decided only from the app language, which must be "ar" or
                    // start with "ar_". In that case the gap goes on the right side so it still
                    // falls between columns.
                    val language = MultiLanguages.getAppLanguage().language
                    val isRtl = when(language) {
                        "ar" -> true
                        else ->{
                            language.startsWith("ar_")
                        }
                    }
                    if(isRtl){
                        outRect.right = ViewUtils.dpToPxInt(8)
                    } else {
                        outRect.left = ViewUtils.dpToPxInt(8)
                    }
                }
            }
        })
    }

    /**
     * Builds the world preview: the nickname, the world-send phrase, a diamond icon and the
     * selected amount label, with the name and amount in the preview colour. It reads the amount
     * adapter's current selection, so it has to run after that selection changes.
     */
    private fun updateFloatText() {
        val builder = SpanUtils.with(mBinding.floatText)
            .append(UserSession.getUser().nickname?:"")
            .setForegroundColor(ColorUtils.getColor(R.color.redBagFloatText))
            .append(" ${StringUtils.getString(string.red_bag_world_send)} ")
            .appendImage(R.drawable.red_bag_diamonds, SpanUtils.ALIGN_CENTER)
            .append(mAmountAdapter.getSelectedBean().content)
            .setForegroundColor(ColorUtils.getColor(R.color.redBagFloatText))
        // SpanUtils.with(view).create() writes the assembled text into floatText.
        builder.create()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_bag_settting
    }

    override fun onCreate() {
        // popupImplView is the layout inflated from getImplLayoutId, so this binding matches that
        // layout.
        mBinding = PopupRedBagSetttingBinding.bind(popupImplView)
        mBinding.apply {
            avatarImg.loadAvatar(
                null,
                UserSession.getUser()
                    .avatar
            )
            // The preview animation loops endlessly (repeatCount -1); the type switch makes its
            // container clFloat visible only for the world type.
            floatPag.path = "assets://red_bag_world_float.pag"
            floatPag.repeatCount = -1
            floatPag.play()
            floatText.isSelected = true
            // The balance comes from the session, or 0 when account or coins are null. This class
            // sets the text only here.
            tvUserDiamonds.text = (UserSession.getUser().account?.userCoins?:0L).toString()

            initRecyclerView(rvAmount)
            rvAmount.adapter = mAmountAdapter
            // The popup starts in room type. The default selections are the first amount and the
            // second count and time options, which gives 9000, 10 and 5 with the built-in values.
            mAmountAdapter.setList(roomAmountList)
            mAmountAdapter.setSelectedPosition(0)

            initRecyclerView(rvNumber)
            rvNumber.adapter = mNumberAdapter
            mNumberAdapter.setList(roomNumberList)
            mNumberAdapter.setSelectedPosition(1)

            initRecyclerView(rvTime)
            rvTime.adapter = mTimeAdapter
            mTimeAdapter.setList(roomTimeList)
            mTimeAdapter.setSelectedPosition(1)

            ViewUtils.setOnSingleClick(ivClose, 500) {
                dismiss()
            }

            ViewUtils.setOnSingleClick(ivRule, 500) {
                RouterUtils.navigate(
                    null,
                    ImageUtils2.toFullUrl("static/app/index.html#/actCache/redEnvelopeRules")
                )
            }

            ViewUtils.setOnSingleClick(ivRecord, 500) {
                //跳转历史记录页面
                val route = Router2.builder("/red/bag/RedBagRecordActivity")
                route.putString("roomId", mRoomId)
                route.navigate(null)
            }

            // Tapping any amount option selects it, and tapping the last position also opens the
            // editor. The editor's result is written into the list of whichever type is active
            // when the result arrives, and then that row is redrawn.
            mAmountAdapter.setOnItemClickListener { adapter, view, position ->
                mAmountAdapter.setSelectedPosition(position)
                if(position == adapter.itemCount - 1){
                    //最后一个 自定义
                    RedBagEditPopup.show(context, 1){ mNumber->
                        if(redBagType == 2){
                            roomAmountList[position].content = mNumber
                        } else {
                            worldAmountList[position].content = mNumber
                        }
                        mAmountAdapter.notifyItemChanged(position)
                        // The world preview shows the amount, so it is rebuilt after both a custom
                        // entry and a fixed choice. The room type has no preview.
                        if (redBagType == 1) {
                            updateFloatText()
                        }
                    }
                } else {
                    if (redBagType == 1) {
                        updateFloatText()
                    }
                }
            }

            // The count and time grids follow the same pattern as the amount grid but never touch
            // the preview.
            mNumberAdapter.setOnItemClickListener { adapter, view, position ->
                mNumberAdapter.setSelectedPosition(position)
                if(position == adapter.itemCount - 1){
                    //最后一个 自定义
                    RedBagEditPopup.show(context, 2){ mNumber->
                        if(redBagType == 2){
                            roomNumberList[position].content = mNumber
                        } else {
                            worldNumberList[position].content = mNumber
                        }
                        mNumberAdapter.notifyItemChanged(position)
                    }
                }
            }

            mTimeAdapter.setOnItemClickListener { adapter, view, position ->
                mTimeAdapter.setSelectedPosition(position)
                if(position == adapter.itemCount - 1){
                    //最后一个 自定义
                    RedBagEditPopup.show(context, 3){ mNumber->
                        if(redBagType == 2){
                            roomTimeList[position].content = mNumber
                        } else {
                            worldTimeList[position].content = mNumber
                        }
                        mTimeAdapter.notifyItemChanged(position)
                    }
                }
            }

            // Switching type clears the custom entry of the list about to be shown and points all
            // three adapters at that set, so any custom input made earlier for that type is
            // dropped.
            rgType.setOnCheckedChangeListener { group, checkedId ->
                if(checkedId == R.id.rb_room){
                    redBagType = 2
                    // Only the last item is cleared; the code never edits the fixed options.
                    roomAmountList[roomAmountList.size - 1].content = ""
                    roomNumberList[roomNumberList.size - 1].content = ""
                    roomTimeList[roomTimeList.size - 1].content = ""
                    mAmountAdapter.setList(roomAmountList)
                    mNumberAdapter.setList(roomNumberList)
                    mTimeAdapter.setList(roomTimeList)
                    mBinding.clFloat.visibility = View.INVISIBLE
                }
                else if(checkedId == R.id.rb_world){
                    redBagType = 1
                    worldAmountList[worldAmountList.size - 1].content = ""
                    worldNumberList[worldNumberList.size - 1].content = ""
                    worldTimeList[worldTimeList.size - 1].content = ""
                    mAmountAdapter.setList(worldAmountList)
                    mNumberAdapter.setList(worldNumberList)
                    mTimeAdapter.setList(worldTimeList)
                    mBinding.clFloat.visibility = View.VISIBLE
                    updateFloatText()
                }
                // After either switch, the selections go back to the same defaults used in
                // onCreate.
                mAmountAdapter.setSelectedPosition(0)
                mNumberAdapter.setSelectedPosition(1)
                mTimeAdapter.setSelectedPosition(1)
            }

            ViewUtils.setOnSingleClick(tvUserDiamonds, 500) {
                showRechargePopup()
            }

            // The send steps run in this order: a VIP check for world packets, empty checks for
            // amount, count and time, a balance check, then a confirmation dialog. Any failed
            // check returns early with a toast or the recharge popup.
            ViewUtils.setOnSingleClick(tvSend, 500) {
                val send = mAmountAdapter.getSelectedBean()
                val number = mNumberAdapter.getSelectedBean()
                val time = mTimeAdapter.getSelectedBean()

                if(redBagType == 1){
                    // For world packets the check runs only when the basic vo reports a positive
                    // vipLevel, and it then blocks when the session profile's vipLevel is below 1.
                    val vipLevel = UserSession.getUser().toUserBasicVo().vipLevel?:0L
                    if(vipLevel > 0L){
                        val profile = UserSession.getUser().profile
                        if((profile?.vipLevel?:0L) < 1L){
                            ToastUtils.show(string.red_bag_world_need_vip)
                            return@setOnSingleClick Unit
                        }
                    }
                }
                // Empty content is what a custom slot holds when the user has not entered a value.
                if(send.content.isEmpty()){
                    ToastUtils.show(string.red_bag_set_amount)
                    return@setOnSingleClick Unit
                }
                if(number.content.isEmpty()){
                    ToastUtils.show(string.red_bag_set_number)
                    return@setOnSingleClick Unit
                }
                if(time.content.isEmpty()){
                    ToastUtils.show(string.red_bag_set_time)
                    return@setOnSingleClick Unit
                }
                // Compares the amount against the session balance, so the amount label must parse
                // as a Long. An amount above the balance opens recharge instead of the dialog.
                if(send.content.toLong() > (UserSession.getUser().account?.userCoins?:0L)){
                    showRechargePopup()
                    return@setOnSingleClick Unit
                }
                // The values are captured as strings before the dialog, so the confirm callback
                // uses what was selected at this tap even if the grids change afterwards.
                val amount = send.content
                val count = number.content
                val duration = time.content
                //弹出确定框 1-世界红包 2-房间红包
              val popup = RedBagTipsDialog(context, amount, redBagType, {
                  // Runs when the user confirms. The time value is multiplied by 60 before it is
                  // passed, so 5 becomes 300.
                  mViewModel.createRedPacket(
                      mRoomId,
                      redBagType,
                      amount.toInt(),
                      count.toInt(),
                      duration.toInt() * 60,
                      {
                          // On success it posts the same action that is posted when the recharge
                          // popup opens, then closes this popup.
                          ErrorHandler2.postAction(
                              100102,
                              null,
                              126,
                              EventBus.getDefault()
                          )
                          dismiss()
                      }, { exception ->
                          //余额不足
                          if (exception.errCode == 980003200) {
                              showRechargePopup()
                          }
                      })
                })
                // The dialog is destroyed on dismiss, so a new one is built for each send tap.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show()
            }

        }
    }

    /**
     * Opened from three places: a tap on the balance, the local balance check before sending, and
     * the create error callback for one error code.
     */
    private fun showRechargePopup(){
        GlobalPopupManager.showRechargePopup(
            context = context,
            viewModel = mViewModel,
            onShow = {
                ErrorHandler2.postAction(
                    100102,
                    null,
                    126,
                    EventBus.getDefault()
                )
            },
            isNeedBottom = true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Builds a new popup on each call. It is destroyed on dismiss, closes on an outside touch,
         * and has focus and keyboard adjustment turned off.
         */
        fun show(context: Context, roomId: String, viewModel: BaseLiveViewModel, config: RedBagConfigResp) {
            XPopup.Builder(context)
                .isRequestFocus(false)
                .moveUpToKeyboard(false)
                .dismissOnTouchOutside(true)
                .autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(RedBagSetPopup(context, roomId, viewModel, config)).show()
        }
    }
}
