/*
 * Gives typed access to the layout_live_gift layout, whose ConstraintLayout root must hold ten
 * required children. Their types include image, text, avatar and LinearLayout views, plus a plain
 * View, positioning. The inflate methods create the root and pass it to bind. bind looks up every
 * child in a fixed order and returns a binding only when all of them are found. If any child is
 * missing, bind throws with the resource name of the first absent one. All fields are final, so a
 * binding stays tied to the views found when it was built.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class LayoutLiveGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AdaptiveImageView bgImg;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView layoutGiftCount;

  @NonNull
  public final TextView layoutGiftGive;

  @NonNull
  public final ImageView layoutGiftImg;

  @NonNull
  public final AvatarView layoutGiftUserHead;

  @NonNull
  public final LevelChangeColorText layoutGiftUserName;

  @NonNull
  public final ImageView layoutIvFrame;

  /**
   * Typed only as View, so any view class under R.id.positioning satisfies bind.
   */
  @NonNull
  public final View positioning;

  private LayoutLiveGiftBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AdaptiveImageView bgImg, @NonNull LinearLayout contentLl,
      @NonNull TextView layoutGiftCount, @NonNull TextView layoutGiftGive,
      @NonNull ImageView layoutGiftImg, @NonNull AvatarView layoutGiftUserHead,
      @NonNull LevelChangeColorText layoutGiftUserName, @NonNull ImageView layoutIvFrame,
      @NonNull View positioning) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.bgImg = bgImg;
    this.contentLl = contentLl;
    this.layoutGiftCount = layoutGiftCount;
    this.layoutGiftGive = layoutGiftGive;
    this.layoutGiftImg = layoutGiftImg;
    this.layoutGiftUserHead = layoutGiftUserHead;
    this.layoutGiftUserName = layoutGiftUserName;
    this.layoutIvFrame = layoutIvFrame;
    this.positioning = positioning;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root instead of
    // parent. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_live_gift, parent, false);
    // Attaching is a separate step, so bind receives the same inflated root whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. For example, if
    // layout_gift_img is absent, the five views before it are found, id is R.id.layout_gift_img,
    // and the four views after it are not searched for.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.bg_img;
      AdaptiveImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.layout_gift_count;
      TextView layoutGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftCount == null) {
        break missingId;
      }

      id = R.id.layout_gift_give;
      TextView layoutGiftGive = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftGive == null) {
        break missingId;
      }

      id = R.id.layout_gift_img;
      ImageView layoutGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftImg == null) {
        break missingId;
      }

      id = R.id.layout_gift_user_head;
      AvatarView layoutGiftUserHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftUserHead == null) {
        break missingId;
      }

      id = R.id.layout_gift_user_name;
      // The result is assigned straight to LevelChangeColorText, so the view under this id has to
      // be of that type.
      LevelChangeColorText layoutGiftUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftUserName == null) {
        break missingId;
      }

      id = R.id.layout_iv_frame;
      ImageView layoutIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvFrame == null) {
        break missingId;
      }

      id = R.id.positioning;
      View positioning = ViewBindings.findChildViewById(rootView, id);
      if (positioning == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutLiveGiftBinding((ConstraintLayout) rootView, avFv, bgImg, contentLl,
          layoutGiftCount, layoutGiftGive, layoutGiftImg, layoutGiftUserHead, layoutGiftUserName,
          layoutIvFrame, positioning);
    }
    // The numeric id becomes a full resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
