/*
 * Gives typed access to the views of the dialog_weekly_star layout, whose root is a FrameLayout
 * holding a close image, a title and several text views. inflate creates the view tree and calls
 * bind. bind resolves nine children by id one after another, and builds the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException carrying the name of the first id
 * not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Immutable once built: the constructor is private and used only by bind, and all view fields are
 * final and non-null.
 */
public final class DialogWeeklyStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cll;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final TextView connectionTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Takes views already checked for null by bind, in the same order as the fields, and keeps them
   * as given.
   */
  private DialogWeeklyStarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cll,
      @NonNull AppCompatImageView closeImg, @NonNull TextView connectionTv,
      @NonNull TextView durationTv, @NonNull TextView giftTv, @NonNull TextView titleTv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.cll = cll;
    this.closeImg = closeImg;
    this.connectionTv = connectionTv;
    this.durationTv = durationTv;
    this.giftTv = giftTv;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklyStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's own layout_* attributes are then not
    // applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's top view, which bind needs;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weekly_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklyStarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id left at
    // the value that failed; a view missing under any one of the nine ids is enough to reject the
    // layout.
    missingId: {
      id = R.id.cll;
      LinearLayout cll = ViewBindings.findChildViewById(rootView, id);
      if (cll == null) {
        break missingId;
      }

      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.connection_tv;
      TextView connectionTv = ViewBindings.findChildViewById(rootView, id);
      if (connectionTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the root type; a different top view raises ClassCastException
      // here after all lookups passed.
      return new DialogWeeklyStarBinding((FrameLayout) rootView, cll, closeImg, connectionTv,
          durationTv, giftTv, titleTv, tv1, tv2, tv3);
    }
    // Resolves the numeric id left by the break into a name; for example, a missing tv2 yields a
    // message ending in package:id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
