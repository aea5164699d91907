/*
 * Wraps the inflated fragment_call_balance layout, a FrameLayout root with six required child
 * views, in one object whose final fields give typed access to those children. Callers either call
 * inflate, which always ends in bind, or pass an already inflated root to bind directly. bind
 * resolves every child before it builds the object, so an instance exists only when all six were
 * found, and it throws instead of returning a partial binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.CallWaitingView;
import com.ixleto.live.ui.live.widget.LiveHeaderView;

public final class FragmentCallBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView callMore;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CallWaitingView tvCalling;

  @NonNull
  public final LiveHeaderView vHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCallBalanceBinding(@NonNull FrameLayout rootView, @NonNull ImageView callMore,
      @NonNull ImageView closeVideo, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlContent, @NonNull CallWaitingView tvCalling,
      @NonNull LiveHeaderView vHeader) {
    this.rootView = rootView;
    this.callMore = callMore;
    this.closeVideo = closeVideo;
    this.llTitle = llTitle;
    this.rlContent = rlContent;
    this.tvCalling = tvCalling;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a given parent supply layout params, and makes
    // inflate return the layout's own root rather than the parent; attaching is then done by hand.
    // Passing attachToParent as true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_call_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.call_more;
      ImageView callMore = ViewBindings.findChildViewById(rootView, id);
      if (callMore == null) {
        break missingId;
      }

      id = R.id.close_video;
      ImageView closeVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_calling;
      CallWaitingView tvCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvCalling == null) {
        break missingId;
      }

      id = R.id.v_header;
      LiveHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other type throws
      // ClassCastException here, but only after all six children were found.
      return new FragmentCallBalanceBinding((FrameLayout) rootView, callMore, closeVideo, llTitle,
          rlContent, tvCalling, vHeader);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if call_more
    // and close_video are found but ll_title is not, id is R.id.ll_title and the message ends with
    // its resource name in package:id/ll_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
