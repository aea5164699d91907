/*
 * Builds an invite screen that shows the user's invite code, an invite link and a QR code for that
 * link, with buttons to copy the code or link, save the central card as an image, and open the
 * reward page. initPage asks InviteFriendViewModel for the code and observes its inviteCode
 * result. Each successful result is kept in inviterCodeResp, which the copy buttons read later.
 * The link is the "inviteUrl" config value with the code appended. The QR code is drawn pixel by
 * pixel from a ZXing matrix, with an optional scaled logo laid over its center.
 */
package com.ixleto.live.ui.me

import account.UserSession
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityInviteFriendBinding
import com.ixleto.live.dialog.PolicyLinkSpan
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.popup.PopupNavigationClickListener
import com.ixleto.live.resp.back_resp.UserInviterCodeResp
import com.ixleto.live.translation.R
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.InviteFriendViewModel
import toast.ToastUtils
import java.util.Hashtable
import ui.dpToPxInt
import ui.setOnSingleClick

class InviteFriendActivity : BaseVbActivity<InviteFriendViewModel, ActivityInviteFriendBinding>() {

    companion object {
        /**
         * Passed to BitmapFactory.decodeResource as the logo's resource id; when decoding yields
         * null, the QR code is drawn without a logo.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Null until the first successful invite-code result arrives, so copy taps before then have no
     * code to use.
     */
    private var inviterCodeResp: UserInviterCodeResp? = null;

    /**
     * The same span instance is applied to both reward titles below.
     */
    private val highlightSpan = PolicyLinkSpan(7)

    override fun setupImmersionBar() {
        ImmersionBar.with(this).apply {
            // transparent status bar color
            statusBarColorInt(0)
            transparentNavigationBar()
            titleBar(binding.bvTitle)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * Starts the invite-code request, wires every button, then sets up the views that depend only
     * on local data.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        viewModel.getInviteCode()
        binding.tvCopyCode.setOnSingleClick(500) {
            // Copies inviterCodeResp?.inviterCode as it stands, so a tap before the response
            // arrives passes null.
            ClipboardUtils.copyText(inviterCodeResp?.inviterCode)
            ToastUtils.show(StringUtils.getString(R.string.copy_success))
        }

        binding.tvCopyLink.setOnSingleClick(500) {
            // Copies only when the config value exists and the code is non-empty; the link is the
            // config string with the code appended directly, with no separator added.
            ConfigManager.getConfig("inviteUrl")?.apply {
                if (inviterCodeResp?.inviterCode?.isNotEmpty() == true) {
                    ClipboardUtils.copyText("$this${inviterCodeResp?.inviterCode}")
                    ToastUtils.show(StringUtils.getString(R.string.copy_success))
                }
            }
        }

        binding.tvDownloadPhoto.setOnSingleClick(500) {
            // Renders consCenter at its current laid-out size into an ARGB bitmap, so the saved
            // image matches what is on screen.
            val bitmap = Bitmap.createBitmap(
                binding.consCenter.width,
                binding.consCenter.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            binding.consCenter.draw(canvas)
            // The toast shows only when save2Album returns a non-null result.
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)?.apply {
                ToastUtils.show(StringUtils.getString(R.string.save_success))
            }
        }

        binding.tvMyReward.setOnSingleClick(500) {
            Router2.builder("/user/MyInviteRewardActivity")
                .start(this)
        }

        // The title's right button gets its click handler here; whether it is shown is decided at
        // the end of initPage.
        binding.bvTitle.setOnRightClientListener(PopupNavigationClickListener(4))

        // Inside the parseState success lambda, it is the UserInviterCodeResp; inside the config
        // apply below, this is the inviteUrl string and it is still the response.
        viewModel.inviteCode.observe(this, Observer {
            parseState(it, {
                inviterCodeResp = it
                binding.apply {
                    tvCopyCode.text = StringUtils.getString(R.string.copy_code, it.inviterCode)
                    tvCenterDetailText.text =
                        StringUtils.getString(R.string.ios_copy_my_code, it.inviterCode)

                    // Link text and QR code are updated only when "inviteUrl" is configured;
                    // otherwise ivUserHead is left as it was.
                    ConfigManager.getConfig("inviteUrl")?.apply {
                        val content = "$this${it.inviterCode}"
                        tvCopyLink.text = StringUtils.getString(R.string.copy_link, content)
                        // Both sides are 129 dp converted to pixels, for example 387 px at a
                        // density of 3.
                        var qrWidth = dpToPxInt(129)
                        var qrHeight = dpToPxInt(129)
                        var logoBitmap: Bitmap? =
                            BitmapFactory.decodeResource(resources, DEFAULT_INDEX)
                        var qrBitmapResult: Bitmap? = null
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                if (logoBitmap != null) {
                                    val matrix = Matrix()
                                    // Scales the logo so it fits in one fifth of the QR size: with
                                    // qrWidth 387 and a 200x100 logo, sx = 77.4/200 = 0.387 and sy
                                    // = 77.4/100 = 0.774.
                                    val sx = 1.0f * (1f / 5f * qrWidth) / logoBitmap.width
                                    val sy = 1.0f * (1f / 5f * qrHeight) / logoBitmap.height
                                    // Taking the smaller factor keeps the aspect ratio, so in that
                                    // example the logo becomes about 77x39 px.
                                    val scale = Math.min(sx, sy)
                                    matrix.postScale(scale, scale)
                                    logoBitmap = Bitmap.createBitmap(
                                        logoBitmap,
                                        0,
                                        0,
                                        logoBitmap.width,
                                        logoBitmap.height,
                                        matrix,
                                        true
                                    )
                                }
                                var logoWeith = 0
                                var logoHeight = 0
                                // Without a logo, width and height stay 0, so the overlay test
                                // below never matches.
                                var offsetX = qrWidth / 2
                                var offsetY = qrHeight / 2
                                if (logoBitmap != null) {
                                    logoWeith = logoBitmap.width
                                    logoHeight = logoBitmap.height
                                    // Centers the logo: (387 - 77) / 2 = 155 px from the left in
                                    // the example.
                                    offsetX = (qrWidth - logoWeith) / 2
                                    offsetY = (qrHeight - logoHeight) / 2
                                }
                                //初始化二维矩阵，大小为xPixels*yPixels
                                var pixels = IntArray(qrWidth * qrHeight)
                                val matrix = Hashtable<EncodeHintType, Any>()
                                matrix[EncodeHintType.CHARACTER_SET] = "utf-8"
                                // High error correction gives the code spare capacity for the
                                // modules hidden under the logo.
                                matrix[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                                // No quiet zone, so the modules fill the whole requested width and
                                // height.
                                matrix[EncodeHintType.MARGIN] = 0
                                // 生成二维码矩阵信息
                                val encode = QRCodeWriter().encode(
                                    content,
                                    BarcodeFormat.QR_CODE,
                                    qrWidth,
                                    qrHeight,
                                    matrix
                                )
                                // Pixels are stored row-major at y * qrWidth + x, the layout
                                // setPixels expects with stride qrWidth.
                                for (y in 0 until qrHeight) {
                                    for (x in 0 until qrWidth) {
                                        if (x >= offsetX &&
                                            x < offsetX + logoWeith && y >= offsetY && y < offsetY + logoHeight
                                        ) {
                                            // Reads the logo in its own coordinates by subtracting
                                            // the offset.
                                            val pixel = logoBitmap!!.getPixel(
                                                x - offsetX,
                                                y - offsetY
                                            )
                                            // A logo pixel whose value is 0, fully transparent,
                                            // shows the QR module beneath it instead.
                                            pixels[y * qrWidth + x] =
                                                if (pixel == 0) {
                                                    if (encode[x, y]) -0x1000000 else -0x1
                                                } else {
                                                    pixel
                                                }
                                        } else {
                                            // Set modules become opaque black (-0x1000000) and
                                            // unset ones opaque white (-0x1).
                                            pixels[y * qrWidth + x] =
                                                if (encode.get(x, y)) -0x1000000 else -0x1
                                        }
                                    }
                                }
                                qrBitmapResult = Bitmap.createBitmap(
                                    qrWidth,
                                    qrHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                                qrBitmapResult.setPixels(
                                    pixels,
                                    0,
                                    qrWidth,
                                    0,
                                    0,
                                    qrWidth,
                                    qrHeight
                                )
                            } catch (e: WriterException) {
                                e.printStackTrace()
                            }
                        }
                        // If encoding threw a WriterException, qrBitmapResult is still null and
                        // the image is cleared.
                        ivUserHead.setImageBitmap(qrBitmapResult)
                    }
                }
            })
        })

        // Read once when the page opens, so a later change to the profile does not show or hide
        // the game reward block.
        val agencyType = UserSession.getUser().profile?.agencyType
        if (agencyType == 1 || agencyType == 2) {
            binding.consGameReward.visibility = View.VISIBLE
        } else {
            binding.consGameReward.visibility = View.GONE
        }

        // The percentage goes in as a format argument and is then found again by text so only it
        // is highlighted; only its first occurrence is styled, and if the translated string does
        // not contain it, the title stays plain.
        val firstRewardMsg = StringUtils.getString(R.string.invite_recharge_reward_detail_title,"5%")
        val spannableFirst = SpannableStringBuilder(firstRewardMsg)
        val firstStart = firstRewardMsg.indexOf("5%")
        if (firstStart != -1) {
            val end = firstStart + "5%".length
            spannableFirst.setSpan(
                highlightSpan,
                firstStart,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvRechargeRewardTitle.text = spannableFirst


        // Same highlighting steps as the first title, using 0.3%.
        val secondRewardMsg = StringUtils.getString(R.string.invite_game_reward_detail_title,"0.3%")
        val spannableSecond = SpannableStringBuilder(secondRewardMsg)
        val secondStart = secondRewardMsg.indexOf("0.3%")
        if (secondStart != -1) {
            val end = secondStart + "0.3%".length
            spannableSecond.setSpan(
                highlightSpan,
                secondStart,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvGameRewardTitle.text = spannableSecond

        // The right title icon is shown only when the user has a category whose auditUser is
        // false; otherwise the right-button visibility is left as it was.
        if (UserSession.getUser().category != null){
            UserSession.getUser().category?.apply {
                if (!auditUser) {
                    binding.bvTitle.setRightVisible(true)
                    binding.bvTitle.setRightResource(com.ixleto.live.R.drawable.black_what_icon)
                }
            }
        }
    }
}
