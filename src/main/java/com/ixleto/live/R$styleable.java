/*
 * Records, for each custom view, which attributes it reads from XML. Each view has an int[] of
 * attribute ids from R$attr, and the matching int fields give each attribute's position in that
 * array. Code passes the array to obtainStyledAttributes and reads the returned TypedArray at
 * those positions, so an array and its index constants have to change together. Every array here
 * lists its ids in ascending order, and the indexes count up from 0 in that same order.
 */
package com.ixleto.live;

public final class R$styleable {
  /**
   * AdaptiveArLinearLayout[0] is 2130968634, the id of R$attr.arBackSrc, so
   * AdaptiveArLinearLayout_arBackSrc is 0. Index 1 likewise holds commonBackSrc.
   */
  public static int[] AdaptiveArLinearLayout = new int[] { 2130968634, 2130968905 };

  public static int AdaptiveArLinearLayout_arBackSrc = 0;

  public static int AdaptiveArLinearLayout_commonBackSrc = 1;

  /**
   * This array holds the same two ids as AdaptiveArLinearLayout, so both views accept arBackSrc
   * and commonBackSrc at the same indexes.
   */
  public static int[] AdaptiveArTextView = new int[] { 2130968634, 2130968905 };

  public static int AdaptiveArTextView_arBackSrc = 0;

  public static int AdaptiveArTextView_commonBackSrc = 1;

  /**
   * Four sizing attributes. AdaptiveLinearLayout_min_width = 3 reads the last slot, which holds
   * 2130969480.
   */
  public static int[] AdaptiveLinearLayout = new int[] { 2130969462, 2130969463, 2130969479, 2130969480 };

  public static int AdaptiveLinearLayout_max_height = 0;

  public static int AdaptiveLinearLayout_max_width = 1;

  public static int AdaptiveLinearLayout_min_height = 2;

  public static int AdaptiveLinearLayout_min_width = 3;

  public static int[] AdaptiveTextView = new int[] { 2130968661 };

  public static int AdaptiveTextView_backgroundSrc = 0;

  public static int[] BannerIndicatorView = new int[] { 2130968672, 2130968673, 2130968684, 2130968688 };

  public static int BannerIndicatorView_banner_indicator_child_height = 0;

  public static int BannerIndicatorView_banner_indicator_child_width = 1;

  public static int BannerIndicatorView_banner_indicator_scale = 2;

  public static int BannerIndicatorView_banner_indicator_spacing = 3;

  /**
   * The array has ten entries, so valid indexes run from 0 to 9. BarView_title = 8 picks
   * 2130970042 (R$attr.title), and BarView_titleColor = 9 picks 2130970045 (R$attr.titleColor).
   */
  public static int[] BarView = new int[] {
      2130968790, 2130968791, 2130969367, 2130969368, 2130969638, 2130969639, 2130969641, 2130969642, 2130970042,
      2130970045 };

  public static int BarView_centerTitle = 0;

  public static int BarView_centerTitleColor = 1;

  public static int BarView_leftSrc = 2;

  public static int BarView_leftVisible = 3;

  public static int BarView_right2Src = 4;

  public static int BarView_right2Visible = 5;

  public static int BarView_rightSrc = 6;

  public static int BarView_rightVisible = 7;

  public static int BarView_title = 8;

  public static int BarView_titleColor = 9;

  /**
   * Bubble_direction = 1 selects 2130968982, the id of R$attr.direction.
   */
  public static int[] Bubble = new int[] { 2130968737, 2130968982, 2130969488, 2130969489 };

  public static int Bubble_bubble_type = 0;

  public static int Bubble_direction = 1;

  public static int Bubble_modify_text_id = 2;

  public static int Bubble_modify_text_id2 = 3;

  /**
   * ClearScreenLayout and ClearScreenLayout_Layout are separate arrays of one entry each, and both
   * index constants are 0. Each constant must be used with its own array, because position 0 means
   * touch_slop_sensitivity in one and layout_dragEnable in the other.
   */
  public static int[] ClearScreenLayout = new int[] { 2130970073 };

  public static int[] ClearScreenLayout_Layout = new int[] { 2130969337 };

  public static int ClearScreenLayout_Layout_layout_dragEnable = 0;

  public static int ClearScreenLayout_touch_slop_sensitivity = 0;

  public static int[] CrossPkGamesView = new int[] { 2130968951 };

  public static int CrossPkGamesView_cross_pk_games_number = 0;

  /**
   * avatarSize is at index 0 and themeType at index 1, matching the ids 2130968649 and 2130970018.
   */
  public static int[] ExpertRoomSeatItemView = new int[] { 2130968649, 2130970018 };

  public static int ExpertRoomSeatItemView_avatarSize = 0;

  public static int ExpertRoomSeatItemView_themeType = 1;

  public static int[] FadingEdgeRecyclerView = new int[] { 2130968719, 2130969366, 2130969640, 2130970067 };

  public static int FadingEdgeRecyclerView_bottomFadingEdge = 0;

  public static int FadingEdgeRecyclerView_leftFadingEdge = 1;

  public static int FadingEdgeRecyclerView_rightFadingEdge = 2;

  public static int FadingEdgeRecyclerView_topFadingEdge = 3;

  /**
   * The eleven gtp_ ids are in consecutive order, so GiftTaskProgressView_gtp_textSize = 10 is the
   * last valid index. An index of 11 would fall outside the array.
   */
  public static int[] GiftTaskProgressView = new int[] {
      2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
      2130969154, 2130969155 };

  public static int GiftTaskProgressView_gtp_bgAlpha = 0;

  public static int GiftTaskProgressView_gtp_bgColor = 1;

  public static int GiftTaskProgressView_gtp_cornerRadius = 2;

  public static int GiftTaskProgressView_gtp_gradientCenterColor = 3;

  public static int GiftTaskProgressView_gtp_gradientEndColor = 4;

  public static int GiftTaskProgressView_gtp_gradientStartColor = 5;

  public static int GiftTaskProgressView_gtp_iconDrawable = 6;

  public static int GiftTaskProgressView_gtp_iconPaddingStart = 7;

  public static int GiftTaskProgressView_gtp_iconTextGap = 8;

  public static int GiftTaskProgressView_gtp_textColor = 9;

  public static int GiftTaskProgressView_gtp_textSize = 10;

  public static int[] GradientTextView = new int[] { 2130969140, 2130969141, 2130969142, 2130969143 };

  public static int GradientTextView_gradient_center_color = 0;

  public static int GradientTextView_gradient_end_color = 1;

  public static int GradientTextView_gradient_orientation = 2;

  public static int GradientTextView_gradient_start_color = 3;

  /**
   * IdView_showNormalNumber = 2 reads 2130969761 and IdView_showNumber = 3 reads 2130969762, so
   * the two differ by one in both id and index.
   */
  public static int[] IdView = new int[] { 2130968974, 2130969754, 2130969761, 2130969762 };

  public static int IdView_defaultTextColor = 0;

  public static int IdView_showCopy = 1;

  public static int IdView_showNormalNumber = 2;

  public static int IdView_showNumber = 3;

  /**
   * img_height, img_width and tv_size sit at indexes 0, 1 and 2.
   */
  public static int[] LiveLevelView = new int[] { 2130969199, 2130969200, 2130970096 };

  public static int LiveLevelView_img_height = 0;

  public static int LiveLevelView_img_width = 1;

  public static int LiveLevelView_tv_size = 2;

  public static int[] LuckyNumView = new int[] { 2130969396, 2130969397, 2130969398, 2130969399 };

  public static int LuckyNumView_luck_num_background = 0;

  public static int LuckyNumView_luck_num_height = 1;

  public static int LuckyNumView_luck_num_marginHorizontal = 2;

  public static int LuckyNumView_luck_num_width = 3;

  /**
   * MarqueeView and RankMarqueeView (further down) both place duration, in, out and interval at
   * indexes 0 to 3, but they use distinct mq_ and rmq_ attribute ids.
   */
  public static int[] MarqueeView = new int[] { 2130969536, 2130969537, 2130969538, 2130969539 };

  public static int MarqueeView_mq_animDuration = 0;

  public static int MarqueeView_mq_animIn = 1;

  public static int MarqueeView_mq_animOut = 2;

  public static int MarqueeView_mq_interval = 3;

  public static int[] MultipleAvatarView = new int[] { 2130968650, 2130968651, 2130968652 };

  public static int MultipleAvatarView_avatar_height = 0;

  public static int MultipleAvatarView_avatar_margin_start = 1;

  public static int MultipleAvatarView_avatar_width = 2;

  /**
   * MusicProgressView_max = 0 reads 2130969450, and progress and progressOrientation follow at
   * indexes 1 and 2.
   */
  public static int[] MusicProgressView = new int[] { 2130969450, 2130969608, 2130969611 };

  public static int MusicProgressView_max = 0;

  public static int MusicProgressView_progress = 1;

  public static int MusicProgressView_progressOrientation = 2;

  public static int[] RankMarqueeView = new int[] { 2130969644, 2130969645, 2130969646, 2130969647 };

  public static int RankMarqueeView_rmq_animDuration = 0;

  public static int RankMarqueeView_rmq_animIn = 1;

  public static int RankMarqueeView_rmq_animOut = 2;

  public static int RankMarqueeView_rmq_interval = 3;

  /**
   * viewPagerNested (2130970123) is index 0 both here and in XRecyclerView. Only this array also
   * has viewPagerToScroll, at index 1.
   */
  public static int[] RefreshRecyclerView = new int[] { 2130970123, 2130970124 };

  public static int RefreshRecyclerView_viewPagerNested = 0;

  public static int RefreshRecyclerView_viewPagerToScroll = 1;

  public static int[] RoomPkRankingAvatarView = new int[] { 2130969648, 2130969649 };

  public static int RoomPkRankingAvatarView_room_pk_team = 0;

  public static int RoomPkRankingAvatarView_room_pk_top_number = 1;

  public static int[] ScaleImageView = new int[] { 2130970097 };

  public static int ScaleImageView_type = 0;

  /**
   * Five entries: name_size, name_top and settlement_team, then su_avatar_height and
   * su_avatar_width at indexes 3 and 4.
   */
  public static int[] SettlementUserInfoView = new int[] { 2130969541, 2130969542, 2130969671, 2130969888, 2130969889 };

  public static int SettlementUserInfoView_name_size = 0;

  public static int SettlementUserInfoView_name_top = 1;

  public static int SettlementUserInfoView_settlement_team = 2;

  public static int SettlementUserInfoView_su_avatar_height = 3;

  public static int SettlementUserInfoView_su_avatar_width = 4;

  /**
   * Nine entries. SideBarView_sidebarWordTextSize = 8 is the last index and reads 2130969775.
   */
  public static int[] SideBarView = new int[] {
      2130969240, 2130969659, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775 };

  public static int SideBarView_is_auto_play = 0;

  public static int SideBarView_scroll_time = 1;

  public static int SideBarView_sidebarSelectTextColor = 2;

  public static int SideBarView_sidebarSelectTextSize = 3;

  public static int SideBarView_sidebarUnSelectTextColor = 4;

  public static int SideBarView_sidebarUnSelectTextSize = 5;

  public static int SideBarView_sidebarWordBackground = 6;

  public static int SideBarView_sidebarWordTextColor = 7;

  public static int SideBarView_sidebarWordTextSize = 8;

  /**
   * Ten ids, from delay (2130968975) to textStyle (2130970012). Generic names such as text,
   * textColor and textSize point here at this package's R$attr ids, not at platform attributes.
   */
  public static int[] SimpleMarqueeView = new int[] {
      2130968975, 2130969144, 2130969369, 2130969404, 2130969672, 2130969789, 2130969948, 2130969992, 2130970010,
      2130970012 };

  public static int SimpleMarqueeView_delay = 0;

  public static int SimpleMarqueeView_gravity = 1;

  public static int SimpleMarqueeView_left_drawable = 2;

  public static int SimpleMarqueeView_margin_txt = 3;

  public static int SimpleMarqueeView_shadow_width = 4;

  public static int SimpleMarqueeView_speed = 5;

  public static int SimpleMarqueeView_text = 6;

  public static int SimpleMarqueeView_textColor = 7;

  public static int SimpleMarqueeView_textSize = 8;

  public static int SimpleMarqueeView_textStyle = 9;

  public static int[] StartLiveView = new int[] { 2130968789 };

  public static int StartLiveView_centerText = 0;

  public static int[] StrokeTextView = new int[] { 2130969886, 2130969887 };

  public static int StrokeTextView_stroke_color = 0;

  public static int StrokeTextView_stroke_width = 1;

  /**
   * The largest array, with seventeen entries and indexes 0 to 16. TabSizeView_indicatorTextColor
   * = 14 reads 2130969222.
   */
  public static int[] TabSizeView = new int[] {
      2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
      2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969222, 2130969223, 2130969224 };

  public static int TabSizeView_indicatorLineColor = 0;

  public static int TabSizeView_indicatorLineHeight = 1;

  public static int TabSizeView_indicatorLineMode = 2;

  public static int TabSizeView_indicatorLinePadding = 3;

  public static int TabSizeView_indicatorLineRoundRadius = 4;

  public static int TabSizeView_indicatorLineType = 5;

  public static int TabSizeView_indicatorLineWidth = 6;

  public static int TabSizeView_indicatorMode = 7;

  public static int TabSizeView_indicatorPadding = 8;

  public static int TabSizeView_indicatorRightImage = 9;

  public static int TabSizeView_indicatorRightShow = 10;

  public static int TabSizeView_indicatorSelectTextColor = 11;

  public static int TabSizeView_indicatorSelectTextSize = 12;

  public static int TabSizeView_indicatorSelectTextStyle = 13;

  public static int TabSizeView_indicatorTextColor = 14;

  public static int TabSizeView_indicatorTextSize = 15;

  public static int TabSizeView_indicatorTextStyle = 16;

  /**
   * Audio and video team seats use separate arrays. TeamPkAudioSeatItemView holds the avatar size
   * and role, while TeamPkVideoSeatItemView holds only teamPkVideoRole.
   */
  public static int[] TeamPkAudioSeatItemView = new int[] { 2130969941, 2130969942 };

  public static int TeamPkAudioSeatItemView_teamPkAvatarSize = 0;

  public static int TeamPkAudioSeatItemView_teamPkRole = 1;

  public static int[] TeamPkProgressView = new int[] { 2130969944 };

  public static int TeamPkProgressView_team_pk_progress_round = 0;

  /**
   * team (2130969940) and top_number (2130970069) sit at indexes 0 and 1. RoomPkRankingAvatarView,
   * above, uses its own room_pk_ ids in the same two positions.
   */
  public static int[] TeamPkRankingAvatarView = new int[] { 2130969940, 2130970069 };

  public static int TeamPkRankingAvatarView_team = 0;

  public static int TeamPkRankingAvatarView_top_number = 1;

  public static int[] TeamPkVideoSeatItemView = new int[] { 2130969943 };

  public static int TeamPkVideoSeatItemView_teamPkVideoRole = 0;

  /**
   * UserLabelsView_mode = 2 reads 2130969487, which is R$attr.mode.
   */
  public static int[] UserLabelsView = new int[] { 2130969160, 2130969178, 2130969487, 2130970121 };

  public static int UserLabelsView_height = 0;

  public static int UserLabelsView_horizontal_padding = 1;

  public static int UserLabelsView_mode = 2;

  public static int UserLabelsView_vertical_padding = 3;

  /**
   * A one-entry array holding only viewPagerNested, so XRecyclerView_viewPagerNested = 0 is its
   * only valid index.
   */
  public static int[] XRecyclerView = new int[] { 2130970123 };

  public static int XRecyclerView_viewPagerNested = 0;

  /**
   * The private constructor stops outside code from making an instance; the class holds only
   * static arrays and index constants.
   */
  private R$styleable() {}
}
