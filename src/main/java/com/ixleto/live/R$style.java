/*
 * Holds integer ids for style and theme resources, one public static int per style, for any
 * Android call that takes a style or theme id. As in the other resource holders, the fields are
 * not final and the private constructor blocks outside instances.
 */
package com.ixleto.live;

public final class R$style {
  public static int AppTheme_AutoCompleteTextView = 2132017166;

  public static int AppTheme_Full_Welcome = 2132017167;

  public static int AppTheme_NoActionBar = 2132017168;

  public static int AppTheme_NoActionBar_Parent = 2132017169;

  public static int AppTheme_TextInputLayout = 2132017170;

  public static int AppTheme_TextViewStyle = 2132017171;

  /**
   * Field order does not follow id order. App_TransparentBottomSheet has id 2132017162, lower than
   * the ids of the AppTheme_ fields listed above it, so code should compare these ids only by
   * value, not by their position in the list.
   */
  public static int App_TransparentBottomSheet = 2132017162;

  public static int App_TransparentBottomSheet_Style = 2132017163;

  public static int Base_Theme_MyApp = 2132017277;

  public static int Base_Theme_NoActionBar = 2132017278;

  public static int BottomDialogAnimation = 2132017453;

  public static int DialogFragmentBottomDialog = 2132017459;

  public static int DialogFragmentBottomDialog_Keyboard = 2132017460;

  public static int DialogFragmentBottomDialog_Keyboard_Single = 2132017461;

  public static int DialogFragmentBottomGiftDialog = 2132017462;

  public static int DialogFragmentBottomGiftDialogBlack = 2132017463;

  public static int EditTextStyle = 2132017468;

  public static int NoUnderlineTabLayout = 2132017489;

  public static int PopupOverlay = 2132017512;

  public static int RightDialogAnimation = 2132017513;

  /**
   * ShapeAppearanceOverlay_12, _2, _4 and _8 have the consecutive ids 2132017565 to 2132017568,
   * while _Round and _Top_12 come later at 2132017588 and 2132017589.
   */
  public static int ShapeAppearanceOverlay_12 = 2132017565;

  public static int ShapeAppearanceOverlay_2 = 2132017566;

  public static int ShapeAppearanceOverlay_4 = 2132017567;

  public static int ShapeAppearanceOverlay_8 = 2132017568;

  public static int ShapeAppearanceOverlay_Round = 2132017588;

  public static int ShapeAppearanceOverlay_Top_12 = 2132017589;

  public static int TabSelectedTextAppearance = 2132017593;

  public static int Theme_AppCompat_Light_NoActionBar = 2132017739;

  public static int Theme_MyApp = 2132017821;

  public static int Theme_Transparent = 2132017826;

  public static int TopRoundedCard = 2132017938;

  public static int translucent = 2132018319;

  private R$style() {}
}
