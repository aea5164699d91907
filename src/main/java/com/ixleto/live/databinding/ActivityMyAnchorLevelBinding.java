/*
 * Holds typed references to the views of the activity_my_anchor_level layout, so callers reach
 * them without repeated lookups. An instance comes from inflate, which inflates the layout and
 * hands the tree to bind, or from calling bind directly on a tree that is already inflated. bind
 * looks up each required child id in a fixed order and passes the found views to the private
 * constructor. An instance therefore exists only when all twenty-nine child views were found;
 * otherwise bind throws and names the first id it could not find. The fields are final and set
 * once, so they keep pointing at the tree the binding was built from.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.AnchorLevelView;
import com.ixleto.live.widget.BarView;

/**
 * Implements ViewBinding, so generic code can call getRoot without knowing this layout; every
 * public field is non-null because bind never constructs an instance with a missing view.
 */
public final class ActivityMyAnchorLevelBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beansRemain;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final AppCompatImageView ivBeans;

  @NonNull
  public final ImageView ivCoinBeans;

  @NonNull
  public final AppCompatImageView ivPayBeans;

  @NonNull
  public final ImageView ivTargetAnchor;

  @NonNull
  public final AppCompatTextView liveTime;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final ShapeLinearLayout llCallPrice;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMatchLive;

  @NonNull
  public final LinearLayout llParty;

  @NonNull
  public final LinearLayout llPayBeans;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ShapeLinearLayout llTodayCall;

  @NonNull
  public final ShapeLinearLayout llTodayLive;

  @NonNull
  public final AppCompatTextView matchLiveTime;

  @NonNull
  public final AppCompatTextView partyTime;

  @NonNull
  public final AppCompatTextView payBeansRemain;

  /**
   * Looked up by pay_progressBar, which is a separate id from the progressBar id behind the next
   * field; ids are matched exactly, mixed case included.
   */
  @NonNull
  public final ProgressBar payProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView todayRecycler;

  @NonNull
  public final AppCompatTextView tvAllBeans;

  @NonNull
  public final AppCompatTextView tvAllCome;

  /**
   * Typed as AnchorLevelView, whatever the tv prefix suggests, so only that class's API is
   * reachable through this field without a cast.
   */
  @NonNull
  public final AnchorLevelView tvLevel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTodayCallNum;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so the
   * argument order in bind must match this list exactly; swapping two AppCompatTextView arguments
   * would still compile but bind the wrong views.
   */
  private ActivityMyAnchorLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView beansRemain, @NonNull BarView bvTitle,
      @NonNull AppCompatImageView ivBeans, @NonNull ImageView ivCoinBeans,
      @NonNull AppCompatImageView ivPayBeans, @NonNull ImageView ivTargetAnchor,
      @NonNull AppCompatTextView liveTime, @NonNull LinearLayout llBeans,
      @NonNull ShapeLinearLayout llCallPrice, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llMatchLive, @NonNull LinearLayout llParty,
      @NonNull LinearLayout llPayBeans, @NonNull LinearLayout llPrice,
      @NonNull ShapeLinearLayout llTodayCall, @NonNull ShapeLinearLayout llTodayLive,
      @NonNull AppCompatTextView matchLiveTime, @NonNull AppCompatTextView partyTime,
      @NonNull AppCompatTextView payBeansRemain, @NonNull ProgressBar payProgressBar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView todayRecycler,
      @NonNull AppCompatTextView tvAllBeans, @NonNull AppCompatTextView tvAllCome,
      @NonNull AnchorLevelView tvLevel, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTodayCallNum) {
    this.rootView = rootView;
    this.beansRemain = beansRemain;
    this.bvTitle = bvTitle;
    this.ivBeans = ivBeans;
    this.ivCoinBeans = ivCoinBeans;
    this.ivPayBeans = ivPayBeans;
    this.ivTargetAnchor = ivTargetAnchor;
    this.liveTime = liveTime;
    this.llBeans = llBeans;
    this.llCallPrice = llCallPrice;
    this.llLive = llLive;
    this.llMatchLive = llMatchLive;
    this.llParty = llParty;
    this.llPayBeans = llPayBeans;
    this.llPrice = llPrice;
    this.llTodayCall = llTodayCall;
    this.llTodayLive = llTodayLive;
    this.matchLiveTime = matchLiveTime;
    this.partyTime = partyTime;
    this.payBeansRemain = payBeansRemain;
    this.payProgressBar = payProgressBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.todayRecycler = todayRecycler;
    this.tvAllBeans = tvAllBeans;
    this.tvAllCome = tvAllCome;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
    this.tvTodayCallNum = tvTodayCallNum;
  }

  /**
   * Returns the layout's own root, not the parent container, even when inflate attached it to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root gets no LayoutParams built
   * from a parent's attributes.
   */
  @NonNull
  public static ActivityMyAnchorLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it below.
   */
  @NonNull
  public static ActivityMyAnchorLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself; with true,
    // LayoutInflater would return the parent instead. Passing parent still lets the root's layout
    // attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_anchor_level, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the LayoutParams built during inflation.
      parent.addView(root);
    }
    // If bind throws here, the root added above stays in parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static ActivityMyAnchorLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup breaks out of this labelled block on null. The block's normal end returns, so
    // code after it runs only after a failed lookup.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if bv_title is absent, the break at the next check leaves id equal to
      // R.id.bv_title.
      id = R.id.beans_remain;
      // findChildViewById returns null when no descendant of rootView has this id. The result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      AppCompatTextView beansRemain = ViewBindings.findChildViewById(rootView, id);
      if (beansRemain == null) {
        break missingId;
      }

      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.iv_beans;
      AppCompatImageView ivBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans == null) {
        break missingId;
      }

      id = R.id.iv_coin_beans;
      ImageView ivCoinBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBeans == null) {
        break missingId;
      }

      id = R.id.iv_pay_beans;
      AppCompatImageView ivPayBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBeans == null) {
        break missingId;
      }

      id = R.id.iv_target_anchor;
      ImageView ivTargetAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetAnchor == null) {
        break missingId;
      }

      id = R.id.live_time;
      AppCompatTextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.ll_beans;
      LinearLayout llBeans = ViewBindings.findChildViewById(rootView, id);
      if (llBeans == null) {
        break missingId;
      }

      id = R.id.ll_call_price;
      ShapeLinearLayout llCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCallPrice == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_match_live;
      LinearLayout llMatchLive = ViewBindings.findChildViewById(rootView, id);
      if (llMatchLive == null) {
        break missingId;
      }

      id = R.id.ll_party;
      LinearLayout llParty = ViewBindings.findChildViewById(rootView, id);
      if (llParty == null) {
        break missingId;
      }

      id = R.id.ll_pay_beans;
      LinearLayout llPayBeans = ViewBindings.findChildViewById(rootView, id);
      if (llPayBeans == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_today_call;
      ShapeLinearLayout llTodayCall = ViewBindings.findChildViewById(rootView, id);
      if (llTodayCall == null) {
        break missingId;
      }

      id = R.id.ll_today_live;
      ShapeLinearLayout llTodayLive = ViewBindings.findChildViewById(rootView, id);
      if (llTodayLive == null) {
        break missingId;
      }

      id = R.id.match_live_time;
      AppCompatTextView matchLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTime == null) {
        break missingId;
      }

      id = R.id.party_time;
      AppCompatTextView partyTime = ViewBindings.findChildViewById(rootView, id);
      if (partyTime == null) {
        break missingId;
      }

      id = R.id.pay_beans_remain;
      AppCompatTextView payBeansRemain = ViewBindings.findChildViewById(rootView, id);
      if (payBeansRemain == null) {
        break missingId;
      }

      id = R.id.pay_progressBar;
      ProgressBar payProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payProgressBar == null) {
        break missingId;
      }

      // Matches the exact mixed-case id progressBar, which is distinct from pay_progressBar above.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.today_recycler;
      RecyclerView todayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (todayRecycler == null) {
        break missingId;
      }

      id = R.id.tv_all_beans;
      AppCompatTextView tvAllBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBeans == null) {
        break missingId;
      }

      id = R.id.tv_all_come;
      AppCompatTextView tvAllCome = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCome == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AnchorLevelView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last required view; only when this lookup also succeeds is the constructor
      // reached.
      id = R.id.tv_today_call_num;
      TextView tvTodayCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCallNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed a subtree instead of the layout root.
      return new ActivityMyAnchorLevelBinding((ConstraintLayout) rootView, beansRemain, bvTitle,
          ivBeans, ivCoinBeans, ivPayBeans, ivTargetAnchor, liveTime, llBeans, llCallPrice, llLive,
          llMatchLive, llParty, llPayBeans, llPrice, llTodayCall, llTodayLive, matchLiveTime,
          partyTime, payBeansRemain, payProgressBar, progressBar, recyclerView, scrollView,
          todayRecycler, tvAllBeans, tvAllCome, tvLevel, tvTitle, tvTodayCallNum);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form; a missing bv_title, for instance, gives a name ending in id/bv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
