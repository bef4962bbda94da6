package com.selvobex.cn;

public final class R {

    public static final class anim {

        public static int anim_rotate_2 = 2130771980;

        public static int anim_translate_1 = 2130771981;

        public static int anim_translate_2 = 2130771982;

        public static int fade_in_dialog = 2130771999;

        public static int fade_out_dialog = 2130772000;

        public static int no_animation = 2130772009;

        public static int slide_in_bottom = 2130772010;

        public static int slide_in_bottom_fade_in = 2130772011;

        public static int slide_in_left = 2130772012;

        public static int slide_in_right = 2130772013;

        public static int slide_out_left = 2130772015;

        public static int slide_out_right = 2130772016;

        public static int slide_out_top = 2130772017;
    }

    public static final class array {

        public static int chinese_week_string_array = 2130903042;
    }

    public static final class attr {

        public static int bar_src = 2130968711;

        public static int bar_type = 2130968712;

        public static int color_res_id_inner = 2130968895;

        public static int color_res_id_outer = 2130968896;

        public static int complete_icon_inner = 2130968898;

        public static int complete_icon_outer = 2130968899;

        public static int count_down_style = 2130968938;

        public static int diameter_inner = 2130968982;

        public static int diameter_outer = 2130968983;

        public static int indicator_bg_height = 2130969175;

        public static int indicator_drawable_selected = 2130969176;

        public static int indicator_drawable_unselected = 2130969177;

        public static int indicator_gravity = 2130969179;

        public static int indicator_inside_banner = 2130969180;

        public static int indicator_margin = 2130969181;

        public static int indicator_radius = 2130969182;

        public static int indicator_w_h_ratio = 2130969184;

        public static int init_height = 2130969185;

        public static int init_width = 2130969186;

        public static int is_vertical = 2130969192;

        public static int line_paint_line_color = 2130969323;

        public static int long_scale_height = 2130969342;

        public static int max = 2130969382;

        public static int normal_color = 2130969468;

        public static int paint_line_color = 2130969491;

        public static int paint_line_height = 2130969492;

        public static int paint_line_width = 2130969493;

        public static int paint_point_color = 2130969494;

        public static int paint_text_color = 2130969495;

        public static int point_height = 2130969527;

        public static int point_width = 2130969528;

        public static int progress_icon_inner = 2130969547;

        public static int progress_icon_outer = 2130969548;

        public static int progressbar_color = 2130969549;

        public static int progressbar_end_bg_color = 2130969550;

        public static int progressbar_start_bg_color = 2130969551;

        public static int pt_backgroundColor = 2130969552;

        public static int pt_dashSpaceWidth = 2130969553;

        public static int pt_dashWidth = 2130969554;

        public static int pt_strokeWidth = 2130969555;

        public static int ringColor = 2130969580;

        public static int ringProgressColor = 2130969581;

        public static int ringWidth = 2130969582;

        public static int select_color = 2130969610;

        public static int short_scale_height = 2130969625;

        public static int space_between = 2130969657;

        public static int startAngle = 2130969733;

        public static int storkCap = 2130969749;

        public static int style = 2130969752;

        public static int sub_bar_num = 2130969754;

        public static int sub_bar_padding = 2130969755;

        public static int sv_draw_style = 2130969771;

        public static int sv_draw_type = 2130969772;

        public static int sv_height = 2130969773;

        public static int sv_max_num = 2130969774;

        public static int sv_min_num = 2130969775;

        public static int sv_space_between = 2130969776;

        public static int sv_type = 2130969777;

        public static int textColor = 2130969858;

        public static int textIsShow = 2130969871;

        public static int textSize = 2130969877;

        public static int text_color = 2130969879;

        public static int text_is_center = 2130969880;

        public static int text_padding_bottom = 2130969881;

        public static int text_style = 2130969882;

        public static int toolbarEnable = 2130969964;

        public static int vcCount = 2130970005;

        public static int vcFocusedBackground = 2130970006;

        public static int vcGravity = 2130970007;

        public static int vcHeight = 2130970008;

        public static int vcInputType = 2130970009;

        public static int vcMargin = 2130970010;

        public static int vcMarginBottom = 2130970011;

        public static int vcMarginLeft = 2130970012;

        public static int vcMarginRight = 2130970013;

        public static int vcMarginTop = 2130970014;

        public static int vcMaxLength = 2130970015;

        public static int vcMinHeight = 2130970016;

        public static int vcMinWidth = 2130970017;

        public static int vcNormalBackground = 2130970018;

        public static int vcPadding = 2130970019;

        public static int vcPaddingBottom = 2130970020;

        public static int vcPaddingLeft = 2130970021;

        public static int vcPaddingRight = 2130970022;

        public static int vcPaddingTop = 2130970023;

        public static int vcTextColor = 2130970024;

        public static int vcTextCursorDrawable = 2130970025;

        public static int vcTextSize = 2130970026;

        public static int vcWidth = 2130970027;
    }

    public static final class bool {

        public static int isSw600 = 2131034114;
    }

    public static final class color {

        public static int black = 2131099683;

        public static int black_0 = 2131099684;

        public static int black_10 = 2131099685;

        public static int black_15 = 2131099686;

        public static int black_20 = 2131099687;

        public static int black_30 = 2131099688;

        public static int black_35 = 2131099689;

        public static int black_40 = 2131099690;

        public static int black_5 = 2131099691;

        public static int black_50 = 2131099692;

        public static int black_60 = 2131099693;

        public static int black_70 = 2131099694;

        public static int black_80 = 2131099695;

        public static int black_85 = 2131099696;

        public static int black_90 = 2131099697;

        public static int cn_textview_normal_color = 2131099711;

        public static int cn_textview_remind_color = 2131099712;

        public static int cn_textview_theme_color = 2131099713;

        public static int colorAccent = 2131099714;

        public static int colorPrimary = 2131099715;

        public static int colorPrimaryDark = 2131099716;

        public static int color_007AFF = 2131099717;

        public static int color_00D7D6D5 = 2131099718;

        public static int color_131415_80 = 2131099719;

        public static int color_181818 = 2131099720;

        public static int color_222222 = 2131099721;

        public static int color_222222_50 = 2131099722;

        public static int color_222222_80 = 2131099723;

        public static int color_24C789 = 2131099724;

        public static int color_27D0F9 = 2131099725;

        public static int color_2A3021 = 2131099726;

        public static int color_2B2B2B = 2131099727;

        public static int color_2BCCEC = 2131099728;

        public static int color_2E2F33 = 2131099729;

        public static int color_32D178 = 2131099730;

        public static int color_333333 = 2131099731;

        public static int color_333333_40 = 2131099732;

        public static int color_333333_50 = 2131099733;

        public static int color_333333_60 = 2131099734;

        public static int color_33666666 = 2131099735;

        public static int color_35323A = 2131099736;

        public static int color_383637 = 2131099737;

        public static int color_38EEFF = 2131099738;

        public static int color_391D30_00 = 2131099739;

        public static int color_3B3A42 = 2131099740;

        public static int color_3CADFF = 2131099741;

        public static int color_3DC38F = 2131099742;

        public static int color_4286FC = 2131099743;

        public static int color_433A99 = 2131099744;

        public static int color_494949 = 2131099745;

        public static int color_51DE9C = 2131099746;

        public static int color_52BF06 = 2131099747;

        public static int color_53C105 = 2131099748;

        public static int color_555DFD = 2131099749;

        public static int color_574E53 = 2131099750;

        public static int color_58C60B = 2131099751;

        public static int color_5C5E66 = 2131099752;

        public static int color_5DBA1A = 2131099753;

        public static int color_5E5863 = 2131099754;

        public static int color_5F391B = 2131099755;

        public static int color_60CFA5_20 = 2131099756;

        public static int color_616161 = 2131099757;

        public static int color_636363 = 2131099758;

        public static int color_666666 = 2131099759;

        public static int color_67370B = 2131099760;

        public static int color_6AD120 = 2131099761;

        public static int color_6AD120_20 = 2131099762;

        public static int color_6AD120_30 = 2131099763;

        public static int color_6C60FE = 2131099764;

        public static int color_703F3F = 2131099765;

        public static int color_7391FF = 2131099766;

        public static int color_7391FF_10 = 2131099767;

        public static int color_784720 = 2131099768;

        public static int color_7C9BFF = 2131099769;

        public static int color_7C9BFF_30 = 2131099770;

        public static int color_7D4318 = 2131099771;

        public static int color_7D7C74 = 2131099772;

        public static int color_834DED = 2131099773;

        public static int color_836DFE = 2131099774;

        public static int color_86C325 = 2131099775;

        public static int color_8973FF = 2131099776;

        public static int color_8A8D99 = 2131099777;

        public static int color_8B5832 = 2131099778;

        public static int color_8C4F18 = 2131099779;

        public static int color_8E81FE = 2131099780;

        public static int color_8F8F8F = 2131099781;

        public static int color_955217 = 2131099782;

        public static int color_9573FF = 2131099783;

        public static int color_969695 = 2131099784;

        public static int color_979797 = 2131099785;

        public static int color_98E71A = 2131099786;

        public static int color_999999_10 = 2131099787;

        public static int color_9B5FE0_20 = 2131099788;

        public static int color_9B6DFF = 2131099789;

        public static int color_9CE5CB = 2131099790;

        public static int color_9E9DDC = 2131099791;

        public static int color_9EA0A6 = 2131099792;

        public static int color_A1A4AD = 2131099793;

        public static int color_A2DE2E = 2131099794;

        public static int color_A78EFD = 2131099795;

        public static int color_AE0B0B = 2131099796;

        public static int color_B1FF36 = 2131099797;

        public static int color_B1FF36_60 = 2131099798;

        public static int color_B2B4BB = 2131099799;

        public static int color_B6713A = 2131099800;

        public static int color_B6C0FF = 2131099801;

        public static int color_B7520D = 2131099802;

        public static int color_B8F25C = 2131099803;

        public static int color_BEBEBE = 2131099804;

        public static int color_BF96F9 = 2131099805;

        public static int color_BF96F9_30 = 2131099806;

        public static int color_C2C4CC = 2131099807;

        public static int color_C2C4CC_20 = 2131099808;

        public static int color_C5F37B = 2131099809;

        public static int color_C8C8C8 = 2131099810;

        public static int color_C9C9C9 = 2131099811;

        public static int color_CAD0FF = 2131099812;

        public static int color_CC9E79 = 2131099813;

        public static int color_CCCCCC = 2131099814;

        public static int color_CCF27C = 2131099815;

        public static int color_CCFF7B = 2131099816;

        public static int color_CDD3BF = 2131099817;

        public static int color_CDF27D = 2131099818;

        public static int color_CE6323 = 2131099819;

        public static int color_D090F6 = 2131099820;

        public static int color_D0F93A = 2131099821;

        public static int color_D0FE80 = 2131099822;

        public static int color_D38DFF = 2131099823;

        public static int color_D7D6D5 = 2131099824;

        public static int color_D83508 = 2131099825;

        public static int color_D8D8D8 = 2131099826;

        public static int color_D9FF66 = 2131099827;

        public static int color_D9FF66_30 = 2131099828;

        public static int color_DABA87 = 2131099829;

        public static int color_DD6237 = 2131099830;

        public static int color_DDDBDE = 2131099831;

        public static int color_DEDFFF = 2131099832;

        public static int color_DFE0E6 = 2131099833;

        public static int color_DFF6C4 = 2131099834;

        public static int color_E0E7FF = 2131099835;

        public static int color_E1E1E1 = 2131099836;

        public static int color_E1E3FE_10 = 2131099837;

        public static int color_E1FF52 = 2131099838;

        public static int color_E2E3E1 = 2131099839;

        public static int color_E2E3E1_40 = 2131099840;

        public static int color_E3E3E1 = 2131099841;

        public static int color_E3E3E3 = 2131099842;

        public static int color_E4E2FF = 2131099843;

        public static int color_E4E4E4 = 2131099844;

        public static int color_E5E5E5 = 2131099845;

        public static int color_E5FDC0 = 2131099846;

        public static int color_E6E6E6 = 2131099847;

        public static int color_E6EAEA = 2131099848;

        public static int color_E6FFD3 = 2131099849;

        public static int color_E84947 = 2131099850;

        public static int color_E8EAFF = 2131099851;

        public static int color_E9E7E7 = 2131099852;

        public static int color_EA5757 = 2131099853;

        public static int color_EAEAEA = 2131099854;

        public static int color_EC8330 = 2131099855;

        public static int color_EDA16A = 2131099856;

        public static int color_EDE7DF = 2131099857;

        public static int color_EDFEDC = 2131099858;

        public static int color_EEEEEA = 2131099859;

        public static int color_EEEEEE = 2131099860;

        public static int color_EEEEFF = 2131099861;

        public static int color_EEF5FF = 2131099862;

        public static int color_EEFBFF = 2131099863;

        public static int color_F05961 = 2131099864;

        public static int color_F0F0F0 = 2131099865;

        public static int color_F0F1F5 = 2131099866;

        public static int color_F15047 = 2131099867;

        public static int color_F1F1F1 = 2131099868;

        public static int color_F1FAF2 = 2131099869;

        public static int color_F1FCE8 = 2131099870;

        public static int color_F2F2F2 = 2131099871;

        public static int color_F2FFFA = 2131099872;

        public static int color_F3F9E3 = 2131099873;

        public static int color_F4EA68 = 2131099874;

        public static int color_F4F2FF = 2131099875;

        public static int color_F4F4F4 = 2131099876;

        public static int color_F4F4F6 = 2131099877;

        public static int color_F4FFED = 2131099878;

        public static int color_F56141 = 2131099879;

        public static int color_F5E95B = 2131099880;

        public static int color_F5EC85 = 2131099881;

        public static int color_F5F5F7 = 2131099882;

        public static int color_F5F7FF = 2131099883;

        public static int color_F5FFD9 = 2131099884;

        public static int color_F6A6AE = 2131099885;

        public static int color_F6F7F3 = 2131099886;

        public static int color_F6F7F3_0 = 2131099887;

        public static int color_F6F8FB = 2131099888;

        public static int color_F6FAFC = 2131099889;

        public static int color_F6FEDC_00 = 2131099890;

        public static int color_F6FFD3 = 2131099891;

        public static int color_F6FFE0 = 2131099892;

        public static int color_F7504B = 2131099893;

        public static int color_F7F8FA = 2131099894;

        public static int color_F86C47 = 2131099895;

        public static int color_F8F8F8 = 2131099896;

        public static int color_F8F9FA = 2131099897;

        public static int color_F92D70 = 2131099898;

        public static int color_F9862A = 2131099899;

        public static int color_F9D6AB = 2131099900;

        public static int color_F9F9F9 = 2131099901;

        public static int color_F9F9F9_78 = 2131099902;

        public static int color_FA4F5E = 2131099903;

        public static int color_FA5F59 = 2131099904;

        public static int color_FA722A = 2131099905;

        public static int color_FA862A = 2131099906;

        public static int color_FA862A_10 = 2131099907;

        public static int color_FA862A_40 = 2131099908;

        public static int color_FA862A_60 = 2131099909;

        public static int color_FA8D36 = 2131099910;

        public static int color_FAFAFA = 2131099911;

        public static int color_FAFBFC = 2131099912;

        public static int color_FB4328 = 2131099913;

        public static int color_FB4513 = 2131099914;

        public static int color_FB492B = 2131099915;

        public static int color_FB5C66_20 = 2131099916;

        public static int color_FBFA9C = 2131099917;

        public static int color_FBFBFC = 2131099918;

        public static int color_FCCA8A = 2131099919;

        public static int color_FCCB8C = 2131099920;

        public static int color_FCDEB4 = 2131099921;

        public static int color_FCE9E8 = 2131099922;

        public static int color_FCFFF7 = 2131099923;

        public static int color_FDD1A2 = 2131099924;

        public static int color_FDD5C1 = 2131099925;

        public static int color_FE9F58 = 2131099926;

        public static int color_FEE7D4 = 2131099927;

        public static int color_FEEAE5 = 2131099928;

        public static int color_FEEEE3 = 2131099929;

        public static int color_FEEEEA = 2131099930;

        public static int color_FEEFE3 = 2131099931;

        public static int color_FEFBFB = 2131099932;

        public static int color_FEFCF8 = 2131099933;

        public static int color_FF2121 = 2131099934;

        public static int color_FF3860 = 2131099935;

        public static int color_FF4255 = 2131099936;

        public static int color_FF4425 = 2131099937;

        public static int color_FF4B4B = 2131099938;

        public static int color_FF4E2E_28 = 2131099939;

        public static int color_FF5733 = 2131099940;

        public static int color_FF5947 = 2131099941;

        public static int color_FF5A44 = 2131099942;

        public static int color_FF5A44_80 = 2131099943;

        public static int color_FF5B37 = 2131099944;

        public static int color_FF5B44 = 2131099945;

        public static int color_FF5C45 = 2131099946;

        public static int color_FF6363 = 2131099947;

        public static int color_FF6363_10 = 2131099948;

        public static int color_FF653E = 2131099949;

        public static int color_FF6949 = 2131099950;

        public static int color_FF6B4A = 2131099951;

        public static int color_FF6C48 = 2131099952;

        public static int color_FF7053 = 2131099953;

        public static int color_FF7152 = 2131099954;

        public static int color_FF7247 = 2131099955;

        public static int color_FF7247_20 = 2131099956;

        public static int color_FF8450 = 2131099957;

        public static int color_FF8627 = 2131099958;

        public static int color_FF8B3E = 2131099959;

        public static int color_FF8B3E_40 = 2131099960;

        public static int color_FF8B3E_60 = 2131099961;

        public static int color_FF9647 = 2131099962;

        public static int color_FF9647_20 = 2131099963;

        public static int color_FF999999 = 2131099964;

        public static int color_FF9B3D = 2131099965;

        public static int color_FF9B9B = 2131099966;

        public static int color_FF9C3C = 2131099967;

        public static int color_FF9C59 = 2131099968;

        public static int color_FF9D5F = 2131099969;

        public static int color_FF9F81 = 2131099970;

        public static int color_FFBEBE = 2131099971;

        public static int color_FFC0CF = 2131099972;

        public static int color_FFCBB5 = 2131099973;

        public static int color_FFCC36 = 2131099974;

        public static int color_FFCC36_80 = 2131099975;

        public static int color_FFCCB0 = 2131099976;

        public static int color_FFCD5D = 2131099977;

        public static int color_FFCD62 = 2131099978;

        public static int color_FFDBAC = 2131099979;

        public static int color_FFE0B8 = 2131099980;

        public static int color_FFE1A0 = 2131099981;

        public static int color_FFE1A0_00 = 2131099982;

        public static int color_FFE1CD = 2131099983;

        public static int color_FFE1CD_50 = 2131099984;

        public static int color_FFE2E0 = 2131099985;

        public static int color_FFE4E4 = 2131099986;

        public static int color_FFE6AA = 2131099987;

        public static int color_FFE7D4 = 2131099988;

        public static int color_FFE7E7 = 2131099989;

        public static int color_FFE8CC = 2131099990;

        public static int color_FFE998 = 2131099991;

        public static int color_FFE9E9 = 2131099992;

        public static int color_FFECDC = 2131099993;

        public static int color_FFECDD = 2131099994;

        public static int color_FFEDE9 = 2131099995;

        public static int color_FFEEEA = 2131099996;

        public static int color_FFEEEC = 2131099997;

        public static int color_FFEEEE = 2131099998;

        public static int color_FFEEFB = 2131099999;

        public static int color_FFF03F = 2131100000;

        public static int color_FFF03F_60 = 2131100001;

        public static int color_FFF0DC = 2131100002;

        public static int color_FFF0DF = 2131100003;

        public static int color_FFF0E3 = 2131100004;

        public static int color_FFF0F0 = 2131100005;

        public static int color_FFF1E6 = 2131100006;

        public static int color_FFF252 = 2131100007;

        public static int color_FFF2EE = 2131100008;

        public static int color_FFF3F3 = 2131100009;

        public static int color_FFF4E0 = 2131100010;

        public static int color_FFF5E6 = 2131100011;

        public static int color_FFF5ED = 2131100012;

        public static int color_FFF6F2 = 2131100013;

        public static int color_FFF7F4 = 2131100014;

        public static int color_FFF7F5 = 2131100015;

        public static int color_FFF8F2 = 2131100016;

        public static int color_FFF8F5 = 2131100017;

        public static int color_FFF9EB = 2131100018;

        public static int color_FFF9EE = 2131100019;

        public static int color_FFF9F1 = 2131100020;

        public static int color_FFF9F9 = 2131100021;

        public static int color_FFFABA = 2131100022;

        public static int color_FFFBEE = 2131100023;

        public static int color_FFFBF4 = 2131100024;

        public static int color_FFFDF0 = 2131100025;

        public static int selector_base_40percent = 2131100579;

        public static int selector_category_text = 2131100580;

        public static int selector_category_text_bg = 2131100581;

        public static int selector_navigation_text = 2131100582;

        public static int transparent = 2131100595;

        public static int white = 2131100598;

        public static int white_0 = 2131100599;

        public static int white_10 = 2131100600;

        public static int white_20 = 2131100601;

        public static int white_28 = 2131100602;

        public static int white_30 = 2131100603;

        public static int white_40 = 2131100604;

        public static int white_60 = 2131100605;

        public static int white_70 = 2131100606;

        public static int white_80 = 2131100607;

        public static int white_98 = 2131100608;

        // ids the code writes as numbers (VipCardViewHolder, Ob2PracticeSite3ViewHolder)
        public static int vip_card_type5_start = 2131100457;

        public static int ob2_practice_site_unselected = 2131100548;
    }

    // drawable ids the code writes as numbers (VipCardViewHolder, Ob2PracticeSite3ViewHolder)
    public static final class drawable {
        public static int ic_vip_action_type2 = 2131230813;
        public static int ic_vip_action_basic = 2131230814;
        public static int ic_vip_action_forever = 2131230815;
        public static int ic_vip_action_type5 = 2131230816;
        public static int ic_ob2_practice_body_selected = 2131230955;
        public static int ic_ob2_practice_body_normal = 2131230957;
        public static int ic_ob2_practice_chest_normal = 2131230960;
        public static int ic_ob2_practice_chest_selected = 2131230975;
        public static int ic_ob2_practice_hip_selected = 2131231087;
        public static int ic_ob2_practice_hip_normal = 2131231089;
        public static int ic_ob2_practice_site_normal = 2131231125;
        public static int bg_vip_card_forever = 2131231223;
        public static int bg_vip_card_type2 = 2131231350;
        public static int bg_vip_card_basic = 2131231351;
        public static int bg_vip_card_type5 = 2131231352;
        public static int ic_ob2_practice_shoulder_back_selected = 2131231405;
        public static int ic_ob2_practice_shoulder_back_normal = 2131231407;
        public static int ic_ob2_practice_upper_limb_selected = 2131231444;
        public static int ic_ob2_practice_upper_limb_normal = 2131231446;
        public static int ic_ob2_practice_lumbar_selected = 2131231464;
        public static int ic_ob2_practice_lumbar_normal = 2131231466;
        public static int ic_ob2_practice_site_trial = 2131231470;
    }


    public static final class layout {
        public static int activity_about = 2131558428;
        public static int activity_account = 2131558429;
        public static int activity_ad_manager = 2131558430;
        public static int activity_badge_details = 2131558431;
        public static int activity_category = 2131558432;
        public static int activity_course_complete_fire = 2131558433;
        public static int activity_course_complete_like = 2131558434;
        public static int activity_course_details = 2131558435;
        public static int activity_course_label = 2131558436;
        public static int activity_course_play_complete = 2131558437;
        public static int activity_custom_login_challenge = 2131558438;
        public static int activity_custom_plan_end = 2131558439;
        public static int activity_customer_center = 2131558440;
        public static int activity_enterprise_active = 2131558442;
        public static int activity_finger_image = 2131558443;
        public static int activity_full_screen_payment = 2131558444;
        public static int activity_general = 2131558445;
        public static int activity_half_course_payment = 2131558446;
        public static int activity_half_program_scheme = 2131558447;
        public static int activity_home_video_setting = 2131558448;
        public static int activity_illegality_play_hint = 2131558449;
        public static int activity_login = 2131558450;
        public static int activity_login_dispose = 2131558451;
        public static int activity_logoff = 2131558452;
        public static int activity_logoff_step = 2131558453;
        public static int activity_main = 2131558454;
        public static int activity_my_challenge = 2131558455;
        public static int activity_my_course = 2131558456;
        public static int activity_my_selected_plan = 2131558457;
        public static int activity_newbie_task_receive = 2131558458;
        public static int activity_normal_plan = 2131558459;
        public static int activity_notice_center = 2131558460;
        public static int activity_ob2_tiktok_interrupt = 2131558461;
        public static int activity_onboarding = 2131558462;
        public static int activity_onboarding2 = 2131558463;
        public static int activity_order_center = 2131558464;
        public static int activity_order_details = 2131558465;
        public static int activity_pay_challenge_result = 2131558466;
        public static int activity_pay_return = 2131558467;
        public static int activity_payment_result = 2131558468;
        public static int activity_payment_result2 = 2131558469;
        public static int activity_payment_scheme = 2131558470;
        public static int activity_permission_list = 2131558471;
        public static int activity_persional_recommond = 2131558472;
        public static int activity_phone_bind = 2131558473;
        public static int activity_play_continue = 2131558474;
        public static int activity_play_course = 2131558475;
        public static int activity_praise = 2131558476;
        public static int activity_privacy = 2131558477;
        public static int activity_question_detail = 2131558478;
        public static int activity_right_transfer_dialog = 2131558479;
        public static int activity_screen_help = 2131558480;
        public static int activity_screen_no_connect_help = 2131558481;
        public static int activity_search = 2131558482;
        public static int activity_search_result = 2131558483;
        public static int activity_selected_plan = 2131558484;
        public static int activity_set_password = 2131558485;
        public static int activity_setting_new = 2131558486;
        public static int activity_share = 2131558487;
        public static int activity_splash = 2131558488;
        public static int activity_strong_payment = 2131558489;
        public static int activity_subscribe_manage = 2131558490;
        public static int activity_user_info_edit = 2131558491;
        public static int activity_web_browser = 2131558492;
        public static int activity_yoga_list = 2131558494;
        public static int banner_challenge_resource = 2131558495;
        public static int dialog_action_sheet = 2131558514;
        public static int dialog_action_sheet_my_order = 2131558515;
        public static int dialog_badge_list = 2131558516;
        public static int dialog_clear_end = 2131558517;
        public static int dialog_clear_search_history = 2131558518;
        public static int dialog_clearing_load = 2131558519;
        public static int dialog_close_login = 2131558520;
        public static int dialog_course_continuity = 2131558521;
        public static int dialog_illegal_alert = 2131558522;
        public static int dialog_input_text = 2131558523;
        public static int dialog_loading = 2131558524;
        public static int dialog_logoff = 2131558525;
        public static int dialog_logoff_tips = 2131558526;
        public static int dialog_logout = 2131558527;
        public static int dialog_newbie_task = 2131558528;
        public static int dialog_permission_tips = 2131558529;
        public static int dialog_program_reset = 2131558530;
        public static int dialog_refuse_auto_pay = 2131558531;
        public static int dialog_substance = 2131558532;
        public static int dialog_user_info_update = 2131558533;
        public static int footer_smart_loadmore_layout = 2131558546;
        public static int fr_bim_question = 2131558547;
        public static int fragment_account_bind = 2131558548;
        public static int fragment_app_update = 2131558549;
        public static int fragment_camera = 2131558550;
        public static int fragment_challenge_rule = 2131558551;
        public static int fragment_common = 2131558552;
        public static int fragment_common_pic = 2131558553;
        public static int fragment_course = 2131558554;
        public static int fragment_course_exit = 2131558555;
        public static int fragment_download_info = 2131558556;
        public static int fragment_forget_password = 2131558557;
        public static int fragment_free_overdue = 2131558558;
        public static int fragment_gender_update = 2131558559;
        public static int fragment_home = 2131558560;
        public static int fragment_home_image = 2131558561;
        public static int fragment_image = 2131558562;
        public static int fragment_login_challenge_dialog = 2131558563;
        public static int fragment_login_privacy = 2131558564;
        public static int fragment_login_tips = 2131558565;
        public static int fragment_logoff_step = 2131558566;
        public static int fragment_lucky_draw_dialog = 2131558567;
        public static int fragment_mab_mini_program = 2131558568;
        public static int fragment_my_course = 2131558569;
        public static int fragment_notice_permission = 2131558570;
        public static int fragment_onboarding_2_call_back = 2131558571;
        public static int fragment_onboarding_step_age = 2131558572;
        public static int fragment_onboarding_step_body_position = 2131558573;
        public static int fragment_onboarding_step_body_type = 2131558574;
        public static int fragment_onboarding_step_confirm = 2131558575;
        public static int fragment_onboarding_step_duration = 2131558576;
        public static int fragment_onboarding_step_gender = 2131558577;
        public static int fragment_onboarding_step_generate_scheme = 2131558578;
        public static int fragment_onboarding_step_level = 2131558579;
        public static int fragment_onboarding_step_loading = 2131558580;
        public static int fragment_onboarding_step_sect = 2131558581;
        public static int fragment_onboarding_step_target = 2131558582;
        public static int fragment_onboarding_step_weight = 2131558583;
        public static int fragment_order = 2131558584;
        public static int fragment_pay_agreement = 2131558585;
        public static int fragment_pay_type = 2131558586;
        public static int fragment_pay_type2 = 2131558587;
        public static int fragment_payment_cancel_retain = 2131558588;
        public static int fragment_payment_center = 2131558589;
        public static int fragment_payment_center_sub = 2131558590;
        public static int fragment_payment_scheme = 2131558591;
        public static int fragment_payment_scheme_ob2_end = 2131558592;
        public static int fragment_payment_scheme_retain = 2131558593;
        public static int fragment_phone_code = 2131558594;
        public static int fragment_phone_code_login = 2131558595;
        public static int fragment_phone_code_validate = 2131558596;
        public static int fragment_phone_password_login = 2131558597;
        public static int fragment_plan_tab = 2131558598;
        public static int fragment_plan_tab2 = 2131558599;
        public static int fragment_play_countdown_horizontal = 2131558600;
        public static int fragment_play_countdown_vertical = 2131558601;
        public static int fragment_play_course = 2131558602;
        public static int fragment_praise_lottery = 2131558603;
        public static int fragment_praise_pag = 2131558604;
        public static int fragment_praise_upload = 2131558605;
        public static int fragment_praise_upload_example = 2131558606;
        public static int fragment_praise_upload_selected = 2131558607;
        public static int fragment_privacy = 2131558608;
        public static int fragment_privacy_retain = 2131558609;
        public static int fragment_profile = 2131558610;
        public static int fragment_red_packet = 2131558611;
        public static int fragment_reset_password = 2131558612;
        public static int fragment_retain_subscribe = 2131558613;
        public static int fragment_retain_subscribe2 = 2131558614;
        public static int fragment_sensory_guide3 = 2131558615;
        public static int fragment_session_info = 2131558616;
        public static int fragment_session_list = 2131558617;
        public static int fragment_set_password = 2131558618;
        public static int fragment_sub_course_label = 2131558619;
        public static int fragment_sub_course_label_inner = 2131558620;
        public static int fragment_sub_plan = 2131558621;
        public static int fragment_sub_plan2 = 2131558622;
        public static int fragment_three_app_jump = 2131558623;
        public static int fragment_upload_success = 2131558624;
        public static int fragment_withdraw_privacy = 2131558625;
        public static int full_screen_view = 2131558626;
        public static int header_smart_refresh_layout = 2131558627;
        public static int in_ob2_end2_top = 2131558629;
        public static int in_red_packet = 2131558630;
        public static int include_ad_banner = 2131558631;
        public static int include_badge = 2131558632;
        public static int include_big_turntable = 2131558633;
        public static int include_bottom_banner = 2131558634;
        public static int include_bottom_next = 2131558635;
        public static int include_calendar = 2131558636;
        public static int include_countdown_continue = 2131558637;
        public static int include_course_exit_hor = 2131558638;
        public static int include_course_exit_ver = 2131558639;
        public static int include_empty_my_course = 2131558640;
        public static int include_evaluate = 2131558641;
        public static int include_event_bar = 2131558642;
        public static int include_home_guide = 2131558643;
        public static int include_my_course = 2131558644;
        public static int include_normal_card = 2131558645;
        public static int include_ob2_bmi = 2131558646;
        public static int include_ob2_bottom_btn = 2131558647;
        public static int include_ob2_end_practice = 2131558648;
        public static int include_ob2_end_viewpager = 2131558649;
        public static int include_ob2_expect_weight_top = 2131558650;
        public static int include_ob2_inner_item_hint = 2131558651;
        public static int include_ob2_practice_site2_new = 2131558652;
        public static int include_ob2_practice_site2_old = 2131558653;
        public static int include_ob2_program = 2131558654;
        public static int include_ob2_program2 = 2131558655;
        public static int include_ob2_title = 2131558656;
        public static int include_ob2_turn_page = 2131558657;
        public static int include_ob9_weight_bmi1 = 2131558658;
        public static int include_ob9_weight_bmi2 = 2131558659;
        public static int include_open_screen_ad = 2131558660;
        public static int include_order_empty = 2131558661;
        public static int include_outside_seekbar = 2131558662;
        public static int include_plan_bottom_button = 2131558664;
        public static int include_play_continue_hor = 2131558665;
        public static int include_play_continue_ver = 2131558666;
        public static int include_play_countdown_hor = 2131558667;
        public static int include_play_countdown_ver = 2131558668;
        public static int include_practice_record = 2131558669;
        public static int include_practice_target = 2131558670;
        public static int include_profile_challenge = 2131558671;
        public static int include_profile_guide = 2131558672;
        public static int include_recommend_plan2 = 2131558673;
        public static int include_search = 2131558674;
        public static int include_search_bar = 2131558675;
        public static int include_search_empty = 2131558676;
        public static int include_select_plan_head = 2131558677;
        public static int include_sensory_guide1 = 2131558678;
        public static int include_sensory_guide2 = 2131558679;
        public static int include_sensory_mask = 2131558680;
        public static int include_sport_recode = 2131558681;
        public static int include_vip_center_top = 2131558682;
        public static int item_badge = 2131558683;
        public static int item_body3 = 2131558684;
        public static int item_body_type_content_ob2 = 2131558685;
        public static int item_category = 2131558686;
        public static int item_container_challenge = 2131558687;
        public static int item_container_check_stand = 2131558688;
        public static int item_container_course_filter = 2131558689;
        public static int item_container_course_label = 2131558690;
        public static int item_container_hor = 2131558691;
        public static int item_container_hor_multiline = 2131558692;
        public static int item_container_hor_multiline_inner = 2131558693;
        public static int item_container_hor_plan = 2131558694;
        public static int item_container_inner_course_filter = 2131558695;
        public static int item_container_inner_hor_rectangle = 2131558696;
        public static int item_container_inner_hor_square = 2131558697;
        public static int item_container_inner_hot_list = 2131558698;
        public static int item_container_inner_hot_list_inner = 2131558699;
        public static int item_container_inner_last_practice = 2131558700;
        public static int item_container_label_item = 2131558701;
        public static int item_container_last_practice = 2131558702;
        public static int item_container_multiline_big = 2131558703;
        public static int item_container_multiline_small = 2131558704;
        public static int item_container_plan = 2131558705;
        public static int item_container_plan_banner = 2131558706;
        public static int item_container_plan_select = 2131558707;
        public static int item_container_right_top_circle = 2131558708;
        public static int item_container_right_top_circle_inner = 2131558709;
        public static int item_container_square_right_tag = 2131558710;
        public static int item_container_three_top_button = 2131558711;
        public static int item_container_three_top_button_inner = 2131558712;
        public static int item_container_title = 2131558713;
        public static int item_container_ver_course = 2131558714;
        public static int item_container_video = 2131558715;
        public static int item_course = 2131558716;
        public static int item_course_free = 2131558717;
        public static int item_course_type = 2131558718;
        public static int item_default_view = 2131558719;
        public static int item_default_viewpage = 2131558720;
        public static int item_enhance_temperament = 2131558721;
        public static int item_filter = 2131558722;
        public static int item_filter_body = 2131558723;
        public static int item_filter_type = 2131558724;
        public static int item_filter_type_body = 2131558725;
        public static int item_half_program_scheme = 2131558726;
        public static int item_hor_plan = 2131558727;
        public static int item_image = 2131558728;
        public static int item_my_challenge = 2131558729;
        public static int item_my_collect = 2131558730;
        public static int item_my_course = 2131558731;
        public static int item_normal_plan_head = 2131558732;
        public static int item_notice_center = 2131558733;
        public static int item_ob2_emotion_content = 2131558734;
        public static int item_ob2_end2_head_module = 2131558735;
        public static int item_ob2_end2_image = 2131558736;
        public static int item_ob2_end2_image_swiper = 2131558737;
        public static int item_ob2_end2_info_practice = 2131558738;
        public static int item_ob2_end2_info_result = 2131558739;
        public static int item_ob2_end2_lucky_draw = 2131558740;
        public static int item_ob2_end2_pag = 2131558741;
        public static int item_ob2_end2_payment = 2131558742;
        public static int item_ob2_end2_value_enhance = 2131558743;
        public static int item_ob2_end2_value_practice = 2131558744;
        public static int item_ob2_end2_video = 2131558745;
        public static int item_ob2_end2_video_basic_practice = 2131558746;
        public static int item_ob2_end2_video_dance = 2131558747;
        public static int item_ob2_end2_video_dance2 = 2131558748;
        public static int item_ob2_end2_video_dance3 = 2131558749;
        public static int item_ob2_inner_grid = 2131558750;
        public static int item_ob2_inner_grid_body_type = 2131558751;
        public static int item_ob2_inner_grid_gain = 2131558752;
        public static int item_ob2_inner_item = 2131558753;
        public static int item_ob2_inner_left_icon = 2131558754;
        public static int item_ob2_inner_right_pic = 2131558755;
        public static int item_ob2_quickly_achieved = 2131558756;
        public static int item_ob2_reach21_hint = 2131558757;
        public static int item_onboarding_step_duration = 2131558758;
        public static int item_onboarding_step_level = 2131558759;
        public static int item_onboarding_step_sect = 2131558760;
        public static int item_onboarding_step_target = 2131558761;
        public static int item_order = 2131558762;
        public static int item_pay_type = 2131558763;
        public static int item_pay_type_fragment = 2131558764;
        public static int item_payment_scheme_sku_horizontal = 2131558765;
        public static int item_payment_scheme_sku_vertical = 2131558766;
        public static int item_plan_tab_banner = 2131558767;
        public static int item_program_scheme = 2131558768;
        public static int item_program_scheme_container = 2131558769;
        public static int item_program_scheme_course = 2131558770;
        public static int item_program_scheme_week = 2131558771;
        public static int item_question = 2131558772;
        public static int item_question_category = 2131558773;
        public static int item_question_image = 2131558774;
        public static int item_recommend_course = 2131558775;
        public static int item_recommend_plan = 2131558776;
        public static int item_search_history = 2131558777;
        public static int item_search_hot_list = 2131558778;
        public static int item_search_hot_list_inner = 2131558779;
        public static int item_search_hot_words = 2131558780;
        public static int item_selected_plan = 2131558781;
        public static int item_session_in_plan = 2131558782;
        public static int item_session_in_select_plan = 2131558783;
        public static int item_share = 2131558784;
        public static int item_share_type = 2131558785;
        public static int item_subscribe_manage_info = 2131558786;
        public static int item_teacher_info = 2131558787;
        public static int item_vip_card = 2131558788;
        public static int item_yoga_course = 2131558789;
        public static int layout_dialog_input_text = 2131558796;
        public static int layout_exo_player = 2131558797;
        public static int layout_mvpager2 = 2131558798;
        public static int layout_tencent_player = 2131558805;
        public static int layout_user_info = 2131558806;
        public static int layout_viewstub_tencent_player = 2131558807;
        public static int media_controller_course = 2131558825;
        public static int media_controller_preview = 2131558826;
        public static int payment_bottom_button_view = 2131558871;
        public static int toast_compat = 2131558899;
        public static int toolbar_login = 2131558900;
        public static int view_bottom_remind = 2131558901;
        public static int view_container_video = 2131558902;
        public static int view_count_down_payment_remind = 2131558903;
        public static int view_count_down_payment_scheme_button = 2131558904;
        public static int view_count_down_payment_scheme_button2 = 2131558905;
        public static int view_count_down_practice_popup = 2131558906;
        public static int view_custom_week_bar = 2131558907;
        public static int view_error_monitor = 2131558908;
        public static int view_head_module = 2131558909;
        public static int view_loading_progress_bar = 2131558910;
        public static int view_login_other_type = 2131558911;
        public static int view_marquee_ver = 2131558912;
        public static int view_new_newbie_task = 2131558913;
        public static int view_newbie_task_card = 2131558914;
        public static int view_ob2_age = 2131558915;
        public static int view_ob2_amazing_change = 2131558916;
        public static int view_ob2_atmosphere_button = 2131558917;
        public static int view_ob2_atmosphere_button_bottom = 2131558918;
        public static int view_ob2_atmosphere_card = 2131558919;
        public static int view_ob2_body_type = 2131558920;
        public static int view_ob2_body_type_2 = 2131558921;
        public static int view_ob2_change_self_to_better = 2131558922;
        public static int view_ob2_current_weight = 2131558923;
        public static int view_ob2_current_weight2 = 2131558924;
        public static int view_ob2_dance_let_you_easy = 2131558925;
        public static int view_ob2_dance_power = 2131558926;
        public static int view_ob2_end = 2131558927;
        public static int view_ob2_end2 = 2131558928;
        public static int view_ob2_end2_new = 2131558929;
        public static int view_ob2_good_start = 2131558930;
        public static int view_ob2_height = 2131558931;
        public static int view_ob2_help_you_dance_to_better = 2131558932;
        public static int view_ob2_ideal_body = 2131558933;
        public static int view_ob2_improve_posture_enhance_temperament = 2131558934;
        public static int view_ob2_loading_payment = 2131558935;
        public static int view_ob2_loading_payment2 = 2131558936;
        public static int view_ob2_loading_payment4 = 2131558937;
        public static int view_ob2_lose_weight = 2131558938;
        public static int view_ob2_lose_weight2 = 2131558939;
        public static int view_ob2_make_lose_weight_efficient = 2131558940;
        public static int view_ob2_new_plan_more_attention = 2131558941;
        public static int view_ob2_no_problem_hat_you_want = 2131558942;
        public static int view_ob2_pag_dance_easy = 2131558943;
        public static int view_ob2_pag_join_dancefit = 2131558944;
        public static int view_ob2_pag_more_effective = 2131558945;
        public static int view_ob2_pag_temperament = 2131558946;
        public static int view_ob2_practice_site = 2131558947;
        public static int view_ob2_practice_site2 = 2131558948;
        public static int view_ob2_reach_idea_weight = 2131558949;
        public static int view_ob2_reach_kg_in_day2 = 2131558950;
        public static int view_ob2_reach_kg_in_day_body_type = 2131558951;
        public static int view_ob2_right_place = 2131558952;
        public static int view_ob2_scheme_offer_useful = 2131558953;
        public static int view_ob2_select_emotion = 2131558954;
        public static int view_ob2_set_out_again = 2131558955;
        public static int view_ob2_sex = 2131558956;
        public static int view_ob2_take_change_you_easily = 2131558957;
        public static int view_ob2_target_weight = 2131558958;
        public static int view_ob2_transition = 2131558959;
        public static int view_ob2_turn_page3 = 2131558960;
        public static int view_ob2_turn_page4 = 2131558961;
        public static int view_ob2_turn_page8 = 2131558962;
        public static int view_ob2_turn_page_people = 2131558963;
        public static int view_ob2_upgrading_training = 2131558964;
        public static int view_ob2_video_potential = 2131558965;
        public static int view_ob2_welcome = 2131558966;
        public static int view_ob2_welcome_9 = 2131558967;
        public static int view_ob_2_agg_goals_need_adjusted = 2131558968;
        public static int view_ob_2_agg_habits_changed = 2131558969;
        public static int view_ob_2_agg_practice_preferences = 2131558970;
        public static int view_ob_2_aggregation = 2131558971;
        public static int view_ob_2_atmosphere_card_bottom = 2131558972;
        public static int view_ob_2_current_dance_level = 2131558973;
        public static int view_ob_program_progress = 2131558974;
        public static int view_pay_agreement = 2131558975;
        public static int view_pay_banner_item = 2131558976;
        public static int view_pay_type = 2131558977;
        public static int view_payment_remind = 2131558978;
        public static int view_placeholder = 2131558979;
        public static int view_plan_progress = 2131558980;
        public static int view_play_continu = 2131558981;
        public static int view_play_speed = 2131558982;
        public static int view_play_state = 2131558983;
        public static int view_practice_bottom_popup = 2131558984;
        public static int view_practice_popup = 2131558985;
        public static int view_vip_card_subscribe = 2131558986;
        public static int view_vip_tag = 2131558987;
        public static int view_week_add_value = 2131558988;
    }

    public static final class menu {
        public static int bottom_navigation = 2131623936;
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
    }

    public static final class navigation {
        public static int bind_navigation = 2131755008;
        public static int login_navigation = 2131755009;
        public static int logoff_navigation = 2131755010;
        public static int password_navigation = 2131755011;
    }

    /**
     * Holds the integer view and navigation IDs for this package's resources, one field per resource
     * name. Each field name has to match the android:id or navigation ID declared in the resource XML
     * exactly, including case and spelling. Renaming a field without the XML, or the XML without the
     * field, breaks every lookup that uses it. The fields are not final, so they are not compile-time
     * constants. A `switch` cannot use them as `case` labels; callers compare them with `if`/`else`
     * instead. Every read also happens at run time, so any reassignment changes which view a later
     * lookup finds.
     */
    public static final class id {
        /**
         * The layout of an ID: the top byte is the package (0x7f), the next byte is the resource type
         * (0x0a for every field in this class), and the low 16 bits are the entry index. This value is
         * 0x7f0a0007, entry 7, which is 2131361799 in decimal. Hex and decimal literals are
         * interchangeable here; only the int value matters.
         */
        public static int FILL = 0x7f0a0007;
        public static int ROUND = 0x7f0a0012;
        public static int SQUARE = 0x7f0a0018;
        public static int STROKE = 0x7f0a0019;
        /**
         * The decimal form of the same layout: 2131361873 - 2131361792 (0x7f0a0000) = 81 = 0x51, so
         * this ID is 0x7f0a0051. The uppercase names above sort before every lowercase name, which is
         * why they hold the smallest entry indexes.
         */
        public static int action_forget_password_to_phone_code_validate = 2131361873;
        public static int action_phone_code_login_to_phone_code_validate = 2131361880;
        public static int action_phone_code_login_to_phone_password_login = 2131361881;
        public static int action_phone_code_login_validate_to_phone_password_login = 2131361882;
        public static int action_phone_code_to_phone_code_validate = 2131361883;
        public static int action_phone_code_validate_to_reset_password = 2131361884;
        public static int action_phone_code_validate_to_set_password = 2131361885;
        public static int action_phone_password_login_to_forget_password = 2131361886;
        public static int action_phone_password_login_to_phone_code_login = 2131361887;
        /**
         * This ID and agreement_bar on the next line are two distinct IDs, 2131361893 and 2131361894.
         * A lookup with one never finds a view declared under the other.
         */
        public static int agreementBar = 2131361893;
        public static int agreement_bar = 2131361894;
        public static int all = 2131361897;
        /**
         * appBarLayout and appbarLayout differ only in case and map to different values. Passing the
         * wrong one to a lookup returns null rather than the intended view.
         */
        public static int appBarLayout = 2131361906;
        public static int appbarLayout = 2131361907;
        public static int attributeView = 2131361911;
        public static int banner = 2131361916;
        /**
         * bannerIndicator (2131361917) and banner_indicator (2131361920) are separate IDs. Each
         * matches only the layouts that declare that exact spelling.
         */
        public static int bannerIndicator = 2131361917;
        public static int banner_challenge = 2131361918;
        public static int banner_indicator = 2131361920;
        public static int barrier = 2131361921;
        public static int barrier1 = 2131361922;
        public static int barrier_body = 2131361923;
        public static int barrier_code = 2131361924;
        public static int barrier_newbie = 2131361925;
        public static int barrier_next = 2131361926;
        public static int barrier_view_bg = 2131361927;
        public static int bottom = 2131361935;
        public static int bottomView = 2131361936;
        public static int bottom_nav_view = 2131361937;
        public static int btn_active = 2131361944;
        public static int btn_camera = 2131361945;
        public static int btn_cancel = 2131361946;
        public static int btn_error = 2131361948;
        public static int btn_invoice = 2131361949;
        public static int btn_photo = 2131361952;
        public static int btn_service = 2131361953;
        public static int btn_vip = 2131361955;
        /**
         * In this file the values rise in the same order as the field names sort. The gaps between
         * neighbours, such as 2131361955 to 2131361958, mean callers must never derive one ID by
         * adding to another.
         */
        public static int calendarLayout = 2131361958;
        public static int calendarView = 2131361959;
        public static int camera_container = 2131361961;
        public static int cardView = 2131361964;
        public static int cardView_bottom = 2131361965;
        public static int cardView_normal = 2131361966;
        public static int card_preview = 2131361967;
        public static int card_view = 2131361968;
        public static int cb_pay = 2131361970;
        public static int cb_user_case = 2131361971;
        public static int center = 2131361972;
        public static int chang = 2131361978;
        public static int circle_progress = 2131361988;
        public static int cl_1 = 2131361989;
        public static int cl_2 = 2131361990;
        public static int cl_3 = 2131361991;
        public static int cl_4 = 2131361992;
        public static int cl_after_sport = 2131361993;
        public static int cl_award_vip = 2131361994;
        public static int cl_badge = 2131361995;
        public static int cl_base = 2131361996;
        public static int cl_bg = 2131361997;
        public static int cl_blur = 2131361998;
        public static int cl_bmi = 2131361999;
        public static int cl_body = 2131362000;
        public static int cl_body_fat_rate = 2131362001;
        public static int cl_body_fat_rate2 = 2131362002;
        public static int cl_body_type = 2131362003;
        public static int cl_bottom = 2131362004;
        public static int cl_bottom_bar = 2131362005;
        public static int cl_bottom_container = 2131362006;
        public static int cl_calendar = 2131362007;
        public static int cl_calorie = 2131362008;
        public static int cl_camera = 2131362009;
        public static int cl_card = 2131362010;
        public static int cl_challenge = 2131362011;
        public static int cl_challenge_all = 2131362012;
        public static int cl_challenge_left = 2131362013;
        public static int cl_challenge_right = 2131362014;
        public static int cl_close_account = 2131362015;
        public static int cl_collect = 2131362016;
        public static int cl_complete = 2131362017;
        public static int cl_content = 2131362018;
        public static int cl_content_left = 2131362019;
        public static int cl_content_mid = 2131362020;
        public static int cl_content_right = 2131362021;
        public static int cl_content_right2 = 2131362022;
        public static int cl_content_scroll_view = 2131362023;
        public static int cl_context = 2131362024;
        public static int cl_continue_practice = 2131362025;
        public static int cl_count_down = 2131362026;
        public static int cl_course = 2131362027;
        public static int cl_cover = 2131362028;
        public static int cl_dance_level = 2131362029;
        public static int cl_dance_target = 2131362030;
        public static int cl_des = 2131362031;
        public static int cl_describe = 2131362032;
        public static int cl_details = 2131362033;
        public static int cl_dialog = 2131362034;
        public static int cl_difficulty = 2131362035;
        public static int cl_double_sku = 2131362036;
        public static int cl_download_title = 2131362037;
        public static int cl_duration = 2131362038;
        public static int cl_empty_task_mask = 2131362039;
        public static int cl_evaluate = 2131362040;
        public static int cl_face = 2131362041;
        public static int cl_frequency = 2131362042;
        public static int cl_gif = 2131362043;
        public static int cl_gift_card = 2131362044;
        public static int cl_gift_card_content = 2131362045;
        public static int cl_goals_need_adjusted = 2131362046;
        public static int cl_habits_changed = 2131362047;
        public static int cl_half = 2131362048;
        public static int cl_header = 2131362049;
        public static int cl_hint = 2131362050;
        public static int cl_home_guide3 = 2131362051;
        public static int cl_home_guide4 = 2131362052;
        public static int cl_indicator = 2131362053;
        public static int cl_info_result = 2131362054;
        public static int cl_injure = 2131362055;
        public static int cl_left = 2131362056;
        public static int cl_left_weight = 2131362057;
        public static int cl_line1 = 2131362058;
        public static int cl_line2 = 2131362059;
        public static int cl_line3 = 2131362060;
        public static int cl_login = 2131362061;
        public static int cl_main = 2131362062;
        public static int cl_mask_progress = 2131362063;
        public static int cl_microphone = 2131362064;
        public static int cl_minute = 2131362065;
        public static int cl_more = 2131362066;
        public static int cl_no_course = 2131362067;
        public static int cl_normal = 2131362068;
        public static int cl_notification = 2131362069;
        public static int cl_ob2_content = 2131362070;
        public static int cl_ob_root = 2131362071;
        public static int cl_one = 2131362072;
        public static int cl_plan_vip_pay = 2131362073;
        public static int cl_power = 2131362074;
        public static int cl_practice = 2131362075;
        public static int cl_practice_preferences = 2131362076;
        public static int cl_preview_plan = 2131362077;
        public static int cl_progress = 2131362078;
        public static int cl_recommend = 2131362079;
        public static int cl_red_packet = 2131362080;
        public static int cl_right = 2131362081;
        public static int cl_right_weight = 2131362082;
        public static int cl_root = 2131362083;
        public static int cl_save_video = 2131362084;
        public static int cl_scrollview = 2131362085;
        public static int cl_session_body = 2131362086;
        public static int cl_session_calorie = 2131362087;
        public static int cl_session_duration = 2131362088;
        public static int cl_session_level = 2131362089;
        public static int cl_share = 2131362090;
        public static int cl_shrink = 2131362091;
        public static int cl_site = 2131362092;
        public static int cl_skip = 2131362093;
        public static int cl_store = 2131362094;
        public static int cl_stretch = 2131362095;
        public static int cl_summary = 2131362096;
        public static int cl_target = 2131362097;
        public static int cl_target_type = 2131362098;
        public static int cl_teacher = 2131362099;
        public static int cl_text = 2131362100;
        public static int cl_time = 2131362101;
        public static int cl_title = 2131362102;
        public static int cl_top = 2131362103;
        public static int cl_top_title_bg = 2131362104;
        public static int cl_total_practice = 2131362105;
        public static int cl_triangle = 2131362106;
        public static int cl_turn_page = 2131362107;
        public static int cl_type = 2131362108;
        public static int cl_un_login = 2131362109;
        public static int cl_video_container = 2131362110;
        public static int cl_video_root = 2131362111;
        public static int cl_weight = 2131362112;
        /**
         * collapsingToolbarLayout and coordinator_layout are looked up only by these exact values. IDs
         * are unique only within one package, and a view hierarchy may hold several views with the
         * same ID, so a lookup returns the first match it finds.
         */
        public static int collapsingToolbarLayout = 2131362119;
        public static int constraintLayout = 2131362127;
        public static int container = 2131362129;
        public static int container_video_view = 2131362130;
        public static int content_frame = 2131362134;
        public static int coordinator_layout = 2131362139;
        public static int countdown_bar = 2131362141;
        public static int cv_banner = 2131362148;
        public static int desc = 2131362160;
        public static int edt_active_code = 2131362189;
        public static int edt_search = 2131362190;
        public static int edt_ver_code = 2131362191;
        public static int et_input = 2131362199;
        public static int et_nickname = 2131362200;
        public static int et_password = 2131362201;
        public static int et_password_again = 2131362202;
        public static int et_phone = 2131362203;
        public static int fl_ad_content = 2131362274;
        public static int fl_agreement = 2131362275;
        public static int fl_back_today = 2131362276;
        public static int fl_bottom = 2131362277;
        public static int fl_content = 2131362278;
        public static int fl_count_down = 2131362279;
        public static int fl_full_screen = 2131362280;
        public static int fl_image = 2131362281;
        public static int fl_image2 = 2131362282;
        public static int fl_num = 2131362283;
        public static int fl_thumb1 = 2131362284;
        public static int fl_thumb2 = 2131362285;
        public static int fl_view = 2131362286;
        public static int fl_vip = 2131362287;
        public static int fl_week = 2131362288;
        public static int flexboxLayout = 2131362291;
        public static int flexboxLayout_right = 2131362292;
        public static int fragment_container = 2131362296;
        public static int fullScreenView = 2131362301;
        public static int get_code_button = 2131362302;
        public static int gp_bottom = 2131362307;
        public static int gp_circle = 2131362308;
        public static int gp_des = 2131362309;
        public static int gp_evaluate = 2131362310;
        public static int gp_evaluate_edit = 2131362311;
        public static int gp_finish_evaluate = 2131362312;
        public static int gp_good = 2131362313;
        public static int gp_history = 2131362314;
        public static int gp_line = 2131362315;
        public static int gp_one = 2131362316;
        public static int gp_practice_body = 2131362317;
        public static int gp_practice_body2 = 2131362318;
        public static int gp_recommend = 2131362319;
        public static int gp_suggest = 2131362320;
        public static int gp_title = 2131362321;
        public static int gp_ui_style = 2131362322;
        public static int gp_ui_style2 = 2131362323;
        public static int gp_yoga = 2131362324;
        public static int group = 2131362327;
        public static int group1 = 2131362328;
        public static int group2 = 2131362329;
        public static int group3 = 2131362330;
        public static int group4 = 2131362331;
        public static int group_empty = 2131362333;
        public static int group_error = 2131362334;
        public static int group_loading = 2131362335;
        public static int group_recommend = 2131362336;
        public static int group_recommend2 = 2131362337;
        public static int guide_line_end = 2131362340;
        public static int guide_line_first_week = 2131362341;
        public static int guide_line_today = 2131362342;
        public static int guideline = 2131362343;
        public static int guideline1 = 2131362344;
        public static int guideline2 = 2131362345;
        public static int head_module_view = 2131362346;
        public static int health = 2131362348;
        public static int hor_ruler = 2131362354;
        public static int horizontal_scrollview = 2131362356;
        public static int ic_close = 2131362358;
        public static int imageView = 2131362365;
        public static int imageView2 = 2131362366;
        public static int in_ad_banner = 2131362378;
        public static int in_badge = 2131362379;
        public static int in_big_turntable = 2131362380;
        public static int in_bottom = 2131362381;
        public static int in_bottom_banner = 2131362382;
        public static int in_calendar = 2131362383;
        public static int in_continue_hor = 2131362384;
        public static int in_continue_ver = 2131362385;
        public static int in_count_down = 2131362386;
        public static int in_course = 2131362387;
        public static int in_empty = 2131362388;
        public static int in_empty_my_course = 2131362389;
        public static int in_event_bar = 2131362390;
        /**
         * An ID on an included layout replaces the root ID of the included file. A lookup by this
         * value finds the include's root, not a view inside it.
         */
        public static int in_home_guide = 2131362391;
        public static int in_hor = 2131362392;
        public static int in_my_course = 2131362393;
        public static int in_normal_card = 2131362394;
        public static int in_ob2_top = 2131362395;
        public static int in_practice = 2131362396;
        public static int in_practice_site2_new = 2131362397;
        public static int in_practice_site2_old = 2131362398;
        public static int in_profile_challenge = 2131362399;
        public static int in_profile_guide = 2131362400;
        public static int in_program = 2131362401;
        public static int in_program2 = 2131362402;
        public static int in_record = 2131362403;
        public static int in_red_packet = 2131362404;
        public static int in_search = 2131362405;
        public static int in_sport_recode = 2131362406;
        public static int in_title = 2131362407;
        public static int in_ver = 2131362408;
        /**
         * The suffixed fields from here on, such as include_bmi1 and include_bmi2, are independent
         * values. The suffix number has no arithmetic relation to the ID.
         */
        public static int include = 2131362409;
        public static int include_ad = 2131362410;
        public static int include_bmi = 2131362411;
        public static int include_bmi1 = 2131362412;
        public static int include_bmi2 = 2131362413;
        public static int include_bottom = 2131362414;
        public static int include_bottom_btn = 2131362415;
        public static int include_empty = 2131362416;
        public static int include_evaluate = 2131362417;
        public static int include_head = 2131362418;
        public static int include_ob2_inner_item_hint = 2131362419;
        public static int include_seekbar = 2131362420;
        public static int include_sensory_guide1 = 2131362421;
        public static int include_sensory_guide2 = 2131362422;
        public static int include_sensory_mask = 2131362423;
        public static int include_share = 2131362424;
        public static int include_target = 2131362425;
        public static int include_top = 2131362426;
        public static int include_view = 2131362427;
        public static int include_viewpager = 2131362428;
        public static int intelligence = 2131362432;
        /**
         * ivImageNext sorts before iv_1 because uppercase 'I' (0x49) is below '_' (0x5F) in character
         * order. So 2131362438 comes just before 2131362440.
         */
        public static int ivImageNext = 2131362438;
        public static int ivImagePre = 2131362439;
        public static int iv_1 = 2131362440;
        public static int iv_2 = 2131362441;
        public static int iv_3 = 2131362442;
        public static int iv_4 = 2131362443;
        public static int iv_5 = 2131362444;
        public static int iv_add1 = 2131362445;
        public static int iv_add2 = 2131362446;
        public static int iv_advert = 2131362447;
        public static int iv_after_sport = 2131362448;
        public static int iv_agreement = 2131362449;
        public static int iv_ali_pay = 2131362450;
        public static int iv_arrow = 2131362451;
        public static int iv_arrows = 2131362452;
        public static int iv_avatar = 2131362453;
        public static int iv_avatar1 = 2131362454;
        public static int iv_avatar2 = 2131362455;
        public static int iv_avatar3 = 2131362456;
        public static int iv_avatar4 = 2131362457;
        public static int iv_award = 2131362458;
        public static int iv_back = 2131362459;
        public static int iv_back_off = 2131362460;
        public static int iv_back_off2 = 2131362461;
        public static int iv_background = 2131362462;
        public static int iv_badge = 2131362463;
        public static int iv_badge_down = 2131362464;
        public static int iv_banner = 2131362465;
        public static int iv_banner_info = 2131362466;
        public static int iv_base = 2131362467;
        public static int iv_bg = 2131362468;
        public static int iv_bg_left = 2131362469;
        public static int iv_bg_right = 2131362470;
        public static int iv_blur = 2131362471;
        public static int iv_bmi_arrows = 2131362472;
        public static int iv_bmi_des_arrows = 2131362473;
        public static int iv_body = 2131362474;
        public static int iv_body_hot = 2131362475;
        public static int iv_body_info = 2131362476;
        public static int iv_body_position = 2131362477;
        public static int iv_body_type = 2131362478;
        public static int iv_bottom = 2131362479;
        public static int iv_bottom_btn = 2131362480;
        public static int iv_bottom_btn_double_sku = 2131362481;
        public static int iv_bottom_close = 2131362482;
        public static int iv_bottom_left = 2131362483;
        public static int iv_breast = 2131362484;
        public static int iv_breast_red = 2131362485;
        public static int iv_btn = 2131362486;
        public static int iv_button = 2131362487;
        public static int iv_calorie = 2131362488;
        public static int iv_calories = 2131362489;
        public static int iv_cancel = 2131362490;
        public static int iv_card = 2131362491;
        public static int iv_center = 2131362492;
        public static int iv_challenge = 2131362493;
        public static int iv_challenge2 = 2131362494;
        public static int iv_challenge_left = 2131362495;
        public static int iv_challenge_medal = 2131362496;
        public static int iv_challenge_right = 2131362497;
        public static int iv_challenge_tag = 2131362498;
        public static int iv_change = 2131362499;
        public static int iv_circle = 2131362500;
        public static int iv_close = 2131362501;
        public static int iv_close_bottom = 2131362502;
        public static int iv_close_full_screen = 2131362503;
        public static int iv_close_red_packet = 2131362504;
        public static int iv_collect = 2131362505;
        public static int iv_complete = 2131362506;
        public static int iv_complete_title = 2131362507;
        public static int iv_content = 2131362508;
        public static int iv_content_left = 2131362509;
        public static int iv_content_right = 2131362510;
        public static int iv_continue_practice = 2131362511;
        public static int iv_copy = 2131362512;
        public static int iv_count_down = 2131362513;
        public static int iv_course_cover = 2131362514;
        public static int iv_course_dur = 2131362515;
        public static int iv_course_tag = 2131362516;
        public static int iv_cover = 2131362517;
        public static int iv_cover2 = 2131362518;
        public static int iv_cover_right = 2131362519;
        public static int iv_current = 2131362520;
        public static int iv_custom = 2131362521;
        public static int iv_danmaku = 2131362522;
        public static int iv_date = 2131362523;
        public static int iv_day = 2131362524;
        public static int iv_day1 = 2131362525;
        public static int iv_day3 = 2131362526;
        public static int iv_day5 = 2131362527;
        public static int iv_day7 = 2131362528;
        public static int iv_delete = 2131362529;
        public static int iv_des1 = 2131362530;
        public static int iv_dialog = 2131362531;
        public static int iv_difficulty = 2131362532;
        public static int iv_discount = 2131362533;
        public static int iv_double_marks = 2131362534;
        public static int iv_down = 2131362535;
        public static int iv_duration = 2131362536;
        public static int iv_edit = 2131362537;
        public static int iv_emoji = 2131362538;
        public static int iv_emoji_triangle = 2131362539;
        public static int iv_empty = 2131362540;
        public static int iv_empty_task_mask = 2131362541;
        public static int iv_error = 2131362542;
        public static int iv_face1 = 2131362543;
        public static int iv_face2 = 2131362544;
        public static int iv_face3 = 2131362545;
        public static int iv_faker_left = 2131362546;
        public static int iv_faker_right = 2131362547;
        public static int iv_fast_forward = 2131362548;
        public static int iv_fast_forward2 = 2131362549;
        public static int iv_fat = 2131362550;
        public static int iv_finish_evaluate = 2131362551;
        public static int iv_fire = 2131362552;
        public static int iv_fire_calorie = 2131362553;
        public static int iv_first_week = 2131362554;
        public static int iv_fist = 2131362555;
        public static int iv_free_bg = 2131362556;
        public static int iv_free_title = 2131362557;
        public static int iv_frequency = 2131362558;
        public static int iv_full_pic = 2131362559;
        public static int iv_full_screen = 2131362560;
        public static int iv_gesture = 2131362561;
        public static int iv_go_challenge = 2131362562;
        public static int iv_good = 2131362563;
        public static int iv_good_reach = 2131362564;
        public static int iv_good_tag = 2131362565;
        public static int iv_goto_details = 2131362566;
        public static int iv_goto_practice = 2131362567;
        public static int iv_guide = 2131362568;
        public static int iv_have_pay = 2131362569;
        public static int iv_head = 2131362570;
        public static int iv_head_photo = 2131362571;
        public static int iv_head_vip = 2131362572;
        public static int iv_heart = 2131362573;
        public static int iv_hint = 2131362574;
        public static int iv_hip = 2131362575;
        public static int iv_hip_red = 2131362576;
        public static int iv_home_guide1 = 2131362577;
        public static int iv_home_guide2 = 2131362578;
        public static int iv_hot = 2131362579;
        public static int iv_hot_tag = 2131362580;
        public static int iv_human_body = 2131362581;
        public static int iv_icon = 2131362582;
        public static int iv_image = 2131362583;
        public static int iv_image_double_sku_bg = 2131362584;
        public static int iv_img = 2131362585;
        public static int iv_img_right = 2131362586;
        public static int iv_img_tag = 2131362587;
        public static int iv_improve_posture = 2131362588;
        public static int iv_injure = 2131362589;
        public static int iv_interest = 2131362590;
        public static int iv_launcher = 2131362591;
        public static int iv_launcher_text = 2131362592;
        public static int iv_left = 2131362593;
        public static int iv_left_pic = 2131362594;
        public static int iv_left_red = 2131362595;
        public static int iv_left_tag = 2131362596;
        public static int iv_left_tag_right = 2131362597;
        public static int iv_leg = 2131362598;
        public static int iv_level = 2131362599;
        public static int iv_light = 2131362600;
        public static int iv_light_left = 2131362601;
        public static int iv_light_right = 2131362602;
        public static int iv_like = 2131362603;
        public static int iv_line = 2131362604;
        public static int iv_loading = 2131362605;
        public static int iv_login_hint = 2131362606;
        public static int iv_login_other = 2131362607;
        public static int iv_login_previous = 2131362608;
        public static int iv_logo = 2131362609;
        public static int iv_machine = 2131362610;
        public static int iv_man = 2131362611;
        public static int iv_man_shadow = 2131362612;
        public static int iv_map = 2131362613;
        public static int iv_megaphone = 2131362614;
        public static int iv_minute = 2131362615;
        public static int iv_money = 2131362616;
        public static int iv_month_left = 2131362617;
        public static int iv_month_right = 2131362618;
        public static int iv_more = 2131362619;
        public static int iv_mute = 2131362620;
        public static int iv_newbie_task_guid_bottom_indicator = 2131362621;
        public static int iv_newbie_task_guid_top = 2131362622;
        public static int iv_newbie_task_guid_top_indicator = 2131362623;
        public static int iv_next_free = 2131362624;
        public static int iv_next_step = 2131362625;
        public static int iv_next_step_turn_table = 2131362626;
        public static int iv_no_course = 2131362627;
        public static int iv_no_plan = 2131362628;
        public static int iv_normal = 2131362629;
        public static int iv_notice = 2131362630;
        public static int iv_notice_account = 2131362631;
        public static int iv_number = 2131362632;
        public static int iv_ob2_end_top = 2131362633;
        public static int iv_one = 2131362634;
        public static int iv_open_vip = 2131362635;
        public static int iv_option = 2131362636;
        public static int iv_part = 2131362637;
        public static int iv_part1 = 2131362638;
        public static int iv_part2 = 2131362639;
        public static int iv_part3 = 2131362640;
        public static int iv_part4 = 2131362641;
        public static int iv_password = 2131362642;
        public static int iv_password_again = 2131362643;
        public static int iv_password_clear = 2131362644;
        public static int iv_password_clear_again = 2131362645;
        public static int iv_password_switch = 2131362646;
        public static int iv_password_switch_again = 2131362647;
        public static int iv_pay = 2131362648;
        public static int iv_pay_type = 2131362649;
        public static int iv_payment = 2131362650;
        public static int iv_phone = 2131362651;
        public static int iv_phone_clear = 2131362652;
        public static int iv_pic = 2131362653;
        public static int iv_plan_tag = 2131362654;
        public static int iv_play = 2131362655;
        public static int iv_play_gif = 2131362656;
        public static int iv_pose_save = 2131362657;
        public static int iv_power = 2131362658;
        public static int iv_practice = 2131362659;
        public static int iv_practice_consume = 2131362660;
        public static int iv_practice_info = 2131362661;
        public static int iv_practice_tag = 2131362662;
        public static int iv_practice_target = 2131362663;
        public static int iv_practice_time = 2131362664;
        public static int iv_praise = 2131362665;
        public static int iv_progress_circle = 2131362666;
        public static int iv_question = 2131362667;
        public static int iv_recommend = 2131362668;
        public static int iv_recommend_plan = 2131362669;
        public static int iv_red_packet = 2131362670;
        public static int iv_red_packet_1 = 2131362671;
        public static int iv_red_packet_2 = 2131362672;
        public static int iv_red_packet_3 = 2131362673;
        public static int iv_red_packet_4 = 2131362674;
        public static int iv_red_packet_master = 2131362675;
        public static int iv_refund = 2131362676;
        public static int iv_remind = 2131362677;
        public static int iv_remind2 = 2131362678;
        public static int iv_replay = 2131362679;
        public static int iv_reset_program = 2131362680;
        public static int iv_rewards = 2131362681;
        public static int iv_rewards_bottom = 2131362682;
        public static int iv_rewards_bottom_left = 2131362683;
        public static int iv_rewards_bottom_right = 2131362684;
        public static int iv_rewards_bottom_right2 = 2131362685;
        public static int iv_rewards_left = 2131362686;
        public static int iv_rewards_right = 2131362687;
        public static int iv_rewards_right2 = 2131362688;
        public static int iv_right = 2131362689;
        public static int iv_right1 = 2131362690;
        public static int iv_right2 = 2131362691;
        public static int iv_right3 = 2131362692;
        public static int iv_right_pic = 2131362693;
        public static int iv_right_place = 2131362694;
        public static int iv_right_red = 2131362695;
        public static int iv_right_tag = 2131362696;
        public static int iv_right_tag_right = 2131362697;
        public static int iv_right_top = 2131362698;
        public static int iv_sale = 2131362699;
        public static int iv_score = 2131362700;
        public static int iv_screen = 2131362701;
        public static int iv_search = 2131362702;
        public static int iv_search_empty = 2131362703;
        public static int iv_second_week = 2131362704;
        public static int iv_see_more = 2131362705;
        public static int iv_select = 2131362706;
        public static int iv_select_tag = 2131362707;
        public static int iv_selected = 2131362708;
        public static int iv_selected_all = 2131362709;
        public static int iv_selected_close = 2131362710;
        public static int iv_selected_wifi = 2131362711;
        public static int iv_sensory_guide = 2131362712;
        public static int iv_sensory_mask = 2131362713;
        public static int iv_service = 2131362714;
        public static int iv_session_calorie = 2131362715;
        public static int iv_session_duration = 2131362716;
        public static int iv_session_finish = 2131362717;
        public static int iv_session_level = 2131362718;
        public static int iv_set_out_again = 2131362719;
        public static int iv_setting = 2131362720;
        public static int iv_shadow = 2131362721;
        public static int iv_shadow0 = 2131362722;
        public static int iv_shadow1 = 2131362723;
        public static int iv_shadow2 = 2131362724;
        public static int iv_shadow3 = 2131362725;
        public static int iv_shadow4 = 2131362726;
        public static int iv_shadow5 = 2131362727;
        public static int iv_shadow6 = 2131362728;
        public static int iv_share = 2131362729;
        public static int iv_share_qrcode = 2131362730;
        public static int iv_share_qrcode_bg = 2131362731;
        public static int iv_shoulder_back = 2131362732;
        public static int iv_shoulder_back_red = 2131362733;
        public static int iv_site = 2131362734;
        public static int iv_sku = 2131362735;
        public static int iv_sku_des = 2131362736;
        public static int iv_sku_left = 2131362737;
        public static int iv_sku_right = 2131362738;
        public static int iv_state = 2131362739;
        public static int iv_streamer_button = 2131362740;
        public static int iv_streamer_button_normal = 2131362741;
        public static int iv_sub_title1 = 2131362742;
        public static int iv_sub_title2 = 2131362743;
        public static int iv_suggest = 2131362744;
        public static int iv_summary = 2131362745;
        public static int iv_tab_bar = 2131362746;
        public static int iv_tag = 2131362748;
        public static int iv_tag_bmi = 2131362749;
        public static int iv_tag_left = 2131362750;
        public static int iv_tag_left_right = 2131362751;
        public static int iv_tag_level = 2131362752;
        public static int iv_tag_power = 2131362753;
        public static int iv_tag_right = 2131362754;
        public static int iv_tag_target = 2131362755;
        public static int iv_target = 2131362756;
        public static int iv_target_des = 2131362757;
        public static int iv_target_tag = 2131362758;
        public static int iv_task_title = 2131362759;
        public static int iv_teacher = 2131362760;
        public static int iv_teacher_head = 2131362761;
        public static int iv_thin = 2131362762;
        public static int iv_three_week = 2131362763;
        public static int iv_thumb_cover1 = 2131362764;
        public static int iv_thumb_cover2 = 2131362765;
        public static int iv_tick = 2131362766;
        public static int iv_time = 2131362767;
        public static int iv_tips = 2131362768;
        public static int iv_title = 2131362769;
        public static int iv_title_bar = 2131362770;
        public static int iv_title_icon = 2131362771;
        public static int iv_title_image = 2131362772;
        public static int iv_title_left = 2131362773;
        public static int iv_title_left_red_packet = 2131362774;
        public static int iv_title_right = 2131362775;
        public static int iv_title_right_red_packet = 2131362776;
        public static int iv_to_details = 2131362777;
        public static int iv_to_practice_record = 2131362778;
        public static int iv_top = 2131362779;
        public static int iv_top_bar = 2131362780;
        public static int iv_top_bg = 2131362781;
        public static int iv_top_left = 2131362782;
        public static int iv_top_photo = 2131362783;
        public static int iv_top_right = 2131362784;
        public static int iv_triangle = 2131362785;
        public static int iv_type = 2131362786;
        public static int iv_upper_limb = 2131362787;
        public static int iv_upper_limb_red = 2131362788;
        public static int iv_vip = 2131362789;
        public static int iv_vip_card1 = 2131362790;
        public static int iv_vip_card2 = 2131362791;
        public static int iv_vip_card3 = 2131362792;
        public static int iv_vip_card_alone = 2131362793;
        public static int iv_vip_card_light = 2131362794;
        public static int iv_vip_tag = 2131362795;
        public static int iv_volume = 2131362796;
        public static int iv_waist = 2131362797;
        public static int iv_waist_red = 2131362798;
        public static int iv_wechat = 2131362799;
        public static int iv_weight = 2131362800;
        public static int iv_welcome = 2131362801;
        public static int iv_woman = 2131362802;
        public static int iv_woman_shadow = 2131362803;
        public static int iv_yoga = 2131362804;
        public static int line = 2131362814;
        public static int lineProgressBar = 2131362817;
        public static int line_arm = 2131362818;
        public static int line_chest = 2131362819;
        public static int line_pygal = 2131362820;
        public static int line_waist = 2131362821;
        public static int line_whole = 2131362822;
        public static int linearLayout = 2131362824;
        public static int ling_dian_yi = 2131362825;
        public static int ll_1 = 2131362828;
        public static int ll_2 = 2131362829;
        public static int ll_3 = 2131362830;
        public static int ll_4 = 2131362831;
        public static int ll_5 = 2131362832;
        public static int ll_age = 2131362833;
        public static int ll_body = 2131362834;
        public static int ll_bottom = 2131362835;
        public static int ll_cache_manager = 2131362836;
        public static int ll_circle_indicator = 2131362837;
        public static int ll_code = 2131362838;
        public static int ll_container = 2131362839;
        public static int ll_content = 2131362840;
        public static int ll_count_down = 2131362841;
        public static int ll_current_bmi = 2131362842;
        public static int ll_date = 2131362843;
        public static int ll_day_title = 2131362844;
        public static int ll_details = 2131362845;
        public static int ll_easy = 2131362846;
        public static int ll_emoji_text = 2131362847;
        public static int ll_end_date_weight = 2131362848;
        public static int ll_fat = 2131362849;
        public static int ll_gender = 2131362850;
        public static int ll_get_red_packet = 2131362851;
        public static int ll_hard = 2131362852;
        public static int ll_height = 2131362853;
        public static int ll_jump_button = 2131362854;
        public static int ll_logoff = 2131362855;
        public static int ll_main = 2131362856;
        public static int ll_nick_name = 2131362857;
        public static int ll_normal = 2131362858;
        public static int ll_not_bad = 2131362859;
        public static int ll_only_vip_pay = 2131362860;
        public static int ll_option_man = 2131362861;
        public static int ll_option_women = 2131362862;
        public static int ll_receive = 2131362863;
        public static int ll_register_time = 2131362864;
        public static int ll_remind = 2131362865;
        public static int ll_thin = 2131362867;
        public static int ll_time = 2131362868;
        public static int ll_top = 2131362869;
        public static int ll_two_button = 2131362870;
        public static int ll_user_id = 2131362871;
        public static int ll_vip_pay = 2131362872;
        public static int ll_week = 2131362873;
        public static int ll_weight = 2131362874;
        public static int load_end = 2131362875;
        public static int load_info_text = 2131362876;
        public static int load_progress = 2131362877;
        public static int login_toolbar = 2131362879;
        public static int nav_course = 2131362948;
        public static int nav_home = 2131362949;
        /**
         * The nav_host_fragment_* IDs are four different container IDs. Code that finds a navigation
         * controller by view ID must pass the one that the current layout declares.
         */
        public static int nav_host_fragment_bind = 2131362950;
        public static int nav_host_fragment_login = 2131362952;
        public static int nav_host_fragment_logoff = 2131362953;
        public static int nav_host_fragment_password = 2131362954;
        public static int nav_plan = 2131362955;
        public static int nav_profile = 2131362956;
        /**
         * The navigation_* destination IDs and the action_* IDs above share the 0x7f0a type with the
         * view IDs. A navigation call given a view ID instead of an action or destination ID still
         * compiles, because both are plain ints.
         */
        public static int navigation_forget_password = 2131362963;
        public static int navigation_logoff_step = 2131362965;
        public static int navigation_phone_code = 2131362966;
        public static int navigation_phone_code_login = 2131362967;
        public static int navigation_phone_code_validate = 2131362968;
        public static int navigation_phone_password_login = 2131362969;
        public static int navigation_reset_password = 2131362970;
        public static int navigation_set_password = 2131362971;
        public static int nestedScrollView = 2131362972;
        public static int new_newbie_task_view = 2131362976;
        public static int next_step = 2131362977;
        public static int other_login = 2131363001;
        public static int overlay = 2131363006;
        public static int overlayView = 2131363007;
        public static int pagDanmakuRightBottom = 2131363010;
        public static int pagView = 2131363011;
        public static int pagView2 = 2131363012;
        public static int pagViewDanmaku = 2131363013;
        public static int pagView_full_screen = 2131363014;
        public static int pag_top = 2131363015;
        public static int pag_view = 2131363016;
        public static int pager = 2131363017;
        public static int pay_recycler_view = 2131363026;
        public static int paymentBottomView = 2131363027;
        public static int payment_remind = 2131363028;
        public static int payment_scheme_button = 2131363029;
        public static int payment_scheme_button2 = 2131363030;
        public static int pb_bg_day1 = 2131363031;
        public static int pb_bg_day3 = 2131363032;
        public static int pb_bg_day5 = 2131363033;
        public static int pb_left_day1 = 2131363034;
        public static int pb_left_day3 = 2131363035;
        public static int pb_left_day5 = 2131363036;
        public static int pb_loading = 2131363037;
        public static int pb_ob = 2131363038;
        public static int pb_right_day1 = 2131363039;
        public static int pb_right_day3 = 2131363040;
        public static int pb_right_day5 = 2131363041;
        public static int ph_bar = 2131363045;
        public static int pie_progress = 2131363047;
        public static int placeholder_view = 2131363049;
        public static int planProgressView = 2131363050;
        public static int play_continuity = 2131363051;
        public static int practice_bar = 2131363056;
        public static int practice_popup = 2131363057;
        public static int preview_view = 2131363058;
        public static int progress_bar = 2131363059;
        public static int progress_bar_body = 2131363060;
        public static int progress_bar_dance = 2131363061;
        public static int progress_bar_sport = 2131363062;
        public static int protractorView = 2131363065;
        public static int rcv_pay_type = 2131363071;
        public static int rcy_bottom_img = 2131363072;
        public static int rcy_course = 2131363073;
        public static int rcy_history = 2131363074;
        public static int rcy_hot_key = 2131363075;
        public static int rcy_hot_list = 2131363076;
        public static int rcy_sku = 2131363077;
        public static int rect_view = 2131363078;
        /**
         * recyclerView, recycler_view and recyclerview hold three different values: 2131363081,
         * 2131363082 and 2131363083. Each layout binds to only the spelling it declares.
         */
        public static int recyclerView = 2131363081;
        public static int recycler_view = 2131363082;
        public static int recyclerview = 2131363083;
        public static int redPacketFlyInView = 2131363084;
        public static int refreshLayout = 2131363085;
        public static int root_layout = 2131363094;
        public static int rpb_open_screen = 2131363099;
        public static int ruler_line = 2131363102;
        public static int rv_body = 2131363103;
        public static int rv_body2 = 2131363104;
        public static int rv_category = 2131363105;
        public static int rv_hint = 2131363106;
        public static int rv_recommend = 2131363107;
        public static int rv_recommend2 = 2131363108;
        public static int rv_sku = 2131363109;
        public static int rv_week = 2131363111;
        public static int sb_outside = 2131363116;
        /**
         * scrollView_root, scroll_view and scrollview are likewise three separate IDs. Swapping one
         * for another in a lookup yields null, not a similar view.
         */
        public static int scrollView_root = 2131363123;
        public static int scroll_view = 2131363124;
        public static int scrollview = 2131363126;
        public static int seekBar = 2131363138;
        public static int smartRefresh = 2131363183;
        public static int space_1 = 2131363189;
        public static int space_2 = 2131363190;
        public static int space_3 = 2131363191;
        public static int sv_danmaku = 2131363228;
        public static int switch_continue = 2131363230;
        public static int switch_recommend = 2131363231;
        public static int switch_recommend2 = 2131363232;
        public static int tabLayout = 2131363233;
        /**
         * The three tencent_player* fields are separate IDs. A view inflated from a stub keeps the
         * stub's own ID only if no inflated ID is set, so lookups after inflation depend on the XML.
         */
        public static int tencent_player = 2131363248;
        public static int tencent_player_stub = 2131363249;
        public static int tencent_player_top_stub = 2131363250;
        public static int textView = 2131363280;
        public static int textView15 = 2131363281;
        public static int textView2 = 2131363282;
        public static int textView4 = 2131363283;
        public static int textView5 = 2131363284;
        public static int textView7 = 2131363285;
        public static int toast_title = 2131363307;
        public static int toolbar = 2131363309;
        public static int top = 2131363310;
        /**
         * tvDes1 and tvDes2 sort before tv_1_des for the same case reason as ivImageNext. Their values
         * rise in that order.
         */
        public static int tvDes1 = 2131363321;
        public static int tvDes2 = 2131363322;
        public static int tv_1_des = 2131363325;
        public static int tv_2_des = 2131363326;
        public static int tv_3_des = 2131363327;
        public static int tv_4_des = 2131363328;
        public static int tv_5_des = 2131363329;
        public static int tv_60_million = 2131363330;
        public static int tv_a_year_ago = 2131363331;
        public static int tv_about = 2131363332;
        public static int tv_account = 2131363333;
        public static int tv_ad = 2131363334;
        public static int tv_ad_manager = 2131363335;
        public static int tv_add_value_down = 2131363336;
        public static int tv_after_sport = 2131363337;
        public static int tv_after_sport_pre = 2131363338;
        public static int tv_age = 2131363339;
        public static int tv_age_hint_content = 2131363340;
        public static int tv_age_hint_title = 2131363341;
        public static int tv_age_num = 2131363342;
        public static int tv_age_pre = 2131363343;
        public static int tv_age_tips = 2131363344;
        public static int tv_age_title = 2131363345;
        public static int tv_age_unit = 2131363346;
        public static int tv_agreement = 2131363347;
        public static int tv_agreement_terms = 2131363348;
        public static int tv_all = 2131363349;
        public static int tv_anim_title = 2131363350;
        public static int tv_arithmetic_explain = 2131363351;
        public static int tv_arm = 2131363352;
        public static int tv_atmosphere_card_subtitle = 2131363353;
        public static int tv_auto_pay_type = 2131363354;
        public static int tv_avatar = 2131363355;
        public static int tv_award_title = 2131363356;
        public static int tv_back_today = 2131363357;
        public static int tv_badge = 2131363358;
        public static int tv_badge_title = 2131363359;
        public static int tv_base = 2131363360;
        public static int tv_base_habit = 2131363361;
        public static int tv_base_pre = 2131363362;
        public static int tv_bmi = 2131363363;
        public static int tv_bmi_big_des = 2131363364;
        public static int tv_bmi_data_hint = 2131363365;
        public static int tv_bmi_des = 2131363366;
        public static int tv_bmi_high = 2131363367;
        public static int tv_bmi_high_fat = 2131363368;
        public static int tv_bmi_hint = 2131363369;
        public static int tv_bmi_low = 2131363370;
        public static int tv_bmi_low_fat = 2131363371;
        public static int tv_bmi_normal = 2131363372;
        public static int tv_bmi_normal_fat = 2131363373;
        public static int tv_bmi_num = 2131363374;
        public static int tv_bmi_pre = 2131363375;
        public static int tv_bmi_title = 2131363376;
        public static int tv_body = 2131363377;
        public static int tv_body_fat_rate = 2131363378;
        public static int tv_body_fat_rate_num = 2131363379;
        public static int tv_body_info = 2131363380;
        public static int tv_body_part = 2131363381;
        public static int tv_body_pre = 2131363382;
        public static int tv_body_type = 2131363383;
        public static int tv_body_type_sub = 2131363384;
        public static int tv_bottom = 2131363385;
        public static int tv_bottom_btn = 2131363386;
        public static int tv_bottom_content = 2131363387;
        public static int tv_bottom_open = 2131363388;
        public static int tv_bottom_right1 = 2131363389;
        public static int tv_bottom_right2 = 2131363390;
        public static int tv_btn_text = 2131363391;
        public static int tv_cache_manager = 2131363392;
        public static int tv_cache_tips = 2131363393;
        public static int tv_cal = 2131363394;
        public static int tv_cal_num = 2131363395;
        public static int tv_cal_title = 2131363396;
        public static int tv_cal_until = 2131363397;
        public static int tv_calorie = 2131363398;
        public static int tv_calorie_right = 2131363399;
        public static int tv_calorie_target = 2131363400;
        public static int tv_calorie_unit = 2131363401;
        public static int tv_calories = 2131363402;
        public static int tv_camera_subtitle = 2131363403;
        public static int tv_camera_title = 2131363404;
        public static int tv_cancel = 2131363405;
        public static int tv_challenge = 2131363406;
        public static int tv_challenge_hint = 2131363407;
        public static int tv_challenge_left = 2131363408;
        public static int tv_change = 2131363409;
        public static int tv_chest = 2131363410;
        public static int tv_circle_day = 2131363411;
        public static int tv_close = 2131363412;
        public static int tv_close_account = 2131363413;
        public static int tv_close_account_tips = 2131363414;
        public static int tv_close_auto = 2131363415;
        public static int tv_collapse = 2131363416;
        public static int tv_collect_title = 2131363417;
        public static int tv_company = 2131363418;
        public static int tv_complete = 2131363419;
        public static int tv_complete_first_practice = 2131363420;
        public static int tv_complete_title = 2131363421;
        public static int tv_confirm = 2131363422;
        public static int tv_congratulation = 2131363423;
        public static int tv_content = 2131363424;
        public static int tv_content1 = 2131363425;
        public static int tv_content2 = 2131363426;
        public static int tv_content3 = 2131363427;
        public static int tv_content4 = 2131363428;
        public static int tv_content_des = 2131363429;
        public static int tv_content_des_left = 2131363430;
        public static int tv_content_des_right = 2131363431;
        public static int tv_content_des_right2 = 2131363432;
        public static int tv_content_left = 2131363433;
        public static int tv_content_level = 2131363434;
        public static int tv_content_manager = 2131363435;
        public static int tv_content_red_packet = 2131363436;
        public static int tv_content_red_packet_unit = 2131363437;
        public static int tv_content_right = 2131363438;
        public static int tv_content_right2 = 2131363439;
        public static int tv_content_target = 2131363440;
        public static int tv_continue = 2131363441;
        public static int tv_continue_play = 2131363442;
        public static int tv_continue_practice = 2131363443;
        public static int tv_continue_practice_unit = 2131363444;
        public static int tv_continue_practice_value = 2131363445;
        public static int tv_copy_right = 2131363446;
        public static int tv_copy_user_id = 2131363447;
        public static int tv_count_down = 2131363448;
        public static int tv_countdown = 2131363449;
        public static int tv_course_cal = 2131363450;
        public static int tv_course_des_level = 2131363451;
        public static int tv_course_dur_num = 2131363452;
        public static int tv_course_dur_title = 2131363453;
        public static int tv_course_dur_until = 2131363454;
        public static int tv_course_minute = 2131363455;
        public static int tv_course_title = 2131363456;
        public static int tv_cover_des = 2131363457;
        public static int tv_cover_title = 2131363458;
        public static int tv_current_bmi = 2131363459;
        public static int tv_current_time = 2131363460;
        public static int tv_current_time_full = 2131363461;
        public static int tv_current_weight = 2131363462;
        public static int tv_current_weight_num = 2131363463;
        public static int tv_custom = 2131363464;
        public static int tv_customization = 2131363465;
        public static int tv_customization_content = 2131363466;
        public static int tv_cycle = 2131363467;
        public static int tv_cycle_num = 2131363468;
        public static int tv_cycle_unit = 2131363469;
        public static int tv_date = 2131363470;
        public static int tv_day = 2131363471;
        public static int tv_day1 = 2131363472;
        public static int tv_day1_bubble = 2131363473;
        public static int tv_day2 = 2131363474;
        public static int tv_day3 = 2131363475;
        public static int tv_day3_bubble = 2131363476;
        public static int tv_day4 = 2131363477;
        public static int tv_day5 = 2131363478;
        public static int tv_day5_bubble = 2131363479;
        public static int tv_day6 = 2131363480;
        public static int tv_day7 = 2131363481;
        public static int tv_day7_bubble = 2131363482;
        public static int tv_day_after_21 = 2131363483;
        public static int tv_day_after_30 = 2131363484;
        public static int tv_day_count = 2131363485;
        public static int tv_day_index = 2131363486;
        public static int tv_day_suffix = 2131363487;
        public static int tv_delete = 2131363488;
        public static int tv_des = 2131363489;
        public static int tv_des1 = 2131363490;
        public static int tv_des2 = 2131363491;
        public static int tv_des3 = 2131363492;
        public static int tv_desc = 2131363493;
        public static int tv_describe = 2131363494;
        public static int tv_details = 2131363495;
        public static int tv_details1 = 2131363496;
        public static int tv_details2 = 2131363497;
        public static int tv_details3 = 2131363498;
        public static int tv_details4 = 2131363499;
        public static int tv_details5 = 2131363500;
        public static int tv_diff_weight = 2131363501;
        public static int tv_difficulty = 2131363502;
        public static int tv_difficulty_pre = 2131363503;
        public static int tv_div = 2131363504;
        public static int tv_div_right = 2131363505;
        public static int tv_download_info = 2131363506;
        public static int tv_duration = 2131363507;
        public static int tv_duration_pre = 2131363508;
        public static int tv_edit = 2131363509;
        public static int tv_empty = 2131363510;
        public static int tv_empty_task = 2131363511;
        public static int tv_encourage = 2131363512;
        public static int tv_encourage1 = 2131363513;
        public static int tv_encourage2 = 2131363514;
        public static int tv_end_date = 2131363515;
        public static int tv_end_date_weight = 2131363516;
        public static int tv_error = 2131363517;
        public static int tv_event_name = 2131363518;
        public static int tv_expand = 2131363519;
        public static int tv_famous_title = 2131363520;
        public static int tv_fat = 2131363521;
        public static int tv_fat_rate_content = 2131363522;
        public static int tv_fat_rate_title = 2131363523;
        public static int tv_feel_look = 2131363524;
        public static int tv_feel_look_countdown = 2131363525;
        public static int tv_finish_evaluate_title = 2131363526;
        public static int tv_fireworks_subtitle = 2131363527;
        public static int tv_fireworks_title = 2131363528;
        public static int tv_first_num = 2131363529;
        public static int tv_first_week = 2131363530;
        public static int tv_first_week2 = 2131363531;
        public static int tv_first_week_weight = 2131363532;
        public static int tv_footer_loadmore = 2131363533;
        public static int tv_forecast = 2131363534;
        public static int tv_forget_password = 2131363535;
        public static int tv_frequency = 2131363536;
        public static int tv_frequency_desc = 2131363537;
        public static int tv_frequency_pre = 2131363538;
        public static int tv_gender = 2131363539;
        public static int tv_gender_tips = 2131363540;
        public static int tv_gender_title = 2131363541;
        public static int tv_get = 2131363542;
        public static int tv_go_practice = 2131363543;
        public static int tv_good_mark = 2131363544;
        public static int tv_good_start = 2131363545;
        public static int tv_guide4_title = 2131363546;
        public static int tv_have_pay = 2131363547;
        public static int tv_head_play = 2131363548;
        public static int tv_head_title = 2131363549;
        public static int tv_head_title_line = 2131363550;
        public static int tv_header_refresh = 2131363551;
        public static int tv_height = 2131363552;
        public static int tv_height_num = 2131363553;
        public static int tv_height_pre = 2131363554;
        public static int tv_height_tips = 2131363555;
        public static int tv_height_title = 2131363556;
        public static int tv_height_unit = 2131363557;
        public static int tv_help = 2131363558;
        public static int tv_hi = 2131363559;
        public static int tv_hint = 2131363560;
        public static int tv_hint_change = 2131363561;
        public static int tv_hint_debug = 2131363562;
        public static int tv_hint_evaluate = 2131363563;
        public static int tv_hint_red_packet = 2131363564;
        public static int tv_hip = 2131363565;
        public static int tv_history = 2131363566;
        public static int tv_history_agreement = 2131363567;
        public static int tv_home_video_manager = 2131363568;
        public static int tv_hot_title = 2131363569;
        public static int tv_hour = 2131363570;
        public static int tv_i_know = 2131363571;
        public static int tv_injure = 2131363572;
        public static int tv_injure_pre = 2131363573;
        public static int tv_intensity = 2131363574;
        public static int tv_intensity_num = 2131363575;
        public static int tv_invoice = 2131363576;
        public static int tv_is_skip = 2131363577;
        public static int tv_jump_button = 2131363578;
        public static int tv_just_use_app = 2131363579;
        public static int tv_kcal = 2131363580;
        public static int tv_know_your_body = 2131363581;
        public static int tv_left_sub_title = 2131363582;
        public static int tv_left_title = 2131363583;
        public static int tv_leg = 2131363584;
        public static int tv_level = 2131363585;
        public static int tv_level_content = 2131363586;
        public static int tv_level_title = 2131363587;
        public static int tv_level_title_hint = 2131363588;
        public static int tv_licence = 2131363589;
        public static int tv_light = 2131363590;
        public static int tv_line1 = 2131363591;
        public static int tv_line2 = 2131363592;
        public static int tv_line3 = 2131363593;
        public static int tv_link = 2131363594;
        public static int tv_loading = 2131363595;
        public static int tv_login = 2131363596;
        public static int tv_login_other = 2131363597;
        public static int tv_login_other_account = 2131363598;
        public static int tv_login_previous = 2131363599;
        public static int tv_login_previous_tips = 2131363600;
        public static int tv_login_problem = 2131363601;
        public static int tv_logoff = 2131363602;
        public static int tv_logoff_hint = 2131363603;
        public static int tv_logout = 2131363604;
        public static int tv_look = 2131363605;
        public static int tv_lose_weight = 2131363606;
        public static int tv_lumbar = 2131363607;
        public static int tv_man = 2131363608;
        public static int tv_market = 2131363609;
        public static int tv_member_validity_date = 2131363610;
        public static int tv_message = 2131363611;
        public static int tv_microphone_subtitle = 2131363612;
        public static int tv_microphone_title = 2131363613;
        public static int tv_minute = 2131363614;
        public static int tv_minute_right = 2131363615;
        public static int tv_minute_unit = 2131363616;
        public static int tv_modify_info = 2131363617;
        public static int tv_money_sum = 2131363618;
        public static int tv_money_sum_hint = 2131363619;
        public static int tv_name = 2131363620;
        public static int tv_never_reached = 2131363621;
        public static int tv_newbie_task_guid_bottom = 2131363622;
        public static int tv_next = 2131363623;
        public static int tv_next_auto_pay_time = 2131363624;
        public static int tv_next_pay_time_title = 2131363625;
        public static int tv_next_step = 2131363626;
        public static int tv_next_step_pay = 2131363627;
        public static int tv_next_time = 2131363628;
        public static int tv_next_title = 2131363629;
        public static int tv_nick_name = 2131363630;
        public static int tv_nickname = 2131363631;
        public static int tv_nickname_single = 2131363632;
        public static int tv_no = 2131363633;
        public static int tv_no_connect = 2131363634;
        public static int tv_no_modify = 2131363635;
        public static int tv_no_more = 2131363636;
        public static int tv_no_plan = 2131363637;
        public static int tv_no_right = 2131363638;
        public static int tv_normal = 2131363639;
        public static int tv_not_need = 2131363640;
        public static int tv_notice = 2131363641;
        public static int tv_notice_policy = 2131363642;
        public static int tv_notification_subtitle = 2131363643;
        public static int tv_notification_title = 2131363644;
        public static int tv_ob2_end_subtitle = 2131363645;
        public static int tv_ob2_end_title = 2131363646;
        public static int tv_ob2_end_top_bg = 2131363647;
        public static int tv_official_email = 2131363648;
        public static int tv_old_friends = 2131363649;
        /**
         * tv_one_or_tow_year_ago is the exact resource name. Any reference must use this spelling to
         * resolve.
         */
        public static int tv_one_or_tow_year_ago = 2131363650;
        public static int tv_ones_hour = 2131363651;
        public static int tv_ones_minute = 2131363652;
        public static int tv_ones_second = 2131363653;
        public static int tv_open_course = 2131363654;
        public static int tv_operator = 2131363655;
        public static int tv_order_center = 2131363656;
        public static int tv_order_id = 2131363657;
        public static int tv_order_no = 2131363658;
        public static int tv_order_no_title = 2131363659;
        public static int tv_order_sum = 2131363660;
        public static int tv_order_sum_title = 2131363661;
        public static int tv_order_time = 2131363662;
        public static int tv_order_time_title = 2131363663;
        public static int tv_origin_price = 2131363664;
        public static int tv_other_login = 2131363665;
        public static int tv_page_title = 2131363666;
        public static int tv_page_title2 = 2131363667;
        public static int tv_part_content = 2131363668;
        public static int tv_part_hint = 2131363669;
        public static int tv_part_point = 2131363670;
        public static int tv_part_title = 2131363671;
        public static int tv_password = 2131363672;
        public static int tv_password_login = 2131363673;
        public static int tv_pay = 2131363674;
        public static int tv_pay_date = 2131363675;
        public static int tv_pay_money_sum = 2131363676;
        public static int tv_pay_money_title = 2131363677;
        public static int tv_pay_price = 2131363678;
        public static int tv_pay_price_title = 2131363679;
        public static int tv_pay_price_top = 2131363680;
        public static int tv_pay_time = 2131363681;
        /**
         * The field name is spelled tv_pay_time_tiltle and must stay identical to the layout's ID
         * string. Correcting the spelling in one place only breaks the link between code and layout.
         */
        public static int tv_pay_time_tiltle = 2131363682;
        public static int tv_pay_title = 2131363683;
        public static int tv_pay_type = 2131363684;
        public static int tv_pay_type_title = 2131363685;
        public static int tv_pay_way = 2131363686;
        public static int tv_pay_way_title = 2131363687;
        public static int tv_people_bottom_content = 2131363688;
        public static int tv_people_bottom_title = 2131363689;
        public static int tv_people_num = 2131363690;
        public static int tv_people_practice = 2131363691;
        public static int tv_people_title = 2131363692;
        public static int tv_people_title1 = 2131363693;
        public static int tv_people_title2 = 2131363694;
        public static int tv_permission = 2131363695;
        public static int tv_permission_des = 2131363696;
        public static int tv_permission_hint = 2131363697;
        public static int tv_person_info_collect = 2131363698;
        public static int tv_phone = 2131363699;
        public static int tv_phone_bind = 2131363700;
        public static int tv_phone_code_login = 2131363701;
        public static int tv_phone_name = 2131363702;
        public static int tv_phone_number = 2131363703;
        public static int tv_phone_tips = 2131363704;
        public static int tv_plan = 2131363705;
        public static int tv_plan_des = 2131363706;
        public static int tv_plan_info = 2131363707;
        public static int tv_plan_name = 2131363708;
        public static int tv_plan_pay = 2131363709;
        public static int tv_plan_preview = 2131363710;
        public static int tv_plan_title = 2131363711;
        public static int tv_play = 2131363712;
        public static int tv_play_course = 2131363713;
        public static int tv_play_gif = 2131363714;
        public static int tv_player_type = 2131363715;
        public static int tv_pose_save = 2131363716;
        public static int tv_pose_title = 2131363717;
        public static int tv_power = 2131363718;
        public static int tv_power_pre = 2131363719;
        public static int tv_practice_continue = 2131363720;
        public static int tv_practice_continue_num = 2131363721;
        public static int tv_practice_day = 2131363722;
        public static int tv_practice_hint = 2131363723;
        public static int tv_practice_info = 2131363724;
        public static int tv_practice_sum = 2131363725;
        public static int tv_practice_sum_num = 2131363726;
        public static int tv_practice_time = 2131363727;
        public static int tv_practice_title = 2131363728;
        public static int tv_practice_week = 2131363729;
        public static int tv_predict = 2131363730;
        public static int tv_predict_time = 2131363731;
        public static int tv_privacy = 2131363732;
        public static int tv_privacy_bottom = 2131363733;
        public static int tv_privacy_center = 2131363734;
        public static int tv_privacy_collect_list = 2131363735;
        public static int tv_privacy_policy_digest = 2131363736;
        public static int tv_product_name = 2131363737;
        public static int tv_product_name_title = 2131363738;
        public static int tv_product_price = 2131363739;
        public static int tv_program = 2131363740;
        public static int tv_program_day = 2131363741;
        public static int tv_program_up = 2131363742;
        public static int tv_progress = 2131363743;
        public static int tv_progress2 = 2131363744;
        public static int tv_progress_content = 2131363745;
        public static int tv_progress_des = 2131363746;
        public static int tv_progress_percent = 2131363747;
        public static int tv_progress_title = 2131363748;
        public static int tv_pygal = 2131363749;
        public static int tv_question = 2131363750;
        public static int tv_question_bmi = 2131363751;
        public static int tv_reach = 2131363752;
        public static int tv_reach_kg = 2131363753;
        public static int tv_reach_target = 2131363754;
        public static int tv_reach_title = 2131363755;
        public static int tv_reach_title_sub = 2131363756;
        public static int tv_read_all = 2131363757;
        public static int tv_receive = 2131363758;
        public static int tv_recommend = 2131363759;
        public static int tv_recommend2 = 2131363760;
        public static int tv_recommend_hint = 2131363761;
        public static int tv_recommend_reason = 2131363762;
        public static int tv_record_number = 2131363763;
        public static int tv_record_time = 2131363764;
        public static int tv_record_time_num = 2131363765;
        public static int tv_redeem_code = 2131363766;
        public static int tv_refund = 2131363767;
        public static int tv_refuse = 2131363768;
        /**
         * tv_register_ime and tv_register_time (2131363772) are unrelated IDs despite the similar
         * names. Each matches only its own declaration.
         */
        public static int tv_register_ime = 2131363769;
        public static int tv_register_new_account = 2131363770;
        public static int tv_register_new_account_hint = 2131363771;
        public static int tv_register_time = 2131363772;
        public static int tv_register_time_tips = 2131363773;
        public static int tv_remark = 2131363774;
        public static int tv_remind = 2131363775;
        public static int tv_remind_hint = 2131363776;
        public static int tv_remind_hint2 = 2131363777;
        public static int tv_remind_red_packet = 2131363778;
        public static int tv_replay = 2131363779;
        public static int tv_report_email = 2131363780;
        public static int tv_report_phone = 2131363781;
        public static int tv_reset_practice = 2131363782;
        public static int tv_reset_target = 2131363783;
        public static int tv_result_info_title = 2131363784;
        public static int tv_reward = 2131363785;
        public static int tv_right_sub_title = 2131363786;
        public static int tv_right_title = 2131363787;
        public static int tv_risk_information = 2131363788;
        public static int tv_sale = 2131363789;
        public static int tv_sale_price = 2131363790;
        public static int tv_search_key = 2131363791;
        public static int tv_second = 2131363792;
        public static int tv_second_num = 2131363793;
        public static int tv_second_week = 2131363794;
        public static int tv_second_week2 = 2131363795;
        public static int tv_sect = 2131363796;
        public static int tv_see_more = 2131363797;
        public static int tv_select_emotion = 2131363798;
        public static int tv_semicolon = 2131363799;
        public static int tv_server = 2131363800;
        public static int tv_session_calorie = 2131363801;
        public static int tv_session_calorie_content = 2131363802;
        public static int tv_session_calorie_unit = 2131363803;
        public static int tv_session_describe = 2131363804;
        public static int tv_session_describe_title = 2131363805;
        public static int tv_session_duration = 2131363806;
        public static int tv_session_duration_content = 2131363807;
        public static int tv_session_duration_unit = 2131363808;
        public static int tv_session_index = 2131363809;
        public static int tv_session_level = 2131363810;
        public static int tv_session_level_content = 2131363811;
        public static int tv_session_list = 2131363812;
        public static int tv_session_tag = 2131363813;
        public static int tv_set_out_again = 2131363814;
        public static int tv_setting = 2131363815;
        public static int tv_share = 2131363816;
        public static int tv_share_desc = 2131363817;
        public static int tv_shoulder_back = 2131363818;
        public static int tv_site = 2131363819;
        public static int tv_site_pre = 2131363820;
        public static int tv_skip = 2131363821;
        public static int tv_skip_duration = 2131363822;
        public static int tv_source = 2131363823;
        public static int tv_speed = 2131363824;
        public static int tv_speed_fast = 2131363825;
        public static int tv_speed_fast_current = 2131363826;
        public static int tv_speed_normal = 2131363827;
        public static int tv_speed_normal_current = 2131363828;
        public static int tv_speed_slow = 2131363829;
        public static int tv_speed_slow_current = 2131363830;
        public static int tv_split = 2131363831;
        public static int tv_sport = 2131363832;
        public static int tv_sport_consume = 2131363833;
        public static int tv_sport_content = 2131363834;
        public static int tv_sport_hint = 2131363835;
        public static int tv_sport_power_title = 2131363836;
        public static int tv_sport_target = 2131363837;
        public static int tv_sport_target_hint = 2131363838;
        public static int tv_sport_time = 2131363839;
        public static int tv_stage = 2131363840;
        public static int tv_stage_title = 2131363841;
        public static int tv_start = 2131363842;
        public static int tv_start_practice = 2131363843;
        public static int tv_start_session = 2131363844;
        public static int tv_state = 2131363845;
        public static int tv_state_right = 2131363846;
        public static int tv_store_subtitle = 2131363847;
        public static int tv_store_title = 2131363848;
        public static int tv_sub_des1 = 2131363849;
        public static int tv_sub_des2 = 2131363850;
        public static int tv_sub_title = 2131363851;
        public static int tv_sub_title1 = 2131363852;
        public static int tv_sub_title2 = 2131363853;
        public static int tv_submit = 2131363854;
        public static int tv_submit_bottom = 2131363855;
        public static int tv_subscribe_desc = 2131363856;
        public static int tv_subscribe_manager = 2131363857;
        public static int tv_subscription_state = 2131363858;
        public static int tv_subtitle = 2131363859;
        public static int tv_suggest = 2131363860;
        public static int tv_suggest_title = 2131363861;
        public static int tv_sum = 2131363862;
        public static int tv_sure = 2131363863;
        public static int tv_tab_bar_title_left = 2131363864;
        public static int tv_tab_bar_title_right = 2131363865;
        public static int tv_tag1 = 2131363867;
        public static int tv_tag1_right = 2131363868;
        public static int tv_tag2 = 2131363869;
        public static int tv_tag2_right = 2131363870;
        public static int tv_tag3 = 2131363871;
        public static int tv_tag3_right = 2131363872;
        public static int tv_tag_title = 2131363873;
        public static int tv_target = 2131363874;
        public static int tv_target_content = 2131363875;
        public static int tv_target_des = 2131363876;
        public static int tv_target_des1 = 2131363877;
        public static int tv_target_des2 = 2131363878;
        public static int tv_target_emoji_text = 2131363879;
        public static int tv_target_encourage = 2131363880;
        public static int tv_target_num = 2131363881;
        public static int tv_target_text_content = 2131363882;
        public static int tv_target_text_title = 2131363883;
        public static int tv_target_time = 2131363884;
        public static int tv_target_title = 2131363885;
        public static int tv_task_des = 2131363886;
        public static int tv_teacher = 2131363887;
        public static int tv_teacher_describe = 2131363888;
        public static int tv_teacher_info = 2131363889;
        public static int tv_teacher_name = 2131363890;
        public static int tv_teacher_skill = 2131363891;
        public static int tv_teacher_sub = 2131363892;
        public static int tv_temperament = 2131363893;
        public static int tv_tens_hour = 2131363894;
        public static int tv_tens_minute = 2131363895;
        public static int tv_tens_second = 2131363896;
        public static int tv_text = 2131363897;
        public static int tv_thin = 2131363898;
        public static int tv_three_week = 2131363899;
        public static int tv_three_week2 = 2131363900;
        public static int tv_three_year_ago = 2131363901;
        public static int tv_thumb_title1 = 2131363902;
        public static int tv_thumb_title2 = 2131363903;
        public static int tv_time = 2131363904;
        public static int tv_tip = 2131363905;
        public static int tv_tips = 2131363906;
        public static int tv_tips_top = 2131363907;
        public static int tv_title = 2131363908;
        public static int tv_title1 = 2131363909;
        public static int tv_title2 = 2131363910;
        public static int tv_title2_line = 2131363911;
        public static int tv_title3 = 2131363912;
        public static int tv_title4 = 2131363913;
        public static int tv_title5 = 2131363914;
        public static int tv_title_bar1 = 2131363915;
        public static int tv_title_bar2 = 2131363916;
        public static int tv_title_bar3 = 2131363917;
        public static int tv_title_change = 2131363918;
        public static int tv_title_day = 2131363919;
        public static int tv_title_evaluate = 2131363920;
        public static int tv_title_for_you = 2131363921;
        public static int tv_title_from = 2131363922;
        public static int tv_title_level = 2131363923;
        public static int tv_title_ob = 2131363924;
        public static int tv_title_plan = 2131363925;
        public static int tv_title_red_packet = 2131363926;
        public static int tv_title_right = 2131363927;
        public static int tv_title_target = 2131363928;
        public static int tv_to_details = 2131363929;
        public static int tv_today = 2131363930;
        public static int tv_today_weight = 2131363931;
        public static int tv_total_practice = 2131363932;
        public static int tv_total_practice_unit = 2131363933;
        public static int tv_total_practice_value = 2131363934;
        public static int tv_total_time = 2131363935;
        public static int tv_total_time_full = 2131363936;
        public static int tv_total_time_unit = 2131363937;
        public static int tv_total_time_value = 2131363938;
        public static int tv_type = 2131363939;
        public static int tv_type_pre = 2131363940;
        public static int tv_uid = 2131363941;
        public static int tv_unit = 2131363942;
        public static int tv_upload = 2131363943;
        public static int tv_upper_limb = 2131363944;
        public static int tv_url = 2131363945;
        public static int tv_user_case = 2131363946;
        public static int tv_user_id = 2131363947;
        public static int tv_user_id_tips = 2131363948;
        public static int tv_user_info = 2131363949;
        public static int tv_username = 2131363950;
        public static int tv_v_user_title_evaluate = 2131363951;
        public static int tv_version = 2131363952;
        public static int tv_version_name = 2131363953;
        public static int tv_version_update = 2131363954;
        public static int tv_vip = 2131363955;
        public static int tv_vip1 = 2131363956;
        public static int tv_vip2 = 2131363957;
        public static int tv_vip3 = 2131363958;
        public static int tv_vip_alone = 2131363959;
        public static int tv_vip_day = 2131363960;
        public static int tv_vip_only_price = 2131363961;
        public static int tv_vip_price = 2131363962;
        public static int tv_vip_time = 2131363963;
        public static int tv_waist = 2131363964;
        public static int tv_wait = 2131363965;
        public static int tv_want = 2131363966;
        public static int tv_wechat = 2131363967;
        public static int tv_wechat_bind = 2131363968;
        public static int tv_wechat_name = 2131363969;
        public static int tv_wechat_tips = 2131363970;
        public static int tv_week = 2131363971;
        public static int tv_weight = 2131363972;
        public static int tv_weight1 = 2131363973;
        public static int tv_weight2 = 2131363974;
        public static int tv_weight3 = 2131363975;
        public static int tv_weight_desc = 2131363976;
        public static int tv_weight_left = 2131363977;
        public static int tv_weight_num = 2131363978;
        public static int tv_weight_pre = 2131363979;
        public static int tv_weight_right = 2131363980;
        public static int tv_weight_tips = 2131363981;
        public static int tv_weight_title = 2131363982;
        public static int tv_weight_unit = 2131363983;
        public static int tv_welcome = 2131363984;
        public static int tv_welcome_subtitle = 2131363985;
        public static int tv_welcome_title = 2131363986;
        public static int tv_whole = 2131363987;
        public static int tv_wifi = 2131363988;
        public static int tv_withdraw_privacy = 2131363989;
        public static int tv_woman = 2131363990;
        public static int tv_year_month = 2131363991;
        public static int tv_yes = 2131363992;
        public static int tv_yes_all = 2131363993;
        public static int tv_yes_all_text = 2131363994;
        public static int tv_your_current_dance_level = 2131363995;
        public static int user_info = 2131364001;
        public static int verRuler = 2131364002;
        public static int ver_code = 2131364003;
        public static int vf_search = 2131364005;
        public static int video_top = 2131364007;
        public static int video_view = 2131364008;
        public static int view = 2131364009;
        public static int viewFlipper = 2131364010;
        /**
         * viewPager (2131364011), viewPager2 (2131364012), view_pager (2131364106) and view_pager2
         * (2131364107) are four distinct values. A lookup finds only the view declared with that exact
         * spelling.
         */
        public static int viewPager = 2131364011;
        public static int viewPager2 = 2131364012;
        public static int view_1 = 2131364013;
        public static int view_2 = 2131364014;
        public static int view_3 = 2131364015;
        public static int view_add_value = 2131364016;
        public static int view_age = 2131364017;
        public static int view_all_bg = 2131364018;
        public static int view_bar = 2131364019;
        public static int view_bar2 = 2131364020;
        public static int view_bg = 2131364021;
        public static int view_bg1 = 2131364022;
        public static int view_bg2 = 2131364023;
        public static int view_bg3 = 2131364024;
        public static int view_bg_transparent = 2131364025;
        public static int view_blur_bg = 2131364026;
        public static int view_bottom = 2131364027;
        public static int view_bottom2 = 2131364028;
        public static int view_bottom_bg = 2131364029;
        public static int view_bottom_bg2 = 2131364030;
        public static int view_bottom_bg_left = 2131364031;
        public static int view_bottom_bg_right = 2131364032;
        public static int view_bottom_popup = 2131364033;
        public static int view_bottom_remind = 2131364034;
        public static int view_calories = 2131364035;
        public static int view_cancel = 2131364036;
        public static int view_center_line = 2131364037;
        public static int view_circle = 2131364038;
        public static int view_circle1 = 2131364039;
        public static int view_circle2 = 2131364040;
        public static int view_circle3 = 2131364041;
        public static int view_circle4 = 2131364042;
        public static int view_circle5 = 2131364043;
        public static int view_click = 2131364044;
        public static int view_click_hot = 2131364045;
        public static int view_color_bg = 2131364046;
        public static int view_container2 = 2131364047;
        public static int view_content_bg_left = 2131364048;
        public static int view_content_bg_right = 2131364049;
        public static int view_controller = 2131364050;
        public static int view_count_down = 2131364051;
        public static int view_count_down_bg = 2131364052;
        public static int view_countdown = 2131364053;
        public static int view_course_dur = 2131364054;
        public static int view_cycle = 2131364055;
        public static int view_div = 2131364056;
        public static int view_divider = 2131364057;
        public static int view_division = 2131364058;
        public static int view_drag = 2131364059;
        public static int view_end = 2131364060;
        public static int view_error = 2131364061;
        public static int view_evaluation = 2131364062;
        public static int view_expand = 2131364063;
        public static int view_fake_bottom = 2131364064;
        public static int view_famous_title_under = 2131364065;
        public static int view_fg = 2131364066;
        public static int view_fg1 = 2131364067;
        public static int view_fg2 = 2131364068;
        public static int view_foreground = 2131364069;
        public static int view_foreground2 = 2131364070;
        public static int view_guide_bg = 2131364071;
        public static int view_guide_bg4_bottom = 2131364072;
        public static int view_guide_bg4_top = 2131364073;
        public static int view_head_title = 2131364074;
        public static int view_height = 2131364075;
        public static int view_holder = 2131364076;
        public static int view_image = 2131364077;
        public static int view_intensity = 2131364078;
        public static int view_left = 2131364079;
        public static int view_level_content = 2131364080;
        public static int view_line = 2131364081;
        public static int view_line1 = 2131364082;
        public static int view_line2 = 2131364083;
        public static int view_line3 = 2131364084;
        public static int view_line4 = 2131364085;
        public static int view_line5 = 2131364086;
        public static int view_line6 = 2131364087;
        public static int view_line_bg = 2131364088;
        public static int view_line_bottom_level = 2131364089;
        public static int view_line_bottom_level_target = 2131364090;
        public static int view_line_left = 2131364091;
        public static int view_line_right = 2131364092;
        public static int view_login = 2131364093;
        public static int view_login_other = 2131364094;
        public static int view_login_previous = 2131364095;
        public static int view_mask = 2131364096;
        public static int view_middle = 2131364097;
        public static int view_newbie_task = 2131364098;
        public static int view_next = 2131364099;
        public static int view_ob2_end_subtitle = 2131364100;
        public static int view_ob2_end_top_tag = 2131364101;
        public static int view_ob_no_pay_remind = 2131364102;
        public static int view_other_type = 2131364104;
        public static int view_padding = 2131364105;
        /**
         * Together with viewPager above, this name shows that names differing only by an underscore
         * still get separate entries. Here that entry is 2131364106 - 2131361792 = 2314 = 0x90a, so
         * the ID is 0x7f0a090a.
         */
        public static int view_pager = 2131364106;
        public static int view_pager2 = 2131364107;
        public static int view_password = 2131364108;
        public static int view_password_again = 2131364109;
        public static int view_pay_type = 2131364110;
        public static int view_payment_remind = 2131364111;
        public static int view_phone = 2131364112;
        public static int view_play_bg = 2131364113;
        public static int view_point_arm = 2131364114;
        public static int view_point_chest = 2131364115;
        public static int view_point_pygal = 2131364116;
        public static int view_point_waist = 2131364117;
        public static int view_point_whole = 2131364118;
        public static int view_practice_tag = 2131364119;
        public static int view_progress = 2131364120;
        public static int view_progress_bar = 2131364121;
        public static int view_red_point = 2131364122;
        public static int view_right = 2131364123;
        public static int view_root = 2131364124;
        public static int view_search = 2131364125;
        public static int view_seekbar_bg = 2131364126;
        public static int view_select_man = 2131364127;
        public static int view_select_woman = 2131364128;
        public static int view_shadow = 2131364129;
        public static int view_shadow_all = 2131364130;
        public static int view_space = 2131364131;
        public static int view_speed = 2131364132;
        public static int view_sport_content = 2131364133;
        public static int view_start = 2131364134;
        public static int view_state = 2131364135;
        public static int view_stroke = 2131364136;
        public static int view_stroke_right = 2131364137;
        public static int view_suggest = 2131364138;
        public static int view_sure = 2131364139;
        public static int view_tag = 2131364140;
        public static int view_tag_plan_preview = 2131364141;
        public static int view_tag_result = 2131364142;
        public static int view_tag_suggest = 2131364143;
        public static int view_target = 2131364144;
        public static int view_target_content = 2131364145;
        public static int view_temperament_under = 2131364146;
        public static int view_text = 2131364147;
        public static int view_tips = 2131364148;
        public static int view_title_bg = 2131364149;
        public static int view_title_line = 2131364150;
        public static int view_top = 2131364151;
        public static int view_top2_bg_out = 2131364152;
        public static int view_top_bg = 2131364153;
        public static int view_top_bg2 = 2131364154;
        public static int view_top_bg_out = 2131364155;
        public static int view_top_title_bg = 2131364156;
        /**
         * There is a gap from 2131364156 to 2131364162 before this value. Code must not assume the IDs
         * here run without gaps.
         */
        public static int view_ver_line = 2131364162;
        public static int view_video_bg_left = 2131364163;
        public static int view_video_bg_right = 2131364164;
        public static int view_vip = 2131364165;
        public static int view_week = 2131364166;
        public static int view_weight = 2131364167;
        public static int vipTagView = 2131364168;
        public static int vip_card_subscribe = 2131364169;
        public static int vip_card_subscribe_view = 2131364170;
        public static int vp_course = 2131364173;
        public static int vp_pager2 = 2131364175;
        public static int vp_rights = 2131364176;
        public static int web_view = 2131364178;
        public static int wheelview = 2131364180;
        public static int wv_option = 2131364190;
        // the id ActivitySettingBinding writes as a number
        public static int img_icon = 2131362434;
        /**
         * This is the largest ID in the class: 2131364194 - 2131361792 = 2402 = 0x962, so 0x7f0a0962.
         * Every field here lies between 0x7f0a0000 and 0x7f0a0962, and no shown value is zero or
         * negative.
         */
        public static int yi = 2131364194;
    }

    /**
     * Style resource IDs for this package. Each value is the int that code passes wherever a style or
     * theme ID is expected, for example when building a dialog with a theme.
     */
    public static final class style {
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

    /**
     * Holds attribute arrays and the index constants that point into them. Each int[] is passed to
     * obtainStyledAttributes, and each Name_attr constant is a position in the returned TypedArray,
     * not a resource ID.
     */
    public static final class styleable {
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

    /**
     * XML resource IDs, referenced by code that loads these XML files.
     */
    public static final class xml {
      public static int file_paths = 2132082688;
  
      public static int network_security_config = 2132082689;
    }
}
