/*
 * Binds the dialog_lucky_boost_gift_rule layout. One of its children is an included layout, which
 * is wrapped in its own IncludeLuckyRuleContentBinding and exposed as a nested binding. inflate
 * builds the tree and hands it to bind. bind finds the include container first, binds it, and then
 * resolves the background and close images, the scroll view and the title. Any missing ID produces
 * a NullPointerException naming it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;

public final class DialogLuckyBoostGiftRuleBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Nested binding; views inside the included layout are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final IncludeLuckyRuleContentBinding includeRuleContent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLuckyBoostGiftRuleBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull IncludeLuckyRuleContentBinding includeRuleContent,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull ScrollView scrollContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeRuleContent = includeRuleContent;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.scrollContent = scrollContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBoostGiftRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBoostGiftRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent adds the root afterwards and
    // assumes parent is not null.
    View root = inflater.inflate(R.layout.dialog_lucky_boost_gift_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBoostGiftRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id always holds the ID of the lookup in progress, so the code after this block
    // can name whichever view was missing.
    missingId: {
      id = R.id.includeRuleContent;
      // Fetched as a plain View because it is handed to the nested binding's bind instead of being
      // stored directly.
      View includeRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (includeRuleContent == null) {
        break missingId;
      }
      // The nested bind runs before iv_background and the later IDs are checked, so any failure it
      // raises appears ahead of theirs.
      IncludeLuckyRuleContentBinding binding_includeRuleContent = IncludeLuckyRuleContentBinding.bind(includeRuleContent);

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // ShapeConstraintLayout.
      return new DialogLuckyBoostGiftRuleBinding((ShapeConstraintLayout) rootView,
          binding_includeRuleContent, ivBackground, ivClose, scrollContent, tvTitle);
    }
    // Only reached through a break, with id at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
