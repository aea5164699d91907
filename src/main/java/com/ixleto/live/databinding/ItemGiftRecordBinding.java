/*
 * Holds the views of one item_gift_record layout: a LinearLayout root with three text views, an
 * image view and two nested LinearLayouts, each kept in a final public field. inflate creates the
 * view tree and delegates to bind, which resolves the six children in a fixed order and builds the
 * binding only once all are found. getRoot then returns the same root that was passed to bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemGiftRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatImageView timeImg;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final AppCompatTextView timeLong;

  @NonNull
  public final LinearLayout userLl;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private ItemGiftRecordBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView time, @NonNull AppCompatImageView timeImg,
      @NonNull LinearLayout timeLl, @NonNull AppCompatTextView timeLong,
      @NonNull LinearLayout userLl) {
    this.rootView = rootView;
    this.name = name;
    this.time = time;
    this.timeImg = timeImg;
    this.timeLl = timeLl;
    this.timeLong = timeLong;
    this.userLl = userLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_record, parent, false);
    // Attaching here rather than through the inflater keeps the inflated value the layout root; an
    // inflater asked to attach returns the parent, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the first one in this order is
      // reported; with both time and user_ll missing, the message names time.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_img;
      AppCompatImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_ll;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than giving null.
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_long;
      AppCompatTextView timeLong = ViewBindings.findChildViewById(rootView, id);
      if (timeLong == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      return new ItemGiftRecordBinding((LinearLayout) rootView, name, time, timeImg, timeLl,
          timeLong, userLl);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
