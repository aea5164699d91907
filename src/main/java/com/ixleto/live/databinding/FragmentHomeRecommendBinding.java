/*
 * Inflates the fragment_home_recommend layout and binds its three required children, a
 * MatchBottomView, a CardStackView and a LoadStateView, to final fields on top of the
 * ConstraintLayout root. inflate leads to bind, and bind reaches the private constructor only when
 * every view is found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.match_botton.MatchBottomView;
import com.ixleto.live.widget.refresh.LoadStateView;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatchBottomView call;

  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final LoadStateView svLoad;

  private FragmentHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchBottomView call, @NonNull CardStackView cardStack,
      @NonNull LoadStateView svLoad) {
    this.rootView = rootView;
    this.call = call;
    this.cardStack = cardStack;
    this.svLoad = svLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with attachToRoot false, so bind always receives
    // the layout root; requesting attachment with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run call, card_stack, sv_load; the first that returns null breaks here with id
    // naming it, e.g. a missing card_stack is reported even if sv_load is also absent.
    missingId: {
      id = R.id.call;
      MatchBottomView call = (MatchBottomView) ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.card_stack;
      CardStackView cardStack = (CardStackView) ViewBindings.findChildViewById(rootView, id);
      if (cardStack == null) {
        break missingId;
      }

      id = R.id.sv_load;
      LoadStateView svLoad = (LoadStateView) ViewBindings.findChildViewById(rootView, id);
      if (svLoad == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException at
      // this point.
      return new FragmentHomeRecommendBinding((ConstraintLayout) rootView, call, cardStack, svLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
