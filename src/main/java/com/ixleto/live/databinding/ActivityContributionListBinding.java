/*
 * Gives typed access to the views of the activity_contribution_list layout, so callers can use
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * and passes its root to bind, or by calling bind on a root that is already inflated. bind looks
 * up every required child by id in a fixed order and wraps the three included avatar layouts in
 * their own binding classes. Only then does it run the private constructor, so a finished instance
 * has all twenty-three public references set. The first id that cannot be found stops the lookup,
 * and a NullPointerException names it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.UserLabelsView;

@SuppressWarnings("all")
public final class ActivityContributionListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so this is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, avTop1 through avTop3 hold binding objects for included layouts
   * rather than views. Reach the inner views of those layouts through these nested bindings.
   */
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
  public final BarView bvTitle;

  @NonNull
  public final TextView day1Tv;

  @NonNull
  public final TextView day30Tv;

  @NonNull
  public final TextView day7Tv;

  @NonNull
  public final AppCompatTextView nameTop1;

  @NonNull
  public final AppCompatTextView nameTop2;

  @NonNull
  public final AppCompatTextView nameTop3;

  @NonNull
  public final LinearLayout rankll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final LinearLayout top1Ll;

  @NonNull
  public final LinearLayout top2Ll;

  @NonNull
  public final LinearLayout top3Ll;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final UserLabelsView vUserLabel1;

  @NonNull
  public final UserLabelsView vUserLabel2;

  @NonNull
  public final UserLabelsView vUserLabel3;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor only stores them.
   */
  private ActivityContributionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutContributionAvaterViewTop1Binding avTop1,
      @NonNull LayoutContributionAvaterViewTop2Binding avTop2,
      @NonNull LayoutContributionAvaterViewTop3Binding avTop3, @NonNull TextView beansTvTop1,
      @NonNull TextView beansTvTop2, @NonNull TextView beansTvTop3, @NonNull BarView bvTitle,
      @NonNull TextView day1Tv, @NonNull TextView day30Tv, @NonNull TextView day7Tv,
      @NonNull AppCompatTextView nameTop1, @NonNull AppCompatTextView nameTop2,
      @NonNull AppCompatTextView nameTop3, @NonNull LinearLayout rankll,
      @NonNull RecyclerView recycler, @NonNull LinearLayout titleLl, @NonNull LinearLayout top1Ll,
      @NonNull LinearLayout top2Ll, @NonNull LinearLayout top3Ll, @NonNull TextView tvYesterday,
      @NonNull UserLabelsView vUserLabel1, @NonNull UserLabelsView vUserLabel2,
      @NonNull UserLabelsView vUserLabel3) {
    this.rootView = rootView;
    this.avTop1 = avTop1;
    this.avTop2 = avTop2;
    this.avTop3 = avTop3;
    this.beansTvTop1 = beansTvTop1;
    this.beansTvTop2 = beansTvTop2;
    this.beansTvTop3 = beansTvTop3;
    this.bvTitle = bvTitle;
    this.day1Tv = day1Tv;
    this.day30Tv = day30Tv;
    this.day7Tv = day7Tv;
    this.nameTop1 = nameTop1;
    this.nameTop2 = nameTop2;
    this.nameTop3 = nameTop3;
    this.rankll = rankll;
    this.recycler = recycler;
    this.titleLl = titleLl;
    this.top1Ll = top1Ll;
    this.top2Ll = top2Ll;
    this.top3Ll = top3Ll;
    this.tvYesterday = tvYesterday;
    this.vUserLabel1 = vUserLabel1;
    this.vUserLabel2 = vUserLabel2;
    this.vUserLabel3 = vUserLabel3;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root then gets no layout params from a
   * parent, and the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the method calls parent.addView, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and the view is added below for two reasons. The parent, when present,
    // still supplies layout params for the root. And inflate returns the inflated root itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContributionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. So when a lookup returns null and breaks out of
    // this block, id still holds the view that was missing. Only a pass where every lookup
    // succeeds reaches the return inside.
    missingId: {
      id = R.id.av_top1;
      View avTop1 = ViewBindings.findChildViewById(rootView, id);
      if (avTop1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its included view is found. Any exception it raises
      // therefore comes out before the later ids are checked.
      LayoutContributionAvaterViewTop1Binding binding_avTop1 = LayoutContributionAvaterViewTop1Binding.bind(avTop1);

      id = R.id.av_top2;
      View avTop2 = ViewBindings.findChildViewById(rootView, id);
      if (avTop2 == null) {
        break missingId;
      }
      LayoutContributionAvaterViewTop2Binding binding_avTop2 = LayoutContributionAvaterViewTop2Binding.bind(avTop2);

      id = R.id.av_top3;
      View avTop3 = ViewBindings.findChildViewById(rootView, id);
      if (avTop3 == null) {
        break missingId;
      }
      LayoutContributionAvaterViewTop3Binding binding_avTop3 = LayoutContributionAvaterViewTop3Binding.bind(avTop3);

      id = R.id.beans_tv_top1;
      // Lookups stop at the first null. If both day1_tv and recycler were absent, only day1_tv
      // would be reported, because it is checked first and the block is left at once.
      TextView beansTvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (beansTvTop1 == null) {
        break missingId;
      }

      id = R.id.beans_tv_top2;
      TextView beansTvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (beansTvTop2 == null) {
        break missingId;
      }

      id = R.id.beans_tv_top3;
      TextView beansTvTop3 = ViewBindings.findChildViewById(rootView, id);
      if (beansTvTop3 == null) {
        break missingId;
      }

      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.day1_tv;
      TextView day1Tv = ViewBindings.findChildViewById(rootView, id);
      if (day1Tv == null) {
        break missingId;
      }

      id = R.id.day30_tv;
      TextView day30Tv = ViewBindings.findChildViewById(rootView, id);
      if (day30Tv == null) {
        break missingId;
      }

      id = R.id.day7_tv;
      TextView day7Tv = ViewBindings.findChildViewById(rootView, id);
      if (day7Tv == null) {
        break missingId;
      }

      id = R.id.name_top1;
      AppCompatTextView nameTop1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTop1 == null) {
        break missingId;
      }

      id = R.id.name_top2;
      AppCompatTextView nameTop2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTop2 == null) {
        break missingId;
      }

      id = R.id.name_top3;
      AppCompatTextView nameTop3 = ViewBindings.findChildViewById(rootView, id);
      if (nameTop3 == null) {
        break missingId;
      }

      id = R.id.rankll;
      LinearLayout rankll = ViewBindings.findChildViewById(rootView, id);
      if (rankll == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById searches the children of rootView. Each of these ids must therefore sit
      // on a descendant, not on the root view itself.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.top1_ll;
      LinearLayout top1Ll = ViewBindings.findChildViewById(rootView, id);
      if (top1Ll == null) {
        break missingId;
      }

      id = R.id.top2_ll;
      LinearLayout top2Ll = ViewBindings.findChildViewById(rootView, id);
      if (top2Ll == null) {
        break missingId;
      }

      id = R.id.top3_ll;
      LinearLayout top3Ll = ViewBindings.findChildViewById(rootView, id);
      if (top3Ll == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.v_user_label1;
      UserLabelsView vUserLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel1 == null) {
        break missingId;
      }

      id = R.id.v_user_label2;
      UserLabelsView vUserLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel2 == null) {
        break missingId;
      }

      id = R.id.v_user_label3;
      UserLabelsView vUserLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel3 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A missing id is therefore reported
      // before a wrong root type is.
      return new ActivityContributionListBinding((ConstraintLayout) rootView, binding_avTop1,
          binding_avTop2, binding_avTop3, beansTvTop1, beansTvTop2, beansTvTop3, bvTitle, day1Tv,
          day30Tv, day7Tv, nameTop1, nameTop2, nameTop3, rankll, recycler, titleLl, top1Ll, top2Ll,
          top3Ll, tvYesterday, vUserLabel1, vUserLabel2, vUserLabel3);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
