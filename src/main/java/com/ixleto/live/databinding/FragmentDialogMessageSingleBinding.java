/*
 * Binds the fragment_dialog_message_single layout: a title bar, a content area with a fragment
 * container, and an edit row holding an emoji text field plus emoji and send images. bind looks up
 * eight children by id in a fixed order and throws, naming the first one absent. The root itself
 * is exposed twice, as rootView and as flRoot. Every field is final and set only through the
 * private constructor, which bind calls after all lookups succeed.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.vanniktech.emoji.EmojiEditText;

public final class FragmentDialogMessageSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EmojiEditText etText;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Refers to the root view itself, not to a child, and is never looked up by id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final View vBottomLine;

  private FragmentDialogMessageSingleBinding(@NonNull FrameLayout rootView,
      @NonNull BarView bvTitle, @NonNull ConstraintLayout clContent,
      @NonNull EmojiEditText etText, @NonNull FrameLayout flFragment, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivSend, @NonNull LinearLayout llEdit,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.clContent = clContent;
    this.etText = etText;
    this.flFragment = flFragment;
    this.flRoot = flRoot;
    this.ivEmoji = ivEmoji;
    this.ivSend = ivSend;
    this.llEdit = llEdit;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMessageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation, and the view is attached
   * afterwards through addView. For that reason parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentDialogMessageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_message_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMessageSingleBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_text;
      EmojiEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the child lookups search only below the
      // root and would not find it. id is not updated here, so the error message can never name
      // flRoot. A root that is not a FrameLayout fails here with ClassCastException once the first
      // four lookups have passed.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new FragmentDialogMessageSingleBinding((FrameLayout) rootView, bvTitle, clContent,
          etText, flFragment, flRoot, ivEmoji, ivSend, llEdit, vBottomLine);
    }
    // Reached only through a break, with id holding the id of the failed lookup, resolved to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
