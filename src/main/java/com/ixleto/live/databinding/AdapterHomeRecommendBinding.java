/*
 * Gives typed access to the views of the adapter_home_recommend layout, a RelativeLayout root with
 * thirteen required children. Callers can inflate the layout through either inflate overload, and
 * both end in bind, or they can pass an already inflated root straight to bind. bind looks up
 * every child by id in a fixed order and builds the binding only when all of them are found. The
 * first id it cannot find aborts with a NullPointerException naming that id. The finished object
 * keeps the root and all children in final fields, so it never changes after construction.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

/**
 * The constructor is private, so instances come only from bind, and bind has null-checked every
 * child it passes in.
 */
public final class AdapterHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout bgCall;

  @NonNull
  public final ImageView call;

  @NonNull
  public final PAGImageView callIcon;

  @NonNull
  public final LinearLayout llCallPrice;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final RelativeLayout relCall;

  @NonNull
  public final StateView svState;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final TextureView video;

  @NonNull
  public final LinearLayout videoCard;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * promise on each field rests on bind's lookups.
   */
  private AdapterHomeRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull RelativeLayout bgCall, @NonNull ImageView call, @NonNull PAGImageView callIcon,
      @NonNull LinearLayout llCallPrice, @NonNull TextView nickname, @NonNull PAGImageView pagView,
      @NonNull RelativeLayout relCall, @NonNull StateView svState, @NonNull TextView tvCallPrice,
      @NonNull UserLabelsView vUserLabel, @NonNull TextureView video,
      @NonNull LinearLayout videoCard) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgCall = bgCall;
    this.call = call;
    this.callIcon = callIcon;
    this.llCallPrice = llCallPrice;
    this.nickname = nickname;
    this.pagView = pagView;
    this.relCall = relCall;
    this.svState = svState;
    this.tvCallPrice = tvCallPrice;
    this.vUserLabel = vUserLabel;
    this.video = video;
    this.videoCard = videoCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no LayoutParams from a container,
    // so the caller must place getRoot() in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams for the
    // root. Attaching happens on the next line, which throws a NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // id is set before each lookup, so on a break it holds the id that was not found. Because
    // lookups run in this order, only the first missing view is reported: with both call and video
    // absent, the message names call and the later lookups never run.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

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

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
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

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.video;
      TextureView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_card;
      LinearLayout videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      // This cast runs only after all thirteen lookups succeed, and it throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new AdapterHomeRecommendBinding((RelativeLayout) rootView, bg, bgCall, call, callIcon,
          llCallPrice, nickname, pagView, relCall, svState, tvCallPrice, vUserLabel, video,
          videoCard);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
