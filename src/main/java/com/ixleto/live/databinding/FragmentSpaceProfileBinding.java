/*
 * Inflates or takes an existing profile view tree from the fragment_space_profile layout and holds
 * direct references to 32 of its descendants: 24 views and 8 nested
 * LayoutUserSpaceItemTitleBinding objects. Both inflate overloads end in bind, which looks up
 * every id in a fixed order and passes all results to the private constructor. No instance is ever
 * built with a missing reference, because bind throws as soon as one id is not found. The fields
 * are final and set once, so a binding stays tied to the view tree it was created from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.IdView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.UserNameplateView;
import com.ixleto.live.widget.pag.AddFollowView;
import com.ixleto.live.widget.user_space.ContributorsView;
import com.ixleto.live.widget.user_space.HonorView;

public final class FragmentSpaceProfileBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout before storing it here, so a layout whose top
   * element is another type fails with ClassCastException, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutMeText;

  @NonNull
  public final AddFollowView adFollow;

  @NonNull
  public final TextView charmDetail;

  @NonNull
  public final ImageView charmImg;

  @NonNull
  public final TextView charmLevel;

  @NonNull
  public final ConstraintLayout clParty;

  @NonNull
  public final ContributorsView contributorsView;

  @NonNull
  public final HonorView honorView;

  @NonNull
  public final IdView idView;

  @NonNull
  public final ImageView ivPartyBack;

  @NonNull
  public final ImageView ivPartyEmpty;

  /**
   * lAbout and the seven l* fields after it are nested bindings rather than views, each wrapping
   * the view that bind found under its own id, so the same title layout can appear eight times
   * with separate references.
   */
  @NonNull
  public final LayoutUserSpaceItemTitleBinding lAbout;

  @NonNull
  public final LayoutUserSpaceItemTitleBinding lContribution;

  @NonNull
  public final LayoutUserSpaceItemTitleBinding lHonor;

  @NonNull
  public final LayoutUserSpaceItemTitleBinding lLabel;

  @NonNull
  public final LayoutUserSpaceItemTitleBinding lLevel;

  @NonNull
  public final LayoutUserSpaceItemTitleBinding lNameplate;

  @NonNull
  public final LayoutUserSpaceItemTitleBinding lParty;

  @NonNull
  public final LayoutUserSpaceItemTitleBinding lRemark;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llRich;

  @NonNull
  public final LevelChangeColorText nickName;

  @NonNull
  public final TextView richDetail;

  @NonNull
  public final ImageView richImg;

  @NonNull
  public final TextView richLevel;

  @NonNull
  public final TextView selectRemark;

  @NonNull
  public final TextView tvPartyEmpty;

  @NonNull
  public final TextView tvPartyEnter;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final UserNameplateView widgetNameplate;

  private FragmentSpaceProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutMeText, @NonNull AddFollowView adFollow,
      @NonNull TextView charmDetail, @NonNull ImageView charmImg, @NonNull TextView charmLevel,
      @NonNull ConstraintLayout clParty, @NonNull ContributorsView contributorsView,
      @NonNull HonorView honorView, @NonNull IdView idView, @NonNull ImageView ivPartyBack,
      @NonNull ImageView ivPartyEmpty, @NonNull LayoutUserSpaceItemTitleBinding lAbout,
      @NonNull LayoutUserSpaceItemTitleBinding lContribution,
      @NonNull LayoutUserSpaceItemTitleBinding lHonor,
      @NonNull LayoutUserSpaceItemTitleBinding lLabel,
      @NonNull LayoutUserSpaceItemTitleBinding lLevel,
      @NonNull LayoutUserSpaceItemTitleBinding lNameplate,
      @NonNull LayoutUserSpaceItemTitleBinding lParty,
      @NonNull LayoutUserSpaceItemTitleBinding lRemark, @NonNull RecyclerView labelRecycler,
      @NonNull LinearLayout llCharm, @NonNull LinearLayout llLevel, @NonNull LinearLayout llRich,
      @NonNull LevelChangeColorText nickName, @NonNull TextView richDetail,
      @NonNull ImageView richImg, @NonNull TextView richLevel, @NonNull TextView selectRemark,
      @NonNull TextView tvPartyEmpty, @NonNull TextView tvPartyEnter,
      @NonNull UserLabelsView vUserLabel, @NonNull UserNameplateView widgetNameplate) {
    this.rootView = rootView;
    this.aboutMeText = aboutMeText;
    this.adFollow = adFollow;
    this.charmDetail = charmDetail;
    this.charmImg = charmImg;
    this.charmLevel = charmLevel;
    this.clParty = clParty;
    this.contributorsView = contributorsView;
    this.honorView = honorView;
    this.idView = idView;
    this.ivPartyBack = ivPartyBack;
    this.ivPartyEmpty = ivPartyEmpty;
    this.lAbout = lAbout;
    this.lContribution = lContribution;
    this.lHonor = lHonor;
    this.lLabel = lLabel;
    this.lLevel = lLevel;
    this.lNameplate = lNameplate;
    this.lParty = lParty;
    this.lRemark = lRemark;
    this.labelRecycler = labelRecycler;
    this.llCharm = llCharm;
    this.llLevel = llLevel;
    this.llRich = llRich;
    this.nickName = nickName;
    this.richDetail = richDetail;
    this.richImg = richImg;
    this.richLevel = richLevel;
    this.selectRemark = selectRemark;
    this.tvPartyEmpty = tvPartyEmpty;
    this.tvPartyEnter = tvPartyEnter;
    this.vUserLabel = vUserLabel;
    this.widgetNameplate = widgetNameplate;
  }

  /**
   * Returns the same LinearLayout on every call, and the narrowed return type lets callers use it
   * as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into
    // LayoutParams here; a container that adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build LayoutParams for the root that suit
    // the parent's type, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_space_profile, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind straight after inflating means a layout missing any required id fails at
    // creation rather than at the first use of a field.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView by id; the lookups run in alphabetical order of id name, and the first null stops the
   * rest, so the error names only that first missing view even if several are absent.
   */
  @NonNull
  public static FragmentSpaceProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error below can name the missing view.
    int id;
    // The block can only be left by return or by break; break skips the constructor call and falls
    // through to the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.about_me_text;
      TextView aboutMeText = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeText == null) {
        break missingId;
      }

      id = R.id.ad_follow;
      AddFollowView adFollow = ViewBindings.findChildViewById(rootView, id);
      if (adFollow == null) {
        break missingId;
      }

      id = R.id.charm_detail;
      TextView charmDetail = ViewBindings.findChildViewById(rootView, id);
      if (charmDetail == null) {
        break missingId;
      }

      id = R.id.charm_img;
      ImageView charmImg = ViewBindings.findChildViewById(rootView, id);
      if (charmImg == null) {
        break missingId;
      }

      id = R.id.charm_level;
      TextView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.cl_party;
      ConstraintLayout clParty = ViewBindings.findChildViewById(rootView, id);
      if (clParty == null) {
        break missingId;
      }

      id = R.id.contributors_view;
      ContributorsView contributorsView = ViewBindings.findChildViewById(rootView, id);
      if (contributorsView == null) {
        break missingId;
      }

      id = R.id.honor_view;
      HonorView honorView = ViewBindings.findChildViewById(rootView, id);
      if (honorView == null) {
        break missingId;
      }

      id = R.id.id_view;
      IdView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.iv_party_back;
      ImageView ivPartyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyBack == null) {
        break missingId;
      }

      id = R.id.iv_party_empty;
      ImageView ivPartyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyEmpty == null) {
        break missingId;
      }

      id = R.id.l_about;
      View lAbout = ViewBindings.findChildViewById(rootView, id);
      if (lAbout == null) {
        break missingId;
      }
      // The nested binding is created right after its null check, so
      // LayoutUserSpaceItemTitleBinding.bind is only ever given a view that was actually found.
      LayoutUserSpaceItemTitleBinding binding_lAbout = LayoutUserSpaceItemTitleBinding.bind(lAbout);

      id = R.id.l_contribution;
      View lContribution = ViewBindings.findChildViewById(rootView, id);
      if (lContribution == null) {
        break missingId;
      }
      LayoutUserSpaceItemTitleBinding binding_lContribution = LayoutUserSpaceItemTitleBinding.bind(lContribution);

      id = R.id.l_honor;
      View lHonor = ViewBindings.findChildViewById(rootView, id);
      if (lHonor == null) {
        break missingId;
      }
      LayoutUserSpaceItemTitleBinding binding_lHonor = LayoutUserSpaceItemTitleBinding.bind(lHonor);

      id = R.id.l_label;
      View lLabel = ViewBindings.findChildViewById(rootView, id);
      if (lLabel == null) {
        break missingId;
      }
      LayoutUserSpaceItemTitleBinding binding_lLabel = LayoutUserSpaceItemTitleBinding.bind(lLabel);

      id = R.id.l_level;
      View lLevel = ViewBindings.findChildViewById(rootView, id);
      if (lLevel == null) {
        break missingId;
      }
      LayoutUserSpaceItemTitleBinding binding_lLevel = LayoutUserSpaceItemTitleBinding.bind(lLevel);

      id = R.id.l_nameplate;
      View lNameplate = ViewBindings.findChildViewById(rootView, id);
      if (lNameplate == null) {
        break missingId;
      }
      LayoutUserSpaceItemTitleBinding binding_lNameplate = LayoutUserSpaceItemTitleBinding.bind(lNameplate);

      id = R.id.l_party;
      View lParty = ViewBindings.findChildViewById(rootView, id);
      if (lParty == null) {
        break missingId;
      }
      LayoutUserSpaceItemTitleBinding binding_lParty = LayoutUserSpaceItemTitleBinding.bind(lParty);

      id = R.id.l_remark;
      View lRemark = ViewBindings.findChildViewById(rootView, id);
      if (lRemark == null) {
        break missingId;
      }
      LayoutUserSpaceItemTitleBinding binding_lRemark = LayoutUserSpaceItemTitleBinding.bind(lRemark);

      id = R.id.label_recycler;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_rich;
      LinearLayout llRich = ViewBindings.findChildViewById(rootView, id);
      if (llRich == null) {
        break missingId;
      }

      id = R.id.nick_name;
      LevelChangeColorText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rich_detail;
      TextView richDetail = ViewBindings.findChildViewById(rootView, id);
      if (richDetail == null) {
        break missingId;
      }

      id = R.id.rich_img;
      ImageView richImg = ViewBindings.findChildViewById(rootView, id);
      if (richImg == null) {
        break missingId;
      }

      id = R.id.rich_level;
      TextView richLevel = ViewBindings.findChildViewById(rootView, id);
      if (richLevel == null) {
        break missingId;
      }

      id = R.id.select_remark;
      TextView selectRemark = ViewBindings.findChildViewById(rootView, id);
      if (selectRemark == null) {
        break missingId;
      }

      id = R.id.tv_party_empty;
      TextView tvPartyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_party_enter;
      TextView tvPartyEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyEnter == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.widget_nameplate;
      UserNameplateView widgetNameplate = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameplate == null) {
        break missingId;
      }

      // Many arguments share a type (TextView, ImageView, LinearLayout, the title binding), so
      // their order must match the constructor's parameter list exactly; swapping two of them
      // still compiles but wires fields to the wrong views.
      return new FragmentSpaceProfileBinding((LinearLayout) rootView, aboutMeText, adFollow,
          charmDetail, charmImg, charmLevel, clParty, contributorsView, honorView, idView,
          ivPartyBack, ivPartyEmpty, binding_lAbout, binding_lContribution, binding_lHonor,
          binding_lLabel, binding_lLevel, binding_lNameplate, binding_lParty, binding_lRemark,
          labelRecycler, llCharm, llLevel, llRich, nickName, richDetail, richImg, richLevel,
          selectRemark, tvPartyEmpty, tvPartyEnter, vUserLabel, widgetNameplate);
    }
    // getResourceName turns the numeric id back into its full resource name, for example a missing
    // nick_name view yields a name ending in id/nick_name, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
