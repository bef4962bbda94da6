package com.selvobex.cn;

/**
 * Style resource IDs for this package. Each value is the int that code passes wherever a style or
 * theme ID is expected, for example when building a dialog with a theme.
 */
public final class R$style {
  /**
   * Values sit in one block of IDs and are not contiguous. Gaps between neighbours, such as the
   * jump after AppTheme_TransparentBottomSheetStyle, are normal, so never derive one ID from
   * another by arithmetic.
   */
  public static int ActionButtonStyle = 2131951616;
  
  public static int ActionMenuTextAppearance = 2131951617;
  
  public static int ActionOverflowButtonStyle = 2131951618;
  
  public static int AppBarLayoutStyle = 2131951627;
  
  public static int AppTheme = 2131951628;
  
  public static int AppTheme_AppBarOverlay = 2131951629;
  
  public static int AppTheme_DialogActivity = 2131951630;
  
  public static int AppTheme_Fullscreen = 2131951631;
  
  public static int AppTheme_FullscreenTransparent = 2131951632;
  
  public static int AppTheme_Splash = 2131951633;
  
  public static int AppTheme_Toolbar = 2131951634;
  
  public static int AppTheme_TranslucentTheme = 2131951635;
  
  public static int AppTheme_TransparentBottomSheetStyle = 2131951636;
  
  public static int CollapsingToolbarLayoutStyle = 2131951906;
  
  public static int CustomDialog = 2131951907;
  
  public static int DialogActivityAnimation = 2131951909;
  
  public static int DialogAnimationFade = 2131951910;
  
  /**
   * Dialog_FullScreen has a lower value than CustomDialog even though it is listed after it. Field
   * order here does not follow ID order.
   */
  public static int Dialog_FullScreen = 2131951908;
  
  public static int DropDownListViewStyle = 2131951912;
  
  public static int ExpandedTitleTextAppearance = 2131951946;
  
  public static int ItemTextAppearanceActive = 2131951949;
  
  public static int ItemTextAppearanceInactive = 2131951950;
  
  public static int OverflowMenuStyle = 2131951972;
  
  public static int Theme_BottomSheetDialog = 2131952177;
  
  public static int Theme_Dialog = 2131952184;
  
  public static int Theme_Dialog_Loading = 2131952185;
  
  public static int ToolbarNavigationButtonStyle = 2131952359;
  
  public static int ToolbarStyle = 2131952360;
  
  public static int Toolbar_PopupOverlay = 2131952357;
  
  public static int Toolbar_TitleTextAppearance = 2131952358;
  
  public static int TransBottomSheetDialogStyle = 2131952361;
  
  public static int TransBottomSheetEditDialogStyle = 2131952362;
  
  public static int cn_kol_and_source_big_pb = 2131952711;
}
