/*
 * Binds the dialog_room_skin layout: a LinearLayout root with a close image, an image named
 * ivWhat, an XRecyclerView list, and empty and loading views. inflate builds the tree and bind
 * resolves each required child. The private constructor only ever receives views that bind has
 * already checked are non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.refresh.EmptyView;
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.refresh.XRecyclerView;

public final class DialogRoomSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveImageView closeImg;

  @NonNull
  public final ImageView ivWhat;

  @NonNull
  public final XRecyclerView skinRecycler;

  @NonNull
  public final EmptyView widgetEmpty;

  @NonNull
  public final LoadingView widgetLoading;

  private DialogRoomSkinBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveImageView closeImg, @NonNull ImageView ivWhat,
      @NonNull XRecyclerView skinRecycler, @NonNull EmptyView widgetEmpty,
      @NonNull LoadingView widgetLoading) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.ivWhat = ivWhat;
    this.skinRecycler = skinRecycler;
    this.widgetEmpty = widgetEmpty;
    this.widgetLoading = widgetLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching and addView is called afterwards. This keeps the
    // inflated root as the value passed to bind, since inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_room_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSkinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close_img, iv_what, skin_recycler, widget_empty, widget_loading.
    // The first null result breaks out with id still set to it, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.close_img;
      AdaptiveImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.iv_what;
      ImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.skin_recycler;
      XRecyclerView skinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skinRecycler == null) {
        break missingId;
      }

      id = R.id.widget_empty;
      EmptyView widgetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetEmpty == null) {
        break missingId;
      }

      id = R.id.widget_loading;
      LoadingView widgetLoading = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoading == null) {
        break missingId;
      }

      // Every field is non-null once this constructor runs. The root is cast first, so a root that
      // is not a LinearLayout throws ClassCastException before construction.
      return new DialogRoomSkinBinding((LinearLayout) rootView, closeImg, ivWhat, skinRecycler,
          widgetEmpty, widgetLoading);
    }
    // This line is only reachable through a break. The resolved name points the
    // NullPointerException at the layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
