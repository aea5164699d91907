/*
 * Gives typed access to the popup_select_video layout. inflate creates the view tree and passes it
 * to bind, which looks up each required child in order. bind then either returns a binding holding
 * all of them or throws, naming the first id it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupSelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llStartMatch;

  @NonNull
  public final LinearLayout matchLivestreaming;

  @NonNull
  public final LinearLayout startLive;

  @NonNull
  public final TextView startMatch;

  @NonNull
  public final View vLine;

  /**
   * Takes its arguments by position in field order; bind must pass them in this same order, since
   * several share the LinearLayout type.
   */
  private PopupSelectVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llStartMatch, @NonNull LinearLayout matchLivestreaming,
      @NonNull LinearLayout startLive, @NonNull TextView startMatch, @NonNull View vLine) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.llStartMatch = llStartMatch;
    this.matchLivestreaming = matchLivestreaming;
    this.startLive = startLive;
    this.startMatch = startMatch;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method keeps the layout root; when requested, it attaches that
    // root itself on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // below names it.
    missingId: {
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_start_match;
      LinearLayout llStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (llStartMatch == null) {
        break missingId;
      }

      id = R.id.match_livestreaming;
      LinearLayout matchLivestreaming = ViewBindings.findChildViewById(rootView, id);
      if (matchLivestreaming == null) {
        break missingId;
      }

      id = R.id.start_live;
      LinearLayout startLive = ViewBindings.findChildViewById(rootView, id);
      if (startLive == null) {
        break missingId;
      }

      id = R.id.start_match;
      TextView startMatch = ViewBindings.findChildViewById(rootView, id);
      if (startMatch == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new PopupSelectVideoBinding((LinearLayout) rootView, llCenter, llStartMatch,
          matchLivestreaming, startLive, startMatch, vLine);
    }
    // For example, if v_line is absent, the earlier lookups succeed, and the message carries the
    // resource name of R.id.v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
