/*
 * Wraps the adapter_set_language layout, exposing its language TextView and the LinearLayout named
 * llLanguageBack. Both inflate overloads end in bind, which fails with the name of the first id it
 * cannot find.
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

public final class AdapterSetLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageText;

  /**
   * A child of the root found by id, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llLanguageBack;

  private AdapterSetLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageText, @NonNull LinearLayout llLanguageBack) {
    this.rootView = rootView;
    this.languageText = languageText;
    this.llLanguageBack = llLanguageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps bind working on this layout's root. The optional addView below then
    // attaches it, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_set_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSetLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.language_text;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // Checked only after language_text is found, so when both are missing the exception names
      // language_text.
      id = R.id.ll_language_back;
      LinearLayout llLanguageBack = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageBack == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if a view of another type is passed to bind.
      return new AdapterSetLanguageBinding((LinearLayout) rootView, languageText, llLanguageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
