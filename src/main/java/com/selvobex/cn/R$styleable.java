package com.selvobex.cn;

/**
 * Holds attribute arrays and the index constants that point into them. Each int[] is passed to
 * obtainStyledAttributes, and each Name_attr constant is a position in the returned TypedArray,
 * not a resource ID.
 */
public final class R$styleable {
  /**
   * Fields with no initializer, like this one, default to 0. That makes them the first slot of
   * their array, matching index 0 in the static block.
   */
  public static int BaseScaleView_long_scale_height;
  
  /**
   * Index constants for one view must stay in step with the order of entries in that view's array.
   * Here BaseScaleView_paint_line_color = 1 reads scaleAttrs[1].
   */
  public static int BaseScaleView_paint_line_color = 1;
  
  public static int BaseScaleView_paint_point_color = 2;
  
  public static int BaseScaleView_paint_text_color = 3;
  
  public static int BaseScaleView_point_height = 4;
  
  public static int BaseScaleView_point_width = 5;
  
  public static int BaseScaleView_short_scale_height = 6;
  
  public static int BaseScaleView_sv_draw_style = 7;
  
  public static int BaseScaleView_sv_draw_type = 8;
  
  public static int BaseScaleView_sv_height = 9;
  
  public static int BaseScaleView_sv_max_num = 10;
  
  public static int BaseScaleView_sv_min_num = 11;
  
  public static int BaseScaleView_sv_space_between = 12;
  
  public static int BaseScaleView_sv_type = 13;
  
  public static int BaseScaleView_text_is_center = 14;
  
  public static int BaseScaleView_text_padding_bottom = 15;
  
  public static int BaseScaleView_text_style = 16;
  
  public static int CountDownView_count_down_style;
  
  public static int CustomPracticeBar_bar_type;
  
  public static int DashLineView_pt_backgroundColor;
  
  public static int DashLineView_pt_dashSpaceWidth = 1;
  
  public static int DashLineView_pt_dashWidth = 2;
  
  public static int DashLineView_pt_strokeWidth = 3;
  
  public static int DualProgressCircleView_color_res_id_inner;
  
  public static int DualProgressCircleView_color_res_id_outer = 1;
  
  public static int DualProgressCircleView_complete_icon_inner = 2;
  
  public static int DualProgressCircleView_complete_icon_outer = 3;
  
  public static int DualProgressCircleView_diameter_inner = 4;
  
  public static int DualProgressCircleView_diameter_outer = 5;
  
  public static int DualProgressCircleView_progress_icon_inner = 6;
  
  public static int DualProgressCircleView_progress_icon_outer = 7;
  
  public static int MVPager2_indicator_bg_height;
  
  public static int MVPager2_indicator_drawable_selected = 1;
  
  public static int MVPager2_indicator_drawable_unselected = 2;
  
  public static int MVPager2_indicator_gravity = 3;
  
  public static int MVPager2_indicator_inside_banner = 4;
  
  public static int MVPager2_indicator_margin = 5;
  
  public static int MVPager2_indicator_radius = 6;
  
  public static int MVPager2_indicator_w_h_ratio = 7;
  
  public static int ObProgressBar_normal_color;
  
  public static int ObProgressBar_select_color = 1;
  
  public static int ObProgressBar_sub_bar_num = 2;
  
  public static int ObProgressBar_sub_bar_padding = 3;
  
  public static int PayAgreementBar_bar_src;
  
  public static int PayAgreementBar_text_color = 1;
  
  public static int PieProgressView_progressbar_color;
  
  public static int PieProgressView_progressbar_end_bg_color = 1;
  
  public static int PieProgressView_progressbar_start_bg_color = 2;
  
  public static int PlaceholderView_toolbarEnable;
  
  public static int ResizableRoundedRectView_init_height;
  
  public static int ResizableRoundedRectView_init_width = 1;
  
  public static int RingProgressBar_max;
  
  public static int RingProgressBar_ringColor = 1;
  
  public static int RingProgressBar_ringProgressColor = 2;
  
  public static int RingProgressBar_ringWidth = 3;
  
  public static int RingProgressBar_startAngle = 4;
  
  public static int RingProgressBar_storkCap = 5;
  
  public static int RingProgressBar_style = 6;
  
  public static int RingProgressBar_textColor = 7;
  
  public static int RingProgressBar_textIsShow = 8;
  
  public static int RingProgressBar_textSize = 9;
  
  public static int RulerLineView_is_vertical;
  
  public static int RulerLineView_line_paint_line_color = 1;
  
  public static int RulerLineView_paint_line_height = 2;
  
  public static int RulerLineView_paint_line_width = 3;
  
  public static int RulerLineView_space_between = 4;
  
  public static int VerCodeEditText_vcCount;
  
  public static int VerCodeEditText_vcFocusedBackground = 1;
  
  public static int VerCodeEditText_vcGravity = 2;
  
  public static int VerCodeEditText_vcHeight = 3;
  
  public static int VerCodeEditText_vcInputType = 4;
  
  public static int VerCodeEditText_vcMargin = 5;
  
  public static int VerCodeEditText_vcMarginBottom = 6;
  
  public static int VerCodeEditText_vcMarginLeft = 7;
  
  public static int VerCodeEditText_vcMarginRight = 8;
  
  public static int VerCodeEditText_vcMarginTop = 9;
  
  public static int VerCodeEditText_vcMaxLength = 10;
  
  public static int VerCodeEditText_vcMinHeight = 11;
  
  public static int VerCodeEditText_vcMinWidth = 12;
  
  public static int VerCodeEditText_vcNormalBackground = 13;
  
  public static int VerCodeEditText_vcPadding = 14;
  
  public static int VerCodeEditText_vcPaddingBottom = 15;
  
  public static int VerCodeEditText_vcPaddingLeft = 16;
  
  public static int VerCodeEditText_vcPaddingRight = 17;
  
  public static int VerCodeEditText_vcPaddingTop = 18;
  
  public static int VerCodeEditText_vcTextColor = 19;
  
  public static int VerCodeEditText_vcTextCursorDrawable = 20;
  
  public static int VerCodeEditText_vcTextSize = 21;
  
  public static int VerCodeEditText_vcWidth = 22;
  
  /**
   * Each array is assigned only in the static block below and is null until this class is
   * initialized.
   */
  public static int[] BaseScaleView;
  
  public static int[] CountDownView;
  
  public static int[] CustomPracticeBar;
  
  public static int[] DashLineView;
  
  public static int[] DualProgressCircleView;
  
  public static int[] MVPager2;
  
  public static int[] ObProgressBar;
  
  public static int[] PayAgreementBar;
  
  public static int[] PieProgressView;
  
  public static int[] PlaceholderView;
  
  public static int[] ResizableRoundedRectView;
  
  public static int[] RingProgressBar;
  
  public static int[] RulerLineView;
  
  public static int[] VerCodeEditText;
  
  static {
    // The array length must equal the number of BaseScaleView_* index constants, here 17 (indices
    // 0 to 16). A shorter array would make reading index 16 fail.
    int[] scaleAttrs = new int[17];
    scaleAttrs[0] = 2130969342;
    scaleAttrs[1] = 2130969491;
    scaleAttrs[2] = 2130969494;
    scaleAttrs[3] = 2130969495;
    scaleAttrs[4] = 2130969527;
    scaleAttrs[5] = 2130969528;
    scaleAttrs[6] = 2130969625;
    scaleAttrs[7] = 2130969771;
    scaleAttrs[8] = 2130969772;
    scaleAttrs[9] = 2130969773;
    scaleAttrs[10] = 2130969774;
    scaleAttrs[11] = 2130969775;
    scaleAttrs[12] = 2130969776;
    scaleAttrs[13] = 2130969777;
    scaleAttrs[14] = 2130969880;
    scaleAttrs[15] = 2130969881;
    scaleAttrs[16] = 2130969882;
    BaseScaleView = scaleAttrs;
    // A single local is reused for several views. Each view gets a fresh array, so later writes
    // never touch an array that has already been published.
    int[] attrs = new int[1];
    attrs[0] = 2130968938;
    CountDownView = attrs;
    attrs = new int[1];
    attrs[0] = 2130968712;
    CustomPracticeBar = attrs;
    attrs = new int[4];
    attrs[0] = 2130969552;
    attrs[1] = 2130969553;
    attrs[2] = 2130969554;
    attrs[3] = 2130969555;
    DashLineView = attrs;
    attrs = new int[8];
    attrs[0] = 2130968895;
    attrs[1] = 2130968896;
    attrs[2] = 2130968898;
    attrs[3] = 2130968899;
    attrs[4] = 2130968982;
    attrs[5] = 2130968983;
    attrs[6] = 2130969547;
    attrs[7] = 2130969548;
    DualProgressCircleView = attrs;
    attrs = new int[8];
    attrs[0] = 2130969175;
    attrs[1] = 2130969176;
    attrs[2] = 2130969177;
    attrs[3] = 2130969179;
    attrs[4] = 2130969180;
    attrs[5] = 2130969181;
    attrs[6] = 2130969182;
    attrs[7] = 2130969184;
    MVPager2 = attrs;
    attrs = new int[4];
    attrs[0] = 2130969468;
    attrs[1] = 2130969610;
    attrs[2] = 2130969754;
    attrs[3] = 2130969755;
    ObProgressBar = attrs;
    attrs = new int[2];
    attrs[0] = 2130968711;
    attrs[1] = 2130969879;
    PayAgreementBar = attrs;
    attrs = new int[3];
    attrs[0] = 2130969549;
    attrs[1] = 2130969550;
    attrs[2] = 2130969551;
    PieProgressView = attrs;
    // A one-element array, read through PlaceholderView_toolbarEnable at index 0.
    PlaceholderView = new int[] { 2130969964 };
    attrs = new int[2];
    attrs[0] = 2130969185;
    attrs[1] = 2130969186;
    ResizableRoundedRectView = attrs;
    // RingProgressBar has 10 indices (0 to 9). The local is then reused for RulerLineView's 5
    // indices (0 to 4).
    int[] barAttrs = new int[10];
    barAttrs[0] = 2130969382;
    barAttrs[1] = 2130969580;
    barAttrs[2] = 2130969581;
    barAttrs[3] = 2130969582;
    barAttrs[4] = 2130969733;
    barAttrs[5] = 2130969749;
    barAttrs[6] = 2130969752;
    barAttrs[7] = 2130969858;
    barAttrs[8] = 2130969871;
    barAttrs[9] = 2130969877;
    RingProgressBar = barAttrs;
    barAttrs = new int[5];
    barAttrs[0] = 2130969192;
    barAttrs[1] = 2130969323;
    barAttrs[2] = 2130969492;
    barAttrs[3] = 2130969493;
    barAttrs[4] = 2130969657;
    RulerLineView = barAttrs;
    // VerCodeEditText has 23 entries, matching VerCodeEditText_vcCount (0) through
    // VerCodeEditText_vcWidth (22).
    int[] codeAttrs = new int[23];
    codeAttrs[0] = 2130970005;
    codeAttrs[1] = 2130970006;
    codeAttrs[2] = 2130970007;
    codeAttrs[3] = 2130970008;
    codeAttrs[4] = 2130970009;
    codeAttrs[5] = 2130970010;
    codeAttrs[6] = 2130970011;
    codeAttrs[7] = 2130970012;
    codeAttrs[8] = 2130970013;
    codeAttrs[9] = 2130970014;
    codeAttrs[10] = 2130970015;
    codeAttrs[11] = 2130970016;
    codeAttrs[12] = 2130970017;
    codeAttrs[13] = 2130970018;
    codeAttrs[14] = 2130970019;
    codeAttrs[15] = 2130970020;
    codeAttrs[16] = 2130970021;
    codeAttrs[17] = 2130970022;
    codeAttrs[18] = 2130970023;
    codeAttrs[19] = 2130970024;
    codeAttrs[20] = 2130970025;
    codeAttrs[21] = 2130970026;
    codeAttrs[22] = 2130970027;
    VerCodeEditText = codeAttrs;
  }
}
