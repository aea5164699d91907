/*
 * Binds the activity_notice_match layout, whose root is a RelativeLayout, to a holder with eleven
 * required child views. These include text and image views, two libpag PAGImageView animation
 * views, LinearLayout and ConstraintLayout containers, and custom CountryRoundView and
 * LanguageView widgets. Every path to an instance runs through bind. bind checks each id in turn
 * and throws a NullPointerException naming the first missing one, so a returned holder has every
 * field set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LanguageView;
import com.ixleto.live.widget.country.CountryRoundView;

import org.libpag.PAGImageView;

public final class ActivityNoticeMatchBinding implements ViewBinding {
  /**
   * Unlike the withdraw screens, the root is a RelativeLayout; getRoot's return type and the cast
   * in bind both depend on that, so changing the layout's root element requires changing both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryRoundView country;

  @NonNull
  public final LanguageView language;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * Declared as ConstraintLayout, so the view with this id in the layout must be a
   * ConstraintLayout or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final TextView nickName;

  /**
   * PAGImageView plays PAG animation files. This holder only locates the two instances; nothing
   * here loads a file or starts playback.
   */
  @NonNull
  public final PAGImageView pagAnswer;

  @NonNull
  public final PAGImageView pagFree;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final ImageView userHead;

  private ActivityNoticeMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryRoundView country, @NonNull LanguageView language,
      @NonNull LinearLayout llAgree, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llRefuse, @NonNull TextView nickName,
      @NonNull PAGImageView pagAnswer, @NonNull PAGImageView pagFree,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvMessage,
      @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.country = country;
    this.language = language;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llRefuse = llRefuse;
    this.nickName = nickName;
    this.pagAnswer = pagAnswer;
    this.pagFree = pagFree;
    this.rlContent = rlContent;
    this.tvMessage = tvMessage;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-specific LayoutParams here.
   */
  @NonNull
  public static ActivityNoticeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root instead of the parent, so bind receives the
    // view that actually contains these ids.
    View root = inflater.inflate(R.layout.activity_notice_match, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMatchBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each null check breaks to the message code with id still set to the view being sought; for
    // example, a layout lacking pag_free reports that id even if later ones are also absent.
    missingId: {
      id = R.id.country;
      CountryRoundView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.language;
      LanguageView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.pag_answer;
      PAGImageView pagAnswer = ViewBindings.findChildViewById(rootView, id);
      if (pagAnswer == null) {
        break missingId;
      }

      id = R.id.pag_free;
      PAGImageView pagFree = ViewBindings.findChildViewById(rootView, id);
      if (pagFree == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires rootView to be the
      // RelativeLayout at the top of this layout.
      return new ActivityNoticeMatchBinding((RelativeLayout) rootView, country, language, llAgree,
          llBottom, llRefuse, nickName, pagAnswer, pagFree, rlContent, tvMessage, userHead);
    }
    // getResourceName maps the integer id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
