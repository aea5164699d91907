/*
 * Binds the widget_task_node layout, inflated straight into a parent the caller supplies, to four
 * views: an image, two LinearLayouts and a number text view. inflate adds the layout's views to
 * parent and then binds against parent itself, so getRoot returns the parent the caller passed in
 * rather than a new view. bind looks the views up in a fixed order and stops at the first one it
 * cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetTaskNodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout progressCl;

  @NonNull
  public final LinearLayout rewardLl;

  @NonNull
  public final TextView tvNum;

  private WidgetTaskNodeBinding(@NonNull View rootView, @NonNull AppCompatImageView img,
      @NonNull LinearLayout progressCl, @NonNull LinearLayout rewardLl, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.img = img;
    this.progressCl = progressCl;
    this.rewardLl = rewardLl;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskNodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the views into parent and
    // returns parent. The return value is dropped because parent is already the root that bind
    // searches.
    inflater.inflate(R.layout.widget_task_node, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTaskNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the first missing id.
    // For example, if img is found but progress_cl is not, the message names progress_cl, and
    // reward_ll and tv_num are never searched.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progress_cl;
      LinearLayout progressCl = ViewBindings.findChildViewById(rootView, id);
      if (progressCl == null) {
        break missingId;
      }

      id = R.id.reward_ll;
      LinearLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new WidgetTaskNodeBinding(rootView, img, progressCl, rewardLl, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
