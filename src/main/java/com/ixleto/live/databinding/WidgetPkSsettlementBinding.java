/*
 * Gives typed access to the views of R.layout.widget_pk_ssettlement, a merge layout inflated
 * straight into the caller's parent. inflate attaches the content to parent and calls bind on
 * parent. bind looks up twelve views by id: four AvatarView, three tvPkCount TextViews, four
 * tvPkName TextViews and tvPkTips1. The binding exists only when all twelve are found, and its
 * fields are final, so they keep pointing at the same views for the binding's whole lifetime.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixleto.live.widget.avatar.AvatarView;

import com.ixleto.live.R;

/**
 * Binding for the merge layout R.layout.widget_pk_ssettlement: holds the parent it was inflated into and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class WidgetPkSsettlementBinding implements ViewBinding {
  /**
   * The caller's parent, not a view created here, so getRoot hands back that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avPkAv1;

  @NonNull
  public final AvatarView avPkAv2;

  @NonNull
  public final AvatarView avPkAv3;

  @NonNull
  public final AvatarView avPkAv4;

  @NonNull
  public final TextView tvPkCount1;

  @NonNull
  public final TextView tvPkCount2;

  @NonNull
  public final TextView tvPkCount3;

  @NonNull
  public final TextView tvPkName1;

  @NonNull
  public final TextView tvPkName2;

  @NonNull
  public final TextView tvPkName3;

  @NonNull
  public final TextView tvPkName4;

  @NonNull
  public final TextView tvPkTips1;

  private WidgetPkSsettlementBinding(@NonNull View rootView, @NonNull AvatarView avPkAv1, @NonNull AvatarView avPkAv2, @NonNull AvatarView avPkAv3, @NonNull AvatarView avPkAv4, @NonNull TextView tvPkCount1, @NonNull TextView tvPkCount2, @NonNull TextView tvPkCount3, @NonNull TextView tvPkName1, @NonNull TextView tvPkName2, @NonNull TextView tvPkName3, @NonNull TextView tvPkName4, @NonNull TextView tvPkTips1) {
    this.rootView = rootView;
    this.avPkAv1 = avPkAv1;
    this.avPkAv2 = avPkAv2;
    this.avPkAv3 = avPkAv3;
    this.avPkAv4 = avPkAv4;
    this.tvPkCount1 = tvPkCount1;
    this.tvPkCount2 = tvPkCount2;
    this.tvPkCount3 = tvPkCount3;
    this.tvPkName1 = tvPkName1;
    this.tvPkName2 = tvPkName2;
    this.tvPkName3 = tvPkName3;
    this.tvPkName4 = tvPkName4;
    this.tvPkTips1 = tvPkTips1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: it is always inflated into parent, which becomes the root. */
  @NonNull
  public static WidgetPkSsettlementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull parent at run time, because a merge layout has no root of its own and
    // needs parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to the two-argument inflate attaches the children to it.
    inflater.inflate(R.layout.widget_pk_ssettlement, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPkSsettlementBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // Lookups take the avatars first, then the counts, the names and the tips view, and the first
    // null ends the block. For example, with every avatar and tv_pk_count1 present but
    // tv_pk_count2 absent, id is R.id.tv_pk_count2 when the block is left.
    missingId: {
      id = R.id.av_pk_av1;
      // A view with this id that is of another class throws ClassCastException here instead of
      // being treated as missing.
      AvatarView avPkAv1 = ViewBindings.findChildViewById(rootView, id);
      if (avPkAv1 == null) {
        break missingId;
      }

      id = R.id.av_pk_av2;
      AvatarView avPkAv2 = ViewBindings.findChildViewById(rootView, id);
      if (avPkAv2 == null) {
        break missingId;
      }

      id = R.id.av_pk_av3;
      AvatarView avPkAv3 = ViewBindings.findChildViewById(rootView, id);
      if (avPkAv3 == null) {
        break missingId;
      }

      id = R.id.av_pk_av4;
      AvatarView avPkAv4 = ViewBindings.findChildViewById(rootView, id);
      if (avPkAv4 == null) {
        break missingId;
      }

      id = R.id.tv_pk_count1;
      TextView tvPkCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCount1 == null) {
        break missingId;
      }

      id = R.id.tv_pk_count2;
      TextView tvPkCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCount2 == null) {
        break missingId;
      }

      id = R.id.tv_pk_count3;
      TextView tvPkCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCount3 == null) {
        break missingId;
      }

      id = R.id.tv_pk_name1;
      TextView tvPkName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkName1 == null) {
        break missingId;
      }

      id = R.id.tv_pk_name2;
      TextView tvPkName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkName2 == null) {
        break missingId;
      }

      id = R.id.tv_pk_name3;
      TextView tvPkName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkName3 == null) {
        break missingId;
      }

      id = R.id.tv_pk_name4;
      TextView tvPkName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkName4 == null) {
        break missingId;
      }

      id = R.id.tv_pk_tips1;
      TextView tvPkTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTips1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; rootView is passed uncast because the
      // field is a plain View.
      return new WidgetPkSsettlementBinding(rootView, avPkAv1, avPkAv2, avPkAv3, avPkAv4, tvPkCount1, tvPkCount2, tvPkCount3, tvPkName1, tvPkName2, tvPkName3, tvPkName4, tvPkTips1);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
