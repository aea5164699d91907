/*
 * Applies the faceunity SDK's beauty, reshape and filter effects to camera textures. The beauty
 * item is created lazily from mBeautyBytes by the first renderToTexture call that finds the
 * instance unpaused. Its parameters are then loaded from FaceManager's stored BeautyBean and
 * filter key through resetBeautyParams. ON_RESUME clears the pause flag, while ON_DESTROY or
 * dispose releases the SDK items and drops the bytes, so no item can be created again. post hands
 * SDK work to the listener's thread when one is set and otherwise runs it inline. Every setter
 * does nothing while mBeautyId is -1.
 */
package com.ixleto.live.utils.zego.beauty

import android.hardware.Camera
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.faceunity.wrapper.faceunity
import com.ixleto.live.resp.back_resp.BeautyBean
import com.ixleto.live.resp.back_resp.BeautyDataItem
import com.ixleto.live.resp.back_resp.BeautyItem

/**
 * faceUnity美颜
 */
class FaceUnity(
    private var mBeautyBytes: ByteArray?
) : LifecycleEventObserver {
    /** 统一线程 */
    private var mOnHandlerListener: OnHandlerListener? = null

    /** fu美颜道具id */
    private var mBeautyId = -1

    /** 是否暂停 */
    private var mIsPause = false

    /** 帧 */
    private var mFrame = 0

    /** 渲染道具数组 */
    private var mBeautyArrays: IntArray? = null

    /** 摄像头 */
    private var mCurrentCameraType = Camera.CameraInfo.CAMERA_FACING_FRONT

    /** 当前摄像头方向 */
    private var mInputImageOrientation = 270

    /** Texture类型 */
    private var mInputTextureType = 0

    /** 设备旋转状态 */
    private val mDeviceOrientation = 90

    /** 默认旋转状态 */
    private var mDefaultOrientation = 0

    /** 追踪方向状态 1已同步 0需同步 */
    private var mTrackingStatus = 0

    /**
     * 观察
     */
    fun observe(owner: LifecycleOwner) {
        // After registration, ON_RESUME and ON_DESTROY from owner reach onStateChanged; remove it
        // with unObserve or dispose(owner).
        owner.lifecycle.addObserver(this)
    }

    /**
     * 取消观察
     */
    fun unObserve(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    /**
     * 设置统一线程
     */
    fun setOnHandlerListener(l: OnHandlerListener) {
        // Until a listener is set, post runs every runnable synchronously on the calling thread.
        mOnHandlerListener = l
    }

    /**
     * 回调
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Only clears the pause flag; the item itself is created later by initUnity, on
                // the next renderToTexture call.
                post { onCreateUnity() }
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The release is posted, but unbinding and nulling the bytes happen at once on the
                // caller's thread, so initUnity cannot create an item afterwards even if a render
                // runs before the posted release.
                post { onReleaseUnity() }
                FaceManager.unbindFaceUnity(this)
                mBeautyBytes = null
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * 回收
     */
    fun dispose(owner: LifecycleOwner? = null) {
        // Removing the observer first means no later lifecycle event reaches this instance.
        owner?.let {
            unObserve(it)
        }
        post { onReleaseUnity() }
        FaceManager.unbindFaceUnity(this)
        mBeautyBytes = null
    }

    /**
     * 渲染到Texture
     * @param textureId Int
     * @param width Int
     * @param height Int
     * @return Int
     */
    fun renderToTexture(textureId: Int, width: Int, height: Int): Int {
        // Lazy creation happens here, on the render caller's thread. It returns without work when
        // the bytes are gone, when paused, or when an item already exists.
        initUnity()

        // With no item, the input texture passes through untouched.
        if (mBeautyId == -1) {
            return textureId
        }

        // 非前置摄像头时附加0x20标志
        val textureType = mInputTextureType
        // Any camera other than the front one gets bit 0x20 ORed into the flags. For example, with
        // mInputTextureType 0 the back camera passes 0x20 and the front camera passes 0.
        val rotationModeInt = if (mCurrentCameraType != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            textureType or 0x20
        } else {
            textureType
        }

        // mFrame is post-incremented, so each call sends a new frame index, restarting from 0
        // after onReleaseUnity.
        val fuRenderToTexture = faceunity.fuRenderToTexture(
            textureId,
            width,
            height,
            mFrame++,
            mBeautyArrays,
            rotationModeInt
        )
        // A result of 0 or below is treated as a failed render, and the caller gets its original
        // texture back.
        return if (fuRenderToTexture > 0) fuRenderToTexture else textureId
    }

    /**
     * 创建美颜
     */
    private fun initUnity() {

        // Once dispose or ON_DESTROY has nulled the bytes, this instance never creates an item
        // again.
        val bytes = mBeautyBytes ?: return
        if (mIsPause) {
            return
        }
        if (mBeautyId != -1) {
            return
        }

        mBeautyId = faceunity.fuCreateItemFromPackage(bytes)
        // Must come after the id is assigned, because resetBeautyParams and every setter return
        // early while mBeautyId is -1.
        resetBeautyParams(FaceManager.getBeauty(), FaceManager.getBeautyFilter())
        // Rebuilds the one-element render array when it is missing or still holds an id from
        // before a release.
        if (mBeautyArrays == null || mBeautyArrays?.get(0) != mBeautyId) {
            mBeautyArrays = intArrayOf(mBeautyId)
        }
        faceunity.fuSetUseTexAsync(1)
    }

    /**
     * 开始执行
     */
    fun post(runnable: Runnable) {
        // With a listener set, the runnable is handed over and may run later; the fallback runs it
        // inline only when no listener is set.
        mOnHandlerListener?.onHandler(runnable) ?: kotlin.run {
            runnable.run()
        }
    }

    /**
     * 卸载美颜
     */
    fun onReleaseUnity() {
        // The pause flag is set even when no item exists, so initUnity stays blocked until
        // onCreateUnity runs.
        mIsPause = true
        if (mBeautyId != -1) {
            // Resetting the frame counter, the id and the array lets a later initUnity build a
            // fresh item, provided the bytes are still held.
            faceunity.fuDestroyAllItems()
            faceunity.fuDone()
            faceunity.fuOnDeviceLost()
            mFrame = 0
            mBeautyId = -1
            mBeautyArrays = null
        }
    }

    /**
     * 运行美颜
     */
    fun onCreateUnity() {
        // Creation does not happen here; it waits for the next renderToTexture.
        mIsPause = false
    }

    /**
     * 重置
     */
    fun resetBeautyParams(beautyBean: BeautyBean, filterKey: Int) {
        if (mBeautyId == -1) {
            return
        }

        // Fixed base values are written before the per-category values: face_shape 4, heavy_blur 0
        // and blur_type 2.
        setBeautyParamFaceShape(4f)

        setBeautyParamBlurHeavy()
        setBeautyParamBlurType()

        // 按分类取出美颜、变形、滤镜数据
        val beautyMap = beautyBean.item.associateBy {
            it.type
        }
        applyBlur(beautyMap[400110L])
        applyDeform(beautyMap[400010L])
        applyFilter(beautyMap[400210L], filterKey)
    }

    /**
     * 同步方向
     * @param currentCameraType Int
     * @param inputImageOrientation Int
     */
    fun onCameraChange(currentCameraType: Int, inputImageOrientation: Int) {
        // Only a change is posted. The fields are updated inside the runnable, so until it runs,
        // callers on other threads still compare against the old values.
        if (mCurrentCameraType != currentCameraType
            || mInputImageOrientation != inputImageOrientation
        ) {
            post {
                mCurrentCameraType = currentCameraType
                mInputImageOrientation = inputImageOrientation
                faceunity.fuOnCameraChange()
            }
        }
    }

    /**
     * 同步方向
     * @param inputImageOrientation Int
     */
    fun setTrackOrientationFua(inputImageOrientation: Int) {
        // Once synced (status 1), further calls are ignored until resetTrackingStatus sets the
        // status back to 0.
        if (mTrackingStatus == 1) {
            return
        }
        // The orientation is stored immediately rather than in the posted block, so
        // createRotationMode reads the new value.
        mInputImageOrientation = inputImageOrientation
        val createRotationMode = createRotationMode()
        // Returns before setting mTrackingStatus, so an unchanged mode leaves the status at 0 and
        // the next call computes again.
        if (mDefaultOrientation == createRotationMode) {
            return
        }
        // mDefaultOrientation changes only when the runnable runs, but mTrackingStatus becomes 1
        // at once, which stops repeated posts.
        post {
            mDefaultOrientation = createRotationMode
            faceunity.fuSetDefaultRotationMode(createRotationMode)
        }
        mTrackingStatus = 1
    }

    /**
     * 同步方向
     * @param createRotationMode Int
     */
    fun setTrackOrientationX(createRotationMode: Int) {
        if (mTrackingStatus == 1) {
            return
        }
        // The argument is in degrees. It is compared and stored raw, but the SDK receives it
        // divided by 90: for example, 270 stores 270 and passes 3.
        if (mDefaultOrientation == createRotationMode) {
            return
        }
        post {
            mDefaultOrientation = createRotationMode
            faceunity.fuSetDefaultRotationMode(createRotationMode / 90)
        }
        mTrackingStatus = 1
    }

    /**
     * 重置
     */
    fun resetTrackingStatus() {
        // Lets the next setTrackOrientationFua or setTrackOrientationX call post a new rotation
        // mode.
        mTrackingStatus = 0
    }

    /**
     * 创建方向值
     * @return Int fu旋转模式
     */
    private fun createRotationMode(): Int {
        var rotationMode = 0
        // While mInputTextureType holds its initial 0, the result is 0 whatever the camera or
        // orientation.
        if (mInputTextureType == 0) {
            return 0
        }

        // mDeviceOrientation is a fixed 90, so only the 90 cases are reached. For example, image
        // 90 gives 3 for both cameras, image 270 with the front camera gives 90/90 = 1, and image
        // 270 with the back camera gives 3. Any other image orientation leaves 0.
        val currentOrientation = mDeviceOrientation
        when (mInputImageOrientation) {
            90 -> when (mCurrentCameraType) {
                Camera.CameraInfo.CAMERA_FACING_BACK -> rotationMode = when (currentOrientation) {
                    90 -> 3
                    270 -> 1
                    else -> currentOrientation / 90
                }
                else -> rotationMode = when (currentOrientation) {
                    0 -> 2
                    90 -> 3
                    270 -> 1
                    else -> 0
                }
            }
            270 -> rotationMode =
                if (mCurrentCameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                currentOrientation / 90
            } else {
                when (currentOrientation) {
                    90 -> 3
                    270 -> 1
                    else -> currentOrientation / 90
                }
            }
        }
        return rotationMode
    }

    /**
     * 美颜
     * @param beauty BeautyDataItem
     */
    private fun applyBlur(beauty: BeautyDataItem?) {
        // A null item or item list gives an empty map, so all five types are still written with
        // their defaults.
        val itemMap = beauty?.beautyItem?.associateBy {
            it.type
        } ?: emptyMap()

        // Every listed type is written on each reset, so an absent entry falls back to its default
        // intensity instead of keeping an earlier value.
        listOf(
            400111,
            400112,
            400113,
            400114,
            400115
        ).forEach {
            applyBlur(it, itemMap[it])
        }
    }

    /**
     * 变形
     * @param beauty BeautyDataItem
     */
    private fun applyDeform(beauty: BeautyDataItem?) {
        val itemMap = beauty?.beautyItem?.associateBy {
            it.type
        } ?: emptyMap()

        // As with blur, all eight reshape types are rewritten on each reset, and absent ones use
        // their defaults.
        listOf(
            400011,
            400012,
            400013,
            400014,
            400015,
            400016,
            400017,
            400018
        ).forEach {
            applyDeform(it, itemMap[it])
        }
    }

    /**
     * 滤镜
     * @param beauty BeautyDataItem
     */
    private fun applyFilter(beauty: BeautyDataItem?, filterKey: Int) {
        // lastOrNull takes the last entry whose type matches filterKey; with no match, the current
        // filter is left as it was.
        val item = beauty?.beautyItem?.lastOrNull {
            it.type == filterKey
        } ?: return

        applyFilter(item)
    }

    /**
     * 滤镜
     * @param item BeautyItem?
     */
    fun applyFilter(item: BeautyItem?) {
        // The level is intensity/100. For example, 80 gives 0.8, and a null item or intensity
        // gives the default 0.5.
        val value = computeValue(item?.intensity, 1f, 50)
        // ORIGIN sets only the filter name; any other filter also sets the level computed above.
        when (val key = BeautyFilterEnum.getFilterByType(item?.type)) {
            BeautyFilterEnum.ORIGIN -> {
                setBeautyParamFilter(BeautyFilterEnum.ORIGIN.fName)
            }
            else -> {
                setBeautyParamFilter(key.fName)
                setBeautyParamFilterLevel(value)
            }
        }
    }

    /**
     * 美颜
     * @param type Int
     * @param item BeautyItem
     */
    fun applyBlur(type: Int, item: BeautyItem?) {
        val result = item?.intensity
        when (type) {
            // Whitening doubles the ratio: intensity 50 gives 50*2*100/10000 = 1.0, and null gives
            // the default 30*2/100 = 0.6.
            400111 -> setBeautyParamWhitening(
                computeValue(
                    result,
                    2f,
                    30
                )
            )
            // Blur scales by 6: intensity 50 gives 3.0, and the default 70 gives 4.2.
            400112 -> setBeautyParamBlur(computeValue(result, 6f, 70))
            400113 -> setBeautyParamRosy(computeValue(result, 2f, 30))
            // Tooth whitening uses multiple 1 with default 28, so null gives 0.28.
            400114 -> setBeautyParamTooth(computeValue(result, 1f, 28))
            400115 -> setBeautyParamEyesBright(
                computeValue(
                    result,
                    1f,
                    25
                )
            )
        }
    }

    /**
     * 变形
     * @param type Int
     * @param item BeautyItem?
     */
    fun applyDeform(type: Int, item: BeautyItem?) {
        // Every reshape type uses multiple 1, so the value is intensity/100 or default/100. A type
        // not listed here writes nothing.
        val result: Int? = item?.intensity
        when (type) {
            400011 -> setBeautyParamThinning(computeValue(result, 1f, 30))
            400012 -> setBeautyParamEnlarging(computeValue(result, 1f, 40))
            400013 -> setBeautyParamEyeRotate(computeValue(result, 1f, 50))
            400014 -> setBeautyParamForehead(computeValue(result, 1f, 30))
            400015 -> setBeautyParamChin(computeValue(result, 1f, 30))
            400016 -> setBeautyParamNose(computeValue(result, 1f, 50))
            400017 -> setBeautyParamNoseLong(computeValue(result, 1f, 50))
            400018 -> setBeautyParamMouth(computeValue(result, 1f, 40))
        }
    }

    /**
     * Computes (value or default) × multiple × 100 / 10000, which equals value × multiple / 100.
     * For example, 40 with multiple 1 gives 0.4. The result is not clamped, so inputs over 100
     * give more than the multiple.
     */
    private fun computeValue(
        value: Int?,
        multiple: Float,
        default: Int
    ) = (value ?: default) * multiple * 100 / 10000.0F


    /**
     * 脸型
     */
    fun setBeautyParamFaceShape(faceShape: Float) {
        // Same guard in every setter: before creation or after release the value is dropped, and
        // only resetBeautyParams in initUnity reapplies stored settings.
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "face_shape", faceShape.toDouble())
    }

    /**
     * 美白
     */
    fun setBeautyParamWhitening(colorLevel: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "color_level", colorLevel.toDouble())
    }

    /**
     * 磨皮程度
     */
    fun setBeautyParamBlur(cbBlurLevel: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "blur_level", cbBlurLevel.toDouble())
    }

    /**
     * 红润程度
     */
    fun setBeautyParamRosy(redLevel: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "red_level", redLevel.toDouble())
    }

    /**
     * 美牙
     */
    fun setBeautyParamTooth(toothWhiten: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "tooth_whiten", toothWhiten.toDouble())
    }

    /**
     * 亮眼
     */
    fun setBeautyParamEyesBright(eyeBright: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "eye_bright", eyeBright.toDouble())
    }

    /**
     * 磨皮类型
     */
    fun setBeautyParamBlurType() {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "blur_type", 2.0)
    }

    /**
     * 关闭重度磨皮
     */
    fun setBeautyParamBlurHeavy() {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "heavy_blur", 0.0)
    }

    /**
     * 大眼
     */
    fun setBeautyParamEnlarging(enable: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "eye_enlarging", enable.toDouble())
    }

    /**
     * 瘦脸
     */
    fun setBeautyParamThinning(thin: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "cheek_thinning", thin.toDouble())
    }

    /**
     * 窄脸
     */
    fun setBeautyParamFaceNarrow(faceNarrow: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "cheek_narrow", faceNarrow.toDouble())
    }

    /**
     * 小脸
     */
    fun setBeautyParamFaceSmall(faceSmall: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "cheek_small", faceSmall.toDouble())
    }

    /**
     * V脸
     */
    fun setBeautyParamFaceV(faceV: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "cheek_v", faceV.toDouble())
    }

    /**
     * 瘦下颌
     */
    fun setBeautyParamJawLower(jaw: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_lower_jaw", jaw.toDouble())
    }

    /**
     * 眼距
     */
    fun setBeautyParamEyeSpace(eyeEpace: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_eye_space", eyeEpace.toDouble())
    }

    /**
     * 圆眼
     */
    fun setBeautyParamEyeCircle(eyeCircleIntensity: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_eye_circle", eyeCircleIntensity.toDouble())
    }

    /**
     * 祛黑眼圈
     */
    fun setBeautyParamBlackEyes(removePouchStrength: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(
            mBeautyId,
            "remove_pouch_strength",
            removePouchStrength.toDouble()
        )
    }

    /**
     * 祛法令纹
     */
    fun setBeautyParamNasolabial(removeLawPatternStrength: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(
            mBeautyId,
            "remove_nasolabial_folds_strength",
            removeLawPatternStrength.toDouble()
        )
    }

    /**
     * 眼睛角度
     */
    fun setBeautyParamEyeRotate(intensityEyeRotate: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_eye_rotate", intensityEyeRotate.toDouble())
    }

    /**
     * 瘦鼻
     */
    fun setBeautyParamNose(thinnose: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_nose", thinnose.toDouble())
    }

    /**
     * 长鼻
     */
    fun setBeautyParamNoseLong(nose: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_long_nose", nose.toDouble())
    }

    /**
     * 嘴型
     */
    fun setBeautyParamMouth(mouthIntensity: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_mouth", mouthIntensity.toDouble())
    }

    /**
     * 额头
     */
    fun setBeautyParamForehead(foreheadLower: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_forehead", foreheadLower.toDouble())
    }

    /**
     * 开眼角
     */
    fun setBeautyParamCanthus(intensityCanthus: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_canthus", intensityCanthus.toDouble())
    }

    /**
     * 微笑
     */
    fun setBeautyParamSmile(intensityCornerUp: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_smile", intensityCornerUp.toDouble())
    }

    /**
     * 人中
     */
    fun setBeautyParamPhiltrum(philtrumDown: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_philtrum", philtrumDown.toDouble())
    }

    /**
     * 小颧骨
     */
    fun setBeautyParamCheekbones(cheekbones: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_cheekbones", cheekbones.toDouble())
    }

    /**
     * 下巴
     */
    fun setBeautyParamChin(chinIntensity: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "intensity_chin", chinIntensity.toDouble())
    }

    /**
     * 锐化
     */
    fun setBeautyParamSharpen(sharpen: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "sharpen", sharpen.toDouble())
    }

    /**
     * 设置滤镜效果
     */
    fun setBeautyParamFilter(filterName: String?) {
        if (mBeautyId == -1) {
            return
        }
        // Uses the String overload of fuItemSetParam, where every other setter sends a double.
        faceunity.fuItemSetParam(mBeautyId, "filter_name", filterName)
    }

    /**
     * 滤镜强度
     */
    fun setBeautyParamFilterLevel(filterLevel: Float) {
        if (mBeautyId == -1) {
            return
        }
        faceunity.fuItemSetParam(mBeautyId, "filter_level", filterLevel.toDouble())
    }
}
