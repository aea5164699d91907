/*
 * Loads the adapter_friend_top_room layout and keeps direct references to 36 of its child views.
 * inflate inflates the layout and passes the root to bind, which looks up each child by id and
 * stores it in a final public field, so callers skip repeated findViewById calls. The fields form
 * twelve groups of three, told apart by the suffix 1, 2 or 3; ivRoomType and tvUserNum carry no
 * suffix for the first of their set. Either every view is found and a binding is returned, or bind
 * throws naming the first id it could not find, so a binding is never partly filled.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.InteractionTypeView;
import com.ixleto.live.widget.ListSubscriptView;
import com.ixleto.live.widget.RoomFrameView;
import com.ixleto.live.widget.UserLabelsView;

/**
 * Instances cannot change once built: every reference is set once in the private constructor.
 * Because bind refuses to construct with any view missing, each field can be read without a null
 * check.
 */
public final class AdapterFriendTopRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout; bind casts the root it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cardItemRoom fields, like every other view field, are public final, so callers may change
   * view state but cannot replace the reference.
   */
  @NonNull
  public final CardView cardItemRoom1;

  @NonNull
  public final CardView cardItemRoom2;

  @NonNull
  public final CardView cardItemRoom3;

  @NonNull
  public final ConstraintLayout consRoom1;

  @NonNull
  public final ConstraintLayout consRoom2;

  @NonNull
  public final ConstraintLayout consRoom3;

  /**
   * Unlike itemRoomImage2 and itemRoomImage3, which are ShapeableImageView, the first image is a
   * plain ImageView, so code that handles the three sets alike can only rely on ImageView methods.
   */
  @NonNull
  public final ImageView itemRoomImage1;

  @NonNull
  public final ShapeableImageView itemRoomImage2;

  @NonNull
  public final ShapeableImageView itemRoomImage3;

  @NonNull
  public final TextView itemRoomName1;

  @NonNull
  public final TextView itemRoomName2;

  @NonNull
  public final TextView itemRoomName3;

  @NonNull
  public final RoomFrameView itemRoomPag1;

  @NonNull
  public final RoomFrameView itemRoomPag2;

  @NonNull
  public final RoomFrameView itemRoomPag3;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final ImageView ivRoomType2;

  @NonNull
  public final ImageView ivRoomType3;

  @NonNull
  public final LinearLayout llCount1;

  @NonNull
  public final LinearLayout llCount2;

  @NonNull
  public final LinearLayout llCount3;

  @NonNull
  public final ImageView roomTag1;

  @NonNull
  public final ImageView roomTag2;

  @NonNull
  public final ImageView roomTag3;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvUserNum2;

  @NonNull
  public final TextView tvUserNum3;

  @NonNull
  public final UserLabelsView vUserLabel1;

  @NonNull
  public final UserLabelsView vUserLabel2;

  @NonNull
  public final UserLabelsView vUserLabel3;

  @NonNull
  public final ListSubscriptView widetListSub1;

  @NonNull
  public final ListSubscriptView widetListSub2;

  @NonNull
  public final ListSubscriptView widetListSub3;

  @NonNull
  public final InteractionTypeView widgetInteraction1;

  @NonNull
  public final InteractionTypeView widgetInteraction2;

  @NonNull
  public final InteractionTypeView widgetInteraction3;

  /**
   * Private, so the only way to get a binding is through bind, directly or via inflate, which
   * passes each argument only after checking it is non-null. Arguments are assigned by position,
   * so swapping two same-typed views in a call would still compile.
   */
  private AdapterFriendTopRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemRoom1, @NonNull CardView cardItemRoom2,
      @NonNull CardView cardItemRoom3, @NonNull ConstraintLayout consRoom1,
      @NonNull ConstraintLayout consRoom2, @NonNull ConstraintLayout consRoom3,
      @NonNull ImageView itemRoomImage1, @NonNull ShapeableImageView itemRoomImage2,
      @NonNull ShapeableImageView itemRoomImage3, @NonNull TextView itemRoomName1,
      @NonNull TextView itemRoomName2, @NonNull TextView itemRoomName3,
      @NonNull RoomFrameView itemRoomPag1, @NonNull RoomFrameView itemRoomPag2,
      @NonNull RoomFrameView itemRoomPag3, @NonNull ImageView ivRoomType,
      @NonNull ImageView ivRoomType2, @NonNull ImageView ivRoomType3,
      @NonNull LinearLayout llCount1, @NonNull LinearLayout llCount2, @NonNull LinearLayout llCount3,
      @NonNull ImageView roomTag1, @NonNull ImageView roomTag2, @NonNull ImageView roomTag3,
      @NonNull TextView tvUserNum, @NonNull TextView tvUserNum2, @NonNull TextView tvUserNum3,
      @NonNull UserLabelsView vUserLabel1, @NonNull UserLabelsView vUserLabel2,
      @NonNull UserLabelsView vUserLabel3, @NonNull ListSubscriptView widetListSub1,
      @NonNull ListSubscriptView widetListSub2, @NonNull ListSubscriptView widetListSub3,
      @NonNull InteractionTypeView widgetInteraction1,
      @NonNull InteractionTypeView widgetInteraction2,
      @NonNull InteractionTypeView widgetInteraction3) {
    this.rootView = rootView;
    this.cardItemRoom1 = cardItemRoom1;
    this.cardItemRoom2 = cardItemRoom2;
    this.cardItemRoom3 = cardItemRoom3;
    this.consRoom1 = consRoom1;
    this.consRoom2 = consRoom2;
    this.consRoom3 = consRoom3;
    this.itemRoomImage1 = itemRoomImage1;
    this.itemRoomImage2 = itemRoomImage2;
    this.itemRoomImage3 = itemRoomImage3;
    this.itemRoomName1 = itemRoomName1;
    this.itemRoomName2 = itemRoomName2;
    this.itemRoomName3 = itemRoomName3;
    this.itemRoomPag1 = itemRoomPag1;
    this.itemRoomPag2 = itemRoomPag2;
    this.itemRoomPag3 = itemRoomPag3;
    this.ivRoomType = ivRoomType;
    this.ivRoomType2 = ivRoomType2;
    this.ivRoomType3 = ivRoomType3;
    this.llCount1 = llCount1;
    this.llCount2 = llCount2;
    this.llCount3 = llCount3;
    this.roomTag1 = roomTag1;
    this.roomTag2 = roomTag2;
    this.roomTag3 = roomTag3;
    this.tvUserNum = tvUserNum;
    this.tvUserNum2 = tvUserNum2;
    this.tvUserNum3 = tvUserNum3;
    this.vUserLabel1 = vUserLabel1;
    this.vUserLabel2 = vUserLabel2;
    this.vUserLabel3 = vUserLabel3;
    this.widetListSub1 = widetListSub1;
    this.widetListSub2 = widetListSub2;
    this.widetListSub3 = widetListSub3;
    this.widgetInteraction1 = widgetInteraction1;
    this.widgetInteraction2 = widgetInteraction2;
    this.widgetInteraction3 = widgetInteraction3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes are not turned into
   * LayoutParams; the root gets the container's LayoutParams only when it is later added
   * somewhere.
   */
  @NonNull
  public static AdapterFriendTopRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendTopRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies LayoutParams for
    // the root's layout_ attributes, and attaching is done separately below. This way bind always
    // receives the layout root rather than the parent, which inflate would return if attachToRoot
    // were true.
    View root = inflater.inflate(R.layout.adapter_friend_top_room, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that ask for attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree already holds all 36 ids, such as a root inflated elsewhere.
   * The root itself must be a ConstraintLayout, or the cast when constructing fails with
   * ClassCastException.
   */
  @NonNull
  public static AdapterFriendTopRoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each id is written to the local before its lookup, so when a check breaks out the variable
    // still holds the id that failed. Checks run in the order shown and later lookups are skipped:
    // if both card_item_room2 and item_room_name3 are absent, card_item_room2 is the one reported.
    missingId: {
      id = R.id.card_item_room1;
      // ViewBindings.findChildViewById searches the children of the root, not the root itself, and
      // returns null when no match exists. Its generic result is cast to CardView on assignment,
      // so a view with this id but another type fails with ClassCastException rather than yielding
      // null.
      CardView cardItemRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (cardItemRoom1 == null) {
        break missingId;
      }

      id = R.id.card_item_room2;
      CardView cardItemRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (cardItemRoom2 == null) {
        break missingId;
      }

      id = R.id.card_item_room3;
      CardView cardItemRoom3 = ViewBindings.findChildViewById(rootView, id);
      if (cardItemRoom3 == null) {
        break missingId;
      }

      id = R.id.cons_room_1;
      ConstraintLayout consRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (consRoom1 == null) {
        break missingId;
      }

      id = R.id.cons_room_2;
      ConstraintLayout consRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (consRoom2 == null) {
        break missingId;
      }

      id = R.id.cons_room_3;
      ConstraintLayout consRoom3 = ViewBindings.findChildViewById(rootView, id);
      if (consRoom3 == null) {
        break missingId;
      }

      id = R.id.item_room_image1;
      ImageView itemRoomImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomImage1 == null) {
        break missingId;
      }

      id = R.id.item_room_image2;
      ShapeableImageView itemRoomImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomImage2 == null) {
        break missingId;
      }

      id = R.id.item_room_image3;
      ShapeableImageView itemRoomImage3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomImage3 == null) {
        break missingId;
      }

      id = R.id.item_room_name1;
      TextView itemRoomName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomName1 == null) {
        break missingId;
      }

      id = R.id.item_room_name2;
      TextView itemRoomName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomName2 == null) {
        break missingId;
      }

      id = R.id.item_room_name3;
      TextView itemRoomName3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomName3 == null) {
        break missingId;
      }

      id = R.id.item_room_pag1;
      RoomFrameView itemRoomPag1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomPag1 == null) {
        break missingId;
      }

      id = R.id.item_room_pag2;
      RoomFrameView itemRoomPag2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomPag2 == null) {
        break missingId;
      }

      id = R.id.item_room_pag3;
      RoomFrameView itemRoomPag3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomPag3 == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.iv_room_type2;
      ImageView ivRoomType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType2 == null) {
        break missingId;
      }

      id = R.id.iv_room_type3;
      ImageView ivRoomType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType3 == null) {
        break missingId;
      }

      id = R.id.ll_count_1;
      LinearLayout llCount1 = ViewBindings.findChildViewById(rootView, id);
      if (llCount1 == null) {
        break missingId;
      }

      id = R.id.ll_count_2;
      LinearLayout llCount2 = ViewBindings.findChildViewById(rootView, id);
      if (llCount2 == null) {
        break missingId;
      }

      id = R.id.ll_count_3;
      LinearLayout llCount3 = ViewBindings.findChildViewById(rootView, id);
      if (llCount3 == null) {
        break missingId;
      }

      id = R.id.room_tag1;
      ImageView roomTag1 = ViewBindings.findChildViewById(rootView, id);
      if (roomTag1 == null) {
        break missingId;
      }

      id = R.id.room_tag2;
      ImageView roomTag2 = ViewBindings.findChildViewById(rootView, id);
      if (roomTag2 == null) {
        break missingId;
      }

      id = R.id.room_tag3;
      ImageView roomTag3 = ViewBindings.findChildViewById(rootView, id);
      if (roomTag3 == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.tv_user_num2;
      TextView tvUserNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum2 == null) {
        break missingId;
      }

      id = R.id.tv_user_num3;
      TextView tvUserNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum3 == null) {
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

      id = R.id.widet_list_sub1;
      ListSubscriptView widetListSub1 = ViewBindings.findChildViewById(rootView, id);
      if (widetListSub1 == null) {
        break missingId;
      }

      id = R.id.widet_list_sub2;
      ListSubscriptView widetListSub2 = ViewBindings.findChildViewById(rootView, id);
      if (widetListSub2 == null) {
        break missingId;
      }

      id = R.id.widet_list_sub3;
      ListSubscriptView widetListSub3 = ViewBindings.findChildViewById(rootView, id);
      if (widetListSub3 == null) {
        break missingId;
      }

      id = R.id.widget_interaction_1;
      InteractionTypeView widgetInteraction1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetInteraction1 == null) {
        break missingId;
      }

      id = R.id.widget_interaction_2;
      InteractionTypeView widgetInteraction2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetInteraction2 == null) {
        break missingId;
      }

      id = R.id.widget_interaction_3;
      InteractionTypeView widgetInteraction3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetInteraction3 == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned views, so the constructor's @NonNull contract
      // holds for every argument.
      return new AdapterFriendTopRoomBinding((ConstraintLayout) rootView, cardItemRoom1,
          cardItemRoom2, cardItemRoom3, consRoom1, consRoom2, consRoom3, itemRoomImage1,
          itemRoomImage2, itemRoomImage3, itemRoomName1, itemRoomName2, itemRoomName3,
          itemRoomPag1, itemRoomPag2, itemRoomPag3, ivRoomType, ivRoomType2, ivRoomType3,
          llCount1, llCount2, llCount3, roomTag1, roomTag2, roomTag3, tvUserNum, tvUserNum2,
          tvUserNum3, vUserLabel1, vUserLabel2, vUserLabel3, widetListSub1, widetListSub2,
          widetListSub3, widgetInteraction1, widgetInteraction2, widgetInteraction3);
    }
    // Turns the failing numeric id back into its full resource name in getResourceName's
    // package:type/entry form. For example, when the second card is absent the name ends in
    // id/card_item_room2, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need not declare it; a layout
    // lacking a required view fails at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
