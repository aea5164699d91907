/*
 * Defines the integer error codes as public constants: 0 means success, and failures run without
 * gaps from 1001 to 1018. @Keep tells AndroidX-aware shrinking tools to keep this class and its
 * members, so the constants are not stripped or renamed.
 */
package im.zego.realtimetranslation;

import androidx.annotation.Keep;

/**
 * 错误码
 */
@Keep
public class ZegoRealtimeTranslationError {

    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 无效授权码
     */
    public static final int INVALID_LICENSE = 1001;

    /**
     * 授权码过期
     */
    public static final int LICENSE_EXPIRED = 1002;

    /**
     * 包名错误
     */
    public static final int INVALID_PACKAGE_NAME = 1003;

    /**
     * 已经开始
     */
    public static final int ALREADY_STARTED = 1004;

    /**
     * This is the only code with no description of its own; its name is all that tells its
     * meaning.
     */
    public static final int CLASS_NOT_FOUND = 1005;

    /**
     * 不支持当前语言
     */
    public static final int SPEECH_LANGUAGE_NOT_SUPPORT = 1006;

    /**
     * 没有网络连接
     */
    public static final int NO_NETWORK = 1007;

    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1008;

    /**
     * 请求超时
     */
    public static final int REQUEST_TIME_OUT = 1009;

    /**
     * 无效账号
     */
    public static final int INVALID_ACCOUNT = 1010;

    /**
     * 配额超出
     */
    public static final int QUOTA_EXCEEDED = 1011;

    /**
     * 未知错误
     */
    public static final int UNKNOWN_ERROR = 1012;

    /**
     * 源语言与目标语言相同
     */
    public static final int SOURCE_LANG_EQUAL_TO_LANG = 1013;

    /**
     * 错误的请求
     */
    public static final int WRONG_REQUEST = 1014;

    /**
     * 错误的翻译请求
     */
    public static final int WRONG_TRANSLATE_REQUEST = 1015;

    /**
     * 翻译服务授权失败
     */
    public static final int TRANSLATE_SERVICE_LICENSE_FAILED = 1016;

    /**
     * 语音转文字服务授权失败
     */
    public static final int SPEECH_TO_TEXT_SERVICE_LICENSE_FAILED = 1017;

    /**
     * 源语言无法翻译为目标语言
     */
    public static final int SOURCE_LANGUAGE_CANNOT_TRANSLATE_TO_TARGET_LANGUAGE = 1018;

}
