/*
 * Provides one Comparator class whose mode picks both the element type and the sort key. The types
 * are message processors, area codes, level rewards, highlights, positions, PK results,
 * comparables, methods, strings and map entries. Casts assume the caller passes elements that
 * match the mode.
 */
package com.ixleto.live.im.sfs.core;

import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight;
import com.ixleto.live.im.sfs.processor.MessageProcessor;
import com.ixleto.live.resp.back_resp.AreaCodeResp;
import com.ixleto.live.resp.back_resp.PkResultUserBean;
import com.ixleto.live.resp.bean.LevelUpRewardBean;
import com.ixleto.live.widget.PositionBean;

import kotlin.comparisons.ComparisonsKt;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;

import kotlin.text.StringsKt;

public final class LevelComparator implements Comparator {

    // Selects which kind of elements are compared and how.
    public final int mode;

    public LevelComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Cases that swap second and first sort descending. For example, mode 0 with orders 5 and
        // 10 returns compareValues(10, 5) > 0, so 10 comes first.
        switch (this.mode) {
            case 0:
                return ComparisonsKt.compareValues(((MessageProcessor) second).order(), ((MessageProcessor) first).order());
            // Modes 1 and 2 compare only the upper-cased first letter of the country name, so
            // "brazil" and "Bolivia" tie. A null name sorts before any letter because
            // compareValues puts null first. A non-null name must be non-empty, since first()
            // throws on an empty string.
            case 1:
                AreaCodeResp areaCodeResp = (AreaCodeResp) first;
                String countryName = areaCodeResp.getCountryName();
                Character valueOf = countryName != null ? Character.valueOf(Character.toUpperCase(StringsKt.first(countryName))) : null;
                String countryName2 = ((AreaCodeResp) second).getCountryName();
                return ComparisonsKt.compareValues(valueOf, countryName2 != null ? Character.valueOf(Character.toUpperCase(StringsKt.first(countryName2))) : null);
            case 2:
                AreaCodeResp areaCodeResp2 = (AreaCodeResp) first;
                String countryName3 = areaCodeResp2.getCountryName();
                Character valueOf2 = countryName3 != null ? Character.valueOf(Character.toUpperCase(StringsKt.first(countryName3))) : null;
                String countryName4 = ((AreaCodeResp) second).getCountryName();
                return ComparisonsKt.compareValues(valueOf2, countryName4 != null ? Character.valueOf(Character.toUpperCase(StringsKt.first(countryName4))) : null);
            // Modes 3 and 4 sort rewards by ascending level.
            case 3:
                return ComparisonsKt.compareValues(((LevelUpRewardBean) first).getLevel(), ((LevelUpRewardBean) second).getLevel());
            case 4:
                return ComparisonsKt.compareValues(((LevelUpRewardBean) first).getLevel(), ((LevelUpRewardBean) second).getLevel());
            // Modes 5 to 7 sort highlights by ascending getS().
            case 5:
                return ComparisonsKt.compareValues(((RouterHighlight) first).getS(), ((RouterHighlight) second).getS());
            case 6:
                return ComparisonsKt.compareValues(((RouterHighlight) first).getS(), ((RouterHighlight) second).getS());
            case 7:
                return ComparisonsKt.compareValues(((RouterHighlight) first).getS(), ((RouterHighlight) second).getS());
            // Mode 8 sorts positions from smallest top value to largest.
            case 8:
                return ComparisonsKt.compareValues(((PositionBean) first).top, ((PositionBean) second).top);
            // Modes 9 to 13 sort PK results by pkValue, highest first.
            case 9:
                return ComparisonsKt.compareValues(((PkResultUserBean) second).getPkValue(), ((PkResultUserBean) first).getPkValue());
            case 10:
                return ComparisonsKt.compareValues(((PkResultUserBean) second).getPkValue(), ((PkResultUserBean) first).getPkValue());
            case 11:
                return ComparisonsKt.compareValues(((PkResultUserBean) second).getPkValue(), ((PkResultUserBean) first).getPkValue());
            case 12:
                return ComparisonsKt.compareValues(((PkResultUserBean) second).getPkValue(), ((PkResultUserBean) first).getPkValue());
            case 13:
                return ComparisonsKt.compareValues(((PkResultUserBean) second).getPkValue(), ((PkResultUserBean) first).getPkValue());
            // Mode 14 uses the elements' natural ordering, so both must be mutually Comparable.
            case 14:
                return ((Comparable) first).compareTo((Comparable) second);
            // Mode 18 sorts reflected methods by name, giving a stable order for overloads grouped
            // together.
            case 18:
                return ComparisonsKt.compareValues(((Method) first).getName(), ((Method) second).getName());
            // Shorter strings come first, and equal lengths fall back to lexicographic order. For
            // "ab" against "b" the result is 2 - 1 = 1, so "b" sorts first.
            case 26:
                String str = (String) first;
                String str2 = (String) second;
                return str.length() == str2.length() ? str.compareTo(str2) : str.length() - str2.length();
            // Every mode not listed above lands here and sorts map entries by String key length,
            // longest first. For keys "abc" and "a", comparing ("abc", "a") gives 1 - 3 = -2, so
            // "abc" precedes "a".
            default:
                return ((String) ((Map.Entry) second).getKey()).length() - ((String) ((Map.Entry) first).getKey()).length();
        }
    }
}
