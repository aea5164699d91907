/*
 * Maps the views of the dialog_weekly_star_reward layout, a LinearLayout with a title, text, a
 * RecyclerView and two buttons, onto typed fields. inflate builds the view tree and delegates to
 * bind. bind finds each child by id in the order listed, and throws a NullPointerException naming
 * the first absent id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Built only through bind and the private constructor; all fields are final, so each reference
 * stays fixed for the binding's lifetime.
 */
public final class DialogWeeklyStarRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTv;

  private DialogWeeklyStarRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView contextTv, @NonNull TextView ok, @NonNull RecyclerView recycler,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contextTv = contextTv;
    this.ok = ok;
    this.recycler = recycler;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the view to show as the dialog's body.
    return rootView;
  }

  @NonNull
  public static DialogWeeklyStarRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyStarRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the manual addView
    // afterward requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_weekly_star_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklyStarRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so a null result can break out and leave id naming the
    // missing view; checking stops at the first failure.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new DialogWeeklyStarRewardBinding((LinearLayout) rootView, cancel, contextTv, ok,
          recycler, titleTv);
    }
    // Turns the failing id into its resource name; with no recycler child, for example, the
    // message ends in package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
