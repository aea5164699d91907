/*
 * Binds the lucky bag history fragment's ConstraintLayout root to its RefreshRecyclerView and
 * TextView children. inflate builds the tree from R.layout.fragment_lucky_bag_history and then
 * calls bind, which looks up rv_recycler and then tv_goto_send, and throws naming the first one
 * that is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentLuckyBagHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView rvRecycler;

  @NonNull
  public final TextView tvGotoSend;

  private FragmentLuckyBagHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView rvRecycler, @NonNull TextView tvGotoSend) {
    this.rootView = rootView;
    this.rvRecycler = rvRecycler;
    this.tvGotoSend = tvGotoSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyBagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyBagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, so the returned root is always the inflated
    // ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_lucky_bag_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyBagHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, so the constructor below never receives a null
    // view.
    missingId: {
      id = R.id.rv_recycler;
      RefreshRecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_goto_send;
      TextView tvGotoSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoSend == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new FragmentLuckyBagHistoryBinding((ConstraintLayout) rootView, rvRecycler,
          tvGotoSend);
    }
    // Because id is set before each lookup, a layout lacking only tv_goto_send produces a message
    // naming that ID, not rv_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
