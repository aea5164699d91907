package im.zego.realtimetranslation;

/**
 * 实时翻译服务器地区
 */
public enum ZegoRTServiceServerRegion {

    /**
     * 中国大陆
     */
    ZegoRTServiceServerRegionChineseMainland,

    /**
     * 港澳台
     */
    ZegoRTServiceServerRegionHKMacaoTaiwan,

    /**
     * 东亚
     */
    ZegoRTServiceServerRegionEastAsia,

    /**
     * 东南亚
     */
    ZegoRTServiceServerRegionSoutheastAsia,
}
