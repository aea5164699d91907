/*
 * Holds typed references to the avatar, label, message and warning views of one barrage entry
 * layout, resolved once so callers can fill them without further lookups. The inflate overloads
 * create the layout and pass its root to bind. bind looks up eight required children in a fixed
 * order and constructs the binding only when every one is present. Otherwise it throws an
 * exception that names the first absent ID. getRoot returns the root, which is expected to be a
 * ConstraintLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LayoutBarrageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout messageLl;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView translateMessageTv;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final LinearLayout warnLl;

  private LayoutBarrageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatar, @NonNull View lineView,
      @NonNull ConstraintLayout messageLl, @NonNull TextView messageTv,
      @NonNull TextView translateMessageTv, @NonNull UserLabelsView vUserLabel,
      @NonNull LinearLayout warnLl) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatar = avatar;
    this.lineView = lineView;
    this.messageLl = messageLl;
    this.messageTv = messageTv;
    this.translateMessageTv = translateMessageTv;
    this.vUserLabel = vUserLabel;
    this.warnLl = warnLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarrageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarrageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent generate the root's layout params;
    // the root is added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_barrage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarrageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id at the view that was
    // not found; for example, if message_tv is absent, the four earlier lookups succeed and the
    // error names message_tv.
    missingId: {
      id = R.id.av_fv;
      // ViewBindings.findChildViewById searches inside the root's children, so each ID must belong
      // to a descendant and not to the root itself.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.message_ll;
      ConstraintLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.translate_message_tv;
      TextView translateMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (translateMessageTv == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.warn_ll;
      LinearLayout warnLl = ViewBindings.findChildViewById(rootView, id);
      if (warnLl == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutBarrageViewBinding((ConstraintLayout) rootView, avFv, avatar, lineView,
          messageLl, messageTv, translateMessageTv, vUserLabel, warnLl);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
