/*
 * Binds the adapter_apply layout, rooted at a LinearLayout, to seven typed fields: an avatar frame
 * view, an avatar view, their RelativeLayout, two LinearLayouts, a TextView and a UserLabelsView.
 * Both inflate overloads delegate to bind, which resolves every field by ID in declaration order.
 * It builds the instance only when all seven are present; otherwise it throws a
 * NullPointerException naming the missing resource. Callers then reach the views through the
 * fields and the root through getRoot.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final AvatarView itemHead;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final TextView tvCurrentlySeated;

  @NonNull
  public final UserLabelsView widgetLabel;

  private AdapterApplyBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull RelativeLayout avRl, @NonNull AvatarView itemHead, @NonNull LinearLayout llAccept,
      @NonNull LinearLayout llRefuse, @NonNull TextView tvCurrentlySeated,
      @NonNull UserLabelsView widgetLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.itemHead = itemHead;
    this.llAccept = llAccept;
    this.llRefuse = llRefuse;
    this.tvCurrentlySeated = tvCurrentlySeated;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the new root rather than parent. addView
    // below then attaches it, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the labeled block
    // leaves the ID of the first absent view for the exception message. Later views are not
    // searched.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.item_head;
      AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.ll_accept;
      LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.tv_currently_seated;
      TextView tvCurrentlySeated = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentlySeated == null) {
        break missingId;
      }

      id = R.id.widget_label;
      UserLabelsView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups returned non-null views. The cast requires the
      // root to be a LinearLayout.
      return new AdapterApplyBinding((LinearLayout) rootView, avFv, avRl, itemHead, llAccept,
          llRefuse, tvCurrentlySeated, widgetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
