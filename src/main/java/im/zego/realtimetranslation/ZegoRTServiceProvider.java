package im.zego.realtimetranslation;

/**
 * 实时翻译对接第三方服务商
 */
public enum ZegoRTServiceProvider {

    /**
     * 使用谷歌服务
     */
    Google,

    /**
     * 使用讯飞服务
     */
    Iflytek
}
