/*
 * Binds the widget_item_loading layout's single PAGImageView, used for the loading animation, to a
 * typed field. inflate expands the layout into the caller's parent and binds against that parent.
 * bind throws a NullPointerException naming loading_pag if that view is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetItemLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PAGImageView loadingPag;

  private WidgetItemLoadingBinding(@NonNull View rootView, @NonNull PAGImageView loadingPag) {
    this.rootView = rootView;
    this.loadingPag = loadingPag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent and then binds parent itself, so getRoot returns the caller's
    // container rather than a new view.
    inflater.inflate(R.layout.widget_item_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this is the only lookup, a failure always leaves id at R.id.loading_pag, and that
      // is the id the exception reports.
      id = R.id.loading_pag;
      PAGImageView loadingPag = ViewBindings.findChildViewById(rootView, id);
      if (loadingPag == null) {
        break missingId;
      }

      return new WidgetItemLoadingBinding(rootView, loadingPag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
