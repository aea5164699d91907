/*
 * Binds the views of the message_item_invite_live_microphone layout, whose root is a LinearLayout,
 * to typed final fields. An instance comes either from inflate, which builds the layout and calls
 * bind, or from bind applied to an existing root. bind looks up each child id in a fixed order and
 * wraps the two avatar includes and the time include in their own bindings. It then calls the
 * private constructor, or throws a NullPointerException naming the first id it could not find.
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
 * Implements ViewBinding, so getRoot gives generic code the root while the public fields give
 * callers direct access to each child.
 */
public final class MessageItemInviteLiveMicrophoneBinding implements ViewBinding {
  /**
   * Private, reached through getRoot; LinearLayout because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFvLeft;

  @NonNull
  public final AvatarFrameView avFvRight;

  @NonNull
  public final ConstraintLayout bubbleLeft;

  @NonNull
  public final ConstraintLayout bubbleRight;

  @NonNull
  public final AppCompatImageView coverImg;

  @NonNull
  public final AppCompatImageView coverImgParty;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Nested binding over the child with id layout_left_avatar; its inner views are read through
   * this object.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutLeftAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutRightAvatar;

  /**
   * Nested binding built from the child with id layout_time.
   */
  @NonNull
  public final LayoutMessageAdapterTimeBinding layoutTime;

  /**
   * Plain View, so whatever view class sits under line_party is accepted.
   */
  @NonNull
  public final View lineParty;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatTextView messageTvParty;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView nameTvRight;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Only bind calls this, and only after every lookup succeeded; the argument order there must
   * match this list, since many neighbouring parameters share a type.
   */
  private MessageItemInviteLiveMicrophoneBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFvLeft, @NonNull AvatarFrameView avFvRight,
      @NonNull ConstraintLayout bubbleLeft, @NonNull ConstraintLayout bubbleRight,
      @NonNull AppCompatImageView coverImg, @NonNull AppCompatImageView coverImgParty,
      @NonNull ImageView ivState, @NonNull LinearLayout layoutLeft,
      @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LinearLayout layoutRight,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull LayoutMessageAdapterTimeBinding layoutTime, @NonNull View lineParty,
      @NonNull LinearLayout llAccept, @NonNull LinearLayout llRefuse,
      @NonNull AppCompatTextView messageTv, @NonNull AppCompatTextView messageTvParty,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView nameTvRight,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.avFvLeft = avFvLeft;
    this.avFvRight = avFvRight;
    this.bubbleLeft = bubbleLeft;
    this.bubbleRight = bubbleRight;
    this.coverImg = coverImg;
    this.coverImgParty = coverImgParty;
    this.ivState = ivState;
    this.layoutLeft = layoutLeft;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRight = layoutRight;
    this.layoutRightAvatar = layoutRightAvatar;
    this.layoutTime = layoutTime;
    this.lineParty = lineParty;
    this.llAccept = llAccept;
    this.llRefuse = llRefuse;
    this.messageTv = messageTv;
    this.messageTvParty = messageTvParty;
    this.nameTv = nameTv;
    this.nameTvRight = nameTvRight;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemInviteLiveMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the detached root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemInviteLiveMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies LayoutParams; attaching is done
    // explicitly just after.
    View root = inflater.inflate(R.layout.message_item_invite_live_microphone, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the cast on success throws
   * ClassCastException.
   */
  @NonNull
  public static MessageItemInviteLiveMicrophoneBinding bind(@NonNull View rootView) {
    // Any missing child falls through to the exception below with its id.
    int id;
    // Each step writes its id before looking it up, so a null result leaves id naming the first
    // missing view when control falls to the break. For example, if ll_refuse is absent, id holds
    // R.id.ll_refuse and message_tv onward is never looked up.
    missingId: {
      id = R.id.av_fv_left;
      AvatarFrameView avFvLeft = ViewBindings.findChildViewById(rootView, id);
      if (avFvLeft != null) {
        id = R.id.av_fv_right;
        AvatarFrameView avFvRight = ViewBindings.findChildViewById(rootView, id);
        if (avFvRight != null) {
          id = R.id.bubble_left;
          ConstraintLayout bubbleLeft = ViewBindings.findChildViewById(rootView, id);
          if (bubbleLeft != null) {
            id = R.id.bubble_right;
            ConstraintLayout bubbleRight = ViewBindings.findChildViewById(rootView, id);
            if (bubbleRight != null) {
              id = R.id.cover_img;
              AppCompatImageView coverImg = ViewBindings.findChildViewById(rootView, id);
              if (coverImg != null) {
                id = R.id.cover_img_party;
                AppCompatImageView coverImgParty = ViewBindings.findChildViewById(rootView, id);
                if (coverImgParty != null) {
                  id = R.id.iv_state;
                  ImageView ivState = ViewBindings.findChildViewById(rootView, id);
                  if (ivState != null) {
                    id = R.id.layout_left;
                    LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
                    if (layoutLeft != null) {
                      id = R.id.layout_left_avatar;
                      View layoutLeftAvatar = ViewBindings.findChildViewById(rootView, id);
                      if (layoutLeftAvatar != null) {
                        // The include is bound right after it is found; the constructor takes this
                        // binding instead of the raw view.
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
                              // The time include is wrapped the same way before lookups continue.
                              LayoutMessageAdapterTimeBinding binding_layoutTime = LayoutMessageAdapterTimeBinding.bind(layoutTime);
                              id = R.id.line_party;
                              View lineParty = ViewBindings.findChildViewById(rootView, id);
                              if (lineParty != null) {
                                id = R.id.ll_accept;
                                LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
                                if (llAccept != null) {
                                  id = R.id.ll_refuse;
                                  LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
                                  if (llRefuse != null) {
                                    id = R.id.message_tv;
                                    AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
                                    if (messageTv != null) {
                                      id = R.id.message_tv_party;
                                      AppCompatTextView messageTvParty = ViewBindings.findChildViewById(rootView, id);
                                      if (messageTvParty != null) {
                                        id = R.id.name_tv;
                                        AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
                                        if (nameTv != null) {
                                          id = R.id.name_tv_right;
                                          AppCompatTextView nameTvRight = ViewBindings.findChildViewById(rootView, id);
                                          if (nameTvRight != null) {
                                            id = R.id.tv_error;
                                            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
                                            if (tvError != null) {
                                              // The only success exit, reached when all lookups
                                              // returned non-null.
                                              return new MessageItemInviteLiveMicrophoneBinding((LinearLayout) rootView,
                                                  avFvLeft, avFvRight, bubbleLeft, bubbleRight, coverImg, coverImgParty,
                                                  ivState, layoutLeft, binding_layoutLeftAvatar, layoutRight,
                                                  binding_layoutRightAvatar, binding_layoutTime, lineParty, llAccept,
                                                  llRefuse, messageTv, messageTvParty, nameTv, nameTvRight, tvError);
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
      // Reached only when some lookup failed, since success returns from inside the nested ifs.
      break missingId;
    }
    // Converts the integer id to its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing id in lookup order, since the lookups stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
