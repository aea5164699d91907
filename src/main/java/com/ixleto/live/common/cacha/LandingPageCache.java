package com.ixleto.live.common.cacha;

import com.ixleto.live.common.resp.AppLandingPageVo;
import com.ixleto.live.common.resp.AppPrimaryPageVo;
import com.ixleto.live.common.resp.AppSecondaryPageVo;
import com.ixleto.live.common.util.JsonUtils;
import com.squareup.moshi.Moshi;
import com.tencent.mmkv.MMKV;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

/** 首页 landingPage 的内存视图。 */
public abstract class LandingPageCache {
    /**
     * Default secondary page value.
     */
    public static final AppSecondaryPageVo defaultSecondaryPage = new AppSecondaryPageVo(2, 23);
    // 未下发配置时使用的默认页面
    public static final ArrayList defaultPrimaryPages = CollectionsKt.toCollection(CollectionsKt.listOf(new AppPrimaryPageVo(3, CollectionsKt.listOf(34, 31, 32, 33), 31), new AppPrimaryPageVo(2, CollectionsKt.listOf(23, 22, 21), (Integer) null), new AppPrimaryPageVo(6, CollectionsKt.listOf(61, 62, 63), (Integer) null), new AppPrimaryPageVo(4, CollectionsKt.listOf(41, 42), (Integer) null), new AppPrimaryPageVo(5, CollectionsKt.listOf(51), (Integer) null)), new ArrayList());
    /**
     * Includes 7, which no default primary page uses.
     */
    public static final Set primaryIdSet = SetsKt.setOf(3, 7, 2, 6, 4, 5);
    public static final Set secondaryIdSet = SetsKt.setOf(21, 22, 23, 31, 32, 33, 34, 41, 42, 51, 75, 61, 62, 63);
    /**
     * Memory cache filled by loadLandingPage; while it stays null, each call reads MMKV again.
     */
    public static AppLandingPageVo landingPage;

    // 先取内存缓存，没有则从 MMKV 读取并解析
    public static AppLandingPageVo loadLandingPage() {
        AppLandingPageVo page = landingPage;
        if (page == null) {
            // Reads the "app" MMKV instance under key LANDING_PAGE_NEW_50; if nothing is stored,
            // the value is null and no parse is tried.
            String value = MMKV.mmkvWithID("app").decodeString("LANDING_PAGE_NEW_50");
            AppLandingPageVo page2 = null;

            if (value != null) {
                Moshi moshi = JsonUtils.moshi;
                page2 = (AppLandingPageVo)JsonUtils.INSTANCE.fromJson(value, AppLandingPageVo.class);
            }

            // Only a successful parse is cached, so a missing or unparsable value is retried on
            // the next call.
            if (page2 != null) {
                landingPage = page2;
                page = page2;
            } else {
                page = null;
            }
        }

        return page;
    }

    public static List<AppPrimaryPageVo> getDisplayPages() {
        AppLandingPageVo it = loadLandingPage();
        List<AppPrimaryPageVo> rsl = it != null ? it.getDisplayPage() : null;
        // Falls back to the defaults when there is no landing page or its display list is null; an
        // empty list is returned as it is.
        return rsl != null ? rsl : defaultPrimaryPages;
    }

    public static int getPrimaryPageIdAt(int index) {
        AppPrimaryPageVo rst = CollectionsKt.getOrNull(getDisplayPages(), index);
        // Returns 1 when the index is past the end of the display list.
        return rst != null ? rst.getPrimaryPage() : 1;
    }

    // 找不到时返回 0
    public static int indexOfPrimaryPage(int primaryPageId) {
        Iterator iterator = getDisplayPages().iterator();
        int index = 0;

        while(true) {
            if (iterator.hasNext()) {
                AppPrimaryPageVo it = (AppPrimaryPageVo)iterator.next();
                if (it.getPrimaryPage() != primaryPageId) {
                    ++index;
                    continue;
                }

                break;
            }

            index = -1;
            break;
        }

        // A miss sets -1, which is then mapped to 0, so callers cannot tell a miss from a match at
        // the first position.
        return index != -1 ? index : 0;
    }

    // 找不到时返回 0
    public static int indexOfSecondaryPage(int primaryPageId, int secondaryPageId) {
        Iterator pageIterator = getDisplayPages().iterator();

        Object found;
        while(true) {
            if (pageIterator.hasNext()) {
                Object next = pageIterator.next();
                AppPrimaryPageVo it = (AppPrimaryPageVo)next;
                // Only the first primary page with a matching id is searched.
                if (it.getPrimaryPage() != primaryPageId) {
                    continue;
                }

                found = next;
                break;
            }

            found = null;
            break;
        }

        AppPrimaryPageVo page = (AppPrimaryPageVo)found;
        int index = 0;
        Iterator idIterator;
        List secondaryPages;
        if (page != null) {
            secondaryPages = page.getSecondaryPages();
        } else {
            secondaryPages = null;
        }

        if (secondaryPages != null) {
            idIterator = ((Iterable)secondaryPages).iterator();
            index = 0;

            while(true) {
                if (idIterator.hasNext()) {
                    int id = ((Number)idIterator.next()).intValue();
                    if (id != secondaryPageId) {
                        ++index;
                        continue;
                    }

                    break;
                }

                index = -1;
                break;
            }
        }

        // Returns 0 both when the primary page is missing and when the secondary id is not in its
        // list.
        return index != -1 ? index : 0;
    }

    // 未传入时使用二级主页面的下标，越界则返回 null
    public static Integer resolveSecondaryIndex(Integer saved, int primaryPageId, AppPrimaryPageVo rsl) {
        int size = 0;
        Integer index = saved;
        int resolved;
        // Without a saved index, falls back to the position of the secondary main page, or 0 if
        // none is set. The lookup uses primaryPageId, not rsl, so the two should refer to the same
        // page.
        if (saved == null) {
            AppPrimaryPageVo it = rsl;
            Number secondaryId = it != null ? it.getSecondaryMainPage() : null;
            if (secondaryId != null) {
                int mainPageId = secondaryId.intValue();
                resolved = indexOfSecondaryPage(primaryPageId, mainPageId);
            } else {
                resolved = 0;
            }

            index = resolved;
        }

        int value = (index).intValue();
        AppPrimaryPageVo primaryItem = rsl;
        List secondaryPages = primaryItem != null ? primaryItem.getSecondaryPages() : null;
        if (secondaryPages != null) {
            size = secondaryPages.size();
        }

        // Returns null when the index is out of range. Example: an index of 3 with 3 secondary
        // pages gives null, and a null rsl gives size 0, so the result is always null.
        return value < size ? index : null;
    }

    /**
     * Returns the first display page with the given primary id, or null if none matches.
     */
    public static AppPrimaryPageVo findPrimaryPage(int primaryPageId) {
        List pages = getDisplayPages();
        Iterator iterator = pages.iterator();

        Object found;
        while(true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                AppPrimaryPageVo it = (AppPrimaryPageVo)next;
                if (it.getPrimaryPage() != primaryPageId) {
                    continue;
                }

                found = next;
                break;
            }

            found = null;
            break;
        }

        return (AppPrimaryPageVo)found;
    }
}
