/*
 * Binds the include_lucky_rule_content layout: a LinearLayout root with seven ImageViews numbered
 * 1 to 7 and eight TextViews. The TextViews are five numbered sections, a description for section
 * 1 and two airdrop texts. inflate creates the tree and hands the root to bind, which fetches each
 * child by id in a fixed order. The binding is constructed only once all fifteen are found;
 * otherwise bind throws, naming the first absent id. Callers that already hold an inflated tree
 * call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class IncludeLuckyRuleContentBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot with the LinearLayout type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailIcon1;

  @NonNull
  public final ImageView ivDetailIcon2;

  @NonNull
  public final ImageView ivDetailIcon3;

  @NonNull
  public final ImageView ivDetailIcon4;

  @NonNull
  public final ImageView ivDetailIcon5;

  @NonNull
  public final ImageView ivDetailIcon6;

  @NonNull
  public final ImageView ivDetailIcon7;

  @NonNull
  public final TextView tvPlatformAirdrop;

  /**
   * Field names drop the underscores of the ids: tvSection1 is looked up as tv_section_1 and
   * tvSection1Desc as tv_section_1_desc. Renaming an id therefore means editing bind as well.
   */
  @NonNull
  public final TextView tvSection1;

  @NonNull
  public final TextView tvSection1Desc;

  @NonNull
  public final TextView tvSection2;

  @NonNull
  public final TextView tvSection3;

  @NonNull
  public final TextView tvSection4;

  @NonNull
  public final TextView tvSection5;

  @NonNull
  public final TextView tvUserAirdrop;

  /**
   * Private, because bind is the only caller and passes views it has already checked for null.
   */
  private IncludeLuckyRuleContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailIcon1, @NonNull ImageView ivDetailIcon2,
      @NonNull ImageView ivDetailIcon3, @NonNull ImageView ivDetailIcon4,
      @NonNull ImageView ivDetailIcon5, @NonNull ImageView ivDetailIcon6,
      @NonNull ImageView ivDetailIcon7, @NonNull TextView tvPlatformAirdrop,
      @NonNull TextView tvSection1, @NonNull TextView tvSection1Desc, @NonNull TextView tvSection2,
      @NonNull TextView tvSection3, @NonNull TextView tvSection4, @NonNull TextView tvSection5,
      @NonNull TextView tvUserAirdrop) {
    this.rootView = rootView;
    this.ivDetailIcon1 = ivDetailIcon1;
    this.ivDetailIcon2 = ivDetailIcon2;
    this.ivDetailIcon3 = ivDetailIcon3;
    this.ivDetailIcon4 = ivDetailIcon4;
    this.ivDetailIcon5 = ivDetailIcon5;
    this.ivDetailIcon6 = ivDetailIcon6;
    this.ivDetailIcon7 = ivDetailIcon7;
    this.tvPlatformAirdrop = tvPlatformAirdrop;
    this.tvSection1 = tvSection1;
    this.tvSection1Desc = tvSection1Desc;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
    this.tvSection4 = tvSection4;
    this.tvSection5 = tvSection5;
    this.tvUserAirdrop = tvUserAirdrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLuckyRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLuckyRuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Adding happens below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_lucky_rule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLuckyRuleContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // Lookups run in alphabetical order of id name, with each id saved before its check. With
    // iv_detail_icon4 and tv_section_2 both missing, id stops at iv_detail_icon4, and only that
    // one is reported.
    missingId: {
      id = R.id.iv_detail_icon1;
      ImageView ivDetailIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon2;
      ImageView ivDetailIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon3;
      ImageView ivDetailIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon4;
      ImageView ivDetailIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon5;
      ImageView ivDetailIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon6;
      ImageView ivDetailIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon7;
      ImageView ivDetailIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon7 == null) {
        break missingId;
      }

      id = R.id.tv_platform_airdrop;
      TextView tvPlatformAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformAirdrop == null) {
        break missingId;
      }

      id = R.id.tv_section_1;
      TextView tvSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection1 == null) {
        break missingId;
      }

      id = R.id.tv_section_1_desc;
      TextView tvSection1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvSection1Desc == null) {
        break missingId;
      }

      id = R.id.tv_section_2;
      TextView tvSection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection2 == null) {
        break missingId;
      }

      id = R.id.tv_section_3;
      TextView tvSection3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection3 == null) {
        break missingId;
      }

      id = R.id.tv_section_4;
      TextView tvSection4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection4 == null) {
        break missingId;
      }

      id = R.id.tv_section_5;
      TextView tvSection5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection5 == null) {
        break missingId;
      }

      id = R.id.tv_user_airdrop;
      TextView tvUserAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAirdrop == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout passes every id check
      // before failing with ClassCastException.
      return new IncludeLuckyRuleContentBinding((LinearLayout) rootView, ivDetailIcon1, ivDetailIcon2,
          ivDetailIcon3, ivDetailIcon4, ivDetailIcon5, ivDetailIcon6, ivDetailIcon7,
          tvPlatformAirdrop, tvSection1, tvSection1Desc, tvSection2, tvSection3, tvSection4,
          tvSection5, tvUserAirdrop);
    }
    // Converts the saved id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
