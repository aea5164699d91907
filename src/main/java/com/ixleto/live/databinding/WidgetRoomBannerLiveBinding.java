/*
 * Gives typed access to a room-list row, a "more" control with an arrow, and a lucky-wheel and a
 * red-bag widget that all come from one layout. inflate attaches the layout's views to the
 * caller's parent and then calls bind on that parent. bind finds each of the five required
 * children in a fixed order and throws as soon as one is absent, so a returned instance always has
 * every field set. The references are final and are never refreshed, so a binding stays tied to
 * the view tree it was built from.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.LuckyWheelWidgetView;
import com.ixleto.live.ui.live.widget.RedBagWidgetView;

public final class WidgetRoomBannerLiveBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Through inflate this is the parent passed in, so detaching it
   * removes the caller's container as well as this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeLinearLayout llMore;

  @NonNull
  public final LinearLayout llRoomList;

  @NonNull
  public final LuckyWheelWidgetView widgetLuckyWheel;

  @NonNull
  public final RedBagWidgetView widgetRedBag;

  private WidgetRoomBannerLiveBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ShapeLinearLayout llMore, @NonNull LinearLayout llRoomList,
      @NonNull LuckyWheelWidgetView widgetLuckyWheel, @NonNull RedBagWidgetView widgetRedBag) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMore = llMore;
    this.llRoomList = llRoomList;
    this.widgetLuckyWheel = widgetLuckyWheel;
    this.widgetRedBag = widgetRedBag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoomBannerLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before the lookup, and a null result breaks straight to the
    // throw. For example, if ll_more is absent, iv_arrow has already been found but is dropped, id
    // equals R.id.ll_more, and the error names ll_more. A new required view needs its own step
    // here, a field, and a constructor parameter.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_more;
      ShapeLinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_room_list;
      LinearLayout llRoomList = ViewBindings.findChildViewById(rootView, id);
      if (llRoomList == null) {
        break missingId;
      }

      id = R.id.widget_lucky_wheel;
      LuckyWheelWidgetView widgetLuckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLuckyWheel == null) {
        break missingId;
      }

      id = R.id.widget_red_bag;
      RedBagWidgetView widgetRedBag = ViewBindings.findChildViewById(rootView, id);
      if (widgetRedBag == null) {
        break missingId;
      }

      return new WidgetRoomBannerLiveBinding(rootView, ivArrow, llMore, llRoomList, widgetLuckyWheel,
          widgetRedBag);
    }
    // getResourceName turns the int id into a "package:type/entry" string, so the error shows a
    // readable view name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRoomBannerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling inflate with two arguments and a non-null parent attaches the inflated views to that
    // parent. bind then searches the parent, so the returned binding's root is the caller's
    // container.
    inflater.inflate(R.layout.widget_room_banner_live, parent);
    return bind(parent);
  }
}
