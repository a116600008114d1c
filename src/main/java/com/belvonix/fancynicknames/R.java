package com.belvonix.fancynicknames;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int emoji = 0x7f030000;
        public static int emoji_animal = 0x7f030001;
        public static int emoji_flag = 0x7f030002;
        public static int emoji_foods = 0x7f030003;
        public static int emoji_love = 0x7f030004;
        public static int emoji_objects = 0x7f030005;
        public static int emoji_sport = 0x7f030006;
        public static int emoji_text = 0x7f030007;
        public static int emoji_travel = 0x7f030008;
        public static int symbol = 0x7f030009;
    }

    public static final class color {
        private color() {
        }

        public static int black = 0x7f060021;
        public static int blue = 0x7f060022;
        public static int c1 = 0x7f06002f;
        public static int colorBackground = 0x7f060034;
        public static int colorLine = 0x7f060035;
        public static int colorText = 0x7f060036;
        public static int colorTint = 0x7f060037;
        public static int grey_2 = 0x7f06007b;
        public static int ic_launcher_background = 0x7f06007e;
        public static int navigation_color = 0x7f06030a;
        public static int red = 0x7f060316;
        public static int white = 0x7f060325;
        public static int yellow = 0x7f060326;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int aesthetic_bio_insta = 0x7f08007b;
        public static int angry = 0x7f08007c;
        public static int animal = 0x7f08007d;
        public static int animal_gf_icon = 0x7f08007e;
        public static int apex_legends_icon = 0x7f08007f;
        public static int app_icon = 0x7f080080;
        public static int app_logo_p = 0x7f080081;
        public static int ass_border = 0x7f080082;
        public static int ass_redios = 0x7f080083;
        public static int attitude_bio_insta = 0x7f080084;
        public static int attitude_scl_m_girl = 0x7f080085;
        public static int attitude_sm_b = 0x7f080086;
        public static int back_icon_b = 0x7f080089;
        public static int bad_boy_sm_b = 0x7f08008a;
        public static int badass_icon = 0x7f08008b;
        public static int beautiful_gf_icon = 0x7f08008c;
        public static int best_scl_m_girl = 0x7f08008d;
        public static int best_sm_b = 0x7f08008e;
        public static int bio_for_tiktok = 0x7f08008f;
        public static int bookmark_ic = 0x7f080090;
        public static int boy_bio_insta = 0x7f080091;
        public static int boys_icon = 0x7f080092;
        public static int bright_green_gradiant = 0x7f080093;
        public static int category_ic = 0x7f08009d;
        public static int cirlce_count_bc = 0x7f08009e;
        public static int cod_icon = 0x7f08009f;
        public static int cool_icon = 0x7f0800b4;
        public static int cool_scl_m_girl = 0x7f0800b5;
        public static int cool_sm_b = 0x7f0800b6;
        public static int copy_ic = 0x7f0800b7;
        public static int copy_ic_o = 0x7f0800b8;
        public static int crazy_sm_b = 0x7f0800b9;
        public static int creative_bio_insta = 0x7f0800ba;
        public static int creative_scl_m_girl = 0x7f0800bb;
        public static int cute_bf_icon = 0x7f0800bc;
        public static int cute_gf_icon = 0x7f0800bd;
        public static int cute_scl_m_girl = 0x7f0800be;
        public static int darkmood_white_bc = 0x7f0800bf;
        public static int decorate_text = 0x7f0800c0;
        public static int decoration_bc = 0x7f0800c1;
        public static int delete_ic = 0x7f0800c2;
        public static int edit_ic_o = 0x7f0800c8;
        public static int edit_text_bac = 0x7f0800c9;
        public static int elegant_gf_icon = 0x7f0800ca;
        public static int emoji_sheet_bc = 0x7f0800cb;
        public static int emoticons = 0x7f0800cc;
        public static int emotions = 0x7f0800cd;
        public static int epic_icon = 0x7f0800ce;
        public static int excited = 0x7f0800cf;
        public static int fancy_icon = 0x7f0800d0;
        public static int fancy_sm_b = 0x7f0800d1;
        public static int favorite_ic_gradiant = 0x7f0800d2;
        public static int favourite_icon = 0x7f0800d3;
        public static int foody_bf_icon = 0x7f0800d4;
        public static int foody_gf_icon = 0x7f0800d5;
        public static int foreign_language_bf_icon = 0x7f0800d6;
        public static int foreign_language_gf_icon = 0x7f0800d7;
        public static int freefire_icon = 0x7f0800d8;
        public static int funny_bio_insta = 0x7f0800d9;
        public static int funny_icon = 0x7f0800da;
        public static int funny_scl_m_girl = 0x7f0800db;
        public static int funny_sm_b = 0x7f0800dc;
        public static int gamer_nickname_ic = 0x7f0800dd;
        public static int generator_ic = 0x7f0800de;
        public static int glitch_bc = 0x7f0800df;
        public static int glitch_text = 0x7f0800e0;
        public static int gta_icon = 0x7f0800e5;
        public static int happy = 0x7f0800e6;
        public static int hot_scl_m_girl = 0x7f0800e7;
        public static int hungry = 0x7f0800e8;
        public static int ic_backspace_black_24dp = 0x7f0800ea;
        public static int ic_copy = 0x7f0800ed;
        public static int ic_launcher_background = 0x7f0800ef;
        public static int ic_launcher_foreground = 0x7f0800f0;
        public static int ic_share = 0x7f0800fa;
        public static int kiss = 0x7f0800fc;
        public static int latest_icon = 0x7f0800fd;
        public static int latest_sm_b = 0x7f0800fe;
        public static int laugh = 0x7f0800ff;
        public static int legendary_icon = 0x7f080100;
        public static int light_blue_gradiant = 0x7f080101;
        public static int light_ic = 0x7f080102;
        public static int love = 0x7f080103;
        public static int loving_gf_icon = 0x7f080104;
        public static int magic_lathi = 0x7f080110;
        public static int mail_ic = 0x7f080111;
        public static int medal_bf_icon = 0x7f08011c;
        public static int menu_ic = 0x7f08011d;
        public static int motivational_bio_insta = 0x7f08011e;
        public static int music = 0x7f080144;
        public static int n_logo = 0x7f080145;
        public static int nickname_ic = 0x7f080147;
        public static int night_ic = 0x7f080148;
        public static int not_now_redious = 0x7f080149;
        public static int other = 0x7f080158;
        public static int others_bf_icon = 0x7f080159;
        public static int pet_bf_icon = 0x7f08015a;
        public static int pink2_gradiant = 0x7f08015b;
        public static int pink3_gradiant = 0x7f08015c;
        public static int pink4_gradiant = 0x7f08015d;
        public static int pink5_gradiant = 0x7f08015e;
        public static int pink6_gradiant = 0x7f08015f;
        public static int pink7_gradiant = 0x7f080160;
        public static int pink_black_grdiant = 0x7f080161;
        public static int pink_gradiant = 0x7f080162;
        public static int popular_icon = 0x7f080163;
        public static int privacy_ic = 0x7f080164;
        public static int pro_names_icon = 0x7f080165;
        public static int professional_bio_insta = 0x7f080166;
        public static int pubg_icon = 0x7f080167;
        public static int purple_gradiant = 0x7f080168;
        public static int purple_pink_gradiant = 0x7f080169;
        public static int rare_names = 0x7f08016a;
        public static int rate_ic = 0x7f08016b;
        public static int rating_redious = 0x7f08016c;
        public static int rec_item = 0x7f08016d;
        public static int redious = 0x7f08016e;
        public static int redious_or_yellow_border = 0x7f08016f;
        public static int ripple_effect = 0x7f080170;
        public static int sad = 0x7f080172;
        public static int sad_bio_insta = 0x7f080173;
        public static int sad_girl_scl_m_girl = 0x7f080174;
        public static int setting_ic = 0x7f080175;
        public static int share_black_icon = 0x7f080176;
        public static int share_ic_o = 0x7f080177;
        public static int shy = 0x7f080178;
        public static int sleeping = 0x7f080179;
        public static int smile = 0x7f08017a;
        public static int social_media_boy = 0x7f08017b;
        public static int social_media_boyfriend = 0x7f08017c;
        public static int social_media_girlfriend = 0x7f08017d;
        public static int social_media_ic = 0x7f08017e;
        public static int splash_ic = 0x7f08017f;
        public static int stream_names__icon = 0x7f080180;
        public static int style = 0x7f080181;
        public static int stylish_bio_insta = 0x7f080182;
        public static int stylish_number = 0x7f080183;
        public static int swag_bio_insta = 0x7f080184;
        public static int sweet_gf_icon = 0x7f080185;
        public static int team_names_icon = 0x7f080186;
        public static int text_arts = 0x7f080188;
        public static int text_emoji = 0x7f080189;
        public static int text_emoji_bc = 0x7f08018a;
        public static int text_emoji_bc2 = 0x7f08018b;
        public static int text_repeater_bc = 0x7f08018c;
        public static int text_repeter = 0x7f08018d;
        public static int tools_ic = 0x7f08018e;
        public static int trending_bio_insta = 0x7f080191;
        public static int trendy_scl_m_girl = 0x7f080192;
        public static int trendy_sm_b = 0x7f080193;
        public static int txt_art_bc = 0x7f080194;
        public static int unique_icon = 0x7f080195;
        public static int unique_scl_m_girl = 0x7f080196;
        public static int unique_sm_b = 0x7f080197;
        public static int valorant_icon = 0x7f080198;
        public static int woman_bio_insta = 0x7f080199;
        public static int yellow_gradiant = 0x7f08019a;
        public static int yellow_orange_bc = 0x7f08019b;
    }

    public static final class font {
        private font() {
        }

        public static int poppins_regular = 0x7f090000;
        public static int sansfont = 0x7f090001;
        public static int the_death_dog = 0x7f090002;
    }

    public static final class id {
        private id() {
        }

        public static int Copy_stylish = 0x7f0a0004;
        public static int animationView = 0x7f0a0053;
        public static int backImg = 0x7f0a005e;
        public static int back_img = 0x7f0a005f;
        public static int bookmark_ic = 0x7f0a006e;
        public static int bottm_lay = 0x7f0a006f;
        public static int btn_copy = 0x7f0a007a;
        public static int btn_favorite = 0x7f0a007b;
        public static int btn_later = 0x7f0a007c;
        public static int btn_rate = 0x7f0a007d;
        public static int btn_repeat = 0x7f0a007e;
        public static int btn_share = 0x7f0a007f;
        public static int cancel_btn = 0x7f0a0085;
        public static int cardText_emoji = 0x7f0a0087;
        public static int card_animal = 0x7f0a0088;
        public static int card_bf_cute = 0x7f0a0089;
        public static int card_bf_foody = 0x7f0a008a;
        public static int card_bf_foreignLanguage = 0x7f0a008b;
        public static int card_bf_others = 0x7f0a008c;
        public static int card_bf_pet = 0x7f0a008d;
        public static int card_bf_title = 0x7f0a008e;
        public static int card_bioForTikTokInsta = 0x7f0a008f;
        public static int card_bio_aesthetic = 0x7f0a0090;
        public static int card_bio_attitude = 0x7f0a0091;
        public static int card_bio_boys = 0x7f0a0092;
        public static int card_bio_creative = 0x7f0a0093;
        public static int card_bio_funny = 0x7f0a0094;
        public static int card_bio_girls = 0x7f0a0095;
        public static int card_bio_motivational = 0x7f0a0096;
        public static int card_bio_professional = 0x7f0a0097;
        public static int card_bio_sad = 0x7f0a0098;
        public static int card_bio_stylish = 0x7f0a0099;
        public static int card_bio_swag = 0x7f0a009a;
        public static int card_bio_treading = 0x7f0a009b;
        public static int card_deceration = 0x7f0a009d;
        public static int card_emojiSheet = 0x7f0a009e;
        public static int card_emoticons = 0x7f0a009f;
        public static int card_gamer_apex_legends = 0x7f0a00a0;
        public static int card_gamer_badness = 0x7f0a00a1;
        public static int card_gamer_boy = 0x7f0a00a2;
        public static int card_gamer_cod = 0x7f0a00a3;
        public static int card_gamer_cool = 0x7f0a00a4;
        public static int card_gamer_epic = 0x7f0a00a5;
        public static int card_gamer_fancy = 0x7f0a00a6;
        public static int card_gamer_freefire = 0x7f0a00a7;
        public static int card_gamer_funny = 0x7f0a00a8;
        public static int card_gamer_gta = 0x7f0a00a9;
        public static int card_gamer_legendary = 0x7f0a00aa;
        public static int card_gamer_pro_names = 0x7f0a00ab;
        public static int card_gamer_pubg = 0x7f0a00ac;
        public static int card_gamer_stream_names = 0x7f0a00ad;
        public static int card_gamer_stream_rare_names = 0x7f0a00ae;
        public static int card_gamer_team = 0x7f0a00af;
        public static int card_gamer_unique = 0x7f0a00b0;
        public static int card_gamer_valorant = 0x7f0a00b1;
        public static int card_gammer = 0x7f0a00b2;
        public static int card_gammer_latest = 0x7f0a00b3;
        public static int card_gammer_popular = 0x7f0a00b4;
        public static int card_girlfriend_beauty = 0x7f0a00b5;
        public static int card_girlfriend_cute = 0x7f0a00b6;
        public static int card_girlfriend_elegant = 0x7f0a00b7;
        public static int card_girlfriend_foody = 0x7f0a00b8;
        public static int card_girlfriend_foreign_language = 0x7f0a00b9;
        public static int card_girlfriend_loving = 0x7f0a00ba;
        public static int card_girlfriend_sweet = 0x7f0a00bb;
        public static int card_glitchText = 0x7f0a00bc;
        public static int card_latest_boys = 0x7f0a00bd;
        public static int card_sc_attitude = 0x7f0a00bf;
        public static int card_sc_best = 0x7f0a00c0;
        public static int card_sc_boys_attitude = 0x7f0a00c1;
        public static int card_sc_boys_badBoys = 0x7f0a00c2;
        public static int card_sc_boys_best = 0x7f0a00c3;
        public static int card_sc_boys_cool = 0x7f0a00c4;
        public static int card_sc_boys_crazy = 0x7f0a00c5;
        public static int card_sc_boys_fancy = 0x7f0a00c6;
        public static int card_sc_boys_funny = 0x7f0a00c7;
        public static int card_sc_boys_trendy = 0x7f0a00c8;
        public static int card_sc_boys_unique = 0x7f0a00c9;
        public static int card_sc_creative = 0x7f0a00ca;
        public static int card_sc_cute = 0x7f0a00cb;
        public static int card_sc_hot = 0x7f0a00cc;
        public static int card_sc_sad_cool = 0x7f0a00cd;
        public static int card_sc_sad_funny = 0x7f0a00ce;
        public static int card_sc_sad_girl = 0x7f0a00cf;
        public static int card_sc_sad_unique = 0x7f0a00d0;
        public static int card_sc_trendy = 0x7f0a00d1;
        public static int card_setEmoji = 0x7f0a00d2;
        public static int card_socialMedia_boy = 0x7f0a00d3;
        public static int card_socialMedia_boyfriend = 0x7f0a00d4;
        public static int card_socialMedia_girl = 0x7f0a00d5;
        public static int card_socialMedia_girlfriend = 0x7f0a00d6;
        public static int card_stylishText = 0x7f0a00d7;
        public static int card_textRepeater = 0x7f0a00d8;
        public static int card_text_to_emoji = 0x7f0a00d9;
        public static int card_textart = 0x7f0a00da;
        public static int center_spinner = 0x7f0a00e0;
        public static int checkboxUpwards = 0x7f0a00e6;
        public static int checkboxdownwards = 0x7f0a00e7;
        public static int checkboxmiddle = 0x7f0a00e8;
        public static int close22 = 0x7f0a00f0;
        public static int copy_im = 0x7f0a00fd;
        public static int copy_share = 0x7f0a00fe;
        public static int count_editText = 0x7f0a0100;
        public static int decorateCount = 0x7f0a010d;
        public static int decorateText = 0x7f0a010e;
        public static int display_text = 0x7f0a0120;
        public static int drawerLay = 0x7f0a0129;
        public static int ed_generate = 0x7f0a012f;
        public static int ed_update = 0x7f0a0130;
        public static int editText = 0x7f0a0132;
        public static int edit_im = 0x7f0a0133;
        public static int emoje_inputEd = 0x7f0a0137;
        public static int floting_action_btn = 0x7f0a014e;
        public static int frameLay = 0x7f0a0151;
        public static int generator = 0x7f0a0154;
        public static int generator_ic = 0x7f0a0155;
        public static int gridView = 0x7f0a015c;
        public static int image = 0x7f0a016e;
        public static int img_back = 0x7f0a0172;
        public static int img_copy = 0x7f0a0173;
        public static int img_delete = 0x7f0a0174;
        public static int img_edit = 0x7f0a0175;
        public static int img_love = 0x7f0a0176;
        public static int img_preview = 0x7f0a0177;
        public static int img_share = 0x7f0a0178;
        public static int lay_backPress = 0x7f0a0184;
        public static int lay_generate = 0x7f0a0185;
        public static int lay_generator = 0x7f0a0186;
        public static int lay_mail = 0x7f0a0187;
        public static int lay_nickname = 0x7f0a0188;
        public static int lay_privacyPolicy = 0x7f0a0189;
        public static int lay_rate = 0x7f0a018a;
        public static int lay_root = 0x7f0a018b;
        public static int lay_setting = 0x7f0a018c;
        public static int lay_share = 0x7f0a018d;
        public static int lay_tool = 0x7f0a018e;
        public static int left_spinner = 0x7f0a0192;
        public static int line = 0x7f0a0195;
        public static int linearclick = 0x7f0a0199;
        public static int listView = 0x7f0a019b;
        public static int love_img = 0x7f0a019e;
        public static int lyt_buttons = 0x7f0a019f;
        public static int lyt_parent = 0x7f0a01a0;
        public static int main = 0x7f0a01a2;
        public static int mainLay = 0x7f0a01a3;
        public static int main_card = 0x7f0a01a4;
        public static int material_toolbar = 0x7f0a01bc;
        public static int my_template = 0x7f0a01e7;
        public static int name = 0x7f0a01e8;
        public static int nav_backImg = 0x7f0a01ea;
        public static int navigationView = 0x7f0a01eb;
        public static int newLineSwitch = 0x7f0a01f6;
        public static int nickmame_ic = 0x7f0a01f7;
        public static int nickname = 0x7f0a01f8;
        public static int no_internet_lay = 0x7f0a01fb;
        public static int numk = 0x7f0a0202;
        public static int recyclerViewE = 0x7f0a0236;
        public static int recycler_view = 0x7f0a0237;
        public static int refresh_btn = 0x7f0a0238;
        public static int rel_root = 0x7f0a0239;
        public static int rel_saveBtn = 0x7f0a023a;
        public static int rel_top = 0x7f0a023b;
        public static int right_lay = 0x7f0a0243;
        public static int right_spinner = 0x7f0a0245;
        public static int rigt_lay = 0x7f0a0246;
        public static int rootStyleLay = 0x7f0a0247;
        public static int rootcard = 0x7f0a0248;
        public static int seekBar = 0x7f0a0262;
        public static int setting = 0x7f0a0266;
        public static int setting_ic = 0x7f0a0267;
        public static int share = 0x7f0a0268;
        public static int spinner_text = 0x7f0a027b;
        public static int symboltext = 0x7f0a0292;
        public static int symboltext2 = 0x7f0a0293;
        public static int tab1 = 0x7f0a0294;
        public static int tab2 = 0x7f0a0295;
        public static int tab3 = 0x7f0a0296;
        public static int tab4 = 0x7f0a0297;
        public static int tab5 = 0x7f0a0298;
        public static int tab6 = 0x7f0a0299;
        public static int tab7 = 0x7f0a029a;
        public static int tab8 = 0x7f0a029b;
        public static int tab9 = 0x7f0a029c;
        public static int tabLay = 0x7f0a029d;
        public static int textGenerate = 0x7f0a02af;
        public static int textView = 0x7f0a02b4;
        public static int text_designs = 0x7f0a02b5;
        public static int tools = 0x7f0a02c4;
        public static int tools_ic = 0x7f0a02c5;
        public static int tv_count = 0x7f0a02d1;
        public static int tv_currentEmoji = 0x7f0a02d2;
        public static int tv_generate_btn = 0x7f0a02d3;
        public static int tv_generator = 0x7f0a02d4;
        public static int tv_lenght = 0x7f0a02d5;
        public static int tv_lenght_total = 0x7f0a02d6;
        public static int tv_nickname = 0x7f0a02d7;
        public static int tv_setting = 0x7f0a02d8;
        public static int tv_stlish_text = 0x7f0a02d9;
        public static int tv_text = 0x7f0a02da;
        public static int tv_title = 0x7f0a02db;
        public static int tv_tools = 0x7f0a02dc;
        public static int txt_number = 0x7f0a02dd;
        public static int update_btn = 0x7f0a02e2;
        public static int viewText = 0x7f0a02e5;
        public static int warnig_text = 0x7f0a02ee;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_bio_for_tiktok_font_view = 0x7f0d001c;
        public static int activity_bio_for_tiktok_insta = 0x7f0d001d;
        public static int activity_decoration_text = 0x7f0d001e;
        public static int activity_emoji_sheet = 0x7f0d001f;
        public static int activity_emoticons = 0x7f0d0020;
        public static int activity_emoticons_value = 0x7f0d0021;
        public static int activity_favorite = 0x7f0d0022;
        public static int activity_gamer_nickname = 0x7f0d0023;
        public static int activity_glitch_text = 0x7f0d0024;
        public static int activity_main = 0x7f0d0025;
        public static int activity_show_server_font = 0x7f0d0026;
        public static int activity_social_media_font_view_boy = 0x7f0d0027;
        public static int activity_social_media_font_view_boy_friend = 0x7f0d0028;
        public static int activity_social_media_font_view_girl_friend = 0x7f0d0029;
        public static int activity_social_media_fontview_girl = 0x7f0d002a;
        public static int activity_social_media_nickname_boy = 0x7f0d002b;
        public static int activity_social_media_nickname_boyfriend = 0x7f0d002c;
        public static int activity_social_media_nickname_girl = 0x7f0d002d;
        public static int activity_social_media_nickname_girlfriend = 0x7f0d002e;
        public static int activity_splash_screen = 0x7f0d002f;
        public static int activity_stylish_text = 0x7f0d0030;
        public static int activity_text_art = 0x7f0d0031;
        public static int activity_text_emoji = 0x7f0d0032;
        public static int activity_text_repeater = 0x7f0d0033;
        public static int back_press_lay = 0x7f0d0035;
        public static int decoration_item = 0x7f0d003d;
        public static int emoticons_item = 0x7f0d004d;
        public static int emoticons_lay = 0x7f0d004e;
        public static int favorite_item = 0x7f0d004f;
        public static int favorite_update = 0x7f0d0050;
        public static int font_item = 0x7f0d0051;
        public static int fragment_generator_fr = 0x7f0d0052;
        public static int fragment_nickname_fr = 0x7f0d0053;
        public static int fragment_setting_fr = 0x7f0d0054;
        public static int fragment_tools_fr = 0x7f0d0055;
        public static int header_lay = 0x7f0d0058;
        public static int home_page_update = 0x7f0d0059;
        public static int item_dropdown = 0x7f0d005b;
        public static int item_native_ads = 0x7f0d005c;
        public static int item_sheet = 0x7f0d005d;
        public static int no_internet = 0x7f0d0093;
        public static int num_item = 0x7f0d00a3;
        public static int rating_layout = 0x7f0d00a6;
        public static int symbol_item = 0x7f0d00ab;
        public static int text_art_item = 0x7f0d00ac;
    }

    public static final class menu {
        private menu() {
        }

        public static int menu_lay = 0x7f0f0000;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;
    }

    public static final class raw {
        private raw() {
        }

        public static int loading = 0x7f120002;
        public static int no_internet = 0x7f120003;
        public static int rating = 0x7f120004;
    }

    public static final class string {
        private string() {
        }

        public static int app_id = 0x7f13001c;
        public static int app_name = 0x7f13001d;
        public static int bannar_ad_unit_id = 0x7f13001f;
        public static int closeDraw = 0x7f13002b;
        public static int fullScreenAds = 0x7f130048;
        public static int gcm_defaultSenderId = 0x7f130049;
        public static int google_api_key = 0x7f13004a;
        public static int google_app_id = 0x7f13004b;
        public static int google_crash_reporting_api_key = 0x7f13004c;
        public static int google_storage_bucket = 0x7f13004d;
        public static int hello_blank_fragment = 0x7f13004e;
        public static int nativeAds = 0x7f1300bc;
        public static int openAds = 0x7f1300cc;
        public static int openDraw = 0x7f1300cd;
        public static int project_id = 0x7f1300d6;
        public static int rateText = 0x7f1300d7;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_NicknameGenerator = 0x7f140078;
        public static int NavigationViewTextAppearance = 0x7f140146;
        public static int Theme_NicknameGenerator = 0x7f140288;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
    }
}
