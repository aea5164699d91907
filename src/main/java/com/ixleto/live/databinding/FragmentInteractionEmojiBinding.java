/*
 * Turns the fragment_interaction_emoji layout into an object that exposes one child, an
 * XRecyclerView found by id under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind, which returns only when that child exists.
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
import com.ixleto.live.widget.refresh.XRecyclerView;

public final class FragmentInteractionEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView emojiRecycler;

  private FragmentInteractionEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView emojiRecycler) {
    this.rootView = rootView;
    this.emojiRecycler = emojiRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, and attaching is done by addView below. That needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interaction_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionEmojiBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // With a single lookup, any failure here always reports emoji_recycler.
    missingId: {
      id = R.id.emoji_recycler;
      XRecyclerView emojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecycler == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentInteractionEmojiBinding((ConstraintLayout) rootView, emojiRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name rather than the bare int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
