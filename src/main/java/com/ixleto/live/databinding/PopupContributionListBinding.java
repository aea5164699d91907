/*
 * Wraps an inflated contribution-list popup whose root is a FrameLayout, and keeps a typed
 * reference to each required child view so callers skip repeated findViewById calls. Callers enter
 * through one of the inflate overloads, or through bind when they already hold the root view;
 * inflate builds the view tree and then delegates to bind. bind looks up every child by id and
 * hands the three avatar views to their own binding classes. It calls the private constructor only
 * after every lookup succeeds. Every field is final and set once, so an instance stays tied to the
 * tree it was built from.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;

public final class PopupContributionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutContributionAvaterViewTop1Binding avTop1;

  @NonNull
  public final LayoutContributionAvaterViewTop2Binding avTop2;

  @NonNull
  public final LayoutContributionAvaterViewTop3Binding avTop3;

  @NonNull
  public final TextView beansTvTop1;

  @NonNull
  public final TextView beansTvTop2;

  @NonNull
  public final TextView beansTvTop3;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView day1Tv;

  @NonNull
  public final TextView day30Tv;

  @NonNull
  public final TextView day7Tv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWhat;

  @NonNull
  public final AppCompatTextView nameTop1;

  @NonNull
  public final AppCompatTextView nameTop2;

  @NonNull
  public final AppCompatTextView nameTop3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * top1Ll, top2Ll and top3Ll are LinearLayouts looked up by their own ids, apart from the avatar
   * bindings above.
   */
  @NonNull
  public final LinearLayout top1Ll;

  @NonNull
  public final LinearLayout top2Ll;

  @NonNull
  public final LinearLayout top3Ll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYesterday;

  /**
   * The three UserLabelsView fields are the app's own widget class, looked up and cast the same
   * way as the platform views.
   */
  @NonNull
  public final UserLabelsView vUserLabel1;

  @NonNull
  public final UserLabelsView vUserLabel2;

  @NonNull
  public final UserLabelsView vUserLabel3;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself does no checking.
   */
  private PopupContributionListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutContributionAvaterViewTop1Binding avTop1,
      @NonNull LayoutContributionAvaterViewTop2Binding avTop2,
      @NonNull LayoutContributionAvaterViewTop3Binding avTop3, @NonNull TextView beansTvTop1,
      @NonNull TextView beansTvTop2, @NonNull TextView beansTvTop3, @NonNull View bottom,
      @NonNull TextView day1Tv, @NonNull TextView day30Tv, @NonNull TextView day7Tv,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivWhat,
      @NonNull AppCompatTextView nameTop1, @NonNull AppCompatTextView nameTop2,
      @NonNull AppCompatTextView nameTop3, @NonNull RecyclerView recycler,
      @NonNull LinearLayout titleLl, @NonNull LinearLayout top1Ll, @NonNull LinearLayout top2Ll,
      @NonNull LinearLayout top3Ll, @NonNull TextView tvTitle, @NonNull TextView tvYesterday,
      @NonNull UserLabelsView vUserLabel1, @NonNull UserLabelsView vUserLabel2,
      @NonNull UserLabelsView vUserLabel3) {
    this.rootView = rootView;
    this.avTop1 = avTop1;
    this.avTop2 = avTop2;
    this.avTop3 = avTop3;
    this.beansTvTop1 = beansTvTop1;
    this.beansTvTop2 = beansTvTop2;
    this.beansTvTop3 = beansTvTop3;
    this.bottom = bottom;
    this.day1Tv = day1Tv;
    this.day30Tv = day30Tv;
    this.day7Tv = day7Tv;
    this.ivClose = ivClose;
    this.ivWhat = ivWhat;
    this.nameTop1 = nameTop1;
    this.nameTop2 = nameTop2;
    this.nameTop3 = nameTop3;
    this.recycler = recycler;
    this.titleLl = titleLl;
    this.top1Ll = top1Ll;
    this.top2Ll = top2Ll;
    this.top3Ll = top3Ll;
    this.tvTitle = tvTitle;
    this.tvYesterday = tvYesterday;
    this.vUserLabel1 = vUserLabel1;
    this.vUserLabel2 = vUserLabel2;
    this.vUserLabel3 = vUserLabel3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not resolved against any
    // container; use the three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the popup's own root rather than
    // the parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_contribution_list, parent, false);
    // Attaching is done by hand so that bind receives the popup root in both cases; attachToParent
    // true needs a non-null parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContributionListBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so when a lookup returns null and the labeled
    // block is left, id still holds the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path; the block ends normally only by returning.
    missingId: {
      id = R.id.av_top1;
      View avTop1;
      // findChildViewById searches under rootView for the id; a null result means the inflated
      // layout lacks that view.
      avTop1 = ViewBindings.findChildViewById(rootView, id);
      if (avTop1 == null) {
        break missingId;
      }
      // The found view goes to the included layout's own bind before the remaining lookups run, so
      // any exception thrown there surfaces ahead of the checks below.
      LayoutContributionAvaterViewTop1Binding binding_avTop1 = LayoutContributionAvaterViewTop1Binding.bind(avTop1);

      id = R.id.av_top2;
      View avTop2;
      avTop2 = ViewBindings.findChildViewById(rootView, id);
      if (avTop2 == null) {
        break missingId;
      }
      LayoutContributionAvaterViewTop2Binding binding_avTop2 = LayoutContributionAvaterViewTop2Binding.bind(avTop2);

      id = R.id.av_top3;
      View avTop3;
      avTop3 = ViewBindings.findChildViewById(rootView, id);
      if (avTop3 == null) {
        break missingId;
      }
      LayoutContributionAvaterViewTop3Binding binding_avTop3 = LayoutContributionAvaterViewTop3Binding.bind(avTop3);

      id = R.id.beans_tv_top1;
      TextView beansTvTop1;
      beansTvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (beansTvTop1 == null) {
        break missingId;
      }

      id = R.id.beans_tv_top2;
      TextView beansTvTop2;
      beansTvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (beansTvTop2 == null) {
        break missingId;
      }

      id = R.id.beans_tv_top3;
      TextView beansTvTop3;
      beansTvTop3 = ViewBindings.findChildViewById(rootView, id);
      if (beansTvTop3 == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom;
      bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.day1_tv;
      TextView day1Tv;
      day1Tv = ViewBindings.findChildViewById(rootView, id);
      if (day1Tv == null) {
        break missingId;
      }

      id = R.id.day30_tv;
      TextView day30Tv;
      day30Tv = ViewBindings.findChildViewById(rootView, id);
      if (day30Tv == null) {
        break missingId;
      }

      id = R.id.day7_tv;
      TextView day7Tv;
      day7Tv = ViewBindings.findChildViewById(rootView, id);
      if (day7Tv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose;
      ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_what;
      AppCompatImageView ivWhat;
      ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.name_top1;
      AppCompatTextView nameTop1;
      nameTop1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTop1 == null) {
        break missingId;
      }

      id = R.id.name_top2;
      AppCompatTextView nameTop2;
      nameTop2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTop2 == null) {
        break missingId;
      }

      id = R.id.name_top3;
      AppCompatTextView nameTop3;
      nameTop3 = ViewBindings.findChildViewById(rootView, id);
      if (nameTop3 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler;
      recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl;
      titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.top1_ll;
      LinearLayout top1Ll;
      top1Ll = ViewBindings.findChildViewById(rootView, id);
      if (top1Ll == null) {
        break missingId;
      }

      id = R.id.top2_ll;
      LinearLayout top2Ll;
      top2Ll = ViewBindings.findChildViewById(rootView, id);
      if (top2Ll == null) {
        break missingId;
      }

      id = R.id.top3_ll;
      LinearLayout top3Ll;
      top3Ll = ViewBindings.findChildViewById(rootView, id);
      if (top3Ll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday;
      tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.v_user_label1;
      UserLabelsView vUserLabel1;
      vUserLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel1 == null) {
        break missingId;
      }

      id = R.id.v_user_label2;
      UserLabelsView vUserLabel2;
      vUserLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel2 == null) {
        break missingId;
      }

      id = R.id.v_user_label3;
      UserLabelsView vUserLabel3;
      vUserLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel3 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the cast throws ClassCastException if the root
      // view passed in is not a FrameLayout.
      return new PopupContributionListBinding((FrameLayout) rootView, binding_avTop1, binding_avTop2,
          binding_avTop3, beansTvTop1, beansTvTop2, beansTvTop3, bottom, day1Tv, day30Tv, day7Tv,
          ivClose, ivWhat, nameTop1, nameTop2, nameTop3, recycler, titleLl, top1Ll, top2Ll, top3Ll,
          tvTitle, tvYesterday, vUserLabel1, vUserLabel2, vUserLabel3);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. For example, if every view before day7_tv in lookup order is found but day7_tv is
    // not, id was set at the day7_tv step and the message names that id. Only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle missing-view failures must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
