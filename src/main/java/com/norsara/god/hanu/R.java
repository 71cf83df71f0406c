package com.norsara.god.hanu;

public final class R {
    public static final class anim {
        public static final int anim_rotate=0x7f040000;
        public static final int fade_in_anim=0x7f040001;
        public static final int layout_wave_scale=0x7f040002;
        public static final int slide_in_right=0x7f040003;
        public static final int slide_out_left=0x7f040004;
        public static final int swinging=0x7f040005;
        public static final int tween=0x7f040006;
        public static final int wave_scale=0x7f040007;
    }
    public static final class array {
        public static final int years_arrays=0x7f070000;
    }
    public static final class attr {
        public static final int Items=0x7f010003;
        public static final int SelectedItem=0x7f010004;
        public static final int UseReflection=0x7f010002;
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
        public static final int maxQuantity=0x7f010007;
        public static final int maxTheta=0x7f010005;
        public static final int minQuantity=0x7f010006;
    }
    public static final class drawable {
        public static final int agar_animation=0x7f020000;
        public static final int agarbatti=0x7f020001;
        public static final int agarbatti_1=0x7f020002;
        public static final int agarbatti_2=0x7f020003;
        public static final int agarbatti_3=0x7f020004;
        public static final int app_icon=0x7f020005;
        public static final int arrow_left=0x7f020006;
        public static final int arrow_right=0x7f020007;
        public static final int bell=0x7f020008;
        public static final int bell2=0x7f020009;
        public static final int bg=0x7f02000a;
        public static final int bg_other=0x7f02000b;
        public static final int btn_dropdown=0x7f02000c;
        public static final int btn_dropdown_normal=0x7f02000d;
        public static final int btn_dropdown_pressed=0x7f02000e;
        public static final int btn_icon=0x7f02000f;
        public static final int coconut=0x7f020010;
        public static final int coconut_anim=0x7f020011;
        public static final int date_display=0x7f020012;
        public static final int flowers_anim=0x7f020013;
        public static final int flowerscroll_1=0x7f020014;
        public static final int flowerscroll_small=0x7f020015;
        public static final int fullcoconut=0x7f020016;
        public static final int hanuman_1=0x7f020017;
        public static final int hanuman_2=0x7f020018;
        public static final int hanuman_3=0x7f020019;
        public static final int hanuman_4=0x7f02001a;
        public static final int hs_eng_1=0x7f02001b;
        public static final int hs_eng_2=0x7f02001c;
        public static final int hs_eng_3=0x7f02001d;
        public static final int hs_eng_4=0x7f02001e;
        public static final int hs_eng_5=0x7f02001f;
        public static final int hs_eng_6=0x7f020020;
        public static final int hs_hindi_1=0x7f020021;
        public static final int hs_hindi_2=0x7f020022;
        public static final int hs_hindi_3=0x7f020023;
        public static final int hs_hindi_4=0x7f020024;
        public static final int hs_telugu_1=0x7f020025;
        public static final int hs_telugu_2=0x7f020026;
        public static final int hs_telugu_3=0x7f020027;
        public static final int hs_telugu_4=0x7f020028;
        public static final int hs_telugu_5=0x7f020029;
        public static final int icon_animals_babies=0x7f02002a;
        public static final int icon_body_parts=0x7f02002b;
        public static final int icon_discount=0x7f02002c;
        public static final int icon_diwali=0x7f02002d;
        public static final int icon_emi=0x7f02002e;
        public static final int icon_kidsone=0x7f02002f;
        public static final int icon_kidsrhymes=0x7f020030;
        public static final int icon_meghana=0x7f020031;
        public static final int icon_olympics=0x7f020032;
        public static final int icon_pause=0x7f020033;
        public static final int icon_play=0x7f020034;
        public static final int icon_sports_games=0x7f020035;
        public static final int icon_tel_mov_pos=0x7f020036;
        public static final int icon_tollywood_heroins=0x7f020037;
        public static final int icon_traffic=0x7f020038;
        public static final int icon_u_r_here=0x7f020039;
        public static final int icon_whistle=0x7f02003a;
        public static final int images_floor=0x7f02003b;
        public static final int images_floor_large=0x7f02003c;
        public static final int jayanti_title=0x7f02003d;
        public static final int lamp_animation=0x7f02003e;
        public static final int lamp_small=0x7f02003f;
        public static final int lamp_small_light=0x7f020040;
        public static final int lamp_small_light_1=0x7f020041;
        public static final int lamp_small_light_2=0x7f020042;
        public static final int lamp_small_light_3=0x7f020043;
        public static final int lamp_toggle=0x7f020044;
        public static final int withflowers=0x7f020045;
        public static final int withoutflowers=0x7f020046;
        public static final int yellow_btn=0x7f020047;
    }
    public static final class id {
        public static final int BANNER=0x7f080000;
        public static final int IAB_BANNER=0x7f080001;
        public static final int IAB_LEADERBOARD=0x7f080002;
        public static final int IAB_MRECT=0x7f080003;
        public static final int agarbatti_button=0x7f08001e;
        public static final int background_images=0x7f080010;
        public static final int bell_big=0x7f080014;
        public static final int bell_big2=0x7f080017;
        public static final int bell_small=0x7f080011;
        public static final int button1=0x7f080015;
        public static final int coc_toggleButton=0x7f08001d;
        public static final int flow_togglebtn=0x7f08001b;
        public static final int flower_images=0x7f080013;
        public static final int frameLayout11=0x7f08000f;
        public static final int grid=0x7f080021;
        public static final int grid_item_image=0x7f080022;
        public static final int grid_item_label=0x7f080023;
        public static final int hanuman_chalisa_btn=0x7f080029;
        public static final int hanuman_chalisa_meaning_btn=0x7f08002b;
        public static final int hanuman_history_btn=0x7f080028;
        public static final int hanuman_jayanti_btn=0x7f08002c;
        public static final int hc_meaning_webview=0x7f080004;
        public static final int hc_next_button=0x7f080009;
        public static final int hc_previous_button=0x7f080008;
        public static final int hc_tel_imageView=0x7f080007;
        public static final int hc_webview=0x7f080005;
        public static final int linearLayout1=0x7f080006;
        public static final int history_webview=0x7f08000a;
        public static final int hj_date_display=0x7f08000d;
        public static final int hj_heading_btn=0x7f08000b;
        public static final int hj_year_spinner=0x7f08000c;
        public static final int jayanti_webview=0x7f08000e;
        public static final int label=0x7f080024;
        public static final int lamp_rotate_images=0x7f080012;
        public static final int main_adView=0x7f080018;
        public static final int more_apps=0x7f08001f;
        public static final int our_apps=0x7f080016;
        public static final int pause_btn=0x7f080019;
        public static final int play_btn=0x7f08001a;
        public static final int read_adView=0x7f080025;
        public static final int small_lamp_btn=0x7f08001c;
        public static final int tableLayout1=0x7f080026;
        public static final int tableRow1=0x7f080027;
        public static final int tableRow2=0x7f08002a;
        public static final int textView1=0x7f080020;
    }
    public static final class layout {
        public static final int hanuman_calisa_meaning=0x7f030000;
        public static final int hanuman_chalisa=0x7f030001;
        public static final int hanuman_chalisa_telugu=0x7f030002;
        public static final int hanuman_history=0x7f030003;
        public static final int hanuman_jayanti=0x7f030004;
        public static final int main=0x7f030005;
        public static final int main_large=0x7f030006;
        public static final int main_tab=0x7f030007;
        public static final int more_apps=0x7f030008;
        public static final int more_apps_row=0x7f030009;
        public static final int read_more=0x7f03000a;
    }
    public static final class raw {
        public static final int bigbell=0x7f050000;
        public static final int coconut_sound=0x7f050001;
        public static final int hanuman_chalisa=0x7f050002;
        public static final int harathi_sound=0x7f050003;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hj_heading_txt=0x7f060001;
    }
    public static final class styleable {
        public static final int[] Carousel = {
            0x010100af, 0x01010112, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        public static final int Carousel_android_animationDuration = 1;
        public static final int Carousel_android_gravity = 0;
        public static final int Carousel_Items = 3;
        public static final int Carousel_maxQuantity = 7;
        public static final int Carousel_minQuantity = 6;
        public static final int Carousel_SelectedItem = 4;
        public static final int Carousel_maxTheta = 5;
        public static final int Carousel_UseReflection = 2;
        public static final int[] com_google_ads_AdView = {
            0x7f010000, 0x7f010001
        };
        public static final int com_google_ads_AdView_adSize = 0;
        public static final int com_google_ads_AdView_adUnitId = 1;
    };
}
