/*
 * Binds one gift-quantity option layout: a LinearLayout container and the TextView inside it.
 * inflate creates the tree and passes its root to bind, which resolves both children by id before
 * building the instance.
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

public final class AdapterGiftSelectNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftSelectBack;

  @NonNull
  public final TextView giftSelectNum;

  private AdapterGiftSelectNumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout giftSelectBack, @NonNull TextView giftSelectNum) {
    this.rootView = rootView;
    this.giftSelectBack = giftSelectBack;
    this.giftSelectNum = giftSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be derived; attaching is deferred to addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_gift_select_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftSelectNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being looked up, so a break leaves it naming the absent view: if
    // gift_select_back is missing, gift_select_num is never searched and the message names
    // gift_select_back.
    missingId: {
      id = R.id.gift_select_back;
      LinearLayout giftSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectBack == null) {
        break missingId;
      }

      id = R.id.gift_select_num;
      TextView giftSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectNum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterGiftSelectNumBinding((LinearLayout) rootView, giftSelectBack,
          giftSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
