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
    }
}
