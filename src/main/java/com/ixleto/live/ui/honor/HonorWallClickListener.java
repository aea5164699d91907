/*
 * Opens the honor banner dialog when an item on the honor wall is tapped. Kind 0 shows the
 * fragment's flat medal list starting at the tapped position. Any other kind works on the game
 * adapter, whose list interleaves GameHonorNumBean headers with group entries. It finds the header
 * before the tap and the next header after it, keeps only the UserMedalVo entries between them,
 * and opens the dialog at the tapped medal's place inside that group. Each dialog is built with a
 * dark backdrop and is destroyed on dismiss.
 */
package com.ixleto.live.ui.honor;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.R;
import com.ixleto.live.adapter.HonorWallAdapter;
import com.ixleto.live.adapter.HonorWallGameAdapter;
import com.ixleto.live.dialog.HonorBannerDialog;
import com.ixleto.live.resp.back_resp.UserMedalVo;
import com.ixleto.live.resp.bean.GameHonorNumBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;

import com.lxj.xpopup.core.PopupInfo;

import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

public final class HonorWallClickListener implements OnItemClickListener {
    /**
     * 0 uses the medal adapter directly; any other value uses the grouped game adapter.
     */
    public final int kind;
    public final RichCharmHonorFragment fragment;

    public HonorWallClickListener(RichCharmHonorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        int kind = this.kind;
        RichCharmHonorFragment fragment = this.fragment;
        switch (kind) {
            // The whole medal list is passed unfiltered, with the adapter position as the dialog's
            // starting index.
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                fragment.getContext();
                // The backdrop uses the color_000_85 resource, and isDestroyOnDismiss makes the
                // popup get destroyed when closed, so each tap builds a new one.
                PopupInfo options = new PopupInfo();
                options.shadowBgColor = ColorUtils.getColor(R.color.color_000_85);
                options.isDestroyOnDismiss = true;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                List<UserMedalVo> data = fragment.getAdapter().getData();
                BasePopupView dialog = new HonorBannerDialog(context, data, i, false);
                dialog.popupInfo = options;
                dialog.show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                List<Object> data = fragment.getGameAdapter().getData();
                IntProgression.Companion companion = IntProgression.Companion;
                // Stays -1 unless the tapped medal is found in its group.
                int medalIndex = -1;
                // Walk back from the clicked item to the header of its group
                IntIterator backward = companion.fromClosedRange(i, 0, -1).iterator();
                UserMedalVo selected;
                Object found;
                // The range starts at i itself, so tapping a header makes that header the group
                // start.
                do {
                    boolean hasNext = backward.hasNext();
                    selected = null;
                    if (!hasNext) {
                        found = null;
                        break;
                    }
                    found = backward.next();
                } while (!(data.get(((Number) found).intValue()) instanceof GameHonorNumBean));
                Integer headerIndex = (Integer) found;
                // With no header at or before the tap there is no group, and nothing is shown.
                if (headerIndex != null) {
                    int start = headerIndex;
                    // Walk forward to the next header, which ends the group
                    IntIterator forward = RangesKt.until(i, data.size()).iterator();
                    // This search also starts at i, so a header tap ends the group at the header
                    // itself, start equals end, and the group is empty.
                    Object nextFound;
                    do {
                        if (!forward.hasNext()) {
                            nextFound = null;
                            break;
                        }
                        nextFound = forward.next();
                    } while (!(data.get(((Number) nextFound).intValue()) instanceof GameHonorNumBean));
                    Integer nextHeaderIndex = (Integer) nextFound;
                    int end;
                    // Without a later header, the group runs to the end of the list.
                    if (nextHeaderIndex != null) {
                        end = nextHeaderIndex;
                    } else {
                        end = data.size();
                    }
                    List medals;
                    // end is 0 only when the tap is on a header at index 0 or the list is empty,
                    // and that case skips subList.
                    if (end == 0) {
                        medals = EmptyList.INSTANCE;
                    } else {
                        // min(start + 1, end) keeps fromIndex no greater than toIndex when start
                        // equals end, and entries other than medals are dropped. Example: for [H,
                        // m1, m2, H, m3] and a tap at 2, start is 0, end is 3, and the group is
                        // [m1, m2].
                        Iterable group = data.subList(Math.min(start + 1, end), end);
                        ArrayList list = new ArrayList<>();
                        for (Object item : group) {
                            UserMedalVo medal;
                            if (item instanceof UserMedalVo) {
                                medal = (UserMedalVo) item;
                            } else {
                                medal = null;
                            }
                            if (medal != null) {
                                list.add(medal);
                            }
                        }
                        medals = list;
                    }
                    // An empty group shows no dialog.
                    if (!medals.isEmpty()) {
                        Object clicked = data.get(i);
                        if (clicked instanceof UserMedalVo) {
                            selected = (UserMedalVo) clicked;
                        }
                        // Finds the group position of the tapped medal by medal id; in the example
                        // above m2 gives 1. If the tapped entry is not a UserMedalVo, the index
                        // stays -1.
                        int index = 0;
                        for (UserMedalVo medal : (List<UserMedalVo>) medals) {
                            if (selected != null && medal.getMedalId() == selected.getMedalId()) {
                                medalIndex = index;
                                break;
                            }
                            index++;
                        }
                        fragment.getContext();
                        PopupInfo options = new PopupInfo();
                        options.shadowBgColor = ColorUtils.getColor(R.color.color_000_85);
                        options.isDestroyOnDismiss = true;
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // Unlike kind 0, the dialog gets only the group's medals, so the index is
                        // relative to the group and not to the adapter.
                        BasePopupView dialog = new HonorBannerDialog(context, medals, medalIndex, false);
                        dialog.popupInfo = options;
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
