/*
 * Wraps the lucky-bag prompt item layout in typed view references. inflate loads
 * R.layout.adapter_lucky_bag_item_prompt and passes its root to bind. bind looks up the two image
 * views and the prompt text by ID and stores them in final fields. A caller that already holds the
 * inflated view can call bind alone. Either way, a missing child fails at once rather than leaving
 * a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterLuckyBagItemPromptBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBag;

  @NonNull
  public final AppCompatImageView ivBomb;

  @NonNull
  public final TextView tvPrompt;

  private AdapterLuckyBagItemPromptBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBag, @NonNull AppCompatImageView ivBomb,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivBag = ivBag;
    this.ivBomb = ivBomb;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckyBagItemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML produce no LayoutParams, because
    // no container is available to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckyBagItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams, and the
    // view is then added separately. For that reason, attachToParent true needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_lucky_bag_item_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckyBagItemPromptBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order iv_bag, iv_bomb, tv_prompt, and the first one that returns null
    // ends the search.
    missingId: {
      id = R.id.iv_bag;
      AppCompatImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.iv_bomb;
      AppCompatImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root is cast only at this point.
      return new AdapterLuckyBagItemPromptBinding((LinearLayout) rootView, ivBag, ivBomb,
          tvPrompt);
    }
    // id still holds the ID of the lookup that failed. For example, when iv_bag is found but
    // iv_bomb is not, id is R.id.iv_bomb. getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
