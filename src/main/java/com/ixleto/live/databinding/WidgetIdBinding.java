/*
 * Binds the widget_id layout into a caller-supplied parent and exposes its nine child views, among
 * them text views, image views, layouts and a PAGImageView, as final fields. inflate attaches the
 * layout to parent and then calls bind on parent, which looks each child up in turn and throws a
 * NullPointerException naming the first missing ID. Construction goes only through bind, so every
 * field of a built binding is non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetIdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout beautifulNumberLl;

  @NonNull
  public final FrameLayout idFl;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgId;

  /**
   * imgCopy and ivCopy are both ImageViews but come from separate IDs, img_copy and iv_copy, and
   * bind requires each one.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final PAGImageView pagId;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final LinearLayout userLl;

  private WidgetIdBinding(@NonNull View rootView, @NonNull LinearLayout beautifulNumberLl,
      @NonNull FrameLayout idFl, @NonNull TextView idText, @NonNull ImageView imgCopy,
      @NonNull ImageView imgId, @NonNull ImageView ivCopy, @NonNull PAGImageView pagId,
      @NonNull TextView tvUid, @NonNull LinearLayout userLl) {
    this.rootView = rootView;
    this.beautifulNumberLl = beautifulNumberLl;
    this.idFl = idFl;
    this.idText = idText;
    this.imgCopy = imgCopy;
    this.imgId = imgId;
    this.ivCopy = ivCopy;
    this.pagId = pagId;
    this.tvUid = tvUid;
    this.userLl = userLl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull parent at runtime so a null fails with the message "parent" before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; parent, not the returned view, is what bind searches
    // and what getRoot later returns.
    inflater.inflate(R.layout.widget_id, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetIdBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first absent view; for
    // instance, if id_text is missing, the beautiful_number_ll and id_fl lookups have already
    // succeeded and the message names id_text.
    missingId: {
      id = R.id.beautiful_number_ll;
      LinearLayout beautifulNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (beautifulNumberLl == null) {
        break missingId;
      }

      id = R.id.id_fl;
      FrameLayout idFl = ViewBindings.findChildViewById(rootView, id);
      if (idFl == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_id;
      ImageView imgId = ViewBindings.findChildViewById(rootView, id);
      if (imgId == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.pag_id;
      PAGImageView pagId = ViewBindings.findChildViewById(rootView, id);
      if (pagId == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      // Reached only once all nine lookups found a view.
      return new WidgetIdBinding(rootView, beautifulNumberLl, idFl, idText, imgCopy, imgId, ivCopy,
          pagId, tvUid, userLl);
    }
    // Converts the numeric ID into its resource name so the exception text identifies which child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
