/*
 * Wraps a MusicBean with a mutable select flag that always starts false and a haveSelect flag
 * fixed at construction, with equality and hashing over all three fields.
 */
package com.ixleto.live.ui.party.music;

import android.support.v4.media.StringConcat;

import com.ixleto.live.utils.zego.media.MusicBean;
import kotlin.jvm.internal.Intrinsics;


/**
 * 带选择字段的 音乐bean
 */
public final class SelectMusicBean {

    public final MusicBean music;

    /**
     * Part of equals and hashCode, so flipping it changes the hash; a bean held in a HashSet or as
     * a HashMap key is then no longer found under its new value.
     */
    public boolean select;

    public final boolean haveSelect;

    public SelectMusicBean(MusicBean musicBean, boolean haveSelect) {
        Intrinsics.checkNotNullParameter(musicBean, "music");
        this.music = musicBean;
        this.select = false;
        this.haveSelect = haveSelect;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectMusicBean(music=");
        sb.append(this.music);
        sb.append(", select=");
        sb.append(this.select);
        sb.append(", haveSelect=");
        return StringConcat.appendAndGet(sb, this.haveSelect, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMusicBean)) {
            return false;
        }
        SelectMusicBean selectMusicBean = (SelectMusicBean) obj;
        if (!Intrinsics.areEqual(this.music, selectMusicBean.music)) {
            return false;
        }
        if (this.select != selectMusicBean.select) {
            return false;
        }
        return this.haveSelect == selectMusicBean.haveSelect;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, with each boolean adding 1 or 0.
        // Example: select true and haveSelect false gives (h*31 + 1)*31 + 0, where h is the music
        // hash.
        return ((((this.music.hashCode() * 31) + (this.select ? 1 : 0)) * 31) + (this.haveSelect ? 1 : 0));
    }
}
