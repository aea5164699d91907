/*
 * Binds each string of a list into one row of an XPopup list popup, styled for one of three popup
 * kinds chosen by listType. bind sends every row to bindItem, which casts popupView to the
 * matching class, sets the text, hides the image and picks a white or dark text color from a.B.
 * For bottom and center lists it reads the popup's selected index (z or y) to mark the selected
 * row. The click listeners in this package change that index and call notifyDataSetChanged, which
 * makes this adapter rebind.
 */
package app.popup.list;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.widget.CheckView;

import android.view.View;

import theme.ThemeColors;

import java.util.List;

public final class PopupListAdapter extends EasyAdapter {

    /**
     * Must agree with popupView's concrete class: bindItem casts popupView by this value, and a
     * mismatch throws ClassCastException.
     */
    public final int listType;
    public final BasePopupView popupView;

    /**
     * The strings and the row layout id go to EasyAdapter; each item reaches bind as an Object and
     * is cast back to String.
     */
    public PopupListAdapter(BasePopupView view, List<String> list, int layoutId, int listType) {
        super(list, layoutId);
        this.listType = listType;
        this.popupView = view;
    }

    @Override
    public final void bind(ViewHolder holder, Object o, int position) {
        // All three branches make the same call, so the split by listType happens only inside
        // bindItem.
        switch (listType) {
            case 0: {
                bindItem(holder, (String) o, position);
                break;
            }
            case 1: {
                bindItem(holder, (String) o, position);
                break;
            }
            default: {
                bindItem(holder, (String) o, position);
                break;
            }
        }
    }

    /**
     * Binds one text row; listType 0 is an attach list, 1 a bottom list, anything else a center list.
     */
    public final void bindItem(ViewHolder holder, String s, int position) {
        // Text gravity used in selection mode when the layout direction is not right-to-left; gone
        // is the visibility that hides the check mark on unselected rows.
        int startGravity = 8388611;
        int gone = 8;
        switch (listType) {
            case 0: {
                ((TextView) holder.getView(R.id.tv_text)).setText(s);
                ImageView imageView = (ImageView) holder.getViewOrNull(R.id.iv_image);
                AttachListPopupView view = (AttachListPopupView) popupView;
                imageView.setVisibility(View.GONE);
                // When the popup's a.B flag is set, the text gets the white color resource,
                // otherwise the dark one; every branch repeats this test.
                if (view.a.B) {
                    ((TextView) holder.getView(R.id.tv_text))
                            .setTextColor(view.getResources().getColor(R.color._xpopup_white_color));
                } else {
                    ((TextView) holder.getView(R.id.tv_text))
                            .setTextColor(view.getResources().getColor(R.color._xpopup_dark_color));
                }
                ((LinearLayout) holder.getView(R.id._ll_temp)).setGravity(0);
                break;
            }
            case 1: {
                ((TextView) holder.getView(R.id.tv_text)).setText(s);
                ImageView imageView = (ImageView) holder.getViewOrNull(R.id.iv_image);
                BottomListPopupView view = (BottomListPopupView) popupView;
                // Bottom and center rows may have no image view, so it is hidden only when
                // present.
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                if (view.a.B) {
                    ((TextView) holder.getView(R.id.tv_text))
                            .setTextColor(view.getResources().getColor(R.color._xpopup_white_color));
                } else {
                    ((TextView) holder.getView(R.id.tv_text))
                            .setTextColor(view.getResources().getColor(R.color._xpopup_dark_color));
                }
                // A z of -1 leaves the list without selection marks; any other value is the
                // selected row. Example: with z = 2, row 2 gets the check mark and primary-color
                // text, and rows 0, 1 and 3 hide the check and use the title color.
                if (view.z != -1) {
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        // Visibility 0 shows the check only on the selected row; the text color
                        // set just below overrides the white or dark color chosen above.
                        holder.getView(R.id.check_view).setVisibility(position == view.z ? 0 : gone);
                        ((CheckView) holder.getView(R.id.check_view)).setColor(ThemeColors.primaryColor);
                    }
                    ((TextView) holder.getView(R.id.tv_text))
                            .setTextColor(position == view.z ? ThemeColors.primaryColor
                            : view.getResources().getColor(R.color._xpopup_title_color));
                    ((TextView) holder.getView(R.id.tv_text))
                            .setGravity((view.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ? 8388613 : startGravity);
                } else {
                    // Without a selection, every row hides the check and uses gravity 17 instead
                    // of the direction-dependent gravity.
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).setVisibility(8);
                    }
                    ((TextView) holder.getView(R.id.tv_text)).setGravity(17);
                }
                break;
            }
            default: {
                ((TextView) holder.getView(R.id.tv_text)).setText(s);
                ImageView imageView = (ImageView) holder.getViewOrNull(R.id.iv_image);
                // The center list repeats the bottom-list logic, reading its selected index from y
                // instead of z.
                CenterListPopupView view = (CenterListPopupView) popupView;
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                if (view.a.B) {
                    ((TextView) holder.getView(R.id.tv_text))
                            .setTextColor(view.getResources().getColor(R.color._xpopup_white_color));
                } else {
                    ((TextView) holder.getView(R.id.tv_text))
                            .setTextColor(view.getResources().getColor(R.color._xpopup_dark_color));
                }
                if (view.y != -1) {
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).setVisibility(position == view.y ? 0 : gone);
                        ((CheckView) holder.getView(R.id.check_view)).setColor(ThemeColors.primaryColor);
                    }
                    ((TextView) holder.getView(R.id.tv_text))
                            .setTextColor(position == view.y ? ThemeColors.primaryColor
                            : view.getResources().getColor(R.color._xpopup_title_color));
                    ((TextView) holder.getView(R.id.tv_text))
                            .setGravity((view.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ? 8388613 : startGravity);
                } else {
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).setVisibility(8);
                    }
                    ((TextView) holder.getView(R.id.tv_text)).setGravity(17);
                }
                break;
            }
        }
    }
}
