/*
 * Holds typed references to the views of the popup_quest_gift layout: a RelativeLayout root, one
 * AppCompatImageView and five TextViews. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or from bind on an existing view. bind either finds all six
 * children or throws, so no field is null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupQuestGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  private PopupQuestGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconImg, @NonNull TextView message, @NonNull TextView nameTv,
      @NonNull TextView title, @NonNull TextView tvBottom, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.message = message;
    this.nameTv = nameTv;
    this.title = title;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuestGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToRoot false, the inflater uses parent only for layout params.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_quest_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuestGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was missing. For
    // example, a layout without name_tv reports name_tv even if title and tv_bottom are also
    // absent.
    missingId: {
      id = R.id.icon_img;
      // A view with this ID that is not an AppCompatImageView makes the assignment throw
      // ClassCastException.
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. The five TextViews share a type,
      // so a swap would still compile.
      return new PopupQuestGiftBinding((RelativeLayout) rootView, iconImg, message, nameTv, title,
          tvBottom, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
