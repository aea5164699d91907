/*
 * Exposes the popup_room_pk_gameplay_change layout as typed fields: its LinearLayout root, also
 * held as baseLl, and three AppCompatTextViews. inflate builds the tree and passes its root to
 * bind. bind takes the root as baseLl, then resolves tv_mode, tv_time and tv_understand in that
 * order, and returns a holder only when all three exist.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupRoomPkGameplayChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * References the same LinearLayout as rootView, so getRoot() and baseLl are interchangeable.
   */
  @NonNull
  public final LinearLayout baseLl;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnderstand;

  private PopupRoomPkGameplayChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLl, @NonNull AppCompatTextView tvMode,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUnderstand) {
    this.rootView = rootView;
    this.baseLl = baseLl;
    this.tvMode = tvMode;
    this.tvTime = tvTime;
    this.tvUnderstand = tvUnderstand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomPkGameplayChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomPkGameplayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root for bind. The addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_room_pk_gameplay_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomPkGameplayChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      LinearLayout baseLl = (LinearLayout) rootView;

      id = R.id.tv_mode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_understand;
      AppCompatTextView tvUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstand == null) {
        break missingId;
      }

      return new PopupRoomPkGameplayChangeBinding((LinearLayout) rootView, baseLl, tvMode, tvTime,
          tvUnderstand);
    }
    // Example: if tv_time is absent, tv_mode passes and id holds tv_time at the break, so the
    // NullPointerException message ends with that entry name and tv_understand is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
