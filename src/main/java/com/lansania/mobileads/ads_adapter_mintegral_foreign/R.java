package com.lansania.mobileads.ads_adapter_mintegral_foreign;

public final class R {
    private R() {}

    public static final class style {
        public static final int mintegral_reward_theme = 2131624406;
        public static final int mintegral_transparent_theme = 2131624407;

        private style() {}
    }

    public static final class string {
        public static final int app_name = 2131558465;
        public static final int mintegral_reward_appdesc = 2131558667;
        public static final int mintegral_reward_apptitle = 2131558668;
        public static final int mintegral_reward_clickable_cta_btntext = 2131558669;
        public static final int mintegral_reward_endcard_ad = 2131558670;
        public static final int mintegral_reward_endcard_vast_notice = 2131558671;
        public static final int mintegral_reward_install = 2131558672;

        private string() {}
    }

    public static final class layout {
        public static final int loading_alert = 2131427412;
        public static final int mintegral_jscommon_authoritylayout = 2131427421;
        public static final int mintegral_playercommon_player_view = 2131427422;
        public static final int mintegral_reward_activity_video_templete = 2131427423;
        public static final int mintegral_reward_activity_video_templete_transparent = 2131427424;
        public static final int mintegral_reward_clickable_cta = 2131427425;
        public static final int mintegral_reward_endcard_h5 = 2131427426;
        public static final int mintegral_reward_endcard_native_hor = 2131427427;
        public static final int mintegral_reward_endcard_native_land = 2131427428;
        public static final int mintegral_reward_endcard_vast = 2131427429;
        public static final int mintegral_reward_videoview_item = 2131427430;
        public static final int mintegral_video_common_alertview = 2131427431;

        private layout() {}
    }

    public static final class id {
        public static final int linescroll = 2131296481;
        public static final int mintegral_iv_adbanner = 2131296493;
        public static final int mintegral_iv_appicon = 2131296494;
        public static final int mintegral_iv_close = 2131296495;
        public static final int mintegral_iv_hottag = 2131296496;
        public static final int mintegral_iv_icon = 2131296497;
        public static final int mintegral_iv_iconbg = 2131296498;
        public static final int mintegral_iv_vastclose = 2131296499;
        public static final int mintegral_iv_vastok = 2131296500;
        public static final int mintegral_jscommon_checkBox = 2131296501;
        public static final int mintegral_jscommon_okbutton = 2131296502;
        public static final int mintegral_jscommon_webcontent = 2131296503;
        public static final int mintegral_ll_bottomlayout = 2131296504;
        public static final int mintegral_playercommon_ll_loading = 2131296505;
        public static final int mintegral_playercommon_ll_sur_container = 2131296506;
        public static final int mintegral_playercommon_rl_root = 2131296507;
        public static final int mintegral_rl_bodycontainer = 2131296508;
        public static final int mintegral_rl_bottomcontainer = 2131296509;
        public static final int mintegral_rl_content = 2131296510;
        public static final int mintegral_rl_playing_close = 2131296511;
        public static final int mintegral_rl_topcontainer = 2131296512;
        public static final int mintegral_sound_switch = 2131296513;
        public static final int mintegral_sv_starlevel = 2131296514;
        public static final int mintegral_tv_adtag = 2131296515;
        public static final int mintegral_tv_appdesc = 2131296516;
        public static final int mintegral_tv_apptitle = 2131296517;
        public static final int mintegral_tv_cta = 2131296518;
        public static final int mintegral_tv_desc = 2131296519;
        public static final int mintegral_tv_install = 2131296520;
        public static final int mintegral_tv_sound = 2131296521;
        public static final int mintegral_tv_vasttag = 2131296522;
        public static final int mintegral_tv_vasttitle = 2131296523;
        public static final int mintegral_vfpv = 2131296524;
        public static final int mintegral_video_common_alertview_cancel_button = 2131296525;
        public static final int mintegral_video_common_alertview_confirm_button = 2131296526;
        public static final int mintegral_video_common_alertview_contentview = 2131296527;
        public static final int mintegral_video_common_alertview_titleview = 2131296528;
        public static final int mintegral_video_templete_container = 2131296529;
        public static final int mintegral_video_templete_progressbar = 2131296530;
        public static final int mintegral_video_templete_videoview = 2131296531;
        public static final int mintegral_video_templete_webview_parent = 2131296532;
        public static final int mintegral_view_bottomline = 2131296533;
        public static final int mintegral_view_shadow = 2131296534;
        public static final int mintegral_viewgroup_ctaroot = 2131296535;
        public static final int mintegral_windwv_close = 2131296536;
        public static final int mintegral_windwv_content_rl = 2131296537;
        public static final int progressBar = 2131296558;
        public static final int progressBar1 = 2131296559;
        public static final int textView = 2131296628;

        private id() {}
    }

    public static final class drawable {
        public static final int mintegral_banner_close = 2131230959;
        public static final int mintegral_cm_backward = 2131230960;
        public static final int mintegral_cm_backward_disabled = 2131230961;
        public static final int mintegral_cm_backward_nor = 2131230962;
        public static final int mintegral_cm_backward_selected = 2131230963;
        public static final int mintegral_cm_end_animation = 2131230964;
        public static final int mintegral_cm_exits = 2131230965;
        public static final int mintegral_cm_exits_nor = 2131230966;
        public static final int mintegral_cm_exits_selected = 2131230967;
        public static final int mintegral_cm_forward = 2131230968;
        public static final int mintegral_cm_forward_disabled = 2131230969;
        public static final int mintegral_cm_forward_nor = 2131230970;
        public static final int mintegral_cm_forward_selected = 2131230971;
        public static final int mintegral_cm_head = 2131230972;
        public static final int mintegral_cm_highlight = 2131230973;
        public static final int mintegral_cm_progress = 2131230974;
        public static final int mintegral_cm_refresh = 2131230975;
        public static final int mintegral_cm_refresh_nor = 2131230976;
        public static final int mintegral_cm_refresh_selected = 2131230977;
        public static final int mintegral_cm_tail = 2131230978;
        public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 2131230979;
        public static final int mintegral_reward_close = 2131230980;
        public static final int mintegral_reward_end_close_shape_oval = 2131230981;
        public static final int mintegral_reward_end_land_shape = 2131230982;
        public static final int mintegral_reward_end_pager_logo = 2131230983;
        public static final int mintegral_reward_end_shape_oval = 2131230984;
        public static final int mintegral_reward_shape_end_pager = 2131230985;
        public static final int mintegral_reward_shape_progress = 2131230986;
        public static final int mintegral_reward_sound_close = 2131230987;
        public static final int mintegral_reward_sound_open = 2131230988;
        public static final int mintegral_reward_vast_end_close = 2131230989;
        public static final int mintegral_reward_vast_end_ok = 2131230990;
        public static final int mintegral_video_common_alertview_bg = 2131230991;
        public static final int mintegral_video_common_alertview_cancel_bg = 2131230992;
        public static final int mintegral_video_common_alertview_cancel_bg_nor = 2131230993;
        public static final int mintegral_video_common_alertview_cancel_bg_pressed = 2131230994;
        public static final int mintegral_video_common_alertview_confirm_bg = 2131230995;
        public static final int mintegral_video_common_alertview_confirm_bg_nor = 2131230996;
        public static final int mintegral_video_common_alertview_confirm_bg_pressed = 2131230997;
        public static final int mintegral_video_common_full_star = 2131230998;
        public static final int mintegral_video_common_full_while_star = 2131230999;
        public static final int mintegral_video_common_half_star = 2131231000;

        private drawable() {}
    }

    public static final class dimen {
        public static final int mintegral_video_common_alertview_bg_padding = 2131165429;
        public static final int mintegral_video_common_alertview_button_height = 2131165430;
        public static final int mintegral_video_common_alertview_button_margintop = 2131165431;
        public static final int mintegral_video_common_alertview_button_radius = 2131165432;
        public static final int mintegral_video_common_alertview_button_textsize = 2131165433;
        public static final int mintegral_video_common_alertview_button_width = 2131165434;
        public static final int mintegral_video_common_alertview_content_margintop = 2131165435;
        public static final int mintegral_video_common_alertview_content_size = 2131165436;
        public static final int mintegral_video_common_alertview_contentview_maxwidth = 2131165437;
        public static final int mintegral_video_common_alertview_contentview_minwidth = 2131165438;
        public static final int mintegral_video_common_alertview_title_size = 2131165439;

        private dimen() {}
    }

    public static final class color {
        public static final int mintegral_reward_black = 2131099821;
        public static final int mintegral_reward_cta_bg = 2131099822;
        public static final int mintegral_reward_desc_textcolor = 2131099823;
        public static final int mintegral_reward_endcard_hor_bg = 2131099824;
        public static final int mintegral_reward_endcard_land_bg = 2131099825;
        public static final int mintegral_reward_endcard_line_bg = 2131099826;
        public static final int mintegral_reward_endcard_vast_bg = 2131099827;
        public static final int mintegral_reward_kiloo_background = 2131099828;
        public static final int mintegral_reward_minicard_bg = 2131099829;
        public static final int mintegral_reward_six_black_transparent = 2131099830;
        public static final int mintegral_reward_title_textcolor = 2131099831;
        public static final int mintegral_reward_white = 2131099832;
        public static final int mintegral_video_common_alertview_bg = 2131099833;
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 2131099834;
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 2131099835;
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 2131099836;
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 2131099837;
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 2131099838;
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 2131099839;
        public static final int mintegral_video_common_alertview_content_textcolor = 2131099840;
        public static final int mintegral_video_common_alertview_title_textcolor = 2131099841;

        private color() {}
    }

    public static final class anim {
        public static final int mintegral_reward_activity_open = 2130771986;
        public static final int mintegral_reward_activity_stay = 2130771987;

        private anim() {}
    }
}
