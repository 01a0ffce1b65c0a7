/*
 * Declares one public static int per color name, each holding the numeric Android color resource
 * id that the class's own doc comment describes, so code can name a color by field instead of by
 * raw number. The class is abstract and has nothing but these fields, so it cannot be created with
 * new ColorResources() and its members are reached through the class name. The names fall into a
 * plain color_ group, a dark_final_ group, a final_ group and a few stray entries at the end, all
 * listed in name order. Inside each group the ids rise by exactly one per line. No field is final,
 * so each value is read when the calling code runs rather than copied into the caller when it is
 * compiled.
 */
package unnamed;

/** Android color resource ids. */
public abstract class ColorResources {
    /**
     * First entry of the plain color_ group, which runs from here to
     * color_sp_yellow_text_on_nav_bar. That group holds ids 2131099695 through 2131100001: 307
     * lines and 307 consecutive numbers, none skipped and none repeated. The field is public
     * static int without final, so it is not a compile-time constant. It cannot be a switch case
     * label or an annotation value, and callers load it when they run, so a new number here
     * reaches them without recompiling them.
     */
    public static int color_accent_blue = 2131099695;
    /**
     * The numeric suffixes _015, _020, _075 and _080 sort before _darken and _lighten because
     * digits come before letters in character order. The ids follow that same order: the accent
     * blue base 2131099695 plus 1 gives 2131099696 here, and plus 4 gives _080 at 2131099699. A
     * name inserted in the middle of this run would need every later number in the group shifted
     * by one to keep the one-step pattern.
     */
    public static int color_accent_blue_015 = 2131099696;
    public static int color_accent_blue_020 = 2131099697;
    public static int color_accent_blue_075 = 2131099698;
    public static int color_accent_blue_080 = 2131099699;
    /**
     * The _darken_1 to _darken_5 entries take five consecutive ids, 2131099700 to 2131099704, so
     * darken_n is the base id 2131099695 plus 4 plus n. For n = 3 that gives 2131099702, matching
     * the line below. Nothing in this class computes one entry from another. Any caller that
     * derives an id by this arithmetic depends on the order and spacing staying exactly as listed.
     */
    public static int color_accent_blue_darken_1 = 2131099700;
    public static int color_accent_blue_darken_2 = 2131099701;
    public static int color_accent_blue_darken_3 = 2131099702;
    public static int color_accent_blue_darken_4 = 2131099703;
    public static int color_accent_blue_darken_5 = 2131099704;
    /**
     * The _lighten_n entries continue straight after darken_5: lighten_n equals the base id
     * 2131099695 plus 9 plus n. For n = 5 that gives 2131099709, the last accent blue id. The
     * accent blue family therefore spans 15 ids: one bare name, four numeric suffixes, five darken
     * steps and five lighten steps.
     */
    public static int color_accent_blue_lighten_1 = 2131099705;
    public static int color_accent_blue_lighten_2 = 2131099706;
    public static int color_accent_blue_lighten_3 = 2131099707;
    public static int color_accent_blue_lighten_4 = 2131099708;
    public static int color_accent_blue_lighten_5 = 2131099709;
    /**
     * Follows the last accent blue id with no gap (2131099709 + 1 = 2131099710). It opens the base
     * family of 51 entries: this one black entry, 33 gray entries and 17 white entries, ending at
     * 2131099760.
     */
    public static int color_base_black = 2131099710;
    /**
     * Each gray suffix comes as a pair: the bare name, then the same name with _opaque. Counting
     * pairs from k = 0 at _003, the bare entry sits at 2131099711 + 2k and its _opaque partner at
     * one more. For _050, k = 10, so 2131099711 + 20 = 2131099731, which matches the line marked
     * _050 below. The 16 pairs cover 2131099711 to 2131099742.
     */
    public static int color_base_gray_003 = 2131099711;
    public static int color_base_gray_003_opaque = 2131099712;
    public static int color_base_gray_005 = 2131099713;
    public static int color_base_gray_005_opaque = 2131099714;
    public static int color_base_gray_007 = 2131099715;
    public static int color_base_gray_007_opaque = 2131099716;
    public static int color_base_gray_010 = 2131099717;
    public static int color_base_gray_010_opaque = 2131099718;
    public static int color_base_gray_015 = 2131099719;
    public static int color_base_gray_015_opaque = 2131099720;
    public static int color_base_gray_020 = 2131099721;
    public static int color_base_gray_020_opaque = 2131099722;
    public static int color_base_gray_025 = 2131099723;
    public static int color_base_gray_025_opaque = 2131099724;
    public static int color_base_gray_030 = 2131099725;
    public static int color_base_gray_030_opaque = 2131099726;
    public static int color_base_gray_035 = 2131099727;
    public static int color_base_gray_035_opaque = 2131099728;
    public static int color_base_gray_040 = 2131099729;
    public static int color_base_gray_040_opaque = 2131099730;
    /**
     * Worked check of the pair rule. _050 is the eleventh suffix (003, 005, 007, 010, 015, 020,
     * 025, 030, 035, 040, 050), so k = 10, this id is 2131099731, and its _opaque partner on the
     * next line is 2131099732.
     */
    public static int color_base_gray_050 = 2131099731;
    public static int color_base_gray_050_opaque = 2131099732;
    public static int color_base_gray_060 = 2131099733;
    public static int color_base_gray_060_opaque = 2131099734;
    public static int color_base_gray_070 = 2131099735;
    public static int color_base_gray_070_opaque = 2131099736;
    public static int color_base_gray_075 = 2131099737;
    public static int color_base_gray_075_opaque = 2131099738;
    public static int color_base_gray_080 = 2131099739;
    public static int color_base_gray_080_opaque = 2131099740;
    public static int color_base_gray_090 = 2131099741;
    public static int color_base_gray_090_opaque = 2131099742;
    /**
     * _100 has no _opaque partner, so it uses a single id, 2131099743. The two-per-suffix rule
     * above ends at the _090 pair. The white entries that follow start one id later, not two.
     */
    public static int color_base_gray_100 = 2131099743;
    /**
     * The white entries use a different suffix set from gray: they have no _opaque forms and no
     * _035, and they add _100 as a suffix beside a bare base_white name. A position found for a
     * gray suffix therefore cannot be reused for white. Here the bare name is 2131099744, and the
     * 16 suffixed entries fill 2131099745 to 2131099760.
     */
    public static int color_base_white = 2131099744;
    public static int color_base_white_003 = 2131099745;
    public static int color_base_white_005 = 2131099746;
    public static int color_base_white_007 = 2131099747;
    public static int color_base_white_010 = 2131099748;
    public static int color_base_white_015 = 2131099749;
    public static int color_base_white_020 = 2131099750;
    public static int color_base_white_025 = 2131099751;
    public static int color_base_white_030 = 2131099752;
    public static int color_base_white_040 = 2131099753;
    public static int color_base_white_050 = 2131099754;
    public static int color_base_white_060 = 2131099755;
    public static int color_base_white_070 = 2131099756;
    public static int color_base_white_075 = 2131099757;
    public static int color_base_white_080 = 2131099758;
    public static int color_base_white_090 = 2131099759;
    public static int color_base_white_100 = 2131099760;
    /**
     * Opens the bg family of 27 entries, ids 2131099761 to 2131099787. It continues directly from
     * the last white id, 2131099760 + 1. Entries here are ordered by full name, so bg_black
     * precedes bg_gray and bg_gray precedes bg_pressed and bg_white, whatever their numeric
     * suffixes.
     */
    public static int color_bg_black = 2131099761;
    public static int color_bg_gray_desktop_0 = 2131099762;
    public static int color_bg_gray_desktop_1 = 2131099763;
    public static int color_bg_gray_desktop_2 = 2131099764;
    public static int color_bg_gray_desktop_3 = 2131099765;
    /**
     * Only mobile_0 and mobile_1 have a _darken partner, and each partner sits right after its
     * bare name. That is why mobile_1 is 2131099768, two ids after mobile_0 at 2131099766, while
     * mobile_2 and mobile_3 are one apart. The three bottom_bar entries follow because "mobile_b"
     * sorts after "mobile_3".
     */
    public static int color_bg_gray_mobile_0 = 2131099766;
    public static int color_bg_gray_mobile_0_darken = 2131099767;
    public static int color_bg_gray_mobile_1 = 2131099768;
    public static int color_bg_gray_mobile_1_darken = 2131099769;
    public static int color_bg_gray_mobile_2 = 2131099770;
    public static int color_bg_gray_mobile_3 = 2131099771;
    public static int color_bg_gray_mobile_bottom_bar_0 = 2131099772;
    public static int color_bg_gray_mobile_bottom_bar_1 = 2131099773;
    public static int color_bg_gray_mobile_bottom_bar_2 = 2131099774;
    /**
     * The pressed pair, 2131099775 and 2131099776, falls between the gray and white bg entries
     * because "pressed" sorts between "gray" and "white". The white entries then start at
     * 2131099777.
     */
    public static int color_bg_pressed_mobile = 2131099775;
    public static int color_bg_pressed_mobile_lighten = 2131099776;
    /**
     * bg_white_0 to _2 have no gray counterparts. The desktop and mobile sets each run 0 to 3 for
     * both gray and white. Because "2" sorts before "d", the three bare white entries take
     * 2131099777 to 2131099779 before desktop_0 at 2131099780, and mobile_3 closes the family at
     * 2131099787.
     */
    public static int color_bg_white_0 = 2131099777;
    public static int color_bg_white_1 = 2131099778;
    public static int color_bg_white_2 = 2131099779;
    public static int color_bg_white_desktop_0 = 2131099780;
    public static int color_bg_white_desktop_1 = 2131099781;
    public static int color_bg_white_desktop_2 = 2131099782;
    public static int color_bg_white_desktop_3 = 2131099783;
    public static int color_bg_white_mobile_0 = 2131099784;
    public static int color_bg_white_mobile_1 = 2131099785;
    public static int color_bg_white_mobile_2 = 2131099786;
    public static int color_bg_white_mobile_3 = 2131099787;
    /**
     * Opens nine chrome families: amber, cyan, gold, jade, mint, orange, pink, red and violet, 99
     * lines and 99 consecutive ids. Each family has the same 11-entry shape: the bare name, then
     * darken_1 to _5, then lighten_1 to _5. With families counted from f = 0 at amber, a family's
     * bare id is 2131099788 + 11f. For red, f = 7, so 2131099788 + 77 = 2131099865, the value on
     * the red line below.
     */
    public static int color_chrome_amber = 2131099788;
    public static int color_chrome_amber_darken_1 = 2131099789;
    public static int color_chrome_amber_darken_2 = 2131099790;
    public static int color_chrome_amber_darken_3 = 2131099791;
    public static int color_chrome_amber_darken_4 = 2131099792;
    public static int color_chrome_amber_darken_5 = 2131099793;
    public static int color_chrome_amber_lighten_1 = 2131099794;
    public static int color_chrome_amber_lighten_2 = 2131099795;
    public static int color_chrome_amber_lighten_3 = 2131099796;
    public static int color_chrome_amber_lighten_4 = 2131099797;
    public static int color_chrome_amber_lighten_5 = 2131099798;
    /**
     * Inside a family, darken_k is the bare id plus k and lighten_k is the bare id plus 5 plus k.
     * For cyan, bare 2131099799, darken_5 is 2131099804 and lighten_1 is 2131099805, both matching
     * the lines here.
     */
    public static int color_chrome_cyan = 2131099799;
    public static int color_chrome_cyan_darken_1 = 2131099800;
    public static int color_chrome_cyan_darken_2 = 2131099801;
    public static int color_chrome_cyan_darken_3 = 2131099802;
    public static int color_chrome_cyan_darken_4 = 2131099803;
    public static int color_chrome_cyan_darken_5 = 2131099804;
    public static int color_chrome_cyan_lighten_1 = 2131099805;
    public static int color_chrome_cyan_lighten_2 = 2131099806;
    public static int color_chrome_cyan_lighten_3 = 2131099807;
    public static int color_chrome_cyan_lighten_4 = 2131099808;
    public static int color_chrome_cyan_lighten_5 = 2131099809;
    public static int color_chrome_gold = 2131099810;
    public static int color_chrome_gold_darken_1 = 2131099811;
    public static int color_chrome_gold_darken_2 = 2131099812;
    public static int color_chrome_gold_darken_3 = 2131099813;
    public static int color_chrome_gold_darken_4 = 2131099814;
    public static int color_chrome_gold_darken_5 = 2131099815;
    public static int color_chrome_gold_lighten_1 = 2131099816;
    public static int color_chrome_gold_lighten_2 = 2131099817;
    public static int color_chrome_gold_lighten_3 = 2131099818;
    public static int color_chrome_gold_lighten_4 = 2131099819;
    public static int color_chrome_gold_lighten_5 = 2131099820;
    public static int color_chrome_jade = 2131099821;
    public static int color_chrome_jade_darken_1 = 2131099822;
    public static int color_chrome_jade_darken_2 = 2131099823;
    public static int color_chrome_jade_darken_3 = 2131099824;
    public static int color_chrome_jade_darken_4 = 2131099825;
    public static int color_chrome_jade_darken_5 = 2131099826;
    public static int color_chrome_jade_lighten_1 = 2131099827;
    public static int color_chrome_jade_lighten_2 = 2131099828;
    public static int color_chrome_jade_lighten_3 = 2131099829;
    public static int color_chrome_jade_lighten_4 = 2131099830;
    public static int color_chrome_jade_lighten_5 = 2131099831;
    public static int color_chrome_mint = 2131099832;
    public static int color_chrome_mint_darken_1 = 2131099833;
    public static int color_chrome_mint_darken_2 = 2131099834;
    public static int color_chrome_mint_darken_3 = 2131099835;
    public static int color_chrome_mint_darken_4 = 2131099836;
    public static int color_chrome_mint_darken_5 = 2131099837;
    public static int color_chrome_mint_lighten_1 = 2131099838;
    public static int color_chrome_mint_lighten_2 = 2131099839;
    public static int color_chrome_mint_lighten_3 = 2131099840;
    public static int color_chrome_mint_lighten_4 = 2131099841;
    public static int color_chrome_mint_lighten_5 = 2131099842;
    public static int color_chrome_orange = 2131099843;
    public static int color_chrome_orange_darken_1 = 2131099844;
    public static int color_chrome_orange_darken_2 = 2131099845;
    public static int color_chrome_orange_darken_3 = 2131099846;
    public static int color_chrome_orange_darken_4 = 2131099847;
    public static int color_chrome_orange_darken_5 = 2131099848;
    public static int color_chrome_orange_lighten_1 = 2131099849;
    public static int color_chrome_orange_lighten_2 = 2131099850;
    public static int color_chrome_orange_lighten_3 = 2131099851;
    public static int color_chrome_orange_lighten_4 = 2131099852;
    public static int color_chrome_orange_lighten_5 = 2131099853;
    public static int color_chrome_pink = 2131099854;
    public static int color_chrome_pink_darken_1 = 2131099855;
    public static int color_chrome_pink_darken_2 = 2131099856;
    public static int color_chrome_pink_darken_3 = 2131099857;
    public static int color_chrome_pink_darken_4 = 2131099858;
    public static int color_chrome_pink_darken_5 = 2131099859;
    public static int color_chrome_pink_lighten_1 = 2131099860;
    public static int color_chrome_pink_lighten_2 = 2131099861;
    public static int color_chrome_pink_lighten_3 = 2131099862;
    public static int color_chrome_pink_lighten_4 = 2131099863;
    public static int color_chrome_pink_lighten_5 = 2131099864;
    /**
     * Worked check of the family rule: red is the eighth chrome family, f = 7, so its bare id is
     * 2131099788 + 11 × 7 = 2131099865, and red_lighten_5 is that plus 10, 2131099875.
     */
    public static int color_chrome_red = 2131099865;
    public static int color_chrome_red_darken_1 = 2131099866;
    public static int color_chrome_red_darken_2 = 2131099867;
    public static int color_chrome_red_darken_3 = 2131099868;
    public static int color_chrome_red_darken_4 = 2131099869;
    public static int color_chrome_red_darken_5 = 2131099870;
    public static int color_chrome_red_lighten_1 = 2131099871;
    public static int color_chrome_red_lighten_2 = 2131099872;
    public static int color_chrome_red_lighten_3 = 2131099873;
    public static int color_chrome_red_lighten_4 = 2131099874;
    public static int color_chrome_red_lighten_5 = 2131099875;
    /**
     * Violet is the last chrome family. Its lighten_5 at 2131099886 equals 2131099788 + 98, the
     * last of the 99 chrome ids. The next family starts at 2131099887.
     */
    public static int color_chrome_violet = 2131099876;
    public static int color_chrome_violet_darken_1 = 2131099877;
    public static int color_chrome_violet_darken_2 = 2131099878;
    public static int color_chrome_violet_darken_3 = 2131099879;
    public static int color_chrome_violet_darken_4 = 2131099880;
    public static int color_chrome_violet_darken_5 = 2131099881;
    public static int color_chrome_violet_lighten_1 = 2131099882;
    public static int color_chrome_violet_lighten_2 = 2131099883;
    public static int color_chrome_violet_lighten_3 = 2131099884;
    public static int color_chrome_violet_lighten_4 = 2131099885;
    public static int color_chrome_violet_lighten_5 = 2131099886;
    /**
     * The flowchart_indigo family reuses the 11-entry chrome shape, at ids 2131099887 to
     * 2131099897. Its bare id plus 5 plus k gives lighten_k, just as in the chrome families.
     */
    public static int color_flowchart_indigo = 2131099887;
    public static int color_flowchart_indigo_darken_1 = 2131099888;
    public static int color_flowchart_indigo_darken_2 = 2131099889;
    public static int color_flowchart_indigo_darken_3 = 2131099890;
    public static int color_flowchart_indigo_darken_4 = 2131099891;
    public static int color_flowchart_indigo_darken_5 = 2131099892;
    public static int color_flowchart_indigo_lighten_1 = 2131099893;
    public static int color_flowchart_indigo_lighten_2 = 2131099894;
    public static int color_flowchart_indigo_lighten_3 = 2131099895;
    public static int color_flowchart_indigo_lighten_4 = 2131099896;
    public static int color_flowchart_indigo_lighten_5 = 2131099897;
    /**
     * form_amber also uses the 11-entry shape, at 2131099898 to 2131099908. Up to and including
     * its lighten_5, every name here has a twin in the dark_final_ group exactly 307 higher. For
     * example, 2131099908 + 307 = 2131100215, the value of dark_final_color_form_amber_lighten_5.
     */
    public static int color_form_amber = 2131099898;
    public static int color_form_amber_darken_1 = 2131099899;
    public static int color_form_amber_darken_2 = 2131099900;
    public static int color_form_amber_darken_3 = 2131099901;
    public static int color_form_amber_darken_4 = 2131099902;
    public static int color_form_amber_darken_5 = 2131099903;
    public static int color_form_amber_lighten_1 = 2131099904;
    public static int color_form_amber_lighten_2 = 2131099905;
    public static int color_form_amber_lighten_3 = 2131099906;
    public static int color_form_amber_lighten_4 = 2131099907;
    public static int color_form_amber_lighten_5 = 2131099908;
    /**
     * color_gray, id 2131099909, has no dark_final_ or final_ twin in this class. Its one id,
     * together with the four gradient entries that the other two groups add at this position,
     * changes the distance between matching names from 307 to 310 for every name after this point.
     */
    public static int color_gray = 2131099909;
    /**
     * mindmap_violet keeps the 11-entry shape at 2131099910 to 2131099920. Its dark_final_ twin is
     * 310 higher, 2131100220, rather than 307: minus 1 for color_gray, which the other group
     * lacks, and plus 4 for the gradient entries it has.
     */
    public static int color_mindmap_violet = 2131099910;
    public static int color_mindmap_violet_darken_1 = 2131099911;
    public static int color_mindmap_violet_darken_2 = 2131099912;
    public static int color_mindmap_violet_darken_3 = 2131099913;
    public static int color_mindmap_violet_darken_4 = 2131099914;
    public static int color_mindmap_violet_darken_5 = 2131099915;
    public static int color_mindmap_violet_lighten_1 = 2131099916;
    public static int color_mindmap_violet_lighten_2 = 2131099917;
    public static int color_mindmap_violet_lighten_3 = 2131099918;
    public static int color_mindmap_violet_lighten_4 = 2131099919;
    public static int color_mindmap_violet_lighten_5 = 2131099920;
    /**
     * The two pure entries, 2131099921 and 2131099922, stand alone with no darken or lighten
     * steps. They sort here because "pure" falls between "mindmap" and "slide".
     */
    public static int color_pure_black = 2131099921;
    public static int color_pure_white = 2131099922;
    /**
     * slide_orange at 2131099923 to 2131099933 and smartsheet_mint at 2131099934 to 2131099944 are
     * the last two 11-entry families in the plain group. "sl" sorts before "sm", so slide comes
     * first.
     */
    public static int color_slide_orange = 2131099923;
    public static int color_slide_orange_darken_1 = 2131099924;
    public static int color_slide_orange_darken_2 = 2131099925;
    public static int color_slide_orange_darken_3 = 2131099926;
    public static int color_slide_orange_darken_4 = 2131099927;
    public static int color_slide_orange_darken_5 = 2131099928;
    public static int color_slide_orange_lighten_1 = 2131099929;
    public static int color_slide_orange_lighten_2 = 2131099930;
    public static int color_slide_orange_lighten_3 = 2131099931;
    public static int color_slide_orange_lighten_4 = 2131099932;
    public static int color_slide_orange_lighten_5 = 2131099933;
    /**
     * smartsheet_mint ends at lighten_5, 2131099944. The sp entries that follow are not built from
     * families of 11, so the bare-plus-offset rules above do not apply past this block.
     */
    public static int color_smartsheet_mint = 2131099934;
    public static int color_smartsheet_mint_darken_1 = 2131099935;
    public static int color_smartsheet_mint_darken_2 = 2131099936;
    public static int color_smartsheet_mint_darken_3 = 2131099937;
    public static int color_smartsheet_mint_darken_4 = 2131099938;
    public static int color_smartsheet_mint_darken_5 = 2131099939;
    public static int color_smartsheet_mint_lighten_1 = 2131099940;
    public static int color_smartsheet_mint_lighten_2 = 2131099941;
    public static int color_smartsheet_mint_lighten_3 = 2131099942;
    public static int color_smartsheet_mint_lighten_4 = 2131099943;
    public static int color_smartsheet_mint_lighten_5 = 2131099944;
    /**
     * Five advanced entries, 2131099945 to 2131099949, open the sp entries. Every sp_ name in this
     * group has a twin 310 higher in dark_final_ and 664 higher in final_. For example, 2131099945
     * + 664 = 2131100609, the value of final_color_sp_advanced_document.
     */
    public static int color_sp_advanced_document = 2131099945;
    public static int color_sp_advanced_drive = 2131099946;
    public static int color_sp_advanced_mailbox = 2131099947;
    public static int color_sp_advanced_meeting = 2131099948;
    public static int color_sp_advanced_security = 2131099949;
    /**
     * Forty sp_bg entries fill 2131099950 to 2131099989, ordered by full name. That is why
     * bubble_blue_pressed follows bubble_blue directly, and why mask_015 and mask_030 sit before
     * the nav_bar entries.
     */
    public static int color_sp_bg_action_menu = 2131099950;
    public static int color_sp_bg_black_button_hover = 2131099951;
    public static int color_sp_bg_black_button_normal = 2131099952;
    public static int color_sp_bg_black_button_pressed = 2131099953;
    public static int color_sp_bg_bubble_blue = 2131099954;
    public static int color_sp_bg_bubble_blue_pressed = 2131099955;
    public static int color_sp_bg_bubble_gray = 2131099956;
    public static int color_sp_bg_bubble_white = 2131099957;
    public static int color_sp_bg_button_gray = 2131099958;
    public static int color_sp_bg_button_on_nav_bar = 2131099959;
    public static int color_sp_bg_cell_highlight_blue = 2131099960;
    public static int color_sp_bg_flyout_black = 2131099961;
    public static int color_sp_bg_gray_motion_blur = 2131099962;
    public static int color_sp_bg_gray_wechat_0 = 2131099963;
    public static int color_sp_bg_group_avatar = 2131099964;
    public static int color_sp_bg_mask_015 = 2131099965;
    public static int color_sp_bg_mask_030 = 2131099966;
    /**
     * The nav_bar entries, 2131099967 to 2131099975, are sorted by full name: blue_0, blue_1,
     * blue_alt, blue_darken, blue_darken_alt, the two lighten entries, notification, then red.
     * Digits come before letters, so the numbered blues lead.
     */
    public static int color_sp_bg_nav_bar_blue_0 = 2131099967;
    public static int color_sp_bg_nav_bar_blue_1 = 2131099968;
    public static int color_sp_bg_nav_bar_blue_alt = 2131099969;
    public static int color_sp_bg_nav_bar_blue_darken = 2131099970;
    public static int color_sp_bg_nav_bar_blue_darken_alt = 2131099971;
    public static int color_sp_bg_nav_bar_blue_lighten_0 = 2131099972;
    public static int color_sp_bg_nav_bar_blue_lighten_1 = 2131099973;
    public static int color_sp_bg_nav_bar_notification = 2131099974;
    public static int color_sp_bg_nav_bar_red = 2131099975;
    public static int color_sp_bg_pinned_tip = 2131099976;
    public static int color_sp_bg_preview_mask = 2131099977;
    public static int color_sp_bg_red_packet = 2131099978;
    public static int color_sp_bg_search_bar_white = 2131099979;
    /**
     * "seg" sorts before "sel", so the segmented picker entry, 2131099980, comes before the three
     * selected entries at 2131099981 to 2131099983.
     */
    public static int color_sp_bg_segmented_picker_option_selected = 2131099980;
    public static int color_sp_bg_selected_hover = 2131099981;
    public static int color_sp_bg_selected_normal = 2131099982;
    public static int color_sp_bg_selected_pressed = 2131099983;
    public static int color_sp_bg_side_nav = 2131099984;
    public static int color_sp_bg_side_nav_badge = 2131099985;
    public static int color_sp_bg_tab_page_item_hover = 2131099986;
    public static int color_sp_bg_tab_view = 2131099987;
    public static int color_sp_bg_toast = 2131099988;
    public static int color_sp_bg_toolbar_on_dark = 2131099989;
    /**
     * The last twelve plain entries, 2131099990 to 2131100001, are the sp names outside sp_bg,
     * again in name order from bubble_border_blue to yellow_text_on_nav_bar.
     */
    public static int color_sp_bubble_border_blue = 2131099990;
    public static int color_sp_empty_view_illustration = 2131099991;
    public static int color_sp_gold = 2131099992;
    public static int color_sp_gold_darken = 2131099993;
    public static int color_sp_gold_text = 2131099994;
    public static int color_sp_link = 2131099995;
    public static int color_sp_link_on_bubble = 2131099996;
    public static int color_sp_popover_icon_blue = 2131099997;
    public static int color_sp_popover_text_blue = 2131099998;
    public static int color_sp_read_status_blue = 2131099999;
    public static int color_sp_text_on_color_disabled = 2131100000;
    /**
     * Last entry of the plain color_ group, id 2131100001. The dark_final_ group starts at the
     * very next number, so nothing separates the two groups numerically.
     */
    public static int color_sp_yellow_text_on_nav_bar = 2131100001;
    /**
     * Opens the dark_final_ group: 310 lines, ids 2131100002 to 2131100311. It holds the same
     * names as the plain group with this prefix, minus color_gray and plus four gradient entries.
     * Its first id is the plain accent blue id plus 307: 2131099695 + 307 = 2131100002.
     */
    public static int dark_final_color_accent_blue = 2131100002;
    public static int dark_final_color_accent_blue_015 = 2131100003;
    public static int dark_final_color_accent_blue_020 = 2131100004;
    public static int dark_final_color_accent_blue_075 = 2131100005;
    public static int dark_final_color_accent_blue_080 = 2131100006;
    public static int dark_final_color_accent_blue_darken_1 = 2131100007;
    public static int dark_final_color_accent_blue_darken_2 = 2131100008;
    public static int dark_final_color_accent_blue_darken_3 = 2131100009;
    public static int dark_final_color_accent_blue_darken_4 = 2131100010;
    public static int dark_final_color_accent_blue_darken_5 = 2131100011;
    public static int dark_final_color_accent_blue_lighten_1 = 2131100012;
    public static int dark_final_color_accent_blue_lighten_2 = 2131100013;
    public static int dark_final_color_accent_blue_lighten_3 = 2131100014;
    public static int dark_final_color_accent_blue_lighten_4 = 2131100015;
    public static int dark_final_color_accent_blue_lighten_5 = 2131100016;
    /**
     * The plus-307 rule holds here too: plain base_black 2131099710 + 307 = 2131100017. The gray
     * pair layout and the white suffix set are the same as in the plain group, so the same
     * in-family offsets apply from this entry.
     */
    public static int dark_final_color_base_black = 2131100017;
    public static int dark_final_color_base_gray_003 = 2131100018;
    public static int dark_final_color_base_gray_003_opaque = 2131100019;
    public static int dark_final_color_base_gray_005 = 2131100020;
    public static int dark_final_color_base_gray_005_opaque = 2131100021;
    public static int dark_final_color_base_gray_007 = 2131100022;
    public static int dark_final_color_base_gray_007_opaque = 2131100023;
    public static int dark_final_color_base_gray_010 = 2131100024;
    public static int dark_final_color_base_gray_010_opaque = 2131100025;
    public static int dark_final_color_base_gray_015 = 2131100026;
    public static int dark_final_color_base_gray_015_opaque = 2131100027;
    public static int dark_final_color_base_gray_020 = 2131100028;
    public static int dark_final_color_base_gray_020_opaque = 2131100029;
    public static int dark_final_color_base_gray_025 = 2131100030;
    public static int dark_final_color_base_gray_025_opaque = 2131100031;
    public static int dark_final_color_base_gray_030 = 2131100032;
    public static int dark_final_color_base_gray_030_opaque = 2131100033;
    public static int dark_final_color_base_gray_035 = 2131100034;
    public static int dark_final_color_base_gray_035_opaque = 2131100035;
    public static int dark_final_color_base_gray_040 = 2131100036;
    public static int dark_final_color_base_gray_040_opaque = 2131100037;
    public static int dark_final_color_base_gray_050 = 2131100038;
    public static int dark_final_color_base_gray_050_opaque = 2131100039;
    public static int dark_final_color_base_gray_060 = 2131100040;
    public static int dark_final_color_base_gray_060_opaque = 2131100041;
    public static int dark_final_color_base_gray_070 = 2131100042;
    public static int dark_final_color_base_gray_070_opaque = 2131100043;
    public static int dark_final_color_base_gray_075 = 2131100044;
    public static int dark_final_color_base_gray_075_opaque = 2131100045;
    public static int dark_final_color_base_gray_080 = 2131100046;
    public static int dark_final_color_base_gray_080_opaque = 2131100047;
    public static int dark_final_color_base_gray_090 = 2131100048;
    public static int dark_final_color_base_gray_090_opaque = 2131100049;
    public static int dark_final_color_base_gray_100 = 2131100050;
    public static int dark_final_color_base_white = 2131100051;
    public static int dark_final_color_base_white_003 = 2131100052;
    public static int dark_final_color_base_white_005 = 2131100053;
    public static int dark_final_color_base_white_007 = 2131100054;
    public static int dark_final_color_base_white_010 = 2131100055;
    public static int dark_final_color_base_white_015 = 2131100056;
    public static int dark_final_color_base_white_020 = 2131100057;
    public static int dark_final_color_base_white_025 = 2131100058;
    public static int dark_final_color_base_white_030 = 2131100059;
    public static int dark_final_color_base_white_040 = 2131100060;
    public static int dark_final_color_base_white_050 = 2131100061;
    public static int dark_final_color_base_white_060 = 2131100062;
    public static int dark_final_color_base_white_070 = 2131100063;
    public static int dark_final_color_base_white_075 = 2131100064;
    public static int dark_final_color_base_white_080 = 2131100065;
    public static int dark_final_color_base_white_090 = 2131100066;
    public static int dark_final_color_base_white_100 = 2131100067;
    public static int dark_final_color_bg_black = 2131100068;
    public static int dark_final_color_bg_gray_desktop_0 = 2131100069;
    public static int dark_final_color_bg_gray_desktop_1 = 2131100070;
    public static int dark_final_color_bg_gray_desktop_2 = 2131100071;
    public static int dark_final_color_bg_gray_desktop_3 = 2131100072;
    public static int dark_final_color_bg_gray_mobile_0 = 2131100073;
    public static int dark_final_color_bg_gray_mobile_0_darken = 2131100074;
    public static int dark_final_color_bg_gray_mobile_1 = 2131100075;
    public static int dark_final_color_bg_gray_mobile_1_darken = 2131100076;
    public static int dark_final_color_bg_gray_mobile_2 = 2131100077;
    public static int dark_final_color_bg_gray_mobile_3 = 2131100078;
    public static int dark_final_color_bg_gray_mobile_bottom_bar_0 = 2131100079;
    public static int dark_final_color_bg_gray_mobile_bottom_bar_1 = 2131100080;
    public static int dark_final_color_bg_gray_mobile_bottom_bar_2 = 2131100081;
    public static int dark_final_color_bg_pressed_mobile = 2131100082;
    public static int dark_final_color_bg_pressed_mobile_lighten = 2131100083;
    public static int dark_final_color_bg_white_0 = 2131100084;
    public static int dark_final_color_bg_white_1 = 2131100085;
    public static int dark_final_color_bg_white_2 = 2131100086;
    public static int dark_final_color_bg_white_desktop_0 = 2131100087;
    public static int dark_final_color_bg_white_desktop_1 = 2131100088;
    public static int dark_final_color_bg_white_desktop_2 = 2131100089;
    public static int dark_final_color_bg_white_desktop_3 = 2131100090;
    public static int dark_final_color_bg_white_mobile_0 = 2131100091;
    public static int dark_final_color_bg_white_mobile_1 = 2131100092;
    public static int dark_final_color_bg_white_mobile_2 = 2131100093;
    public static int dark_final_color_bg_white_mobile_3 = 2131100094;
    /**
     * Chrome families start at 2131099788 + 307 = 2131100095. Each keeps the 11-entry shape, so
     * the family rule becomes 2131100095 + 11f for the bare id. For violet, f = 8, that gives
     * 2131100183, matching the violet line below.
     */
    public static int dark_final_color_chrome_amber = 2131100095;
    public static int dark_final_color_chrome_amber_darken_1 = 2131100096;
    public static int dark_final_color_chrome_amber_darken_2 = 2131100097;
    public static int dark_final_color_chrome_amber_darken_3 = 2131100098;
    public static int dark_final_color_chrome_amber_darken_4 = 2131100099;
    public static int dark_final_color_chrome_amber_darken_5 = 2131100100;
    public static int dark_final_color_chrome_amber_lighten_1 = 2131100101;
    public static int dark_final_color_chrome_amber_lighten_2 = 2131100102;
    public static int dark_final_color_chrome_amber_lighten_3 = 2131100103;
    public static int dark_final_color_chrome_amber_lighten_4 = 2131100104;
    public static int dark_final_color_chrome_amber_lighten_5 = 2131100105;
    public static int dark_final_color_chrome_cyan = 2131100106;
    public static int dark_final_color_chrome_cyan_darken_1 = 2131100107;
    public static int dark_final_color_chrome_cyan_darken_2 = 2131100108;
    public static int dark_final_color_chrome_cyan_darken_3 = 2131100109;
    public static int dark_final_color_chrome_cyan_darken_4 = 2131100110;
    public static int dark_final_color_chrome_cyan_darken_5 = 2131100111;
    public static int dark_final_color_chrome_cyan_lighten_1 = 2131100112;
    public static int dark_final_color_chrome_cyan_lighten_2 = 2131100113;
    public static int dark_final_color_chrome_cyan_lighten_3 = 2131100114;
    public static int dark_final_color_chrome_cyan_lighten_4 = 2131100115;
    public static int dark_final_color_chrome_cyan_lighten_5 = 2131100116;
    public static int dark_final_color_chrome_gold = 2131100117;
    public static int dark_final_color_chrome_gold_darken_1 = 2131100118;
    public static int dark_final_color_chrome_gold_darken_2 = 2131100119;
    public static int dark_final_color_chrome_gold_darken_3 = 2131100120;
    public static int dark_final_color_chrome_gold_darken_4 = 2131100121;
    public static int dark_final_color_chrome_gold_darken_5 = 2131100122;
    public static int dark_final_color_chrome_gold_lighten_1 = 2131100123;
    public static int dark_final_color_chrome_gold_lighten_2 = 2131100124;
    public static int dark_final_color_chrome_gold_lighten_3 = 2131100125;
    public static int dark_final_color_chrome_gold_lighten_4 = 2131100126;
    public static int dark_final_color_chrome_gold_lighten_5 = 2131100127;
    public static int dark_final_color_chrome_jade = 2131100128;
    public static int dark_final_color_chrome_jade_darken_1 = 2131100129;
    public static int dark_final_color_chrome_jade_darken_2 = 2131100130;
    public static int dark_final_color_chrome_jade_darken_3 = 2131100131;
    public static int dark_final_color_chrome_jade_darken_4 = 2131100132;
    public static int dark_final_color_chrome_jade_darken_5 = 2131100133;
    public static int dark_final_color_chrome_jade_lighten_1 = 2131100134;
    public static int dark_final_color_chrome_jade_lighten_2 = 2131100135;
    public static int dark_final_color_chrome_jade_lighten_3 = 2131100136;
    public static int dark_final_color_chrome_jade_lighten_4 = 2131100137;
    public static int dark_final_color_chrome_jade_lighten_5 = 2131100138;
    public static int dark_final_color_chrome_mint = 2131100139;
    public static int dark_final_color_chrome_mint_darken_1 = 2131100140;
    public static int dark_final_color_chrome_mint_darken_2 = 2131100141;
    public static int dark_final_color_chrome_mint_darken_3 = 2131100142;
    public static int dark_final_color_chrome_mint_darken_4 = 2131100143;
    public static int dark_final_color_chrome_mint_darken_5 = 2131100144;
    public static int dark_final_color_chrome_mint_lighten_1 = 2131100145;
    public static int dark_final_color_chrome_mint_lighten_2 = 2131100146;
    public static int dark_final_color_chrome_mint_lighten_3 = 2131100147;
    public static int dark_final_color_chrome_mint_lighten_4 = 2131100148;
    public static int dark_final_color_chrome_mint_lighten_5 = 2131100149;
    public static int dark_final_color_chrome_orange = 2131100150;
    public static int dark_final_color_chrome_orange_darken_1 = 2131100151;
    public static int dark_final_color_chrome_orange_darken_2 = 2131100152;
    public static int dark_final_color_chrome_orange_darken_3 = 2131100153;
    public static int dark_final_color_chrome_orange_darken_4 = 2131100154;
    public static int dark_final_color_chrome_orange_darken_5 = 2131100155;
    public static int dark_final_color_chrome_orange_lighten_1 = 2131100156;
    public static int dark_final_color_chrome_orange_lighten_2 = 2131100157;
    public static int dark_final_color_chrome_orange_lighten_3 = 2131100158;
    public static int dark_final_color_chrome_orange_lighten_4 = 2131100159;
    public static int dark_final_color_chrome_orange_lighten_5 = 2131100160;
    public static int dark_final_color_chrome_pink = 2131100161;
    public static int dark_final_color_chrome_pink_darken_1 = 2131100162;
    public static int dark_final_color_chrome_pink_darken_2 = 2131100163;
    public static int dark_final_color_chrome_pink_darken_3 = 2131100164;
    public static int dark_final_color_chrome_pink_darken_4 = 2131100165;
    public static int dark_final_color_chrome_pink_darken_5 = 2131100166;
    public static int dark_final_color_chrome_pink_lighten_1 = 2131100167;
    public static int dark_final_color_chrome_pink_lighten_2 = 2131100168;
    public static int dark_final_color_chrome_pink_lighten_3 = 2131100169;
    public static int dark_final_color_chrome_pink_lighten_4 = 2131100170;
    public static int dark_final_color_chrome_pink_lighten_5 = 2131100171;
    public static int dark_final_color_chrome_red = 2131100172;
    public static int dark_final_color_chrome_red_darken_1 = 2131100173;
    public static int dark_final_color_chrome_red_darken_2 = 2131100174;
    public static int dark_final_color_chrome_red_darken_3 = 2131100175;
    public static int dark_final_color_chrome_red_darken_4 = 2131100176;
    public static int dark_final_color_chrome_red_darken_5 = 2131100177;
    public static int dark_final_color_chrome_red_lighten_1 = 2131100178;
    public static int dark_final_color_chrome_red_lighten_2 = 2131100179;
    public static int dark_final_color_chrome_red_lighten_3 = 2131100180;
    public static int dark_final_color_chrome_red_lighten_4 = 2131100181;
    public static int dark_final_color_chrome_red_lighten_5 = 2131100182;
    public static int dark_final_color_chrome_violet = 2131100183;
    public static int dark_final_color_chrome_violet_darken_1 = 2131100184;
    public static int dark_final_color_chrome_violet_darken_2 = 2131100185;
    public static int dark_final_color_chrome_violet_darken_3 = 2131100186;
    public static int dark_final_color_chrome_violet_darken_4 = 2131100187;
    public static int dark_final_color_chrome_violet_darken_5 = 2131100188;
    public static int dark_final_color_chrome_violet_lighten_1 = 2131100189;
    public static int dark_final_color_chrome_violet_lighten_2 = 2131100190;
    public static int dark_final_color_chrome_violet_lighten_3 = 2131100191;
    public static int dark_final_color_chrome_violet_lighten_4 = 2131100192;
    public static int dark_final_color_chrome_violet_lighten_5 = 2131100193;
    public static int dark_final_color_flowchart_indigo = 2131100194;
    public static int dark_final_color_flowchart_indigo_darken_1 = 2131100195;
    public static int dark_final_color_flowchart_indigo_darken_2 = 2131100196;
    public static int dark_final_color_flowchart_indigo_darken_3 = 2131100197;
    public static int dark_final_color_flowchart_indigo_darken_4 = 2131100198;
    public static int dark_final_color_flowchart_indigo_darken_5 = 2131100199;
    public static int dark_final_color_flowchart_indigo_lighten_1 = 2131100200;
    public static int dark_final_color_flowchart_indigo_lighten_2 = 2131100201;
    public static int dark_final_color_flowchart_indigo_lighten_3 = 2131100202;
    public static int dark_final_color_flowchart_indigo_lighten_4 = 2131100203;
    public static int dark_final_color_flowchart_indigo_lighten_5 = 2131100204;
    /**
     * form_amber still follows plus 307 from the plain group (2131099898 + 307 = 2131100205). It
     * is the last family before the offset shifts, because the gradient entries below have no
     * plain color_ twin.
     */
    public static int dark_final_color_form_amber = 2131100205;
    public static int dark_final_color_form_amber_darken_1 = 2131100206;
    public static int dark_final_color_form_amber_darken_2 = 2131100207;
    public static int dark_final_color_form_amber_darken_3 = 2131100208;
    public static int dark_final_color_form_amber_darken_4 = 2131100209;
    public static int dark_final_color_form_amber_darken_5 = 2131100210;
    public static int dark_final_color_form_amber_lighten_1 = 2131100211;
    public static int dark_final_color_form_amber_lighten_2 = 2131100212;
    public static int dark_final_color_form_amber_lighten_3 = 2131100213;
    public static int dark_final_color_form_amber_lighten_4 = 2131100214;
    public static int dark_final_color_form_amber_lighten_5 = 2131100215;
    /**
     * Four gradient entries, 2131100216 to 2131100219, that only the dark_final_ and final_ groups
     * carry under a color prefix. They sort as bottom, darken_bottom, darken_top, top. Their plain
     * counterparts appear near the end of the class under the bare gradient_ prefix, not inside
     * the color_ group.
     */
    public static int dark_final_color_gradient_message_pinned_bottom = 2131100216;
    public static int dark_final_color_gradient_message_pinned_darken_bottom = 2131100217;
    public static int dark_final_color_gradient_message_pinned_darken_top = 2131100218;
    public static int dark_final_color_gradient_message_pinned_top = 2131100219;
    /**
     * From here the distance to the plain group is 310: plain mindmap_violet 2131099910 + 310 =
     * 2131100220. The change comes from 307 − 1 (no color_gray) + 4 (gradient entries) = 310. Any
     * lookup that converts between groups by adding a fixed number must use 307 before this point
     * and 310 after it.
     */
    public static int dark_final_color_mindmap_violet = 2131100220;
    public static int dark_final_color_mindmap_violet_darken_1 = 2131100221;
    public static int dark_final_color_mindmap_violet_darken_2 = 2131100222;
    public static int dark_final_color_mindmap_violet_darken_3 = 2131100223;
    public static int dark_final_color_mindmap_violet_darken_4 = 2131100224;
    public static int dark_final_color_mindmap_violet_darken_5 = 2131100225;
    public static int dark_final_color_mindmap_violet_lighten_1 = 2131100226;
    public static int dark_final_color_mindmap_violet_lighten_2 = 2131100227;
    public static int dark_final_color_mindmap_violet_lighten_3 = 2131100228;
    public static int dark_final_color_mindmap_violet_lighten_4 = 2131100229;
    public static int dark_final_color_mindmap_violet_lighten_5 = 2131100230;
    /**
     * Worked check of the 310 offset: plain pure_black 2131099921 + 310 = 2131100231, and
     * pure_white follows one higher at 2131100232.
     */
    public static int dark_final_color_pure_black = 2131100231;
    public static int dark_final_color_pure_white = 2131100232;
    public static int dark_final_color_slide_orange = 2131100233;
    public static int dark_final_color_slide_orange_darken_1 = 2131100234;
    public static int dark_final_color_slide_orange_darken_2 = 2131100235;
    public static int dark_final_color_slide_orange_darken_3 = 2131100236;
    public static int dark_final_color_slide_orange_darken_4 = 2131100237;
    public static int dark_final_color_slide_orange_darken_5 = 2131100238;
    public static int dark_final_color_slide_orange_lighten_1 = 2131100239;
    public static int dark_final_color_slide_orange_lighten_2 = 2131100240;
    public static int dark_final_color_slide_orange_lighten_3 = 2131100241;
    public static int dark_final_color_slide_orange_lighten_4 = 2131100242;
    public static int dark_final_color_slide_orange_lighten_5 = 2131100243;
    public static int dark_final_color_smartsheet_mint = 2131100244;
    public static int dark_final_color_smartsheet_mint_darken_1 = 2131100245;
    public static int dark_final_color_smartsheet_mint_darken_2 = 2131100246;
    public static int dark_final_color_smartsheet_mint_darken_3 = 2131100247;
    public static int dark_final_color_smartsheet_mint_darken_4 = 2131100248;
    public static int dark_final_color_smartsheet_mint_darken_5 = 2131100249;
    public static int dark_final_color_smartsheet_mint_lighten_1 = 2131100250;
    public static int dark_final_color_smartsheet_mint_lighten_2 = 2131100251;
    public static int dark_final_color_smartsheet_mint_lighten_3 = 2131100252;
    public static int dark_final_color_smartsheet_mint_lighten_4 = 2131100253;
    public static int dark_final_color_smartsheet_mint_lighten_5 = 2131100254;
    /**
     * The sp entries keep the 310 offset: plain sp_advanced_document 2131099945 + 310 =
     * 2131100255. The 40 sp_bg entries then take 2131100260 to 2131100299 in the same name order
     * as the plain group.
     */
    public static int dark_final_color_sp_advanced_document = 2131100255;
    public static int dark_final_color_sp_advanced_drive = 2131100256;
    public static int dark_final_color_sp_advanced_mailbox = 2131100257;
    public static int dark_final_color_sp_advanced_meeting = 2131100258;
    public static int dark_final_color_sp_advanced_security = 2131100259;
    public static int dark_final_color_sp_bg_action_menu = 2131100260;
    public static int dark_final_color_sp_bg_black_button_hover = 2131100261;
    public static int dark_final_color_sp_bg_black_button_normal = 2131100262;
    public static int dark_final_color_sp_bg_black_button_pressed = 2131100263;
    public static int dark_final_color_sp_bg_bubble_blue = 2131100264;
    public static int dark_final_color_sp_bg_bubble_blue_pressed = 2131100265;
    public static int dark_final_color_sp_bg_bubble_gray = 2131100266;
    public static int dark_final_color_sp_bg_bubble_white = 2131100267;
    public static int dark_final_color_sp_bg_button_gray = 2131100268;
    public static int dark_final_color_sp_bg_button_on_nav_bar = 2131100269;
    public static int dark_final_color_sp_bg_cell_highlight_blue = 2131100270;
    public static int dark_final_color_sp_bg_flyout_black = 2131100271;
    public static int dark_final_color_sp_bg_gray_motion_blur = 2131100272;
    public static int dark_final_color_sp_bg_gray_wechat_0 = 2131100273;
    public static int dark_final_color_sp_bg_group_avatar = 2131100274;
    public static int dark_final_color_sp_bg_mask_015 = 2131100275;
    public static int dark_final_color_sp_bg_mask_030 = 2131100276;
    /**
     * Worked check: plain sp_bg_nav_bar_blue_0 is 2131099967, and 2131099967 + 310 = 2131100277,
     * the value here.
     */
    public static int dark_final_color_sp_bg_nav_bar_blue_0 = 2131100277;
    public static int dark_final_color_sp_bg_nav_bar_blue_1 = 2131100278;
    public static int dark_final_color_sp_bg_nav_bar_blue_alt = 2131100279;
    public static int dark_final_color_sp_bg_nav_bar_blue_darken = 2131100280;
    public static int dark_final_color_sp_bg_nav_bar_blue_darken_alt = 2131100281;
    public static int dark_final_color_sp_bg_nav_bar_blue_lighten_0 = 2131100282;
    public static int dark_final_color_sp_bg_nav_bar_blue_lighten_1 = 2131100283;
    public static int dark_final_color_sp_bg_nav_bar_notification = 2131100284;
    public static int dark_final_color_sp_bg_nav_bar_red = 2131100285;
    public static int dark_final_color_sp_bg_pinned_tip = 2131100286;
    public static int dark_final_color_sp_bg_preview_mask = 2131100287;
    public static int dark_final_color_sp_bg_red_packet = 2131100288;
    public static int dark_final_color_sp_bg_search_bar_white = 2131100289;
    public static int dark_final_color_sp_bg_segmented_picker_option_selected = 2131100290;
    public static int dark_final_color_sp_bg_selected_hover = 2131100291;
    public static int dark_final_color_sp_bg_selected_normal = 2131100292;
    public static int dark_final_color_sp_bg_selected_pressed = 2131100293;
    public static int dark_final_color_sp_bg_side_nav = 2131100294;
    public static int dark_final_color_sp_bg_side_nav_badge = 2131100295;
    public static int dark_final_color_sp_bg_tab_page_item_hover = 2131100296;
    public static int dark_final_color_sp_bg_tab_view = 2131100297;
    public static int dark_final_color_sp_bg_toast = 2131100298;
    public static int dark_final_color_sp_bg_toolbar_on_dark = 2131100299;
    public static int dark_final_color_sp_bubble_border_blue = 2131100300;
    public static int dark_final_color_sp_empty_view_illustration = 2131100301;
    public static int dark_final_color_sp_gold = 2131100302;
    public static int dark_final_color_sp_gold_darken = 2131100303;
    public static int dark_final_color_sp_gold_text = 2131100304;
    public static int dark_final_color_sp_link = 2131100305;
    public static int dark_final_color_sp_link_on_bubble = 2131100306;
    public static int dark_final_color_sp_popover_icon_blue = 2131100307;
    public static int dark_final_color_sp_popover_text_blue = 2131100308;
    public static int dark_final_color_sp_read_status_blue = 2131100309;
    public static int dark_final_color_sp_text_on_color_disabled = 2131100310;
    /**
     * Last dark_final_ entry, 2131100311 (the plain 2131100001 + 310). The next id in this class
     * is 2131100356, so the 44 numbers 2131100312 to 2131100355 are not named by any field here.
     */
    public static int dark_final_color_sp_yellow_text_on_nav_bar = 2131100311;
    /**
     * Opens the final_ group: 310 lines, ids 2131100356 to 2131100665, with the same names and
     * order as dark_final_, gradient entries included and color_gray absent. Every entry sits
     * exactly 354 above its dark_final_ twin: 2131100002 + 354 = 2131100356. Against the plain
     * group the offset is 307 + 354 = 661 before color_gray and 310 + 354 = 664 after it.
     */
    public static int final_color_accent_blue = 2131100356;
    public static int final_color_accent_blue_015 = 2131100357;
    public static int final_color_accent_blue_020 = 2131100358;
    public static int final_color_accent_blue_075 = 2131100359;
    public static int final_color_accent_blue_080 = 2131100360;
    public static int final_color_accent_blue_darken_1 = 2131100361;
    public static int final_color_accent_blue_darken_2 = 2131100362;
    public static int final_color_accent_blue_darken_3 = 2131100363;
    public static int final_color_accent_blue_darken_4 = 2131100364;
    public static int final_color_accent_blue_darken_5 = 2131100365;
    public static int final_color_accent_blue_lighten_1 = 2131100366;
    public static int final_color_accent_blue_lighten_2 = 2131100367;
    public static int final_color_accent_blue_lighten_3 = 2131100368;
    public static int final_color_accent_blue_lighten_4 = 2131100369;
    public static int final_color_accent_blue_lighten_5 = 2131100370;
    public static int final_color_base_black = 2131100371;
    public static int final_color_base_gray_003 = 2131100372;
    public static int final_color_base_gray_003_opaque = 2131100373;
    public static int final_color_base_gray_005 = 2131100374;
    public static int final_color_base_gray_005_opaque = 2131100375;
    public static int final_color_base_gray_007 = 2131100376;
    public static int final_color_base_gray_007_opaque = 2131100377;
    public static int final_color_base_gray_010 = 2131100378;
    public static int final_color_base_gray_010_opaque = 2131100379;
    public static int final_color_base_gray_015 = 2131100380;
    public static int final_color_base_gray_015_opaque = 2131100381;
    public static int final_color_base_gray_020 = 2131100382;
    public static int final_color_base_gray_020_opaque = 2131100383;
    public static int final_color_base_gray_025 = 2131100384;
    public static int final_color_base_gray_025_opaque = 2131100385;
    public static int final_color_base_gray_030 = 2131100386;
    public static int final_color_base_gray_030_opaque = 2131100387;
    public static int final_color_base_gray_035 = 2131100388;
    public static int final_color_base_gray_035_opaque = 2131100389;
    public static int final_color_base_gray_040 = 2131100390;
    public static int final_color_base_gray_040_opaque = 2131100391;
    public static int final_color_base_gray_050 = 2131100392;
    public static int final_color_base_gray_050_opaque = 2131100393;
    public static int final_color_base_gray_060 = 2131100394;
    public static int final_color_base_gray_060_opaque = 2131100395;
    public static int final_color_base_gray_070 = 2131100396;
    public static int final_color_base_gray_070_opaque = 2131100397;
    public static int final_color_base_gray_075 = 2131100398;
    public static int final_color_base_gray_075_opaque = 2131100399;
    public static int final_color_base_gray_080 = 2131100400;
    public static int final_color_base_gray_080_opaque = 2131100401;
    public static int final_color_base_gray_090 = 2131100402;
    public static int final_color_base_gray_090_opaque = 2131100403;
    public static int final_color_base_gray_100 = 2131100404;
    /**
     * Worked check of both offsets: dark_final base_white 2131100051 + 354 = 2131100405, and plain
     * base_white 2131099744 + 661 = 2131100405.
     */
    public static int final_color_base_white = 2131100405;
    public static int final_color_base_white_003 = 2131100406;
    public static int final_color_base_white_005 = 2131100407;
    public static int final_color_base_white_007 = 2131100408;
    public static int final_color_base_white_010 = 2131100409;
    public static int final_color_base_white_015 = 2131100410;
    public static int final_color_base_white_020 = 2131100411;
    public static int final_color_base_white_025 = 2131100412;
    public static int final_color_base_white_030 = 2131100413;
    public static int final_color_base_white_040 = 2131100414;
    public static int final_color_base_white_050 = 2131100415;
    public static int final_color_base_white_060 = 2131100416;
    public static int final_color_base_white_070 = 2131100417;
    public static int final_color_base_white_075 = 2131100418;
    public static int final_color_base_white_080 = 2131100419;
    public static int final_color_base_white_090 = 2131100420;
    public static int final_color_base_white_100 = 2131100421;
    public static int final_color_bg_black = 2131100422;
    public static int final_color_bg_gray_desktop_0 = 2131100423;
    public static int final_color_bg_gray_desktop_1 = 2131100424;
    public static int final_color_bg_gray_desktop_2 = 2131100425;
    public static int final_color_bg_gray_desktop_3 = 2131100426;
    public static int final_color_bg_gray_mobile_0 = 2131100427;
    public static int final_color_bg_gray_mobile_0_darken = 2131100428;
    public static int final_color_bg_gray_mobile_1 = 2131100429;
    public static int final_color_bg_gray_mobile_1_darken = 2131100430;
    public static int final_color_bg_gray_mobile_2 = 2131100431;
    public static int final_color_bg_gray_mobile_3 = 2131100432;
    public static int final_color_bg_gray_mobile_bottom_bar_0 = 2131100433;
    public static int final_color_bg_gray_mobile_bottom_bar_1 = 2131100434;
    public static int final_color_bg_gray_mobile_bottom_bar_2 = 2131100435;
    public static int final_color_bg_pressed_mobile = 2131100436;
    public static int final_color_bg_pressed_mobile_lighten = 2131100437;
    public static int final_color_bg_white_0 = 2131100438;
    public static int final_color_bg_white_1 = 2131100439;
    public static int final_color_bg_white_2 = 2131100440;
    public static int final_color_bg_white_desktop_0 = 2131100441;
    public static int final_color_bg_white_desktop_1 = 2131100442;
    public static int final_color_bg_white_desktop_2 = 2131100443;
    public static int final_color_bg_white_desktop_3 = 2131100444;
    public static int final_color_bg_white_mobile_0 = 2131100445;
    public static int final_color_bg_white_mobile_1 = 2131100446;
    public static int final_color_bg_white_mobile_2 = 2131100447;
    public static int final_color_bg_white_mobile_3 = 2131100448;
    /**
     * Chrome starts at 2131100095 + 354 = 2131100449. With the 11-entry shape, red is at
     * 2131100449 + 77 = 2131100526, which matches the red line below.
     */
    public static int final_color_chrome_amber = 2131100449;
    public static int final_color_chrome_amber_darken_1 = 2131100450;
    public static int final_color_chrome_amber_darken_2 = 2131100451;
    public static int final_color_chrome_amber_darken_3 = 2131100452;
    public static int final_color_chrome_amber_darken_4 = 2131100453;
    public static int final_color_chrome_amber_darken_5 = 2131100454;
    public static int final_color_chrome_amber_lighten_1 = 2131100455;
    public static int final_color_chrome_amber_lighten_2 = 2131100456;
    public static int final_color_chrome_amber_lighten_3 = 2131100457;
    public static int final_color_chrome_amber_lighten_4 = 2131100458;
    public static int final_color_chrome_amber_lighten_5 = 2131100459;
    public static int final_color_chrome_cyan = 2131100460;
    public static int final_color_chrome_cyan_darken_1 = 2131100461;
    public static int final_color_chrome_cyan_darken_2 = 2131100462;
    public static int final_color_chrome_cyan_darken_3 = 2131100463;
    public static int final_color_chrome_cyan_darken_4 = 2131100464;
    public static int final_color_chrome_cyan_darken_5 = 2131100465;
    public static int final_color_chrome_cyan_lighten_1 = 2131100466;
    public static int final_color_chrome_cyan_lighten_2 = 2131100467;
    public static int final_color_chrome_cyan_lighten_3 = 2131100468;
    public static int final_color_chrome_cyan_lighten_4 = 2131100469;
    public static int final_color_chrome_cyan_lighten_5 = 2131100470;
    public static int final_color_chrome_gold = 2131100471;
    public static int final_color_chrome_gold_darken_1 = 2131100472;
    public static int final_color_chrome_gold_darken_2 = 2131100473;
    public static int final_color_chrome_gold_darken_3 = 2131100474;
    public static int final_color_chrome_gold_darken_4 = 2131100475;
    public static int final_color_chrome_gold_darken_5 = 2131100476;
    public static int final_color_chrome_gold_lighten_1 = 2131100477;
    public static int final_color_chrome_gold_lighten_2 = 2131100478;
    public static int final_color_chrome_gold_lighten_3 = 2131100479;
    public static int final_color_chrome_gold_lighten_4 = 2131100480;
    public static int final_color_chrome_gold_lighten_5 = 2131100481;
    public static int final_color_chrome_jade = 2131100482;
    public static int final_color_chrome_jade_darken_1 = 2131100483;
    public static int final_color_chrome_jade_darken_2 = 2131100484;
    public static int final_color_chrome_jade_darken_3 = 2131100485;
    public static int final_color_chrome_jade_darken_4 = 2131100486;
    public static int final_color_chrome_jade_darken_5 = 2131100487;
    public static int final_color_chrome_jade_lighten_1 = 2131100488;
    public static int final_color_chrome_jade_lighten_2 = 2131100489;
    public static int final_color_chrome_jade_lighten_3 = 2131100490;
    public static int final_color_chrome_jade_lighten_4 = 2131100491;
    public static int final_color_chrome_jade_lighten_5 = 2131100492;
    public static int final_color_chrome_mint = 2131100493;
    public static int final_color_chrome_mint_darken_1 = 2131100494;
    public static int final_color_chrome_mint_darken_2 = 2131100495;
    public static int final_color_chrome_mint_darken_3 = 2131100496;
    public static int final_color_chrome_mint_darken_4 = 2131100497;
    public static int final_color_chrome_mint_darken_5 = 2131100498;
    public static int final_color_chrome_mint_lighten_1 = 2131100499;
    public static int final_color_chrome_mint_lighten_2 = 2131100500;
    public static int final_color_chrome_mint_lighten_3 = 2131100501;
    public static int final_color_chrome_mint_lighten_4 = 2131100502;
    public static int final_color_chrome_mint_lighten_5 = 2131100503;
    public static int final_color_chrome_orange = 2131100504;
    public static int final_color_chrome_orange_darken_1 = 2131100505;
    public static int final_color_chrome_orange_darken_2 = 2131100506;
    public static int final_color_chrome_orange_darken_3 = 2131100507;
    public static int final_color_chrome_orange_darken_4 = 2131100508;
    public static int final_color_chrome_orange_darken_5 = 2131100509;
    public static int final_color_chrome_orange_lighten_1 = 2131100510;
    public static int final_color_chrome_orange_lighten_2 = 2131100511;
    public static int final_color_chrome_orange_lighten_3 = 2131100512;
    public static int final_color_chrome_orange_lighten_4 = 2131100513;
    public static int final_color_chrome_orange_lighten_5 = 2131100514;
    public static int final_color_chrome_pink = 2131100515;
    public static int final_color_chrome_pink_darken_1 = 2131100516;
    public static int final_color_chrome_pink_darken_2 = 2131100517;
    public static int final_color_chrome_pink_darken_3 = 2131100518;
    public static int final_color_chrome_pink_darken_4 = 2131100519;
    public static int final_color_chrome_pink_darken_5 = 2131100520;
    public static int final_color_chrome_pink_lighten_1 = 2131100521;
    public static int final_color_chrome_pink_lighten_2 = 2131100522;
    public static int final_color_chrome_pink_lighten_3 = 2131100523;
    public static int final_color_chrome_pink_lighten_4 = 2131100524;
    public static int final_color_chrome_pink_lighten_5 = 2131100525;
    public static int final_color_chrome_red = 2131100526;
    public static int final_color_chrome_red_darken_1 = 2131100527;
    public static int final_color_chrome_red_darken_2 = 2131100528;
    public static int final_color_chrome_red_darken_3 = 2131100529;
    public static int final_color_chrome_red_darken_4 = 2131100530;
    public static int final_color_chrome_red_darken_5 = 2131100531;
    public static int final_color_chrome_red_lighten_1 = 2131100532;
    public static int final_color_chrome_red_lighten_2 = 2131100533;
    public static int final_color_chrome_red_lighten_3 = 2131100534;
    public static int final_color_chrome_red_lighten_4 = 2131100535;
    public static int final_color_chrome_red_lighten_5 = 2131100536;
    public static int final_color_chrome_violet = 2131100537;
    public static int final_color_chrome_violet_darken_1 = 2131100538;
    public static int final_color_chrome_violet_darken_2 = 2131100539;
    public static int final_color_chrome_violet_darken_3 = 2131100540;
    public static int final_color_chrome_violet_darken_4 = 2131100541;
    public static int final_color_chrome_violet_darken_5 = 2131100542;
    public static int final_color_chrome_violet_lighten_1 = 2131100543;
    public static int final_color_chrome_violet_lighten_2 = 2131100544;
    public static int final_color_chrome_violet_lighten_3 = 2131100545;
    public static int final_color_chrome_violet_lighten_4 = 2131100546;
    public static int final_color_chrome_violet_lighten_5 = 2131100547;
    public static int final_color_flowchart_indigo = 2131100548;
    public static int final_color_flowchart_indigo_darken_1 = 2131100549;
    public static int final_color_flowchart_indigo_darken_2 = 2131100550;
    public static int final_color_flowchart_indigo_darken_3 = 2131100551;
    public static int final_color_flowchart_indigo_darken_4 = 2131100552;
    public static int final_color_flowchart_indigo_darken_5 = 2131100553;
    public static int final_color_flowchart_indigo_lighten_1 = 2131100554;
    public static int final_color_flowchart_indigo_lighten_2 = 2131100555;
    public static int final_color_flowchart_indigo_lighten_3 = 2131100556;
    public static int final_color_flowchart_indigo_lighten_4 = 2131100557;
    public static int final_color_flowchart_indigo_lighten_5 = 2131100558;
    public static int final_color_form_amber = 2131100559;
    public static int final_color_form_amber_darken_1 = 2131100560;
    public static int final_color_form_amber_darken_2 = 2131100561;
    public static int final_color_form_amber_darken_3 = 2131100562;
    public static int final_color_form_amber_darken_4 = 2131100563;
    public static int final_color_form_amber_darken_5 = 2131100564;
    public static int final_color_form_amber_lighten_1 = 2131100565;
    public static int final_color_form_amber_lighten_2 = 2131100566;
    public static int final_color_form_amber_lighten_3 = 2131100567;
    public static int final_color_form_amber_lighten_4 = 2131100568;
    public static int final_color_form_amber_lighten_5 = 2131100569;
    /**
     * The final_ gradient entries sit 354 above the dark_final_ ones: 2131100216 + 354 =
     * 2131100570. The same four names follow, in the same order as in the dark_final_ group.
     */
    public static int final_color_gradient_message_pinned_bottom = 2131100570;
    public static int final_color_gradient_message_pinned_darken_bottom = 2131100571;
    public static int final_color_gradient_message_pinned_darken_top = 2131100572;
    public static int final_color_gradient_message_pinned_top = 2131100573;
    /**
     * Worked check of the post-gray offsets: plain mindmap_violet 2131099910 + 664 = 2131100574,
     * and dark_final 2131100220 + 354 = 2131100574.
     */
    public static int final_color_mindmap_violet = 2131100574;
    public static int final_color_mindmap_violet_darken_1 = 2131100575;
    public static int final_color_mindmap_violet_darken_2 = 2131100576;
    public static int final_color_mindmap_violet_darken_3 = 2131100577;
    public static int final_color_mindmap_violet_darken_4 = 2131100578;
    public static int final_color_mindmap_violet_darken_5 = 2131100579;
    public static int final_color_mindmap_violet_lighten_1 = 2131100580;
    public static int final_color_mindmap_violet_lighten_2 = 2131100581;
    public static int final_color_mindmap_violet_lighten_3 = 2131100582;
    public static int final_color_mindmap_violet_lighten_4 = 2131100583;
    public static int final_color_mindmap_violet_lighten_5 = 2131100584;
    public static int final_color_pure_black = 2131100585;
    /**
     * Plain pure_white 2131099922 + 664 = 2131100586. Since both groups after color_gray share
     * this offset, it holds through to the end of the final_ group.
     */
    public static int final_color_pure_white = 2131100586;
    public static int final_color_slide_orange = 2131100587;
    public static int final_color_slide_orange_darken_1 = 2131100588;
    public static int final_color_slide_orange_darken_2 = 2131100589;
    public static int final_color_slide_orange_darken_3 = 2131100590;
    public static int final_color_slide_orange_darken_4 = 2131100591;
    public static int final_color_slide_orange_darken_5 = 2131100592;
    public static int final_color_slide_orange_lighten_1 = 2131100593;
    public static int final_color_slide_orange_lighten_2 = 2131100594;
    public static int final_color_slide_orange_lighten_3 = 2131100595;
    public static int final_color_slide_orange_lighten_4 = 2131100596;
    public static int final_color_slide_orange_lighten_5 = 2131100597;
    public static int final_color_smartsheet_mint = 2131100598;
    public static int final_color_smartsheet_mint_darken_1 = 2131100599;
    public static int final_color_smartsheet_mint_darken_2 = 2131100600;
    public static int final_color_smartsheet_mint_darken_3 = 2131100601;
    public static int final_color_smartsheet_mint_darken_4 = 2131100602;
    public static int final_color_smartsheet_mint_darken_5 = 2131100603;
    public static int final_color_smartsheet_mint_lighten_1 = 2131100604;
    public static int final_color_smartsheet_mint_lighten_2 = 2131100605;
    public static int final_color_smartsheet_mint_lighten_3 = 2131100606;
    public static int final_color_smartsheet_mint_lighten_4 = 2131100607;
    public static int final_color_smartsheet_mint_lighten_5 = 2131100608;
    /**
     * Worked check for the sp entries: plain sp_advanced_document 2131099945 + 664 = 2131100609.
     * Dark_final 2131100255 + 354 gives the same number.
     */
    public static int final_color_sp_advanced_document = 2131100609;
    public static int final_color_sp_advanced_drive = 2131100610;
    public static int final_color_sp_advanced_mailbox = 2131100611;
    public static int final_color_sp_advanced_meeting = 2131100612;
    public static int final_color_sp_advanced_security = 2131100613;
    public static int final_color_sp_bg_action_menu = 2131100614;
    public static int final_color_sp_bg_black_button_hover = 2131100615;
    public static int final_color_sp_bg_black_button_normal = 2131100616;
    public static int final_color_sp_bg_black_button_pressed = 2131100617;
    public static int final_color_sp_bg_bubble_blue = 2131100618;
    public static int final_color_sp_bg_bubble_blue_pressed = 2131100619;
    public static int final_color_sp_bg_bubble_gray = 2131100620;
    public static int final_color_sp_bg_bubble_white = 2131100621;
    public static int final_color_sp_bg_button_gray = 2131100622;
    public static int final_color_sp_bg_button_on_nav_bar = 2131100623;
    public static int final_color_sp_bg_cell_highlight_blue = 2131100624;
    public static int final_color_sp_bg_flyout_black = 2131100625;
    public static int final_color_sp_bg_gray_motion_blur = 2131100626;
    public static int final_color_sp_bg_gray_wechat_0 = 2131100627;
    public static int final_color_sp_bg_group_avatar = 2131100628;
    public static int final_color_sp_bg_mask_015 = 2131100629;
    public static int final_color_sp_bg_mask_030 = 2131100630;
    public static int final_color_sp_bg_nav_bar_blue_0 = 2131100631;
    public static int final_color_sp_bg_nav_bar_blue_1 = 2131100632;
    public static int final_color_sp_bg_nav_bar_blue_alt = 2131100633;
    public static int final_color_sp_bg_nav_bar_blue_darken = 2131100634;
    public static int final_color_sp_bg_nav_bar_blue_darken_alt = 2131100635;
    public static int final_color_sp_bg_nav_bar_blue_lighten_0 = 2131100636;
    public static int final_color_sp_bg_nav_bar_blue_lighten_1 = 2131100637;
    public static int final_color_sp_bg_nav_bar_notification = 2131100638;
    public static int final_color_sp_bg_nav_bar_red = 2131100639;
    public static int final_color_sp_bg_pinned_tip = 2131100640;
    public static int final_color_sp_bg_preview_mask = 2131100641;
    public static int final_color_sp_bg_red_packet = 2131100642;
    public static int final_color_sp_bg_search_bar_white = 2131100643;
    /**
     * Plain segmented picker 2131099980 + 664 = 2131100644. The selected hover, normal and pressed
     * entries follow at 2131100645 to 2131100647, keeping the name order seen in both earlier
     * groups.
     */
    public static int final_color_sp_bg_segmented_picker_option_selected = 2131100644;
    public static int final_color_sp_bg_selected_hover = 2131100645;
    public static int final_color_sp_bg_selected_normal = 2131100646;
    public static int final_color_sp_bg_selected_pressed = 2131100647;
    public static int final_color_sp_bg_side_nav = 2131100648;
    public static int final_color_sp_bg_side_nav_badge = 2131100649;
    public static int final_color_sp_bg_tab_page_item_hover = 2131100650;
    public static int final_color_sp_bg_tab_view = 2131100651;
    public static int final_color_sp_bg_toast = 2131100652;
    public static int final_color_sp_bg_toolbar_on_dark = 2131100653;
    public static int final_color_sp_bubble_border_blue = 2131100654;
    public static int final_color_sp_empty_view_illustration = 2131100655;
    public static int final_color_sp_gold = 2131100656;
    public static int final_color_sp_gold_darken = 2131100657;
    public static int final_color_sp_gold_text = 2131100658;
    public static int final_color_sp_link = 2131100659;
    public static int final_color_sp_link_on_bubble = 2131100660;
    public static int final_color_sp_popover_icon_blue = 2131100661;
    public static int final_color_sp_popover_text_blue = 2131100662;
    public static int final_color_sp_read_status_blue = 2131100663;
    public static int final_color_sp_text_on_color_disabled = 2131100664;
    /**
     * Last final_ entry, 2131100665 = 2131100311 + 354. The next id in this class is 2131100668,
     * so the two numbers 2131100666 and 2131100667 are not named here.
     */
    public static int final_color_sp_yellow_text_on_nav_bar = 2131100665;
    /**
     * The bare gradient_ entries, 2131100668 to 2131100671, use the same four suffixes in the same
     * order as the prefixed ones. They are not at a fixed distance from them: final_ gradient is
     * 2131100570, and this is 98 higher, which does not match any of the group offsets above.
     */
    public static int gradient_message_pinned_bottom = 2131100668;
    public static int gradient_message_pinned_darken_bottom = 2131100669;
    public static int gradient_message_pinned_darken_top = 2131100670;
    public static int gradient_message_pinned_top = 2131100671;
    /**
     * red_400 jumps to 2131101339, leaving the 667 numbers 2131100672 to 2131101338 unnamed in
     * this class. It is a single entry with no darken, lighten or group twins.
     */
    public static int red_400 = 2131101339;
    /**
     * skb_elevation_color, 2131101346, sits seven above red_400, with 2131101340 to 2131101345
     * unnamed here. It is the only skb_ entry in this class.
     */
    public static int skb_elevation_color = 2131101346;
    /**
     * Four x_recycler entries, 2131101355 to 2131101358, follow eight unnamed numbers after
     * skb_elevation_color. Like the rest of the file they are in name order: color1, color2,
     * color3, then text_gray.
     */
    public static int x_recycler_color_loading_color1 = 2131101355;
    public static int x_recycler_color_loading_color2 = 2131101356;
    public static int x_recycler_color_loading_color3 = 2131101357;
    /**
     * Highest id in this class, 2131101358. It is below Integer.MAX_VALUE, 2147483647, by
     * 16382289, so every literal here fits a Java int and is positive. Like every field above, it
     * is non-final: any code can assign it, and all later reads see the new value.
     */
    public static int x_recycler_color_text_gray = 2131101358;
}
