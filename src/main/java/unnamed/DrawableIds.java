/*
 * Holds several hundred drawable ids as public static int fields of an abstract class that
 * declares no methods, so nothing here looks an id up, maps one name to another or checks a value.
 * Callers read a field by name and pass the int on. The fields are not final, so they are not
 * compile-time constants: every use is a runtime read of the field, none can serve as a switch
 * case label, and any code can overwrite one. The numbers climb in alphabetical order of the names
 * rather than in declaration order. The three colour-token families form unbroken runs that sit at
 * fixed distances from each other.
 */
package unnamed;

// Drawable resource ids.
public abstract class DrawableIds {
    /**
     * The four launcher variants hold 2131231848, 2131231849, 2131231850 and 2131231851. That is
     * the alphabetical order plain, _debug, _transparent, _without_bg, not the order declared
     * here. A caller that picks a variant must name the field itself, because nothing in this
     * class chooses between them.
     */
    public static int ic_sdk_launcher = 2131231848;
    public static int ic_sdk_launcher_without_bg = 2131231851;
    public static int ic_sdk_launcher_debug = 2131231849;
    public static int ic_sdk_launcher_transparent = 2131231850;
    /**
     * The _24 and _32 suffixes exist only in the names; nothing in this class ties a size to the
     * value. The four ids are 2131231781, 2131231784, 2131231785 and 2131231786. The gap after the
     * arrow id is held by other ic_ names that sort alphabetically between them, such as
     * ic_baseline_top_circle_32 sorting after anything starting with ic_b before "top".
     */
    public static int ic_arrow_back_24 = 2131231781;
    public static int ic_baseline_top_circle_32 = 2131231784;
    public static int ic_baseline_top_tips_32 = 2131231785;
    public static int ic_baseline_untop_circle_32 = 2131231786;
    /**
     * ic_flip_24 is 2131231795 while the two rotate ids are 2131231846 and 2131231847. The whole
     * ic_menu_ block, 2131231801 to 2131231841, sorts between "flip" and "rotate", which is why
     * these three edit icons are not adjacent numbers even though they are declared together.
     */
    public static int ic_flip_24 = 2131231795;
    public static int ic_rotate_left_24 = 2131231846;
    public static int ic_rotate_right_24 = 2131231847;
    /**
     * The light and night icons differ by one, 2131231853 and 2131231854. Because both are plain
     * mutable ints of the same type, swapping which field a caller reads would silently show the
     * other mode's icon; nothing here ties either one to a mode flag.
     */
    public static int ic_sharp_light_mode_24 = 2131231853;
    public static int ic_sharp_mode_night_24 = 2131231854;
    /**
     * app_logo is 2131230845 and app_logo_128 is 2131230846, the lowest values in the class. The
     * _128 suffix is part of the name only, and a caller wanting the larger artwork must read the
     * second field explicitly.
     */
    public static int app_logo = 2131230845;
    public static int app_logo_128 = 2131230846;
    /**
     * At 2131231967 this is the first of an unbroken run of 42 ids that ends at skb_prefix_pinyin,
     * 2131232008. The run covers the sdk_, selece_, shape_, shift_ and skb_ names, whose
     * declarations are spread across the whole class.
     */
    public static int sdk_level_list_candidates_display = 2131231967;
    /**
     * ic_menu_clipboard is 2131231807, one member of a block of 41 ic_menu_ fields that fills
     * 2131231801 to 2131231841 with no value skipped. The other members are declared in widely
     * separated places, so this ordering of declarations gives no hint of that block.
     */
    public static int ic_menu_clipboard = 2131231807;
    /**
     * The selected and unselected backgrounds for candidate menu items are 2131230849 and
     * 2131230850. A view that toggles between them has to read both fields; the pair carries no
     * state of its own.
     */
    public static int bg_candidates_menu_item_selected = 2131230849;
    public static int bg_candidates_menu_item_unselected = 2131230850;
    /**
     * These four candidate bar and candidate say ids run from 2131230861 to 2131230864. The next
     * value, 2131230865, is the first id of the dark_final_drawable_ family that starts on the
     * following line.
     */
    public static int candidate_bar_icon_setting = 2131230861;
    public static int candidate_bar_icon_setting_container_bg = 2131230862;
    public static int candidates_say_container_bg = 2131230863;
    public static int candidates_say_item_selected_bg = 2131230864;
    /**
     * The dark_final_drawable_ family holds 304 fields with the unbroken values 2131230865 to
     * 2131231168. This first accent_blue group has twelve members: the base id, _015, then
     * darken_1 to darken_5 and lighten_1 to lighten_5. Example: darken_3 is 2131230865 + 1 + 3 =
     * 2131230869, because _015 sorts before the darken names.
     */
    public static int dark_final_drawable_accent_blue = 2131230865;
    public static int dark_final_drawable_accent_blue_015 = 2131230866;
    public static int dark_final_drawable_accent_blue_darken_1 = 2131230867;
    public static int dark_final_drawable_accent_blue_darken_2 = 2131230868;
    public static int dark_final_drawable_accent_blue_darken_3 = 2131230869;
    public static int dark_final_drawable_accent_blue_darken_4 = 2131230870;
    public static int dark_final_drawable_accent_blue_darken_5 = 2131230871;
    public static int dark_final_drawable_accent_blue_lighten_1 = 2131230872;
    public static int dark_final_drawable_accent_blue_lighten_2 = 2131230873;
    public static int dark_final_drawable_accent_blue_lighten_3 = 2131230874;
    public static int dark_final_drawable_accent_blue_lighten_4 = 2131230875;
    public static int dark_final_drawable_accent_blue_lighten_5 = 2131230876;
    /**
     * There are seventeen base_white ids, 2131230912 to 2131230928: the plain one plus sixteen
     * suffixes from 003 to 100. Unlike the gray scale there is no 035 step. They are declared
     * before base_black but carry higher numbers, since "white" sorts after "black" and "gray".
     */
    public static int dark_final_drawable_base_white = 2131230912;
    public static int dark_final_drawable_base_white_003 = 2131230913;
    public static int dark_final_drawable_base_white_005 = 2131230914;
    public static int dark_final_drawable_base_white_007 = 2131230915;
    public static int dark_final_drawable_base_white_010 = 2131230916;
    public static int dark_final_drawable_base_white_015 = 2131230917;
    public static int dark_final_drawable_base_white_020 = 2131230918;
    public static int dark_final_drawable_base_white_025 = 2131230919;
    public static int dark_final_drawable_base_white_030 = 2131230920;
    public static int dark_final_drawable_base_white_040 = 2131230921;
    public static int dark_final_drawable_base_white_050 = 2131230922;
    public static int dark_final_drawable_base_white_060 = 2131230923;
    public static int dark_final_drawable_base_white_070 = 2131230924;
    public static int dark_final_drawable_base_white_075 = 2131230925;
    public static int dark_final_drawable_base_white_080 = 2131230926;
    public static int dark_final_drawable_base_white_090 = 2131230927;
    public static int dark_final_drawable_base_white_100 = 2131230928;
    /**
     * base_0 at 2131230877 comes first numerically, then base_black at 2131230878. The
     * final_drawable_ family has its own base_0, 2131231489, but the drawable_ family declares
     * none, which shifts every later drawable_ offset by one.
     */
    public static int dark_final_drawable_base_black = 2131230878;
    public static int dark_final_drawable_base_0 = 2131230877;
    /**
     * Each gray level comes as a pair, the plain id followed by its _opaque id. The level with
     * index k, counting from 003 as k = 0, sits at 2131230879 + 2k, and its _opaque partner is one
     * higher. Example: 040 is the tenth level, so k = 9 and the id is 2131230879 + 18 =
     * 2131230897, with _opaque at 2131230898.
     */
    public static int dark_final_drawable_base_gray_003 = 2131230879;
    public static int dark_final_drawable_base_gray_003_opaque = 2131230880;
    public static int dark_final_drawable_base_gray_005 = 2131230881;
    public static int dark_final_drawable_base_gray_005_opaque = 2131230882;
    public static int dark_final_drawable_base_gray_007 = 2131230883;
    public static int dark_final_drawable_base_gray_007_opaque = 2131230884;
    public static int dark_final_drawable_base_gray_010 = 2131230885;
    public static int dark_final_drawable_base_gray_010_opaque = 2131230886;
    public static int dark_final_drawable_base_gray_015 = 2131230887;
    public static int dark_final_drawable_base_gray_015_opaque = 2131230888;
    public static int dark_final_drawable_base_gray_020 = 2131230889;
    public static int dark_final_drawable_base_gray_020_opaque = 2131230890;
    public static int dark_final_drawable_base_gray_025 = 2131230891;
    public static int dark_final_drawable_base_gray_025_opaque = 2131230892;
    public static int dark_final_drawable_base_gray_030 = 2131230893;
    public static int dark_final_drawable_base_gray_030_opaque = 2131230894;
    public static int dark_final_drawable_base_gray_035 = 2131230895;
    public static int dark_final_drawable_base_gray_035_opaque = 2131230896;
    public static int dark_final_drawable_base_gray_040 = 2131230897;
    public static int dark_final_drawable_base_gray_040_opaque = 2131230898;
    public static int dark_final_drawable_base_gray_050 = 2131230899;
    public static int dark_final_drawable_base_gray_050_opaque = 2131230900;
    public static int dark_final_drawable_base_gray_060 = 2131230901;
    public static int dark_final_drawable_base_gray_060_opaque = 2131230902;
    public static int dark_final_drawable_base_gray_070 = 2131230903;
    public static int dark_final_drawable_base_gray_070_opaque = 2131230904;
    public static int dark_final_drawable_base_gray_075 = 2131230905;
    public static int dark_final_drawable_base_gray_075_opaque = 2131230906;
    public static int dark_final_drawable_base_gray_080 = 2131230907;
    public static int dark_final_drawable_base_gray_080_opaque = 2131230908;
    public static int dark_final_drawable_base_gray_090 = 2131230909;
    public static int dark_final_drawable_base_gray_090_opaque = 2131230910;
    /**
     * gray_100 at 2131230911 is the only gray level with no _opaque partner, which breaks the pair
     * pattern above. Code that steps through the grays two ids at a time has to stop here rather
     * than read an _opaque field.
     */
    public static int dark_final_drawable_base_gray_100 = 2131230911;
    /**
     * This bg_ group holds 27 ids, 2131230929 to 2131230955. Only the gray mobile levels 0 and 1
     * have _darken variants, placed directly after their base ids, so mobile_1 is 2131230936
     * rather than 2131230935.
     */
    public static int dark_final_drawable_bg_black = 2131230929;
    public static int dark_final_drawable_bg_gray_desktop_0 = 2131230930;
    public static int dark_final_drawable_bg_gray_desktop_1 = 2131230931;
    public static int dark_final_drawable_bg_gray_desktop_2 = 2131230932;
    public static int dark_final_drawable_bg_gray_desktop_3 = 2131230933;
    public static int dark_final_drawable_bg_gray_mobile_0 = 2131230934;
    public static int dark_final_drawable_bg_gray_mobile_0_darken = 2131230935;
    public static int dark_final_drawable_bg_gray_mobile_1 = 2131230936;
    public static int dark_final_drawable_bg_gray_mobile_1_darken = 2131230937;
    public static int dark_final_drawable_bg_gray_mobile_2 = 2131230938;
    public static int dark_final_drawable_bg_gray_mobile_3 = 2131230939;
    /**
     * The three bottom bar ids are 2131230940 to 2131230942, numbered 0 to 2. Unlike the desktop
     * and mobile sets there is no level 3 here.
     */
    public static int dark_final_drawable_bg_gray_mobile_bottom_bar_0 = 2131230940;
    public static int dark_final_drawable_bg_gray_mobile_bottom_bar_1 = 2131230941;
    public static int dark_final_drawable_bg_gray_mobile_bottom_bar_2 = 2131230942;
    /**
     * The pressed background and its _lighten variant are 2131230943 and 2131230944, one apart. A
     * press-state drawable built from them must name both fields; nothing here links them to touch
     * state.
     */
    public static int dark_final_drawable_bg_pressed_mobile = 2131230943;
    public static int dark_final_drawable_bg_pressed_mobile_lighten = 2131230944;
    /**
     * The white backgrounds run from 2131230945 to 2131230955: plain levels 0 to 2, then desktop 0
     * to 3, then mobile 0 to 3. Their order follows the names, with plain digits sorting before
     * "desktop" and "mobile".
     */
    public static int dark_final_drawable_bg_white_0 = 2131230945;
    public static int dark_final_drawable_bg_white_1 = 2131230946;
    public static int dark_final_drawable_bg_white_2 = 2131230947;
    public static int dark_final_drawable_bg_white_desktop_0 = 2131230948;
    public static int dark_final_drawable_bg_white_desktop_1 = 2131230949;
    public static int dark_final_drawable_bg_white_desktop_2 = 2131230950;
    public static int dark_final_drawable_bg_white_desktop_3 = 2131230951;
    public static int dark_final_drawable_bg_white_mobile_0 = 2131230952;
    public static int dark_final_drawable_bg_white_mobile_1 = 2131230953;
    public static int dark_final_drawable_bg_white_mobile_2 = 2131230954;
    public static int dark_final_drawable_bg_white_mobile_3 = 2131230955;
    /**
     * Nine chrome_ colours follow, each with eleven consecutive ids: base, darken_1 to darken_5,
     * lighten_1 to lighten_5. That gives 99 ids, 2131230956 to 2131231054. The colour at
     * alphabetical index i starts at 2131230956 + 11i. Example: red has index 7, so it starts at
     * 2131230956 + 77 = 2131231033.
     */
    public static int dark_final_drawable_chrome_amber = 2131230956;
    public static int dark_final_drawable_chrome_amber_darken_1 = 2131230957;
    public static int dark_final_drawable_chrome_amber_darken_2 = 2131230958;
    public static int dark_final_drawable_chrome_amber_darken_3 = 2131230959;
    public static int dark_final_drawable_chrome_amber_darken_4 = 2131230960;
    public static int dark_final_drawable_chrome_amber_darken_5 = 2131230961;
    public static int dark_final_drawable_chrome_amber_lighten_1 = 2131230962;
    public static int dark_final_drawable_chrome_amber_lighten_2 = 2131230963;
    public static int dark_final_drawable_chrome_amber_lighten_3 = 2131230964;
    public static int dark_final_drawable_chrome_amber_lighten_4 = 2131230965;
    public static int dark_final_drawable_chrome_amber_lighten_5 = 2131230966;
    /**
     * The cyan group starts at 2131230967, exactly eleven above amber's start, as the fixed group
     * size requires. Adding or removing a shade in any group would shift the start of every later
     * colour.
     */
    public static int dark_final_drawable_chrome_cyan = 2131230967;
    public static int dark_final_drawable_chrome_cyan_darken_1 = 2131230968;
    public static int dark_final_drawable_chrome_cyan_darken_2 = 2131230969;
    public static int dark_final_drawable_chrome_cyan_darken_3 = 2131230970;
    public static int dark_final_drawable_chrome_cyan_darken_4 = 2131230971;
    public static int dark_final_drawable_chrome_cyan_darken_5 = 2131230972;
    public static int dark_final_drawable_chrome_cyan_lighten_1 = 2131230973;
    public static int dark_final_drawable_chrome_cyan_lighten_2 = 2131230974;
    public static int dark_final_drawable_chrome_cyan_lighten_3 = 2131230975;
    public static int dark_final_drawable_chrome_cyan_lighten_4 = 2131230976;
    public static int dark_final_drawable_chrome_cyan_lighten_5 = 2131230977;
    /**
     * The gold group starts at 2131230978, amber plus 22, being the third colour in alphabetical
     * order.
     */
    public static int dark_final_drawable_chrome_gold = 2131230978;
    public static int dark_final_drawable_chrome_gold_darken_1 = 2131230979;
    public static int dark_final_drawable_chrome_gold_darken_2 = 2131230980;
    public static int dark_final_drawable_chrome_gold_darken_3 = 2131230981;
    public static int dark_final_drawable_chrome_gold_darken_4 = 2131230982;
    public static int dark_final_drawable_chrome_gold_darken_5 = 2131230983;
    public static int dark_final_drawable_chrome_gold_lighten_1 = 2131230984;
    public static int dark_final_drawable_chrome_gold_lighten_2 = 2131230985;
    public static int dark_final_drawable_chrome_gold_lighten_3 = 2131230986;
    public static int dark_final_drawable_chrome_gold_lighten_4 = 2131230987;
    public static int dark_final_drawable_chrome_gold_lighten_5 = 2131230988;
    /**
     * The jade group starts at 2131230989, and its lighten_5 at 2131230999 is its eleventh and
     * last id.
     */
    public static int dark_final_drawable_chrome_jade = 2131230989;
    public static int dark_final_drawable_chrome_jade_darken_1 = 2131230990;
    public static int dark_final_drawable_chrome_jade_darken_2 = 2131230991;
    public static int dark_final_drawable_chrome_jade_darken_3 = 2131230992;
    public static int dark_final_drawable_chrome_jade_darken_4 = 2131230993;
    public static int dark_final_drawable_chrome_jade_darken_5 = 2131230994;
    public static int dark_final_drawable_chrome_jade_lighten_1 = 2131230995;
    public static int dark_final_drawable_chrome_jade_lighten_2 = 2131230996;
    public static int dark_final_drawable_chrome_jade_lighten_3 = 2131230997;
    public static int dark_final_drawable_chrome_jade_lighten_4 = 2131230998;
    public static int dark_final_drawable_chrome_jade_lighten_5 = 2131230999;
    /**
     * The mint group starts at 2131231000. Its darken_k id is always start + k, so darken_4 is
     * 2131231004.
     */
    public static int dark_final_drawable_chrome_mint = 2131231000;
    public static int dark_final_drawable_chrome_mint_darken_1 = 2131231001;
    public static int dark_final_drawable_chrome_mint_darken_2 = 2131231002;
    public static int dark_final_drawable_chrome_mint_darken_3 = 2131231003;
    public static int dark_final_drawable_chrome_mint_darken_4 = 2131231004;
    public static int dark_final_drawable_chrome_mint_darken_5 = 2131231005;
    public static int dark_final_drawable_chrome_mint_lighten_1 = 2131231006;
    public static int dark_final_drawable_chrome_mint_lighten_2 = 2131231007;
    public static int dark_final_drawable_chrome_mint_lighten_3 = 2131231008;
    public static int dark_final_drawable_chrome_mint_lighten_4 = 2131231009;
    public static int dark_final_drawable_chrome_mint_lighten_5 = 2131231010;
    /**
     * The orange group starts at 2131231011. Its lighten_k id is start + 5 + k; for example,
     * lighten_2 is 2131231011 + 7 = 2131231018.
     */
    public static int dark_final_drawable_chrome_orange = 2131231011;
    public static int dark_final_drawable_chrome_orange_darken_1 = 2131231012;
    public static int dark_final_drawable_chrome_orange_darken_2 = 2131231013;
    public static int dark_final_drawable_chrome_orange_darken_3 = 2131231014;
    public static int dark_final_drawable_chrome_orange_darken_4 = 2131231015;
    public static int dark_final_drawable_chrome_orange_darken_5 = 2131231016;
    public static int dark_final_drawable_chrome_orange_lighten_1 = 2131231017;
    public static int dark_final_drawable_chrome_orange_lighten_2 = 2131231018;
    public static int dark_final_drawable_chrome_orange_lighten_3 = 2131231019;
    public static int dark_final_drawable_chrome_orange_lighten_4 = 2131231020;
    public static int dark_final_drawable_chrome_orange_lighten_5 = 2131231021;
    /**
     * The pink group starts at 2131231022, amber plus 66, as the seventh colour.
     */
    public static int dark_final_drawable_chrome_pink = 2131231022;
    public static int dark_final_drawable_chrome_pink_darken_1 = 2131231023;
    public static int dark_final_drawable_chrome_pink_darken_2 = 2131231024;
    public static int dark_final_drawable_chrome_pink_darken_3 = 2131231025;
    public static int dark_final_drawable_chrome_pink_darken_4 = 2131231026;
    public static int dark_final_drawable_chrome_pink_darken_5 = 2131231027;
    public static int dark_final_drawable_chrome_pink_lighten_1 = 2131231028;
    public static int dark_final_drawable_chrome_pink_lighten_2 = 2131231029;
    public static int dark_final_drawable_chrome_pink_lighten_3 = 2131231030;
    public static int dark_final_drawable_chrome_pink_lighten_4 = 2131231031;
    public static int dark_final_drawable_chrome_pink_lighten_5 = 2131231032;
    /**
     * Red matches the formula traced above: it starts at 2131231033, darken_3 is 2131231036 and
     * lighten_3 is 2131231033 + 5 + 3 = 2131231041.
     */
    public static int dark_final_drawable_chrome_red = 2131231033;
    public static int dark_final_drawable_chrome_red_darken_1 = 2131231034;
    public static int dark_final_drawable_chrome_red_darken_2 = 2131231035;
    public static int dark_final_drawable_chrome_red_darken_3 = 2131231036;
    public static int dark_final_drawable_chrome_red_darken_4 = 2131231037;
    public static int dark_final_drawable_chrome_red_darken_5 = 2131231038;
    public static int dark_final_drawable_chrome_red_lighten_1 = 2131231039;
    public static int dark_final_drawable_chrome_red_lighten_2 = 2131231040;
    public static int dark_final_drawable_chrome_red_lighten_3 = 2131231041;
    public static int dark_final_drawable_chrome_red_lighten_4 = 2131231042;
    public static int dark_final_drawable_chrome_red_lighten_5 = 2131231043;
    /**
     * Violet is the last chrome_ colour. Its ids run from 2131231044 to 2131231054, closing the
     * 99-id chrome block.
     */
    public static int dark_final_drawable_chrome_violet = 2131231044;
    public static int dark_final_drawable_chrome_violet_darken_1 = 2131231045;
    public static int dark_final_drawable_chrome_violet_darken_2 = 2131231046;
    public static int dark_final_drawable_chrome_violet_darken_3 = 2131231047;
    public static int dark_final_drawable_chrome_violet_darken_4 = 2131231048;
    public static int dark_final_drawable_chrome_violet_darken_5 = 2131231049;
    public static int dark_final_drawable_chrome_violet_lighten_1 = 2131231050;
    public static int dark_final_drawable_chrome_violet_lighten_2 = 2131231051;
    public static int dark_final_drawable_chrome_violet_lighten_3 = 2131231052;
    public static int dark_final_drawable_chrome_violet_lighten_4 = 2131231053;
    public static int dark_final_drawable_chrome_violet_lighten_5 = 2131231054;
    /**
     * flowchart_indigo uses the same eleven-id shape, 2131231055 to 2131231065. It is a separate
     * group from any chrome_ colour, and nothing here relates their values.
     */
    public static int dark_final_drawable_flowchart_indigo = 2131231055;
    public static int dark_final_drawable_flowchart_indigo_darken_1 = 2131231056;
    public static int dark_final_drawable_flowchart_indigo_darken_2 = 2131231057;
    public static int dark_final_drawable_flowchart_indigo_darken_3 = 2131231058;
    public static int dark_final_drawable_flowchart_indigo_darken_4 = 2131231059;
    public static int dark_final_drawable_flowchart_indigo_darken_5 = 2131231060;
    public static int dark_final_drawable_flowchart_indigo_lighten_1 = 2131231061;
    public static int dark_final_drawable_flowchart_indigo_lighten_2 = 2131231062;
    public static int dark_final_drawable_flowchart_indigo_lighten_3 = 2131231063;
    public static int dark_final_drawable_flowchart_indigo_lighten_4 = 2131231064;
    public static int dark_final_drawable_flowchart_indigo_lighten_5 = 2131231065;
    /**
     * form_amber runs from 2131231066 to 2131231076. Its ids differ from chrome_amber's 2131230956
     * range, so the two ambers cannot be swapped by number.
     */
    public static int dark_final_drawable_form_amber = 2131231066;
    public static int dark_final_drawable_form_amber_darken_1 = 2131231067;
    public static int dark_final_drawable_form_amber_darken_2 = 2131231068;
    public static int dark_final_drawable_form_amber_darken_3 = 2131231069;
    public static int dark_final_drawable_form_amber_darken_4 = 2131231070;
    public static int dark_final_drawable_form_amber_darken_5 = 2131231071;
    public static int dark_final_drawable_form_amber_lighten_1 = 2131231072;
    public static int dark_final_drawable_form_amber_lighten_2 = 2131231073;
    public static int dark_final_drawable_form_amber_lighten_3 = 2131231074;
    public static int dark_final_drawable_form_amber_lighten_4 = 2131231075;
    public static int dark_final_drawable_form_amber_lighten_5 = 2131231076;
    /**
     * mindmap_violet runs from 2131231077 to 2131231087, again eleven consecutive ids in base,
     * darken, lighten order.
     */
    public static int dark_final_drawable_mindmap_violet = 2131231077;
    public static int dark_final_drawable_mindmap_violet_darken_1 = 2131231078;
    public static int dark_final_drawable_mindmap_violet_darken_2 = 2131231079;
    public static int dark_final_drawable_mindmap_violet_darken_3 = 2131231080;
    public static int dark_final_drawable_mindmap_violet_darken_4 = 2131231081;
    public static int dark_final_drawable_mindmap_violet_darken_5 = 2131231082;
    public static int dark_final_drawable_mindmap_violet_lighten_1 = 2131231083;
    public static int dark_final_drawable_mindmap_violet_lighten_2 = 2131231084;
    public static int dark_final_drawable_mindmap_violet_lighten_3 = 2131231085;
    public static int dark_final_drawable_mindmap_violet_lighten_4 = 2131231086;
    public static int dark_final_drawable_mindmap_violet_lighten_5 = 2131231087;
    /**
     * pure_black and pure_white sit between the mindmap and slide groups at 2131231088 and
     * 2131231089, because "pure" sorts between "mindmap" and "slide".
     */
    public static int dark_final_drawable_pure_black = 2131231088;
    public static int dark_final_drawable_pure_white = 2131231089;
    /**
     * slide_orange runs from 2131231090 to 2131231100, and smartsheet_mint follows immediately at
     * 2131231101.
     */
    public static int dark_final_drawable_slide_orange = 2131231090;
    public static int dark_final_drawable_slide_orange_darken_1 = 2131231091;
    public static int dark_final_drawable_slide_orange_darken_2 = 2131231092;
    public static int dark_final_drawable_slide_orange_darken_3 = 2131231093;
    public static int dark_final_drawable_slide_orange_darken_4 = 2131231094;
    public static int dark_final_drawable_slide_orange_darken_5 = 2131231095;
    public static int dark_final_drawable_slide_orange_lighten_1 = 2131231096;
    public static int dark_final_drawable_slide_orange_lighten_2 = 2131231097;
    public static int dark_final_drawable_slide_orange_lighten_3 = 2131231098;
    public static int dark_final_drawable_slide_orange_lighten_4 = 2131231099;
    public static int dark_final_drawable_slide_orange_lighten_5 = 2131231100;
    /**
     * smartsheet_mint runs from 2131231101 to 2131231111. It is the last eleven-id colour group in
     * this family before the sp_ ids.
     */
    public static int dark_final_drawable_smartsheet_mint = 2131231101;
    public static int dark_final_drawable_smartsheet_mint_darken_1 = 2131231102;
    public static int dark_final_drawable_smartsheet_mint_darken_2 = 2131231103;
    public static int dark_final_drawable_smartsheet_mint_darken_3 = 2131231104;
    public static int dark_final_drawable_smartsheet_mint_darken_4 = 2131231105;
    public static int dark_final_drawable_smartsheet_mint_darken_5 = 2131231106;
    public static int dark_final_drawable_smartsheet_mint_lighten_1 = 2131231107;
    public static int dark_final_drawable_smartsheet_mint_lighten_2 = 2131231108;
    public static int dark_final_drawable_smartsheet_mint_lighten_3 = 2131231109;
    public static int dark_final_drawable_smartsheet_mint_lighten_4 = 2131231110;
    public static int dark_final_drawable_smartsheet_mint_lighten_5 = 2131231111;
    /**
     * The sp_ part of this family holds 57 ids, 2131231112 to 2131231168. The last of them is also
     * the highest dark_final_drawable_ value, and the ordering inside the part is alphabetical by
     * the rest of the name.
     */
    public static int dark_final_drawable_sp_advanced_document = 2131231112;
    public static int dark_final_drawable_sp_advanced_drive = 2131231113;
    public static int dark_final_drawable_sp_advanced_mailbox = 2131231114;
    public static int dark_final_drawable_sp_advanced_meeting = 2131231115;
    public static int dark_final_drawable_sp_advanced_security = 2131231116;
    /**
     * The black button ids are 2131231118 to 2131231120 in the alphabetical order hover, normal,
     * pressed. A caller mapping view states to them must do so by name, since nothing here records
     * which state each serves.
     */
    public static int dark_final_drawable_sp_bg_action_menu = 2131231117;
    public static int dark_final_drawable_sp_bg_black_button_hover = 2131231118;
    public static int dark_final_drawable_sp_bg_black_button_normal = 2131231119;
    public static int dark_final_drawable_sp_bg_black_button_pressed = 2131231120;
    public static int dark_final_drawable_sp_bg_bubble_blue = 2131231121;
    public static int dark_final_drawable_sp_bg_bubble_blue_pressed = 2131231122;
    public static int dark_final_drawable_sp_bg_bubble_gray = 2131231123;
    public static int dark_final_drawable_sp_bg_bubble_white = 2131231124;
    public static int dark_final_drawable_sp_bg_button_gray = 2131231125;
    public static int dark_final_drawable_sp_bg_button_on_nav_bar = 2131231126;
    public static int dark_final_drawable_sp_bg_cell_highlight_blue = 2131231127;
    public static int dark_final_drawable_sp_bg_flyout_black = 2131231128;
    public static int dark_final_drawable_sp_bg_gray_motion_blur = 2131231129;
    public static int dark_final_drawable_sp_bg_gray_wechat_0 = 2131231130;
    public static int dark_final_drawable_sp_bg_group_avatar = 2131231131;
    /**
     * The two mask ids, _015 at 2131231132 and _030 at 2131231133, are plain names; this class
     * attaches no opacity to either value.
     */
    public static int dark_final_drawable_sp_bg_mask_015 = 2131231132;
    public static int dark_final_drawable_sp_bg_mask_030 = 2131231133;
    /**
     * The nine nav bar background ids run from 2131231134 to 2131231142. The _alt and _darken
     * variants sort among the blue entries, so nav_bar_red comes last at 2131231142.
     */
    public static int dark_final_drawable_sp_bg_nav_bar_blue_0 = 2131231134;
    public static int dark_final_drawable_sp_bg_nav_bar_blue_1 = 2131231135;
    public static int dark_final_drawable_sp_bg_nav_bar_blue_alt = 2131231136;
    public static int dark_final_drawable_sp_bg_nav_bar_blue_darken = 2131231137;
    public static int dark_final_drawable_sp_bg_nav_bar_blue_darken_alt = 2131231138;
    public static int dark_final_drawable_sp_bg_nav_bar_blue_lighten_0 = 2131231139;
    public static int dark_final_drawable_sp_bg_nav_bar_blue_lighten_1 = 2131231140;
    public static int dark_final_drawable_sp_bg_nav_bar_notification = 2131231141;
    public static int dark_final_drawable_sp_bg_nav_bar_red = 2131231142;
    public static int dark_final_drawable_sp_bg_pinned_tip = 2131231143;
    public static int dark_final_drawable_sp_bg_preview_mask = 2131231144;
    public static int dark_final_drawable_sp_bg_red_packet = 2131231145;
    public static int dark_final_drawable_sp_bg_search_bar_white = 2131231146;
    /**
     * These three selected state ids, hover, normal and pressed, are 2131231148, 2131231149 and
     * 2131231150. They follow the same hover, normal, pressed ordering as the black button ids
     * above.
     */
    public static int dark_final_drawable_sp_bg_segmented_picker_option_selected = 2131231147;
    public static int dark_final_drawable_sp_bg_selected_hover = 2131231148;
    public static int dark_final_drawable_sp_bg_selected_normal = 2131231149;
    public static int dark_final_drawable_sp_bg_selected_pressed = 2131231150;
    public static int dark_final_drawable_sp_bg_side_nav = 2131231151;
    public static int dark_final_drawable_sp_bg_side_nav_badge = 2131231152;
    public static int dark_final_drawable_sp_bg_tab_page_item_hover = 2131231153;
    public static int dark_final_drawable_sp_bg_tab_view = 2131231154;
    public static int dark_final_drawable_sp_bg_toast = 2131231155;
    public static int dark_final_drawable_sp_bg_toolbar_on_dark = 2131231156;
    /**
     * The remaining sp_ ids continue upward by one per name through 2131231168. The gold ids, for
     * instance, are 2131231159 to 2131231161 for gold, gold_darken and gold_text.
     */
    public static int dark_final_drawable_sp_bubble_border_blue = 2131231157;
    public static int dark_final_drawable_sp_empty_view_illustration = 2131231158;
    public static int dark_final_drawable_sp_gold = 2131231159;
    public static int dark_final_drawable_sp_gold_darken = 2131231160;
    public static int dark_final_drawable_sp_gold_text = 2131231161;
    public static int dark_final_drawable_sp_link = 2131231162;
    public static int dark_final_drawable_sp_link_on_bubble = 2131231163;
    public static int dark_final_drawable_sp_popover_icon_blue = 2131231164;
    public static int dark_final_drawable_sp_popover_text_blue = 2131231165;
    public static int dark_final_drawable_sp_read_status_blue = 2131231166;
    public static int dark_final_drawable_sp_text_on_color_disabled = 2131231167;
    public static int dark_final_drawable_sp_yellow_text_on_nav_bar = 2131231168;
    /**
     * key_icon_heart is 2131231889, just below the keyboard_t9_ ids, since "key_" sorts before
     * "keyboard".
     */
    public static int key_icon_heart = 2131231889;
    /**
     * The six selece_input_mode_ ids run from 2131231975 to 2131231980 in the alphabetical order
     * of their suffixes. They are part of the unbroken 42-id run that starts at
     * sdk_level_list_candidates_display.
     */
    public static int selece_input_mode_dpy26 = 2131231975;
    public static int selece_input_mode_handwriting = 2131231976;
    public static int selece_input_mode_lx17 = 2131231977;
    public static int selece_input_mode_py26 = 2131231978;
    public static int selece_input_mode_py9 = 2131231979;
    public static int selece_input_mode_stroke = 2131231980;
    /**
     * shape_select_rectangle is 2131231982, one above shape_emojicon_background at 2131231981,
     * which is declared much further down.
     */
    public static int shape_select_rectangle = 2131231982;
    /**
     * The number in each shift_ name does not set its order: values follow lock, off, on
     * alphabetically and then the digit. Example: shift_on_1 is 2131231987 while shift_off_3 is
     * 2131231986. The seven ids run from 2131231983 to 2131231989, and no field uses the digit 6.
     */
    public static int shift_lock_2_icon = 2131231983;
    public static int shift_lock_5_icon = 2131231984;
    public static int shift_off_0_icon = 2131231985;
    public static int shift_off_3_icon = 2131231986;
    public static int shift_on_1_icon = 2131231987;
    public static int shift_on_4_icon = 2131231988;
    public static int shift_on_7_icon = 2131231989;
    /**
     * bg_keyboard is 2131230851, among the lowest values, while launch_background is 2131231892.
     * This is because "bg" sorts near the start and "launch" well after "ic".
     */
    public static int bg_keyboard = 2131230851;
    public static int launch_background = 2131231892;
    /**
     * The two T9 keyboard ids are 2131231890 and 2131231891. They sit between key_icon_heart and
     * launch_background in numeric order.
     */
    public static int keyboard_t9_full_display = 2131231890;
    public static int keyboard_t9_normal = 2131231891;
    /**
     * bkg_theme_choose_image is 2131230852, directly after bg_keyboard, because "bkg" sorts right
     * after "bg_".
     */
    public static int bkg_theme_choose_image = 2131230852;
    /**
     * The twelve emojibar category ids run from 2131231856 to 2131231867 in alphabetical order of
     * the category name. The recents id, 2131231864, is therefore not the first value even if it
     * is shown first.
     */
    public static int icon_emojibar_activity = 2131231856;
    public static int icon_emojibar_car = 2131231857;
    public static int icon_emojibar_flags = 2131231858;
    public static int icon_emojibar_food = 2131231859;
    public static int icon_emojibar_hot = 2131231860;
    public static int icon_emojibar_nature = 2131231861;
    public static int icon_emojibar_objects = 2131231862;
    public static int icon_emojibar_people = 2131231863;
    public static int icon_emojibar_recents = 2131231864;
    public static int icon_emojibar_smileys = 2131231865;
    public static int icon_emojibar_symbols = 2131231866;
    public static int icon_emojibar_wechat = 2131231867;
    /**
     * The five emoticon ids are consecutive, so emoticon_n equals 2131231867 + n. For example,
     * emoticon_3 is 2131231870. Nothing here bounds n, so a caller computing an id this way must
     * keep n between 1 and 5 itself.
     */
    public static int icon_emoticon_1 = 2131231868;
    public static int icon_emoticon_2 = 2131231869;
    public static int icon_emoticon_3 = 2131231870;
    public static int icon_emoticon_4 = 2131231871;
    public static int icon_emoticon_5 = 2131231872;
    /**
     * The fifteen symbol category ids run from 2131231873 to 2131231887. Sequence and special each
     * come as _1 and _2 pairs at 2131231884 to 2131231887.
     */
    public static int icon_symbol_chinese = 2131231873;
    public static int icon_symbol_english = 2131231874;
    public static int icon_symbol_greek = 2131231875;
    public static int icon_symbol_japanese_hiragana = 2131231876;
    public static int icon_symbol_japanese_katakana = 2131231877;
    public static int icon_symbol_lock = 2131231878;
    public static int icon_symbol_math = 2131231879;
    public static int icon_symbol_parentheses = 2131231880;
    public static int icon_symbol_phonetic = 2131231881;
    public static int icon_symbol_pinyin = 2131231882;
    public static int icon_symbol_russian = 2131231883;
    public static int icon_symbol_sequence_1 = 2131231884;
    public static int icon_symbol_sequence_2 = 2131231885;
    public static int icon_symbol_special_1 = 2131231886;
    public static int icon_symbol_special_2 = 2131231887;
    /**
     * The final_drawable_ family has the same 304 names as dark_final_drawable_, with unbroken
     * values from 2131231477 to 2131231780. Each id sits exactly 612 above its
     * dark_final_drawable_ partner. Example: 2131231477 minus 2131230865 is 612, so a caller could
     * convert between the two families by adding or subtracting 612.
     */
    public static int final_drawable_accent_blue = 2131231477;
    public static int final_drawable_accent_blue_015 = 2131231478;
    public static int final_drawable_accent_blue_darken_1 = 2131231479;
    public static int final_drawable_accent_blue_darken_2 = 2131231480;
    public static int final_drawable_accent_blue_darken_3 = 2131231481;
    public static int final_drawable_accent_blue_darken_4 = 2131231482;
    public static int final_drawable_accent_blue_darken_5 = 2131231483;
    public static int final_drawable_accent_blue_lighten_1 = 2131231484;
    public static int final_drawable_accent_blue_lighten_2 = 2131231485;
    public static int final_drawable_accent_blue_lighten_3 = 2131231486;
    public static int final_drawable_accent_blue_lighten_4 = 2131231487;
    public static int final_drawable_accent_blue_lighten_5 = 2131231488;
    /**
     * The cursor end and start ids, 2131232002 and 2131232005, are declared here but belong to the
     * cursor sequence 2131232000 to 2131232006, whose other five members are declared near the end
     * of the class.
     */
    public static int skb_key_cursor_end_icon = 2131232002;
    public static int skb_key_cursor_start_icon = 2131232005;
    /**
     * ic_menu_close is 2131231808, right after ic_menu_clipboard at 2131231807, even though the
     * two are declared far apart.
     */
    public static int ic_menu_close = 2131231808;
    /**
     * skb_ai_msg_item_bg is 2131231992, between the two AI action bar ids at 2131231990 and
     * 2131231991 and the skb_background_ ids from 2131231993.
     */
    public static int skb_ai_msg_item_bg = 2131231992;
    /**
     * final_drawable_base_white is 2131231524, which is 2131230912 + 612, the matching
     * dark_final_drawable_ value plus the family offset.
     */
    public static int final_drawable_base_white = 2131231524;
    public static int final_drawable_base_white_003 = 2131231525;
    public static int final_drawable_base_white_005 = 2131231526;
    public static int final_drawable_base_white_007 = 2131231527;
    public static int final_drawable_base_white_010 = 2131231528;
    public static int final_drawable_base_white_015 = 2131231529;
    public static int final_drawable_base_white_020 = 2131231530;
    public static int final_drawable_base_white_025 = 2131231531;
    public static int final_drawable_base_white_030 = 2131231532;
    public static int final_drawable_base_white_040 = 2131231533;
    public static int final_drawable_base_white_050 = 2131231534;
    public static int final_drawable_base_white_060 = 2131231535;
    public static int final_drawable_base_white_070 = 2131231536;
    public static int final_drawable_base_white_075 = 2131231537;
    public static int final_drawable_base_white_080 = 2131231538;
    public static int final_drawable_base_white_090 = 2131231539;
    public static int final_drawable_base_white_100 = 2131231540;
    /**
     * final_drawable_base_0 at 2131231489 and base_black at 2131231490 mirror the dark family's
     * 2131230877 and 2131230878, each 612 higher.
     */
    public static int final_drawable_base_black = 2131231490;
    public static int final_drawable_base_0 = 2131231489;
    /**
     * The final gray pairs start at 2131231491. Level index k sits at 2131231491 + 2k, with
     * _opaque one higher; 040 with k = 9 gives 2131231509.
     */
    public static int final_drawable_base_gray_003 = 2131231491;
    public static int final_drawable_base_gray_003_opaque = 2131231492;
    public static int final_drawable_base_gray_005 = 2131231493;
    public static int final_drawable_base_gray_005_opaque = 2131231494;
    public static int final_drawable_base_gray_007 = 2131231495;
    public static int final_drawable_base_gray_007_opaque = 2131231496;
    public static int final_drawable_base_gray_010 = 2131231497;
    public static int final_drawable_base_gray_010_opaque = 2131231498;
    public static int final_drawable_base_gray_015 = 2131231499;
    public static int final_drawable_base_gray_015_opaque = 2131231500;
    public static int final_drawable_base_gray_020 = 2131231501;
    public static int final_drawable_base_gray_020_opaque = 2131231502;
    public static int final_drawable_base_gray_025 = 2131231503;
    public static int final_drawable_base_gray_025_opaque = 2131231504;
    public static int final_drawable_base_gray_030 = 2131231505;
    public static int final_drawable_base_gray_030_opaque = 2131231506;
    public static int final_drawable_base_gray_035 = 2131231507;
    public static int final_drawable_base_gray_035_opaque = 2131231508;
    public static int final_drawable_base_gray_040 = 2131231509;
    public static int final_drawable_base_gray_040_opaque = 2131231510;
    public static int final_drawable_base_gray_050 = 2131231511;
    public static int final_drawable_base_gray_050_opaque = 2131231512;
    public static int final_drawable_base_gray_060 = 2131231513;
    public static int final_drawable_base_gray_060_opaque = 2131231514;
    public static int final_drawable_base_gray_070 = 2131231515;
    public static int final_drawable_base_gray_070_opaque = 2131231516;
    public static int final_drawable_base_gray_075 = 2131231517;
    public static int final_drawable_base_gray_075_opaque = 2131231518;
    public static int final_drawable_base_gray_080 = 2131231519;
    public static int final_drawable_base_gray_080_opaque = 2131231520;
    public static int final_drawable_base_gray_090 = 2131231521;
    public static int final_drawable_base_gray_090_opaque = 2131231522;
    public static int final_drawable_base_gray_100 = 2131231523;
    /**
     * The final bg_ group runs from 2131231541 to 2131231567, or 2131230929 + 612 through
     * 2131230955 + 612.
     */
    public static int final_drawable_bg_black = 2131231541;
    public static int final_drawable_bg_gray_desktop_0 = 2131231542;
    public static int final_drawable_bg_gray_desktop_1 = 2131231543;
    public static int final_drawable_bg_gray_desktop_2 = 2131231544;
    public static int final_drawable_bg_gray_desktop_3 = 2131231545;
    public static int final_drawable_bg_gray_mobile_0 = 2131231546;
    public static int final_drawable_bg_gray_mobile_0_darken = 2131231547;
    public static int final_drawable_bg_gray_mobile_1 = 2131231548;
    public static int final_drawable_bg_gray_mobile_1_darken = 2131231549;
    public static int final_drawable_bg_gray_mobile_2 = 2131231550;
    public static int final_drawable_bg_gray_mobile_3 = 2131231551;
    public static int final_drawable_bg_gray_mobile_bottom_bar_0 = 2131231552;
    public static int final_drawable_bg_gray_mobile_bottom_bar_1 = 2131231553;
    public static int final_drawable_bg_gray_mobile_bottom_bar_2 = 2131231554;
    public static int final_drawable_bg_pressed_mobile = 2131231555;
    public static int final_drawable_bg_pressed_mobile_lighten = 2131231556;
    public static int final_drawable_bg_white_0 = 2131231557;
    public static int final_drawable_bg_white_1 = 2131231558;
    public static int final_drawable_bg_white_2 = 2131231559;
    public static int final_drawable_bg_white_desktop_0 = 2131231560;
    public static int final_drawable_bg_white_desktop_1 = 2131231561;
    public static int final_drawable_bg_white_desktop_2 = 2131231562;
    public static int final_drawable_bg_white_desktop_3 = 2131231563;
    public static int final_drawable_bg_white_mobile_0 = 2131231564;
    public static int final_drawable_bg_white_mobile_1 = 2131231565;
    public static int final_drawable_bg_white_mobile_2 = 2131231566;
    public static int final_drawable_bg_white_mobile_3 = 2131231567;
    /**
     * The final chrome_ colours start at 2131231568, and the colour at index i starts at
     * 2131231568 + 11i. Red, index 7, therefore starts at 2131231645.
     */
    public static int final_drawable_chrome_amber = 2131231568;
    public static int final_drawable_chrome_amber_darken_1 = 2131231569;
    public static int final_drawable_chrome_amber_darken_2 = 2131231570;
    public static int final_drawable_chrome_amber_darken_3 = 2131231571;
    public static int final_drawable_chrome_amber_darken_4 = 2131231572;
    public static int final_drawable_chrome_amber_darken_5 = 2131231573;
    public static int final_drawable_chrome_amber_lighten_1 = 2131231574;
    public static int final_drawable_chrome_amber_lighten_2 = 2131231575;
    public static int final_drawable_chrome_amber_lighten_3 = 2131231576;
    public static int final_drawable_chrome_amber_lighten_4 = 2131231577;
    public static int final_drawable_chrome_amber_lighten_5 = 2131231578;
    public static int final_drawable_chrome_cyan = 2131231579;
    public static int final_drawable_chrome_cyan_darken_1 = 2131231580;
    public static int final_drawable_chrome_cyan_darken_2 = 2131231581;
    public static int final_drawable_chrome_cyan_darken_3 = 2131231582;
    public static int final_drawable_chrome_cyan_darken_4 = 2131231583;
    public static int final_drawable_chrome_cyan_darken_5 = 2131231584;
    public static int final_drawable_chrome_cyan_lighten_1 = 2131231585;
    public static int final_drawable_chrome_cyan_lighten_2 = 2131231586;
    public static int final_drawable_chrome_cyan_lighten_3 = 2131231587;
    public static int final_drawable_chrome_cyan_lighten_4 = 2131231588;
    public static int final_drawable_chrome_cyan_lighten_5 = 2131231589;
    public static int final_drawable_chrome_gold = 2131231590;
    public static int final_drawable_chrome_gold_darken_1 = 2131231591;
    public static int final_drawable_chrome_gold_darken_2 = 2131231592;
    public static int final_drawable_chrome_gold_darken_3 = 2131231593;
    public static int final_drawable_chrome_gold_darken_4 = 2131231594;
    public static int final_drawable_chrome_gold_darken_5 = 2131231595;
    public static int final_drawable_chrome_gold_lighten_1 = 2131231596;
    public static int final_drawable_chrome_gold_lighten_2 = 2131231597;
    public static int final_drawable_chrome_gold_lighten_3 = 2131231598;
    public static int final_drawable_chrome_gold_lighten_4 = 2131231599;
    public static int final_drawable_chrome_gold_lighten_5 = 2131231600;
    public static int final_drawable_chrome_jade = 2131231601;
    public static int final_drawable_chrome_jade_darken_1 = 2131231602;
    public static int final_drawable_chrome_jade_darken_2 = 2131231603;
    public static int final_drawable_chrome_jade_darken_3 = 2131231604;
    public static int final_drawable_chrome_jade_darken_4 = 2131231605;
    public static int final_drawable_chrome_jade_darken_5 = 2131231606;
    public static int final_drawable_chrome_jade_lighten_1 = 2131231607;
    public static int final_drawable_chrome_jade_lighten_2 = 2131231608;
    public static int final_drawable_chrome_jade_lighten_3 = 2131231609;
    public static int final_drawable_chrome_jade_lighten_4 = 2131231610;
    public static int final_drawable_chrome_jade_lighten_5 = 2131231611;
    public static int final_drawable_chrome_mint = 2131231612;
    public static int final_drawable_chrome_mint_darken_1 = 2131231613;
    public static int final_drawable_chrome_mint_darken_2 = 2131231614;
    public static int final_drawable_chrome_mint_darken_3 = 2131231615;
    public static int final_drawable_chrome_mint_darken_4 = 2131231616;
    public static int final_drawable_chrome_mint_darken_5 = 2131231617;
    public static int final_drawable_chrome_mint_lighten_1 = 2131231618;
    public static int final_drawable_chrome_mint_lighten_2 = 2131231619;
    public static int final_drawable_chrome_mint_lighten_3 = 2131231620;
    public static int final_drawable_chrome_mint_lighten_4 = 2131231621;
    public static int final_drawable_chrome_mint_lighten_5 = 2131231622;
    public static int final_drawable_chrome_orange = 2131231623;
    public static int final_drawable_chrome_orange_darken_1 = 2131231624;
    public static int final_drawable_chrome_orange_darken_2 = 2131231625;
    public static int final_drawable_chrome_orange_darken_3 = 2131231626;
    public static int final_drawable_chrome_orange_darken_4 = 2131231627;
    public static int final_drawable_chrome_orange_darken_5 = 2131231628;
    public static int final_drawable_chrome_orange_lighten_1 = 2131231629;
    public static int final_drawable_chrome_orange_lighten_2 = 2131231630;
    public static int final_drawable_chrome_orange_lighten_3 = 2131231631;
    public static int final_drawable_chrome_orange_lighten_4 = 2131231632;
    public static int final_drawable_chrome_orange_lighten_5 = 2131231633;
    public static int final_drawable_chrome_pink = 2131231634;
    public static int final_drawable_chrome_pink_darken_1 = 2131231635;
    public static int final_drawable_chrome_pink_darken_2 = 2131231636;
    public static int final_drawable_chrome_pink_darken_3 = 2131231637;
    public static int final_drawable_chrome_pink_darken_4 = 2131231638;
    public static int final_drawable_chrome_pink_darken_5 = 2131231639;
    public static int final_drawable_chrome_pink_lighten_1 = 2131231640;
    public static int final_drawable_chrome_pink_lighten_2 = 2131231641;
    public static int final_drawable_chrome_pink_lighten_3 = 2131231642;
    public static int final_drawable_chrome_pink_lighten_4 = 2131231643;
    public static int final_drawable_chrome_pink_lighten_5 = 2131231644;
    /**
     * The final red group spans 2131231645 to 2131231655. Its lighten_5 is start + 10, matching
     * the eleven-id shape.
     */
    public static int final_drawable_chrome_red = 2131231645;
    public static int final_drawable_chrome_red_darken_1 = 2131231646;
    public static int final_drawable_chrome_red_darken_2 = 2131231647;
    public static int final_drawable_chrome_red_darken_3 = 2131231648;
    public static int final_drawable_chrome_red_darken_4 = 2131231649;
    public static int final_drawable_chrome_red_darken_5 = 2131231650;
    public static int final_drawable_chrome_red_lighten_1 = 2131231651;
    public static int final_drawable_chrome_red_lighten_2 = 2131231652;
    public static int final_drawable_chrome_red_lighten_3 = 2131231653;
    public static int final_drawable_chrome_red_lighten_4 = 2131231654;
    public static int final_drawable_chrome_red_lighten_5 = 2131231655;
    public static int final_drawable_chrome_violet = 2131231656;
    public static int final_drawable_chrome_violet_darken_1 = 2131231657;
    public static int final_drawable_chrome_violet_darken_2 = 2131231658;
    public static int final_drawable_chrome_violet_darken_3 = 2131231659;
    public static int final_drawable_chrome_violet_darken_4 = 2131231660;
    public static int final_drawable_chrome_violet_darken_5 = 2131231661;
    public static int final_drawable_chrome_violet_lighten_1 = 2131231662;
    public static int final_drawable_chrome_violet_lighten_2 = 2131231663;
    public static int final_drawable_chrome_violet_lighten_3 = 2131231664;
    public static int final_drawable_chrome_violet_lighten_4 = 2131231665;
    public static int final_drawable_chrome_violet_lighten_5 = 2131231666;
    /**
     * final_drawable_flowchart_indigo is 2131231667, which is 2131231055 + 612.
     */
    public static int final_drawable_flowchart_indigo = 2131231667;
    public static int final_drawable_flowchart_indigo_darken_1 = 2131231668;
    public static int final_drawable_flowchart_indigo_darken_2 = 2131231669;
    public static int final_drawable_flowchart_indigo_darken_3 = 2131231670;
    public static int final_drawable_flowchart_indigo_darken_4 = 2131231671;
    public static int final_drawable_flowchart_indigo_darken_5 = 2131231672;
    public static int final_drawable_flowchart_indigo_lighten_1 = 2131231673;
    public static int final_drawable_flowchart_indigo_lighten_2 = 2131231674;
    public static int final_drawable_flowchart_indigo_lighten_3 = 2131231675;
    public static int final_drawable_flowchart_indigo_lighten_4 = 2131231676;
    public static int final_drawable_flowchart_indigo_lighten_5 = 2131231677;
    public static int final_drawable_form_amber = 2131231678;
    public static int final_drawable_form_amber_darken_1 = 2131231679;
    public static int final_drawable_form_amber_darken_2 = 2131231680;
    public static int final_drawable_form_amber_darken_3 = 2131231681;
    public static int final_drawable_form_amber_darken_4 = 2131231682;
    public static int final_drawable_form_amber_darken_5 = 2131231683;
    public static int final_drawable_form_amber_lighten_1 = 2131231684;
    public static int final_drawable_form_amber_lighten_2 = 2131231685;
    public static int final_drawable_form_amber_lighten_3 = 2131231686;
    public static int final_drawable_form_amber_lighten_4 = 2131231687;
    public static int final_drawable_form_amber_lighten_5 = 2131231688;
    public static int final_drawable_mindmap_violet = 2131231689;
    public static int final_drawable_mindmap_violet_darken_1 = 2131231690;
    public static int final_drawable_mindmap_violet_darken_2 = 2131231691;
    public static int final_drawable_mindmap_violet_darken_3 = 2131231692;
    public static int final_drawable_mindmap_violet_darken_4 = 2131231693;
    public static int final_drawable_mindmap_violet_darken_5 = 2131231694;
    public static int final_drawable_mindmap_violet_lighten_1 = 2131231695;
    public static int final_drawable_mindmap_violet_lighten_2 = 2131231696;
    public static int final_drawable_mindmap_violet_lighten_3 = 2131231697;
    public static int final_drawable_mindmap_violet_lighten_4 = 2131231698;
    public static int final_drawable_mindmap_violet_lighten_5 = 2131231699;
    /**
     * The final pure_black and pure_white ids are 2131231700 and 2131231701. Only the
     * final_drawable_ prefix separates them from the dark pair 612 below.
     */
    public static int final_drawable_pure_black = 2131231700;
    public static int final_drawable_pure_white = 2131231701;
    public static int final_drawable_slide_orange = 2131231702;
    public static int final_drawable_slide_orange_darken_1 = 2131231703;
    public static int final_drawable_slide_orange_darken_2 = 2131231704;
    public static int final_drawable_slide_orange_darken_3 = 2131231705;
    public static int final_drawable_slide_orange_darken_4 = 2131231706;
    public static int final_drawable_slide_orange_darken_5 = 2131231707;
    public static int final_drawable_slide_orange_lighten_1 = 2131231708;
    public static int final_drawable_slide_orange_lighten_2 = 2131231709;
    public static int final_drawable_slide_orange_lighten_3 = 2131231710;
    public static int final_drawable_slide_orange_lighten_4 = 2131231711;
    public static int final_drawable_slide_orange_lighten_5 = 2131231712;
    public static int final_drawable_smartsheet_mint = 2131231713;
    public static int final_drawable_smartsheet_mint_darken_1 = 2131231714;
    public static int final_drawable_smartsheet_mint_darken_2 = 2131231715;
    public static int final_drawable_smartsheet_mint_darken_3 = 2131231716;
    public static int final_drawable_smartsheet_mint_darken_4 = 2131231717;
    public static int final_drawable_smartsheet_mint_darken_5 = 2131231718;
    public static int final_drawable_smartsheet_mint_lighten_1 = 2131231719;
    public static int final_drawable_smartsheet_mint_lighten_2 = 2131231720;
    public static int final_drawable_smartsheet_mint_lighten_3 = 2131231721;
    public static int final_drawable_smartsheet_mint_lighten_4 = 2131231722;
    public static int final_drawable_smartsheet_mint_lighten_5 = 2131231723;
    /**
     * The final sp_ part runs from 2131231724 to 2131231780. The final value is the top of the
     * final_drawable_ family.
     */
    public static int final_drawable_sp_advanced_document = 2131231724;
    public static int final_drawable_sp_advanced_drive = 2131231725;
    public static int final_drawable_sp_advanced_mailbox = 2131231726;
    public static int final_drawable_sp_advanced_meeting = 2131231727;
    public static int final_drawable_sp_advanced_security = 2131231728;
    public static int final_drawable_sp_bg_action_menu = 2131231729;
    public static int final_drawable_sp_bg_black_button_hover = 2131231730;
    public static int final_drawable_sp_bg_black_button_normal = 2131231731;
    public static int final_drawable_sp_bg_black_button_pressed = 2131231732;
    public static int final_drawable_sp_bg_bubble_blue = 2131231733;
    public static int final_drawable_sp_bg_bubble_blue_pressed = 2131231734;
    public static int final_drawable_sp_bg_bubble_gray = 2131231735;
    public static int final_drawable_sp_bg_bubble_white = 2131231736;
    public static int final_drawable_sp_bg_button_gray = 2131231737;
    public static int final_drawable_sp_bg_button_on_nav_bar = 2131231738;
    public static int final_drawable_sp_bg_cell_highlight_blue = 2131231739;
    public static int final_drawable_sp_bg_flyout_black = 2131231740;
    public static int final_drawable_sp_bg_gray_motion_blur = 2131231741;
    public static int final_drawable_sp_bg_gray_wechat_0 = 2131231742;
    public static int final_drawable_sp_bg_group_avatar = 2131231743;
    public static int final_drawable_sp_bg_mask_015 = 2131231744;
    public static int final_drawable_sp_bg_mask_030 = 2131231745;
    public static int final_drawable_sp_bg_nav_bar_blue_0 = 2131231746;
    public static int final_drawable_sp_bg_nav_bar_blue_1 = 2131231747;
    public static int final_drawable_sp_bg_nav_bar_blue_alt = 2131231748;
    public static int final_drawable_sp_bg_nav_bar_blue_darken = 2131231749;
    public static int final_drawable_sp_bg_nav_bar_blue_darken_alt = 2131231750;
    public static int final_drawable_sp_bg_nav_bar_blue_lighten_0 = 2131231751;
    public static int final_drawable_sp_bg_nav_bar_blue_lighten_1 = 2131231752;
    public static int final_drawable_sp_bg_nav_bar_notification = 2131231753;
    public static int final_drawable_sp_bg_nav_bar_red = 2131231754;
    public static int final_drawable_sp_bg_pinned_tip = 2131231755;
    public static int final_drawable_sp_bg_preview_mask = 2131231756;
    public static int final_drawable_sp_bg_red_packet = 2131231757;
    public static int final_drawable_sp_bg_search_bar_white = 2131231758;
    public static int final_drawable_sp_bg_segmented_picker_option_selected = 2131231759;
    public static int final_drawable_sp_bg_selected_hover = 2131231760;
    public static int final_drawable_sp_bg_selected_normal = 2131231761;
    public static int final_drawable_sp_bg_selected_pressed = 2131231762;
    public static int final_drawable_sp_bg_side_nav = 2131231763;
    public static int final_drawable_sp_bg_side_nav_badge = 2131231764;
    public static int final_drawable_sp_bg_tab_page_item_hover = 2131231765;
    public static int final_drawable_sp_bg_tab_view = 2131231766;
    public static int final_drawable_sp_bg_toast = 2131231767;
    public static int final_drawable_sp_bg_toolbar_on_dark = 2131231768;
    public static int final_drawable_sp_bubble_border_blue = 2131231769;
    public static int final_drawable_sp_empty_view_illustration = 2131231770;
    public static int final_drawable_sp_gold = 2131231771;
    public static int final_drawable_sp_gold_darken = 2131231772;
    public static int final_drawable_sp_gold_text = 2131231773;
    public static int final_drawable_sp_link = 2131231774;
    public static int final_drawable_sp_link_on_bubble = 2131231775;
    public static int final_drawable_sp_popover_icon_blue = 2131231776;
    public static int final_drawable_sp_popover_text_blue = 2131231777;
    public static int final_drawable_sp_read_status_blue = 2131231778;
    public static int final_drawable_sp_text_on_color_disabled = 2131231779;
    public static int final_drawable_sp_yellow_text_on_nav_bar = 2131231780;
    /**
     * ic_menu_ai_hello at 2131231801 is the lowest of the 41 ic_menu_ ids. It is declared between
     * two colour families with no numeric tie to either.
     */
    public static int ic_menu_ai_hello = 2131231801;
    /**
     * The drawable_ family has 303 names, with unbroken values from 2131231174 to 2131231476. It
     * has no base_0, so its accent_blue ids sit 309 above the dark ones while every later id sits
     * 308 above. Example: 2131231186 minus 2131230878 for base_black is 308.
     */
    public static int drawable_accent_blue = 2131231174;
    public static int drawable_accent_blue_015 = 2131231175;
    public static int drawable_accent_blue_darken_1 = 2131231176;
    public static int drawable_accent_blue_darken_2 = 2131231177;
    public static int drawable_accent_blue_darken_3 = 2131231178;
    public static int drawable_accent_blue_darken_4 = 2131231179;
    public static int drawable_accent_blue_darken_5 = 2131231180;
    public static int drawable_accent_blue_lighten_1 = 2131231181;
    public static int drawable_accent_blue_lighten_2 = 2131231182;
    public static int drawable_accent_blue_lighten_3 = 2131231183;
    public static int drawable_accent_blue_lighten_4 = 2131231184;
    public static int drawable_accent_blue_lighten_5 = 2131231185;
    public static int drawable_base_white = 2131231220;
    public static int drawable_base_white_003 = 2131231221;
    public static int drawable_base_white_005 = 2131231222;
    public static int drawable_base_white_007 = 2131231223;
    public static int drawable_base_white_010 = 2131231224;
    public static int drawable_base_white_015 = 2131231225;
    public static int drawable_base_white_020 = 2131231226;
    public static int drawable_base_white_025 = 2131231227;
    public static int drawable_base_white_030 = 2131231228;
    public static int drawable_base_white_040 = 2131231229;
    public static int drawable_base_white_050 = 2131231230;
    public static int drawable_base_white_060 = 2131231231;
    public static int drawable_base_white_070 = 2131231232;
    public static int drawable_base_white_075 = 2131231233;
    public static int drawable_base_white_080 = 2131231234;
    public static int drawable_base_white_090 = 2131231235;
    public static int drawable_base_white_100 = 2131231236;
    /**
     * drawable_base_black at 2131231186 directly follows accent_blue_lighten_5 at 2131231185. No
     * base_0 occupies the slot between them, unlike the other two families.
     */
    public static int drawable_base_black = 2131231186;
    public static int drawable_base_gray_003 = 2131231187;
    public static int drawable_base_gray_003_opaque = 2131231188;
    public static int drawable_base_gray_005 = 2131231189;
    public static int drawable_base_gray_005_opaque = 2131231190;
    public static int drawable_base_gray_007 = 2131231191;
    public static int drawable_base_gray_007_opaque = 2131231192;
    public static int drawable_base_gray_010 = 2131231193;
    public static int drawable_base_gray_010_opaque = 2131231194;
    public static int drawable_base_gray_015 = 2131231195;
    public static int drawable_base_gray_015_opaque = 2131231196;
    public static int drawable_base_gray_020 = 2131231197;
    public static int drawable_base_gray_020_opaque = 2131231198;
    public static int drawable_base_gray_025 = 2131231199;
    public static int drawable_base_gray_025_opaque = 2131231200;
    public static int drawable_base_gray_030 = 2131231201;
    public static int drawable_base_gray_030_opaque = 2131231202;
    public static int drawable_base_gray_035 = 2131231203;
    public static int drawable_base_gray_035_opaque = 2131231204;
    public static int drawable_base_gray_040 = 2131231205;
    public static int drawable_base_gray_040_opaque = 2131231206;
    public static int drawable_base_gray_050 = 2131231207;
    public static int drawable_base_gray_050_opaque = 2131231208;
    public static int drawable_base_gray_060 = 2131231209;
    public static int drawable_base_gray_060_opaque = 2131231210;
    public static int drawable_base_gray_070 = 2131231211;
    public static int drawable_base_gray_070_opaque = 2131231212;
    public static int drawable_base_gray_075 = 2131231213;
    public static int drawable_base_gray_075_opaque = 2131231214;
    public static int drawable_base_gray_080 = 2131231215;
    public static int drawable_base_gray_080_opaque = 2131231216;
    public static int drawable_base_gray_090 = 2131231217;
    public static int drawable_base_gray_090_opaque = 2131231218;
    public static int drawable_base_gray_100 = 2131231219;
    /**
     * These two ic_menu_ ids, 2131231816 and 2131231837, are declared inside the drawable_ family
     * but lie in the ic_menu_ block. Their placement here has no effect on their values.
     */
    public static int ic_menu_emoji_emoticons = 2131231816;
    public static int ic_menu_reset = 2131231837;
    /**
     * drawable_bg_black is 2131231237, which is 2131230929 + 308. From here on the whole drawable_
     * family keeps the 308 offset.
     */
    public static int drawable_bg_black = 2131231237;
    public static int drawable_bg_gray_desktop_0 = 2131231238;
    public static int drawable_bg_gray_desktop_1 = 2131231239;
    public static int drawable_bg_gray_desktop_2 = 2131231240;
    public static int drawable_bg_gray_desktop_3 = 2131231241;
    public static int drawable_bg_gray_mobile_0 = 2131231242;
    public static int drawable_bg_gray_mobile_0_darken = 2131231243;
    public static int drawable_bg_gray_mobile_1 = 2131231244;
    public static int drawable_bg_gray_mobile_1_darken = 2131231245;
    public static int drawable_bg_gray_mobile_2 = 2131231246;
    public static int drawable_bg_gray_mobile_3 = 2131231247;
    public static int drawable_bg_gray_mobile_bottom_bar_0 = 2131231248;
    public static int drawable_bg_gray_mobile_bottom_bar_1 = 2131231249;
    public static int drawable_bg_gray_mobile_bottom_bar_2 = 2131231250;
    public static int drawable_bg_pressed_mobile = 2131231251;
    public static int drawable_bg_pressed_mobile_lighten = 2131231252;
    public static int drawable_bg_white_0 = 2131231253;
    public static int drawable_bg_white_1 = 2131231254;
    public static int drawable_bg_white_2 = 2131231255;
    /**
     * ic_menu_fanti is 2131231817 and sdk_skb_key_input_mode_language is 2131231973. Both are
     * declared between drawable_ lines but belong to other numeric runs.
     */
    public static int ic_menu_fanti = 2131231817;
    public static int sdk_skb_key_input_mode_language = 2131231973;
    public static int drawable_bg_white_desktop_0 = 2131231256;
    public static int drawable_bg_white_desktop_1 = 2131231257;
    public static int drawable_bg_white_desktop_2 = 2131231258;
    public static int drawable_bg_white_desktop_3 = 2131231259;
    public static int drawable_bg_white_mobile_0 = 2131231260;
    public static int drawable_bg_white_mobile_1 = 2131231261;
    public static int drawable_bg_white_mobile_2 = 2131231262;
    public static int drawable_bg_white_mobile_3 = 2131231263;
    /**
     * The drawable_ chrome_ colours start at 2131231264, and the colour at index i starts at
     * 2131231264 + 11i.
     */
    public static int drawable_chrome_amber = 2131231264;
    public static int drawable_chrome_amber_darken_1 = 2131231265;
    public static int drawable_chrome_amber_darken_2 = 2131231266;
    public static int drawable_chrome_amber_darken_3 = 2131231267;
    public static int drawable_chrome_amber_darken_4 = 2131231268;
    public static int drawable_chrome_amber_darken_5 = 2131231269;
    public static int drawable_chrome_amber_lighten_1 = 2131231270;
    public static int drawable_chrome_amber_lighten_2 = 2131231271;
    public static int drawable_chrome_amber_lighten_3 = 2131231272;
    public static int drawable_chrome_amber_lighten_4 = 2131231273;
    public static int drawable_chrome_amber_lighten_5 = 2131231274;
    public static int drawable_chrome_cyan = 2131231275;
    public static int drawable_chrome_cyan_darken_1 = 2131231276;
    public static int drawable_chrome_cyan_darken_2 = 2131231277;
    public static int drawable_chrome_cyan_darken_3 = 2131231278;
    public static int drawable_chrome_cyan_darken_4 = 2131231279;
    public static int drawable_chrome_cyan_darken_5 = 2131231280;
    public static int drawable_chrome_cyan_lighten_1 = 2131231281;
    public static int drawable_chrome_cyan_lighten_2 = 2131231282;
    public static int drawable_chrome_cyan_lighten_3 = 2131231283;
    public static int drawable_chrome_cyan_lighten_4 = 2131231284;
    public static int drawable_chrome_cyan_lighten_5 = 2131231285;
    public static int drawable_chrome_gold = 2131231286;
    public static int drawable_chrome_gold_darken_1 = 2131231287;
    public static int drawable_chrome_gold_darken_2 = 2131231288;
    public static int drawable_chrome_gold_darken_3 = 2131231289;
    public static int drawable_chrome_gold_darken_4 = 2131231290;
    public static int drawable_chrome_gold_darken_5 = 2131231291;
    public static int drawable_chrome_gold_lighten_1 = 2131231292;
    public static int drawable_chrome_gold_lighten_2 = 2131231293;
    public static int drawable_chrome_gold_lighten_3 = 2131231294;
    public static int drawable_chrome_gold_lighten_4 = 2131231295;
    public static int drawable_chrome_gold_lighten_5 = 2131231296;
    public static int drawable_chrome_jade = 2131231297;
    public static int drawable_chrome_jade_darken_1 = 2131231298;
    public static int drawable_chrome_jade_darken_2 = 2131231299;
    public static int drawable_chrome_jade_darken_3 = 2131231300;
    public static int drawable_chrome_jade_darken_4 = 2131231301;
    public static int drawable_chrome_jade_darken_5 = 2131231302;
    public static int drawable_chrome_jade_lighten_1 = 2131231303;
    public static int drawable_chrome_jade_lighten_2 = 2131231304;
    public static int drawable_chrome_jade_lighten_3 = 2131231305;
    public static int drawable_chrome_jade_lighten_4 = 2131231306;
    public static int drawable_chrome_jade_lighten_5 = 2131231307;
    public static int drawable_chrome_mint = 2131231308;
    public static int drawable_chrome_mint_darken_1 = 2131231309;
    public static int drawable_chrome_mint_darken_2 = 2131231310;
    public static int drawable_chrome_mint_darken_3 = 2131231311;
    public static int drawable_chrome_mint_darken_4 = 2131231312;
    public static int drawable_chrome_mint_darken_5 = 2131231313;
    public static int drawable_chrome_mint_lighten_1 = 2131231314;
    public static int drawable_chrome_mint_lighten_2 = 2131231315;
    public static int drawable_chrome_mint_lighten_3 = 2131231316;
    public static int drawable_chrome_mint_lighten_4 = 2131231317;
    public static int drawable_chrome_mint_lighten_5 = 2131231318;
    public static int drawable_chrome_orange = 2131231319;
    /**
     * ic_menu_language at 2131231826 splits the declarations of the orange group. Orange itself
     * stays unbroken at 2131231319 to 2131231329.
     */
    public static int ic_menu_language = 2131231826;
    public static int drawable_chrome_orange_darken_1 = 2131231320;
    public static int drawable_chrome_orange_darken_2 = 2131231321;
    public static int drawable_chrome_orange_darken_3 = 2131231322;
    public static int drawable_chrome_orange_darken_4 = 2131231323;
    public static int drawable_chrome_orange_darken_5 = 2131231324;
    public static int drawable_chrome_orange_lighten_1 = 2131231325;
    public static int drawable_chrome_orange_lighten_2 = 2131231326;
    public static int drawable_chrome_orange_lighten_3 = 2131231327;
    public static int drawable_chrome_orange_lighten_4 = 2131231328;
    public static int drawable_chrome_orange_lighten_5 = 2131231329;
    public static int drawable_chrome_pink = 2131231330;
    public static int drawable_chrome_pink_darken_1 = 2131231331;
    public static int drawable_chrome_pink_darken_2 = 2131231332;
    public static int drawable_chrome_pink_darken_3 = 2131231333;
    public static int drawable_chrome_pink_darken_4 = 2131231334;
    public static int drawable_chrome_pink_darken_5 = 2131231335;
    public static int drawable_chrome_pink_lighten_1 = 2131231336;
    public static int drawable_chrome_pink_lighten_2 = 2131231337;
    public static int drawable_chrome_pink_lighten_3 = 2131231338;
    public static int drawable_chrome_pink_lighten_4 = 2131231339;
    public static int drawable_chrome_pink_lighten_5 = 2131231340;
    public static int drawable_chrome_red = 2131231341;
    public static int drawable_chrome_red_darken_1 = 2131231342;
    public static int drawable_chrome_red_darken_2 = 2131231343;
    public static int drawable_chrome_red_darken_3 = 2131231344;
    public static int drawable_chrome_red_darken_4 = 2131231345;
    public static int drawable_chrome_red_darken_5 = 2131231346;
    public static int drawable_chrome_red_lighten_1 = 2131231347;
    public static int drawable_chrome_red_lighten_2 = 2131231348;
    public static int drawable_chrome_red_lighten_3 = 2131231349;
    public static int drawable_chrome_red_lighten_4 = 2131231350;
    public static int drawable_chrome_red_lighten_5 = 2131231351;
    public static int drawable_chrome_violet = 2131231352;
    public static int drawable_chrome_violet_darken_1 = 2131231353;
    public static int drawable_chrome_violet_darken_2 = 2131231354;
    public static int drawable_chrome_violet_darken_3 = 2131231355;
    public static int drawable_chrome_violet_darken_4 = 2131231356;
    public static int drawable_chrome_violet_darken_5 = 2131231357;
    public static int drawable_chrome_violet_lighten_1 = 2131231358;
    public static int drawable_chrome_violet_lighten_2 = 2131231359;
    public static int drawable_chrome_violet_lighten_3 = 2131231360;
    public static int drawable_chrome_violet_lighten_4 = 2131231361;
    public static int drawable_chrome_violet_lighten_5 = 2131231362;
    public static int drawable_flowchart_indigo = 2131231363;
    /**
     * ic_menu_height is 2131231822. Like the other interleaved ic_menu_ lines, it has no numeric
     * tie to the flowchart_indigo ids around it.
     */
    public static int ic_menu_height = 2131231822;
    public static int drawable_flowchart_indigo_darken_1 = 2131231364;
    public static int drawable_flowchart_indigo_darken_2 = 2131231365;
    public static int drawable_flowchart_indigo_darken_3 = 2131231366;
    public static int drawable_flowchart_indigo_darken_4 = 2131231367;
    public static int drawable_flowchart_indigo_darken_5 = 2131231368;
    public static int drawable_flowchart_indigo_lighten_1 = 2131231369;
    public static int drawable_flowchart_indigo_lighten_2 = 2131231370;
    public static int drawable_flowchart_indigo_lighten_3 = 2131231371;
    public static int drawable_flowchart_indigo_lighten_4 = 2131231372;
    public static int drawable_flowchart_indigo_lighten_5 = 2131231373;
    public static int drawable_form_amber = 2131231374;
    public static int drawable_form_amber_darken_1 = 2131231375;
    public static int drawable_form_amber_darken_2 = 2131231376;
    public static int drawable_form_amber_darken_3 = 2131231377;
    public static int drawable_form_amber_darken_4 = 2131231378;
    public static int drawable_form_amber_darken_5 = 2131231379;
    public static int drawable_form_amber_lighten_1 = 2131231380;
    public static int drawable_form_amber_lighten_2 = 2131231381;
    public static int drawable_form_amber_lighten_3 = 2131231382;
    public static int drawable_form_amber_lighten_4 = 2131231383;
    public static int drawable_form_amber_lighten_5 = 2131231384;
    public static int drawable_mindmap_violet = 2131231385;
    public static int drawable_mindmap_violet_darken_1 = 2131231386;
    public static int drawable_mindmap_violet_darken_2 = 2131231387;
    public static int drawable_mindmap_violet_darken_3 = 2131231388;
    public static int drawable_mindmap_violet_darken_4 = 2131231389;
    public static int drawable_mindmap_violet_darken_5 = 2131231390;
    public static int drawable_mindmap_violet_lighten_1 = 2131231391;
    public static int drawable_mindmap_violet_lighten_2 = 2131231392;
    public static int drawable_mindmap_violet_lighten_3 = 2131231393;
    public static int drawable_mindmap_violet_lighten_4 = 2131231394;
    public static int drawable_mindmap_violet_lighten_5 = 2131231395;
    /**
     * drawable_pure_black and drawable_pure_white are 2131231396 and 2131231397, the dark pair
     * plus 308.
     */
    public static int drawable_pure_black = 2131231396;
    public static int drawable_pure_white = 2131231397;
    public static int drawable_slide_orange = 2131231398;
    public static int drawable_slide_orange_darken_1 = 2131231399;
    public static int drawable_slide_orange_darken_2 = 2131231400;
    public static int drawable_slide_orange_darken_3 = 2131231401;
    public static int drawable_slide_orange_darken_4 = 2131231402;
    public static int drawable_slide_orange_darken_5 = 2131231403;
    public static int drawable_slide_orange_lighten_1 = 2131231404;
    public static int drawable_slide_orange_lighten_2 = 2131231405;
    public static int drawable_slide_orange_lighten_3 = 2131231406;
    public static int drawable_slide_orange_lighten_4 = 2131231407;
    public static int drawable_slide_orange_lighten_5 = 2131231408;
    public static int drawable_smartsheet_mint = 2131231409;
    public static int drawable_smartsheet_mint_darken_1 = 2131231410;
    public static int drawable_smartsheet_mint_darken_2 = 2131231411;
    public static int drawable_smartsheet_mint_darken_3 = 2131231412;
    public static int drawable_smartsheet_mint_darken_4 = 2131231413;
    public static int drawable_smartsheet_mint_darken_5 = 2131231414;
    public static int drawable_smartsheet_mint_lighten_1 = 2131231415;
    public static int drawable_smartsheet_mint_lighten_2 = 2131231416;
    public static int drawable_smartsheet_mint_lighten_3 = 2131231417;
    public static int drawable_smartsheet_mint_lighten_4 = 2131231418;
    public static int drawable_smartsheet_mint_lighten_5 = 2131231419;
    /**
     * The drawable_ sp_ part runs from 2131231420 to 2131231476. Every value stays far below
     * Integer.MAX_VALUE, so offset arithmetic like this cannot overflow an int.
     */
    public static int drawable_sp_advanced_document = 2131231420;
    public static int drawable_sp_advanced_drive = 2131231421;
    public static int drawable_sp_advanced_mailbox = 2131231422;
    public static int drawable_sp_advanced_meeting = 2131231423;
    public static int drawable_sp_advanced_security = 2131231424;
    public static int drawable_sp_bg_action_menu = 2131231425;
    public static int drawable_sp_bg_black_button_hover = 2131231426;
    public static int drawable_sp_bg_black_button_normal = 2131231427;
    public static int drawable_sp_bg_black_button_pressed = 2131231428;
    public static int drawable_sp_bg_bubble_blue = 2131231429;
    public static int drawable_sp_bg_bubble_blue_pressed = 2131231430;
    public static int drawable_sp_bg_bubble_gray = 2131231431;
    public static int drawable_sp_bg_bubble_white = 2131231432;
    public static int drawable_sp_bg_button_gray = 2131231433;
    public static int drawable_sp_bg_button_on_nav_bar = 2131231434;
    public static int drawable_sp_bg_cell_highlight_blue = 2131231435;
    public static int drawable_sp_bg_flyout_black = 2131231436;
    public static int drawable_sp_bg_gray_motion_blur = 2131231437;
    public static int drawable_sp_bg_gray_wechat_0 = 2131231438;
    public static int drawable_sp_bg_group_avatar = 2131231439;
    public static int drawable_sp_bg_mask_015 = 2131231440;
    public static int drawable_sp_bg_mask_030 = 2131231441;
    public static int drawable_sp_bg_nav_bar_blue_0 = 2131231442;
    public static int drawable_sp_bg_nav_bar_blue_1 = 2131231443;
    public static int drawable_sp_bg_nav_bar_blue_alt = 2131231444;
    public static int drawable_sp_bg_nav_bar_blue_darken = 2131231445;
    public static int drawable_sp_bg_nav_bar_blue_darken_alt = 2131231446;
    public static int drawable_sp_bg_nav_bar_blue_lighten_0 = 2131231447;
    public static int drawable_sp_bg_nav_bar_blue_lighten_1 = 2131231448;
    public static int drawable_sp_bg_nav_bar_notification = 2131231449;
    public static int drawable_sp_bg_nav_bar_red = 2131231450;
    public static int drawable_sp_bg_pinned_tip = 2131231451;
    public static int drawable_sp_bg_preview_mask = 2131231452;
    public static int drawable_sp_bg_red_packet = 2131231453;
    public static int drawable_sp_bg_search_bar_white = 2131231454;
    public static int drawable_sp_bg_segmented_picker_option_selected = 2131231455;
    public static int drawable_sp_bg_selected_hover = 2131231456;
    public static int drawable_sp_bg_selected_normal = 2131231457;
    public static int drawable_sp_bg_selected_pressed = 2131231458;
    public static int drawable_sp_bg_side_nav = 2131231459;
    public static int drawable_sp_bg_side_nav_badge = 2131231460;
    public static int drawable_sp_bg_tab_page_item_hover = 2131231461;
    public static int drawable_sp_bg_tab_view = 2131231462;
    public static int drawable_sp_bg_toast = 2131231463;
    public static int drawable_sp_bg_toolbar_on_dark = 2131231464;
    public static int drawable_sp_bubble_border_blue = 2131231465;
    public static int drawable_sp_empty_view_illustration = 2131231466;
    public static int drawable_sp_gold = 2131231467;
    public static int drawable_sp_gold_darken = 2131231468;
    public static int drawable_sp_gold_text = 2131231469;
    public static int drawable_sp_link = 2131231470;
    public static int drawable_sp_link_on_bubble = 2131231471;
    public static int drawable_sp_popover_icon_blue = 2131231472;
    public static int drawable_sp_popover_text_blue = 2131231473;
    public static int drawable_sp_read_status_blue = 2131231474;
    public static int drawable_sp_text_on_color_disabled = 2131231475;
    public static int drawable_sp_yellow_text_on_nav_bar = 2131231476;
    /**
     * menu_setting_item_bg is 2131231914, above launch_background's 2131231892 and below
     * sdk_level_list_candidates_display's 2131231967, as "menu" sorts between "launch" and "sdk".
     */
    public static int menu_setting_item_bg = 2131231914;
    /**
     * shape_emojicon_background is 2131231981 and sdk_shape_keyboard_shadow_bg is 2131231968. Both
     * lie in the 42-id run that starts at 2131231967.
     */
    public static int shape_emojicon_background = 2131231981;
    public static int sdk_shape_keyboard_shadow_bg = 2131231968;
    /**
     * The sdk_skb_key_ icons run from 2131231969 to 2131231974. The language member, 2131231973,
     * is declared much earlier in the class, so this block shows five of the six.
     */
    public static int sdk_skb_key_delete_icon = 2131231969;
    public static int sdk_skb_key_enter_icon = 2131231970;
    public static int sdk_skb_key_input_mode_cn_icon = 2131231971;
    public static int sdk_skb_key_input_mode_en_icon = 2131231972;
    public static int sdk_skb_key_space_icon = 2131231974;
    /**
     * The one-hand ids are 2131231832 and 2131231833. The _right variant follows the plain one
     * because it sorts after it.
     */
    public static int ic_menu_one_hand = 2131231832;
    public static int ic_menu_one_hand_right = 2131231833;
    /**
     * skb_key_comma_emoji is 2131231999, directly below the cursor sequence that starts at
     * 2131232000.
     */
    public static int skb_key_comma_emoji = 2131231999;
    /**
     * ic_menu_minus is 2131231828 and ic_menu_plus is 2131231836. They are not adjacent numbers,
     * because the names between them alphabetically fill the gap.
     */
    public static int ic_menu_minus = 2131231828;
    public static int ic_horizontal_line = 2131231796;
    public static int ic_menu_plus = 2131231836;
    public static int ic_menu_theme = 2131231840;
    public static int ic_menu_float = 2131231819;
    /**
     * These ic_menu_ arrow ids take 2131231804 to 2131231806, ordered arrow_down,
     * arrow_down_circle_bg, arrow_up by name rather than by the order declared here.
     */
    public static int ic_menu_arrow_down_circle_bg = 2131231805;
    public static int ic_menu_cursor_icon = 2131231809;
    public static int ic_menu_arrow_down = 2131231804;
    public static int ic_menu_arrow_up = 2131231806;
    public static int ic_menu_emoji = 2131231815;
    public static int ic_menu_feedback = 2131231818;
    public static int ic_menu_setting = 2131231838;
    public static int ic_menu_move = 2131231831;
    public static int ic_menu_done = 2131231813;
    public static int ic_menu_edit = 2131231814;
    public static int ic_menu_shuzihang = 2131231839;
    public static int ic_menu_flower = 2131231820;
    public static int ic_menu_custom = 2131231810;
    public static int ic_menu_dark = 2131231811;
    public static int ic_menu_delete = 2131231812;
    public static int ic_menu_touch = 2131231841;
    /**
     * The seven cursor ids run from 2131232000 to 2131232006 in the alphabetical order direction,
     * down, end, left, right, start, up. For example, left is 2131232003 and up is 2131232006.
     */
    public static int skb_key_cursor_down_icon = 2131232001;
    public static int ic_menu_handwriting = 2131231821;
    public static int ic_menu_menu = 2131231827;
    public static int ic_menu_keyboard_full = 2131231824;
    public static int ic_menu_keyboard = 2131231823;
    public static int skb_key_cursor_direction_icon = 2131232000;
    public static int skb_key_cursor_right_icon = 2131232004;
    public static int skb_key_cursor_left_icon = 2131232003;
    public static int ic_menu_mnemonic = 2131231829;
    public static int ic_menu_more_horiz = 2131231830;
    public static int ic_menu_ai_reply = 2131231803;
    /**
     * The two AI action bar ids are 2131231990 for skb_ai_action_bar_bg and 2131231991 for its
     * _gray_ variant. The plain one is lower because "bg" sorts before "gray".
     */
    public static int skb_ai_action_bar_gray_bg = 2131231991;
    /**
     * The six skb_background_ colour ids run from 2131231993 to 2131231998 in the alphabetical
     * order blue, crimso, pink, purple, red, yellow.
     */
    public static int skb_background_crimso = 2131231994;
    /**
     * skb_prefix_number at 2131232007 and skb_prefix_pinyin at 2131232008 are the two highest
     * values in the class.
     */
    public static int skb_prefix_number = 2131232007;
    public static int ic_menu_keyboard_switcher = 2131231825;
    public static int skb_key_cursor_up_icon = 2131232006;
    public static int ic_menu_ai_polish = 2131231802;
    public static int ic_menu_paste_plus = 2131231834;
    public static int skb_background_purple = 2131231996;
    public static int skb_prefix_pinyin = 2131232008;
    public static int skb_background_yellow = 2131231998;
    public static int ic_menu_phrases = 2131231835;
    public static int skb_ai_action_bar_bg = 2131231990;
    public static int skb_background_red = 2131231997;
    /**
     * skb_background_blue, declared second to last, is 2131231993, the lowest of the
     * skb_background_ ids. If some code reassigns one of these fields, other threads are not
     * guaranteed to see the new value without synchronization, since the fields are not volatile.
     */
    public static int skb_background_blue = 2131231993;
    public static int skb_background_pink = 2131231995;
}
