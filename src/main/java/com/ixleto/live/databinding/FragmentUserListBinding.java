/*
 * Binds the fragment_user_list layout to four typed fields: two radio buttons, their radio group
 * and a ViewPager2. Both inflate overloads create the tree and call bind. bind checks each id in
 * turn and fails fast on the first absent one. Only then does it build an instance whose root is a
 * LinearLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;

public final class FragmentUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDailyList;

  @NonNull
  public final RadioButton rbMonthlyList;

  @NonNull
  public final RadioGroup rgRank;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Only bind calls this, once all four lookups have returned non-null.
   */
  private FragmentUserListBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDailyList,
      @NonNull RadioButton rbMonthlyList, @NonNull RadioGroup rgRank, @NonNull ViewPager2 vpList) {
    this.rootView = rootView;
    this.rbDailyList = rbDailyList;
    this.rbMonthlyList = rbMonthlyList;
    this.rgRank = rgRank;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so the call returns its own root. When attachToParent is true
   * it is then added to parent, which must not be null.
   */
  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched for on its own below rootView, so the binding does not check that the two
   * buttons sit inside rgRank. If rb_daily_list is absent, the lookup stops there and the message
   * names it.
   */
  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.rb_daily_list;
      RadioButton rbDailyList = ViewBindings.findChildViewById(rootView, id);
      if (rbDailyList == null) {
        break missingId;
      }

      id = R.id.rb_monthly_list;
      RadioButton rbMonthlyList = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthlyList == null) {
        break missingId;
      }

      id = R.id.rg_rank;
      RadioGroup rgRank = ViewBindings.findChildViewById(rootView, id);
      if (rgRank == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager2 vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws a ClassCastException.
      return new FragmentUserListBinding((LinearLayout) rootView, rbDailyList, rbMonthlyList,
          rgRank, vpList);
    }
    // Turns the numeric id from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
