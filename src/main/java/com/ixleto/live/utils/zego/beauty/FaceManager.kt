/*
 * Keeps face-beautification settings for FaceUnity-based rendering and spreads them to every
 * active FaceUnity instance. init sets up the faceunity SDK on the IO dispatcher, loads the AI
 * face model and reads the beautification bundle into mBeautyBytes. createFaceUnity builds an
 * instance from those bytes, registers it in mUpdateFaceUnitySet and applies the current settings.
 * getBeauty builds default items for three categories, overlays intensities saved in MMKV, caches
 * the result in mBeautyList and saves it back. Because init runs asynchronously, an instance
 * created before it finishes is built with mBeautyBytes still null.
 */
package com.ixleto.live.utils.zego.beauty

import license.LicenseKeyProvider
import com.blankj.utilcode.util.StringUtils
import com.faceunity.wrapper.faceunity
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.resp.back_resp.BeautyBean
import com.ixleto.live.resp.back_resp.BeautyDataItem
import com.ixleto.live.resp.back_resp.BeautyItem
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.file.FileUtils2
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FaceManager {
    private const val TAG = "FaceManager"
    /**
     * Cached filter type; it stays null until getBeautyFilter reads it from MMKV or setBeauty
     * stores one.
     */
    private var mBeautyFilter : Int? = null
    /**
     * Instances that receive every settings change; createFaceUnity adds to it and unbindFaceUnity
     * removes from it, so an instance that is never unbound keeps receiving updates.
     */
    private val mUpdateFaceUnitySet = mutableListOf<FaceUnity>()
    /**
     * Bundle bytes read by init; they stay null if SDK setup fails or init has not finished.
     */
    var mBeautyBytes: ByteArray? = null
    /**
     * Becomes true only when fuIsLibraryInit reports 1, so a failed setup lets a later init call
     * try again.
     */
    var mInitialized = false
    private var mBeautyList = mutableListOf<BeautyDataItem>()
    /**
     * Eight deform items, each with a type code from 400011 to 400018 and a default intensity.
     */
    private val deformList = listOf(
        BeautyItem(StringUtils.getString(string.deform_shoulian), R.drawable.shoulian, 400011, 30),
        BeautyItem(StringUtils.getString(string.deform_dayan), R.drawable.dayan, 400012, 40),
        BeautyItem(StringUtils.getString(string.deform_yanjingweizhi), R.drawable.yanjingweizhi, 400013, 50),
        BeautyItem(StringUtils.getString(string.deform_fajixian), R.drawable.fajixian, 400014, 30),
        BeautyItem(StringUtils.getString(string.deform_xiaba), R.drawable.xiaba, 400015, 30),
        BeautyItem(StringUtils.getString(string.deform_shoubi), R.drawable.shoubi, 400016, 50),
        BeautyItem(StringUtils.getString(string.deform_bichang), R.drawable.bichang, 400017, 50),
        BeautyItem(StringUtils.getString(string.deform_zuixing), R.drawable.zuixing, 400018, 40)
    )

    /**
     * Does all work in a coroutine on the IO dispatcher and returns at once.
     */
    fun init() {
        GlobalScope.launch(CoroutineScopeManager.ioDispatcher) {
            if (mInitialized) {
                //已经初始化，则不再初始化
                return@launch
            }
            // Clears bytes left from an earlier attempt, so a failed setup leaves mBeautyBytes
            // null rather than stale.
            if (mBeautyBytes != null) {
                mBeautyBytes = null
            }

            faceunity.fuSetLogLevel(3)
            // An EGL context is created around fuSetup and released right after the initialization
            // check.
            faceunity.fuCreateEGLContext()

            //初始化Faceunity SDK
            val ret: Int = faceunity.fuSetup(ByteArray(0), LicenseKeyProvider.licenseKey())
            mInitialized = faceunity.fuIsLibraryInit() == 1
            faceunity.fuReleaseEGLContext()

            logInfo(TAG, "fuSetup = $ret, initSuccess = $mInitialized")
            // These run even when setup failed, so saved settings and the filter type are still
            // loaded and cached.
            getBeauty();
            getBeautyFilter();
            val model_ai_face_processor: ByteArray =
                FileUtils2.readAssetsFile("model/ai_face_processor_lite.bundle")
            // The AI model is loaded before the mInitialized check, so it is attempted whatever
            // setup returned; its result is not checked.
            val ret_model_ai_face_processor: Int =
                faceunity.fuLoadAIModelFromPackage(
                    model_ai_face_processor,
                    1024
                )
            // Without a working library the bundle is not read, and createFaceUnity then passes
            // null bytes.
            if(!mInitialized) {
                return@launch
            }
            mBeautyBytes = FileUtils2.readAssetsFile("graphics/face_beautification.bundle")
        }
    }

    /**
     * Five beautify defaults with type codes 400111 to 400115; for example soften starts at
     * intensity 70 and teeth at 28.
     */
    private fun getBeautifyList(): List<BeautyItem> {
        val builder = mutableListOf<BeautyItem>()
        //美颜
        builder.add(
            BeautyItem(
                StringUtils.getString(string.beauty_bright), R.drawable.meibai,
                400111, 30
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.beauty_soften),
                R.drawable.mopi, 400112, 70
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.beauty_clarity),
                R.drawable.qingxi, 400113, 30
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.beauty_teeth),
                R.drawable.baiya, 400114, 28
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.beauty_eyebrighten),
                R.drawable.liangyan, 400115, 25
            )
        )
        return builder.toList()
    }

    /**
     * Builds new item objects on every call, so getBeauty can overwrite their intensities without
     * changing the defaults seen by the next call.
     */
    private fun getDeformList(): List<BeautyItem> {
        val builder = mutableListOf<BeautyItem>()
        builder.add(
            BeautyItem(
                StringUtils.getString(string.deform_shoulian),
                R.drawable.shoulian,
                400011,
                30
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.deform_dayan),
                R.drawable.dayan,
                400012,
                40
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.deform_yanjingweizhi),
                R.drawable.yanjingweizhi, 400013, 50
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.deform_fajixian),
                R.drawable.fajixian,
                400014,
                30
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.deform_xiaba),
                R.drawable.xiaba,
                400015,
                30
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.deform_shoubi),
                R.drawable.shoubi,
                400016,
                50
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.deform_bichang),
                R.drawable.bichang,
                400017,
                50
            )
        )
        builder.add(
            BeautyItem(
                StringUtils.getString(string.deform_zuixing),
                R.drawable.zuixing,
                400018,
                40
            )
        )

        return builder.toList()
    }

    /**
     * One item per BeautyFilterEnum value in declaration order, each using the enum's type code
     * and a default intensity of 50.
     */
    private fun getFilterList(): List<BeautyItem> {
        val builder = mutableListOf<BeautyItem>()
        for (beautyFilterEnum in BeautyFilterEnum.values()) {
            val beautyItem = BeautyItem(
                StringUtils.getString(beautyFilterEnum.stringId),
                beautyFilterEnum.iconId,
                beautyFilterEnum.type,
                50
            )

            builder.add(beautyItem)
        }
        return builder.toList()
    }

    /**
     * The position of each title fixes the category index used elsewhere: 0 beautify (400110), 1
     * deform (400010), 2 filter (400210), and these codes match the branches in setBeautyEvent.
     */
    private fun getTitles() = listOf(
        BeautyDataItem(
            StringUtils.getString(string.beauty_beautify), 400110L
        ),
        BeautyDataItem(
            StringUtils.getString(string.beauty_deform), 400010L
        ),
        BeautyDataItem(
            StringUtils.getString(string.beauty_lookup), 400210L
        ),
    )

    /**
     * Chooses the call by category position, not by type code. In the filter category only the
     * item whose type equals the saved filter type is applied, and return@forEachIndexed ends that
     * category after the first match. Calling getBeauty here also rewrites the saved settings.
     */
    private fun setBeautyInfoToFaceUnity(faceunity: FaceUnity) {
        getBeauty().item.forEachIndexed { index, beautyDataItem ->
            beautyDataItem.beautyItem.forEach { beautyItem ->
                when (index) {
                    0 -> {
                        faceunity.applyBlur(beautyItem.type, beautyItem)
                    }

                    1 -> {
                        faceunity.applyDeform(beautyItem.type, beautyItem)
                    }

                    2 -> {
                        if (beautyItem.type == getBeautyFilter()) {
                            faceunity.applyFilter(beautyItem)
                            return@forEachIndexed
                        }
                    }
                }
            }
        }
    }

    /**
     * Registering the instance means later setBeautyEvent and setBeautyParam calls also reach it.
     */
    fun createFaceUnity() : FaceUnity {
        val faceUnity = FaceUnity(mBeautyBytes)
        mUpdateFaceUnitySet.add(faceUnity)
        setBeautyInfoToFaceUnity(faceUnity)
        return faceUnity
    }

    fun unbindFaceUnity(faceUnity: FaceUnity) {
        mUpdateFaceUnitySet.remove(faceUnity)
    }

    /**
     * Only stores and caches the filter type; registered instances are not updated here.
     */
    fun setBeauty(type : Int) {
        MMKV.mmkvWithID("app").encode("BEAUTY_FILTER", type)
        this.mBeautyFilter = type
    }

    /**
     * Returns fresh defaults merged with saved intensities, and replaces both mBeautyList and the
     * saved copy with the result.
     */
    fun getBeauty() : BeautyBean {
        val faceBeautyInfo = getBeautyInfo()
        val beautyDataList = mutableListOf<BeautyDataItem>()
        val titles = getTitles()
        titles.forEach { item ->
            val index = titles.indexOf(item)
            val beautyItems = when (index) {
                0 -> getBeautifyList()
                1 -> getDeformList()
                else -> getFilterList()
            }
            beautyDataList.add(BeautyDataItem(item.title, item.type, beautyItems))
        }
        // For each saved category whose type matches a default category, copies each saved
        // intensity onto the default item with the same type. For example, a saved soften value of
        // 40 replaces the default 70. Saved items with no matching default are dropped, and new
        // defaults keep their own values.
        faceBeautyInfo?.item?.forEach {
            beautyDataList.forEach { item ->
                if (it.type == item.type) {
                    it.beautyItem.forEach { beautyItem ->
                        item.beautyItem.firstOrNull { it.type == beautyItem.type }?.let {
                            it.intensity = beautyItem.intensity
                        }
                    }
                }
            }
        }
        // The cached list shares its item objects with the returned bean, so later edits through
        // setBeautyEvent are seen by both.
        mBeautyList = beautyDataList
        val beautyBean = BeautyBean(beautyDataList)
        setBeautyInfo(beautyBean)
        return beautyBean
    }

    /**
     * Falls back to the ORIGIN filter type when MMKV has no value, and caches whatever it reads so
     * MMKV is read only once.
     */
    fun getBeautyFilter() : Int {
        return mBeautyFilter ?: MMKV.mmkvWithID("app").decodeInt(
            "BEAUTY_FILTER", BeautyFilterEnum.ORIGIN.type
        ).also {
            mBeautyFilter = it
        }
    }

    /**
     * Here type is a category code, not an item type. Each registered instance gets the change,
     * and the matching entry in mBeautyList gets the new intensity. The list update sits inside
     * the loop over instances, so with no instances registered the list is not changed, but the
     * unchanged list is still saved.
     */
    fun setBeautyEvent(item: BeautyItem, type : Long) {
        mUpdateFaceUnitySet.forEach {
            when(type) {
                400010L -> {
                    it.applyDeform(item.type, item)
                    // Index 1 relies on the deform category holding position 1 in getTitles.
                    mBeautyList.getOrNull(1)?.let {
                        it.beautyItem.forEach { beautyItem ->
                            if (beautyItem.type == item.type) {
                                beautyItem.intensity = item.intensity
                            }
                        }
                    }
                }
                400110L -> {
                    it.applyBlur(item.type, item)
                    // Index 0 is the beautify category.
                    mBeautyList.getOrNull(0)?.let {
                        it.beautyItem.forEach { beautyItem ->
                            if (beautyItem.type == item.type) {
                                beautyItem.intensity = item.intensity
                            }
                        }
                    }
                }
                400210L -> {
                    it.applyFilter(item)
                    // Index 2 is the filter category; the selected filter type itself is not
                    // stored here.
                    mBeautyList.getOrNull(2)?.let {
                        it.beautyItem.forEach { beautyItem ->
                            if (beautyItem.type == item.type) {
                                beautyItem.intensity = item.intensity
                            }
                        }
                    }
                }
            }
        }
        // Saves the whole cached list, so getBeauty can restore these intensities later.
        setBeautyInfo(BeautyBean(mBeautyList))
    }

    /**
     * Returns null when nothing has been saved under faceBeautyInfo yet.
     */
    fun getBeautyInfo() : BeautyBean? {
        return MMKV.mmkvWithID("app").decodeParcelable("faceBeautyInfo", BeautyBean::class.java)
    }

    fun setBeautyInfo(beautyBean: BeautyBean) {
        MMKV.mmkvWithID("app").encode("faceBeautyInfo", beautyBean)
    }

    /**
     * This and the other setBeautyParam methods only forward the level to each registered
     * instance; nothing is saved, and instances created later do not get the value.
     */
    fun setBeautyParamBlackEyes(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamBlackEyes(level)
        }
    }

    fun setBeautyParamBlur(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamBlur(level)
        }
    }

    fun setBeautyParamCanthus(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamCanthus(level)
        }
    }

    fun setBeautyParamCheekbones(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamCheekbones(level)
        }
    }

    fun setBeautyParamChin(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamChin(level)
        }
    }

    fun setBeautyParamEnlarging(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamEnlarging(level)
        }
    }

    fun setBeautyParamEyeCircle(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamEyeCircle(level)
        }
    }

    fun setBeautyParamEyeRotate(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamEyeRotate(level)
        }
    }

    fun setBeautyParamEyeSpace(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamEyeSpace(level)
        }
    }

    fun setBeautyParamEyesBright(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamEyesBright(level)
        }
    }

    fun setBeautyParamFaceNarrow(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamFaceNarrow(level)
        }
    }

    fun setBeautyParamFaceSmall(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamFaceSmall(level)
        }
    }

    fun setBeautyParamFaceV(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamFaceV(level)
        }
    }

    /**
     * Forwards a filter name instead of a level; like the level setters, it is not saved.
     */
    fun setBeautyParamFilter(name: String) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamFilter(name)
        }
    }

    fun setBeautyParamFilterLevel(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamFilterLevel(level)
        }
    }

    fun setBeautyParamForehead(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamForehead(level)
        }
    }

    fun setBeautyParamJawLower(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamJawLower(level)
        }
    }

    fun setBeautyParamMouth(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamMouth(level)
        }
    }

    fun setBeautyParamNasolabial(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamNasolabial(level)
        }
    }

    fun setBeautyParamNose(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamNose(level)
        }
    }

    fun setBeautyParamNoseLong(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamNoseLong(level)
        }
    }

    fun setBeautyParamPhiltrum(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamPhiltrum(level)
        }
    }

    /**
     * Forwards to setBeautyParamRosy on each instance.
     */
    fun setBeautyParamRedLevel(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamRosy(level)
        }
    }

    fun setBeautyParamSharpen(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamSharpen(level)
        }
    }

    fun setBeautyParamSmile(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamSmile(level)
        }
    }

    fun setBeautyParamThinning(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamThinning(level)
        }
    }

    fun setBeautyParamTooth(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamTooth(level)
        }
    }

    fun setBeautyParamWhitening(level: Float) {
        mUpdateFaceUnitySet.forEach {
            it.setBeautyParamWhitening(level)
        }
    }
}
