package im.zego.realtimetranslation;

/**
 * 文字翻译语言
 */
public enum ZegoTranslationLanguage {

    /**
     * af: Afrikaans
     */
    af,
    /**
     * am: Amharic
     */
    am,
    /**
     * ar: Arabic
     */
    ar,
    /**
     * as: Assamese
     */
    as,
    /**
     * az: Azerbaijani
     */
    az,
    /**
     * ba: Bashkir
     */
    ba,
    /**
     * be: Belarusian
     */
    be,
    /**
     * bem: Bemba
     */
    bem,
    /**
     * bg: Bulgarian
     */
    bg,
    /**
     * bi: Bislama
     */
    bi,
    /**
     * bn: Bangla
     */
    bn,
    /**
     * bo: Tibetan
     */
    bo,
    /**
     * bs: Bosnian
     */
    bs,
    /**
     * ca: Catalan
     */
    ca,
    /**
     * ceb: Cebuano
     */
    ceb,
    /**
     * co: Corsican
     */
    co,
    /**
     * crs: Seychellois Creole
     */
    crs,
    /**
     * cs: Czech
     */
    cs,
    /**
     * cy: Welsh
     */
    cy,
    /**
     * da: Danish
     */
    da,
    /**
     * de: German
     */
    de,
    /**
     * ee: Ewe
     */
    ee,
    /**
     * dv: Dhivehi
     */
    dv,
    /**
     * el: Greek
     */
    el,
    /**
     * en: English
     */
    en,
    /**
     * eo: Esperanto
     */
    eo,
    /**
     * es: Spanish
     */
    es,
    /**
     * et: Estonian
     */
    et,
    /**
     * eu: Basque
     */
    eu,
    /**
     * fa: Persian
     */
    fa,
    /**
     * fi: Finnish
     */
    fi,
    /**
     * fil: Filipino-Tagalog
     */
    fil,
    /**
     * fj: Fijian
     */
    fj,
    /**
     * fo: Faroese
     */
    fo,
    /**
     * fr: French
     */
    fr,
    /**
     * fr_ca: French (Canada)
     */
    fr_ca,
    /**
     * fy: Frisian
     */
    fy,
    /**
     * ga: Irish
     */
    ga,
    /**
     * gd: Scots Gaelic
     */
    gd,
    /**
     * gl: Galician
     */
    gl,
    /**
     * gu: Gujarati
     */
    gu,
    /**
     * ha: Hausa
     */
    ha,
    /**
     * haw: Hawaiian
     * */
    haw,
    /**
     * he: Hebrew
     */
    he,
    /**
     * hi: Hindi
     */
    hi,
    /**
     * hr: Croatian
     */
    hr,
    /**
     * hsb: Upper Sorbian
     */
    hsb,
    /**
     * ht: Haitian Creole
     */
    ht,
    /**
     * hu: Hungarian
     */
    hu,
    /**
     * hy: Armenian
     */
    hy,
    /**
     * id: Indonesian
     */
    id,
    /**
     * ig: Igbo
     */
    ig,
    /**
     * ikt: Inuinnaqtun
     */
    ikt,
    /**
     * is: Icelandic
     */
    is,
    /**
     * it: Italian
     */
    it,
    /**
     * iu: Inuktitut
     */
    iu,
    /**
     * iu_Latn: Inuktitut (Latin)
     */
    iu_Latn,
    /**
     * ja: Japanese
     */
    ja,
    /**
     * jv: Javanese
     */
    jv,
    /**
     * ka: Georgian
     */
    ka,
    /**
     * kek: Q'eqchi'
     */
    kek,
    /**
     * kg: Kikongo
     */
    kg,
    /**
     * kk: Kazakh
     */
    kk,
    /**
     * km: Central Khmer
     */
    km,
    /**
     * kmr: Northern Kurdish
     */
    kmr,
    /**
     * kn: Kannada
     */
    kn,
    /**
     * ko: Korean
     */
    ko,
    /**
     * ku: Kurdish
     */
    ku,
    /**
     * ky: Kirghiz
     */
    ky,
    /**
     * la: Latin
     */
    la,
    /**
     * lb: Luxembourgish
     */
    lb,
    /**
     * lg: Ganda
     */
    lg,
    /**
     * ln: Lingala
     */
    ln,
    /**
     * lo: Lao
     */
    lo,
    /**
     * lt: Lithuanian
     */
    lt,
    /**
     * lv: Latvian
     */
    lv,
    /**
     * lzh: Classical Chinese (literary Chinese)
     */
    lzh,
    /**
     * mg: Malagasy
     */
    mg,
    /**
     * mhr: Eastern Mari
     */
    mhr,
    /**
     * mi: Maori
     */
    mi,
    /**
     * mk: Macedonian
     */
    mk,
    /**
     * ml: Malayalam
     */
    ml,
    /**
     * mn_Cyrl: Mongolian (cyrillic)
     */
    mn_Cyrl,
    /**
     * mn_Mong: Mongolian (traditional)
     */
    mn_Mong,
    /**
     * mr: Marathi
     */
    mr,
    /**
     * mrj: Western Mari
     */
    mrj,
    /**
     * ms: Malay
     */
    ms,
    /**
     * mt: Maltese
     */
    mt,
    /**
     * mww: Hmong Daw
     */
    mww,
    /**
     * my: Burmese
     */
    my,
    /**
     * nb: Norwegian
     */
    nb,
    /**
     * ne: Nepali
     */
    ne,
    /**
     * nl: Dutch
     */
    nl,
    /**
     * no: Norwegian
     */
    no,
    /**
     * ny: Nyanja
     */
    ny,
    /**
     * om: Oromo
     */
    om,
    /**
     * or: Oriya
     */
    or,
    /**
     * os: Ossetian
     */
    os,
    /**
     * otq: Querétaro Otomi
     */
    otq,
    /**
     * pa: Panjabi
     */
    pa,
    /**
     * pap: Papiamento
     */
    pap,
    /**
     * pl: Polish
     */
    pl,
    /**
     * prs: Dari
     */
    prs,
    /**
     * ps: Pushto
     */
    ps,
    /**
     * pt: Portuguese
     */
    pt,
    /**
     * pt_pt: Portuguese (Portugal)
     */
    pt_pt,
    /**
     * rn: Rundi
     */
    rn,
    /**
     * ro: Romanian
     */
    ro,
    /**
     * ru: Russian
     */
    ru,
    /**
     * rw: Kinyarwanda
     */
    rw,
    /**
     * sd: Sindhi
     */
    sd,
    /**
     * sg: Sango
     */
    sg,
    /**
     * si: Sinhala
     */
    si,
    /**
     * sk: Slovak
     */
    sk,
    /**
     * sl: Slovenian
     */
    sl,
    /**
     * sm: Samoan
     */
    sm,
    /**
     * sn: Shona
     */
    sn,
    /**
     * so: Somali
     */
    so,
    /**
     * sq: Albanian
     */
    sq,
    /**
     * sr_Cyrl: Serbian (cyrillic)
     */
    sr_Cyrl,
    /**
     * sr_Latn: Serbian (latin)
     */
    sr_Latn,
    /**
     * st: Southern Sotho
     */
    st,
    /**
     * su: Sundanese
     */
    su,
    /**
     * sv: Swedish
     */
    sv,
    /**
     * sw: Swahili
     */
    sw,
    /**
     * ta: Tamil
     */
    ta,
    /**
     * te: Telugu
     */
    te,
    /**
     * tg: Tajik
     */
    tg,
    /**
     * tn: Tswana
     */
    tn,
    /**
     * th: Thai
     */
    th,
    /**
     * ti: Tigrinya
     */
    ti,
    /**
     * tig: Tigre
     */
    tig,
    /**
     * tk: Turkmen
     */
    tk,
    /**
     * tlh_Latn: Klingon (latin)
     */
    tlh_Latn,
    /**
     * tlh_Piqd: Klingon (Klingon script)
     */
    tlh_Piqd,
    /**
     * to: Tongan
     */
    to,
    /**
     * tpi: Tok Pisin
     */
    tpi,
    /**
     * tr: Turkish
     */
    tr,
    /**
     * ts: Tsonga
     */
    ts,
    /**
     * tt: Tatar
     */
    tt,
    /**
     * tw: Twi
     */
    tw,
    /**
     * ty: Tahitian
     */
    ty,
    /**
     * udm: Udmurt
     */
    udm,
    /**
     * ug: Uighur
     */
    ug,
    /**
     * uk: Ukrainian
     */
    uk,
    /**
     * ur: Urdu
     */
    ur,
    /**
     * uz: Uzbek
     */
    uz,
    /**
     * vi: Vietnamese
     */
    vi,
    /**
     * war: Waray (Philippines)
     */
    war,
    /**
     * xh: Xhosa
     */
    xh,
    /**
     * yi: Yiddish
     */
    yi,
    /**
     * yo: Yoruba
     */
    yo,
    /**
     * yua: Yucatec Maya
     */
    yua,
    /**
     * yue: Cantonese
     */
    yue,
    /**
     * zh_Hans: Chinese (simplified)
     */
    zh_Hans,
    /**
     * zh_Hant: Chinese (traditional)
     */
    zh_Hant,
    /**
     * zu: Zulu
     */
    zu,
}
