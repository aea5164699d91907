/*
 * Wraps the adapter_search_user layout, whose root ConstraintLayout is exposed both through
 * getRoot and as userCl. Three more children are found by id. inflate builds the tree and passes
 * the root to bind, which resolves the children in order and returns a complete instance or throws
 * naming the missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ConstraintLayout userCl;

  @NonNull
  public final UserLabelsView vUserLabel;

  private AdapterSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avHead,
      @NonNull TextView tvNickName, @NonNull ConstraintLayout userCl,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avHead = avHead;
    this.tvNickName = tvNickName;
    this.userCl = userCl;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done by addView when requested, and a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById does not return the root. This step
      // leaves id untouched and cannot break out.
      ConstraintLayout userCl = (ConstraintLayout) rootView;

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      return new AdapterSearchUserBinding((ConstraintLayout) rootView, avHead, tvNickName, userCl,
          vUserLabel);
    }
    // Reports only the first id missing in the order av_head, tv_nick_name, v_user_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
