/*
 * Binds the adapter_reset_beans layout, whose root is a ConstraintLayout, to six typed child
 * views. Callers use inflate, which builds the view tree, adds it to a parent only on request and
 * hands the root to bind. bind resolves the children in a fixed order and throws on the first one
 * it cannot find, so a returned binding always holds all six.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterResetBeansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final ImageView ivBeansIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView selectImg;

  @NonNull
  public final TextView tvBeansNum;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private AdapterResetBeansBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avHead,
      @NonNull RelativeLayout avRl, @NonNull ImageView ivBeansIcon, @NonNull TextView name,
      @NonNull AppCompatImageView selectImg, @NonNull TextView tvBeansNum) {
    this.rootView = rootView;
    this.avHead = avHead;
    this.avRl = avRl;
    this.ivBeansIcon = ivBeansIcon;
    this.name = name;
    this.selectImg = selectImg;
    this.tvBeansNum = tvBeansNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterResetBeansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout width and height are not applied as layout
    // params; callers placing the root in a container should prefer the overload that takes
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterResetBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root; addView runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_reset_beans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterResetBeansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order av_head, av_rl, iv_beans_icon, name, select_img, tv_beans_num; each
    // sets id first, so when two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.iv_beans_icon;
      ImageView ivBeansIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBeansIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_img;
      // findChildViewById is generic, so its result is assigned straight to AppCompatImageView
      // with an implicit cast; a view of another class under select_img throws ClassCastException
      // here instead of returning null.
      AppCompatImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tv_beans_num;
      TextView tvBeansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansNum == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout throws here.
      return new AdapterResetBeansBinding((ConstraintLayout) rootView, avHead, avRl, ivBeansIcon,
          name, selectImg, tvBeansNum);
    }
    // For example, a layout without name passes three lookups, reaches this point with id ==
    // R.id.name, and produces a message ending in ":id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
