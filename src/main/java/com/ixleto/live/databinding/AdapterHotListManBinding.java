/*
 * Gives typed access to the views of the adapter_hot_list_man layout. Both inflate overloads build
 * the view tree from that resource and pass its root to bind. bind finds eleven required children
 * by id and, once all are found, stores them with the RelativeLayout root in public final fields.
 * Callers then read those fields instead of searching the tree themselves. If any child is absent,
 * bind throws a NullPointerException naming the first missing id, and no binding is created.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.StateView;
import com.ixleto.live.widget.UserLabelsView;

import org.libpag.PAGImageView;

public final class AdapterHotListManBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgCall;

  @NonNull
  public final ImageView call;

  @NonNull
  public final PAGImageView callIcon;

  @NonNull
  public final LinearLayout llCallPrice;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final RelativeLayout relCall;

  @NonNull
  public final StateView svState;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final ImageView userCover;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Private so instances only come from bind, after every view has been found; the fields it sets
   * are final, so a binding always points at one fixed view tree.
   */
  private AdapterHotListManBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgCall,
      @NonNull ImageView call, @NonNull PAGImageView callIcon, @NonNull LinearLayout llCallPrice,
      @NonNull TextView nickName, @NonNull PAGImageView pagView, @NonNull RelativeLayout relCall,
      @NonNull StateView svState, @NonNull TextView tvCallPrice, @NonNull ImageView userCover,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.bgCall = bgCall;
    this.call = call;
    this.callIcon = callIcon;
    this.llCallPrice = llCallPrice;
    this.nickName = nickName;
    this.pagView = pagView;
    this.relCall = relCall;
    this.svState = svState;
    this.tvCallPrice = tvCallPrice;
    this.userCover = userCover;
    this.vUserLabel = vUserLabel;
  }

  /**
   * Returns the RelativeLayout that bind received, the outermost view of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to produce params for,
   * and the view is returned detached.
   */
  @NonNull
  public static AdapterHotListManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotListManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so the root gets layout params suited to it, yet attach is always
    // false: attaching during inflate would return parent instead of the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.adapter_hot_list_man, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotListManBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
    // Lookups run in field order and stop at the first miss; if bg_call and call were both absent,
    // only bg_call would be reported.
    missingId: {
      id = R.id.bg_call;
      RelativeLayout bgCall = ViewBindings.findChildViewById(rootView, id);
      if (bgCall == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_icon;
      PAGImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.ll_call_price;
      LinearLayout llCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCallPrice == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.rel_call;
      RelativeLayout relCall = ViewBindings.findChildViewById(rootView, id);
      if (relCall == null) {
        break missingId;
      }

      id = R.id.sv_state;
      StateView svState = ViewBindings.findChildViewById(rootView, id);
      if (svState == null) {
        break missingId;
      }

      id = R.id.tv_call_price;
      TextView tvCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPrice == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AdapterHotListManBinding((RelativeLayout) rootView, bgCall, call, callIcon,
          llCallPrice, nickName, pagView, relCall, svState, tvCallPrice, userCover, vUserLabel);
    }
    // getResourceName gives the full package:type/entry form for the message, for example one
    // ending in id/nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
