/*
 * Wraps the popup_set_language layout, binding its LinearLayout root plus one RecyclerView and two
 * TextViews. The inflate overloads parse the layout and pass the root to bind. bind looks up the
 * three ids in turn and either builds the binding or throws, naming the first id it could not
 * find.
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

public final class PopupSetLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView saveLanguage;

  @NonNull
  public final TextView systemLanguage;

  private PopupSetLanguageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView saveLanguage, @NonNull TextView systemLanguage) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.saveLanguage = saveLanguage;
    this.systemLanguage = systemLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root instead of parent, which bind
    // requires; attaching happens just below when asked.
    View root = inflater.inflate(R.layout.popup_set_language, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSetLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save_language;
      TextView saveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (saveLanguage == null) {
        break missingId;
      }

      id = R.id.system_language;
      TextView systemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (systemLanguage == null) {
        break missingId;
      }

      // Only reached when recycler, save_language and system_language have all resolved; the cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupSetLanguageBinding((LinearLayout) rootView, recycler, saveLanguage,
          systemLanguage);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed, for
    // example save_language when recycler was found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
