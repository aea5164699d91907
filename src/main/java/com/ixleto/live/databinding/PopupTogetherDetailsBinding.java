/*
 * Binds the popup_together_details layout, a LinearLayout holding a title text, a message text and
 * a triangle image, to typed fields. inflate creates the view tree and passes its root to bind.
 * bind looks up the three children in order and throws on the first absent one, so a returned
 * binding always has every field set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupTogetherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView msgTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ImageView triangleImg;

  private PopupTogetherDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView msgTv, @NonNull AppCompatTextView titleTv,
      @NonNull ImageView triangleImg) {
    this.rootView = rootView;
    this.msgTv = msgTv;
    this.titleTv = titleTv;
    this.triangleImg = triangleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTogetherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent means no layout params from a container and nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTogetherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_together_details, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than by the inflater, so bind always receives the layout
      // root itself; a null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTogetherDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.msg_tv;
      AppCompatTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.triangle_img;
      ImageView triangleImg = ViewBindings.findChildViewById(rootView, id);
      if (triangleImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PopupTogetherDetailsBinding((LinearLayout) rootView, msgTv, titleTv, triangleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
