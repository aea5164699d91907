// Stand-in for the Zego MiniGame engine SDK's game language (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public enum ZegoGameLanguage {
    zh_CN("zh-CN"),
    zhHans("zh-CN"),
    zhHant("zh-TW"),
    en("en"),
    ko("ko"),
    ja("ja"),
    ar("ar"),
    hi("hi"),
    vi("vi"),
    tr("tr"),
    ms("ms"),
    id("id"),
    pt("pt"),
    es("es");

    public final String language;

    ZegoGameLanguage(String code) {
        this.language = code;
    }
}
