/*
 * Binds the views of the message_item_invite layout, whose root is a LinearLayout, to typed final
 * fields. A caller gets an instance in one of two ways: inflate builds the layout and then calls
 * bind, or the caller passes an already inflated root straight to bind. bind looks up each child
 * id in a fixed order. It wraps the three included sub-layouts in their own binding classes and
 * passes everything to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first id not found, so an instance exists only when every child
 * was found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;

/**
 * Implementing ViewBinding lets code that works with any binding reach the root through getRoot,
 * while callers of this class use the public fields directly.
 */
public final class MessageItemInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFvLeft;

  @NonNull
  public final AvatarFrameView avFvRight;

  @NonNull
  public final ConstraintLayout bubbleLeftLive;

  @NonNull
  public final ConstraintLayout bubbleLeftParty;

  @NonNull
  public final ConstraintLayout bubbleRightLive;

  @NonNull
  public final ConstraintLayout bubbleRightParty;

  @NonNull
  public final AppCompatImageView coverImgLive;

  @NonNull
  public final AppCompatImageView coverImgParty;

  @NonNull
  public final AppCompatImageView coverImgRight;

  @NonNull
  public final AppCompatImageView coverImgRightParty;

  @NonNull
  public final AppCompatTextView goLiveParty;

  @NonNull
  public final AppCompatTextView goLiveTv;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * A nested binding rather than a view: bind wraps the child found under layout_left_avatar, so
   * that child's own views are reached through this object.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutLeftAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Built the same way as layoutLeftAvatar, from the child with id layout_right_avatar, giving a
   * second, independent head binding.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutRightAvatar;

  /**
   * Nested binding over the child with id layout_time; its inner views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutMessageAdapterTimeBinding layoutTime;

  /**
   * Declared as plain View, so any view class under line_live is accepted without a cast.
   */
  @NonNull
  public final View lineLive;

  @NonNull
  public final View lineParty;

  @NonNull
  public final AppCompatTextView messageTvLive;

  @NonNull
  public final AppCompatTextView messageTvParty;

  @NonNull
  public final AppCompatTextView messageTvRight;

  @NonNull
  public final AppCompatTextView messageTvRightParty;

  @NonNull
  public final AppCompatTextView nameTvParty;

  @NonNull
  public final AppCompatTextView nameTvRightParty;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Private, so bind is the only path in; bind calls it only after every lookup has returned
   * non-null. The argument order in bind must match this parameter list exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private MessageItemInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFvLeft, @NonNull AvatarFrameView avFvRight,
      @NonNull ConstraintLayout bubbleLeftLive, @NonNull ConstraintLayout bubbleLeftParty,
      @NonNull ConstraintLayout bubbleRightLive, @NonNull ConstraintLayout bubbleRightParty,
      @NonNull AppCompatImageView coverImgLive, @NonNull AppCompatImageView coverImgParty,
      @NonNull AppCompatImageView coverImgRight, @NonNull AppCompatImageView coverImgRightParty,
      @NonNull AppCompatTextView goLiveParty, @NonNull AppCompatTextView goLiveTv,
      @NonNull ImageView ivState, @NonNull LinearLayout layoutLeft,
      @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LayoutMessageAdapterTimeBinding layoutTime, @NonNull View lineLive,
      @NonNull View lineParty, @NonNull AppCompatTextView messageTvLive,
      @NonNull AppCompatTextView messageTvParty, @NonNull AppCompatTextView messageTvRight,
      @NonNull AppCompatTextView messageTvRightParty, @NonNull AppCompatTextView nameTvParty,
      @NonNull AppCompatTextView nameTvRightParty, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.avFvLeft = avFvLeft;
    this.avFvRight = avFvRight;
    this.bubbleLeftLive = bubbleLeftLive;
    this.bubbleLeftParty = bubbleLeftParty;
    this.bubbleRightLive = bubbleRightLive;
    this.bubbleRightParty = bubbleRightParty;
    this.coverImgLive = coverImgLive;
    this.coverImgParty = coverImgParty;
    this.coverImgRight = coverImgRight;
    this.coverImgRightParty = coverImgRightParty;
    this.goLiveParty = goLiveParty;
    this.goLiveTv = goLiveTv;
    this.ivState = ivState;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.layoutTime = layoutTime;
    this.lineLive = lineLive;
    this.lineParty = lineParty;
    this.messageTvLive = messageTvLive;
    this.messageTvParty = messageTvParty;
    this.messageTvRight = messageTvRight;
    this.messageTvRightParty = messageTvRightParty;
    this.nameTvParty = nameTvParty;
    this.nameTvRightParty = nameTvRightParty;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast once to LinearLayout.
    return rootView;
  }

  @NonNull
  public static MessageItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned tree is detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when a parent is given, so the parent only supplies
    // LayoutParams for the root; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.message_item_invite, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but with attachToParent true a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    // inflate and bind share one lookup path, so a missing child fails the same way whichever
    // entry point is used.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout: the final cast throws
   * ClassCastException otherwise. findChildViewById searches the descendants of rootView for each
   * id.
   */
  @NonNull
  public static MessageItemInviteBinding bind(@NonNull View rootView) {
    // Any missing child falls through to the exception below with its id.
    int id;
    // Labeled block used as a goto. Each step stores its id in id before the lookup, so when a
    // check fails, control drops out of the nested ifs to the break with id naming that view. For
    // example, if bubble_left_party is absent, id holds R.id.bubble_left_party and no later id is
    // looked up.
    missingId: {
      id = R.id.av_fv_left;
      AvatarFrameView avFvLeft = ViewBindings.findChildViewById(rootView, id);
      if (avFvLeft != null) {
        id = R.id.av_fv_right;
        AvatarFrameView avFvRight = ViewBindings.findChildViewById(rootView, id);
        if (avFvRight != null) {
          id = R.id.bubble_left_live;
          ConstraintLayout bubbleLeftLive = ViewBindings.findChildViewById(rootView, id);
          if (bubbleLeftLive != null) {
            id = R.id.bubble_left_party;
            ConstraintLayout bubbleLeftParty = ViewBindings.findChildViewById(rootView, id);
            if (bubbleLeftParty != null) {
              id = R.id.bubble_right_live;
              ConstraintLayout bubbleRightLive = ViewBindings.findChildViewById(rootView, id);
              if (bubbleRightLive != null) {
                id = R.id.bubble_right_party;
                ConstraintLayout bubbleRightParty = ViewBindings.findChildViewById(rootView, id);
                if (bubbleRightParty != null) {
                  id = R.id.cover_img_live;
                  AppCompatImageView coverImgLive = ViewBindings.findChildViewById(rootView, id);
                  if (coverImgLive != null) {
                    id = R.id.cover_img_party;
                    AppCompatImageView coverImgParty = ViewBindings.findChildViewById(rootView, id);
                    if (coverImgParty != null) {
                      id = R.id.cover_img_right;
                      AppCompatImageView coverImgRight = ViewBindings.findChildViewById(rootView, id);
                      if (coverImgRight != null) {
                        id = R.id.cover_img_right_party;
                        AppCompatImageView coverImgRightParty = ViewBindings.findChildViewById(rootView, id);
                        if (coverImgRightParty != null) {
                          id = R.id.go_live_party;
                          AppCompatTextView goLiveParty = ViewBindings.findChildViewById(rootView, id);
                          if (goLiveParty != null) {
                            id = R.id.go_live_tv;
                            AppCompatTextView goLiveTv = ViewBindings.findChildViewById(rootView, id);
                            if (goLiveTv != null) {
                              id = R.id.iv_state;
                              ImageView ivState = ViewBindings.findChildViewById(rootView, id);
                              if (ivState != null) {
                                id = R.id.layout_left;
                                LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
                                if (layoutLeft != null) {
                                  id = R.id.layout_left_avatar;
                                  // Looked up as a plain View because it is the root of an
                                  // included layout that gets its own binding on the next line.
                                  View layoutLeftAvatar = ViewBindings.findChildViewById(rootView, id);
                                  if (layoutLeftAvatar != null) {
                                    // The included layout is wrapped as soon as it is found and
                                    // before the next lookup; the constructor receives this
                                    // binding, not the raw view.
                                    LayoutMessageAdapterHeadBinding binding_layoutLeftAvatar = LayoutMessageAdapterHeadBinding.bind(layoutLeftAvatar);
                                    id = R.id.layout_right;
                                    LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutRight != null) {
                                      id = R.id.layout_right_avatar;
                                      View layoutRightAvatar = ViewBindings.findChildViewById(rootView, id);
                                      if (layoutRightAvatar != null) {
                                        LayoutMessageAdapterHeadBinding binding_layoutRightAvatar = LayoutMessageAdapterHeadBinding.bind(layoutRightAvatar);
                                        id = R.id.layout_time;
                                        View layoutTime = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutTime != null) {
                                          // Same wrapping as the avatar includes, here for the
                                          // time row, whose binding becomes the layoutTime field.
                                          LayoutMessageAdapterTimeBinding binding_layoutTime = LayoutMessageAdapterTimeBinding.bind(layoutTime);
                                          id = R.id.line_live;
                                          View lineLive = ViewBindings.findChildViewById(rootView, id);
                                          if (lineLive != null) {
                                            id = R.id.line_party;
                                            View lineParty = ViewBindings.findChildViewById(rootView, id);
                                            if (lineParty != null) {
                                              id = R.id.message_tv_live;
                                              AppCompatTextView messageTvLive = ViewBindings.findChildViewById(rootView, id);
                                              if (messageTvLive != null) {
                                                id = R.id.message_tv_party;
                                                AppCompatTextView messageTvParty = ViewBindings.findChildViewById(rootView, id);
                                                if (messageTvParty != null) {
                                                  id = R.id.message_tv_right;
                                                  AppCompatTextView messageTvRight = ViewBindings.findChildViewById(rootView, id);
                                                  if (messageTvRight != null) {
                                                    id = R.id.message_tv_right_party;
                                                    AppCompatTextView messageTvRightParty = ViewBindings.findChildViewById(rootView, id);
                                                    if (messageTvRightParty != null) {
                                                      id = R.id.name_tv_party;
                                                      AppCompatTextView nameTvParty = ViewBindings.findChildViewById(rootView, id);
                                                      if (nameTvParty != null) {
                                                        id = R.id.name_tv_right_party;
                                                        AppCompatTextView nameTvRightParty = ViewBindings.findChildViewById(rootView, id);
                                                        if (nameTvRightParty != null) {
                                                          id = R.id.tv_error;
                                                          AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
                                                          if (tvError != null) {
                                                            // Reached only when all lookups above returned
                                                            // non-null; this is the sole success exit from bind.
                                                            return new MessageItemInviteBinding((LinearLayout) rootView, avFvLeft,
                                                                avFvRight, bubbleLeftLive, bubbleLeftParty, bubbleRightLive,
                                                                bubbleRightParty, coverImgLive, coverImgParty, coverImgRight,
                                                                coverImgRightParty, goLiveParty, goLiveTv, ivState, layoutLeft,
                                                                binding_layoutLeftAvatar, layoutRight, binding_layoutRightAvatar,
                                                                binding_layoutTime, lineLive, lineParty, messageTvLive,
                                                                messageTvParty, messageTvRight, messageTvRightParty, nameTvParty,
                                                                nameTvRightParty, tvError);
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Runs only on failure, because success returns inside the innermost if; leaving the block
      // carries id to the error code below.
      break missingId;
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry,
    // for example com.ixleto.live:id/tv_error if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order; later children that are also missing are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
