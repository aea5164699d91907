/*
 * Binds the popup_new_emoji_guide layout to its LinearLayout root, an AppCompatTextView and an
 * ImageView. Both inflate overloads end in bind, which looks up title_tv and then triangle_img,
 * throwing on the first one missing, so both fields are set on any returned instance.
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

public final class PopupNewEmojiGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ImageView triangleImg;

  /**
   * Only bind calls this, after both children were found.
   */
  private PopupNewEmojiGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleTv, @NonNull ImageView triangleImg) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.triangleImg = triangleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewEmojiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewEmojiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent is handled by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_new_emoji_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewEmojiGuideBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the failing ID can be reported after a break.
    int id;
    missingId: {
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

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new PopupNewEmojiGuideBinding((LinearLayout) rootView, titleTv, triangleImg);
    }
    // Reached only after a break; for example, a missing triangle_img, with title_tv present,
    // produces a message naming triangle_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
