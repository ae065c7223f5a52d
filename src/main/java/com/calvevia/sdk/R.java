package com.calvevia.sdk;

public final class R {

    private R() {}

    public static final class bool {
        public static int abc_action_bar_embed_tabs = 0x7f010000;
        public static int abc_allow_stacked_button_bar = 0x7f010001;
        public static int abc_config_actionMenuItemAllCaps = 0x7f010002;

        private bool() {}
    }

    public static final class color {
        public static int shsdk_black_1 = 0x7f020000;
        public static int shsdk_black_2 = 0x7f020001;
        public static int shsdk_gray_5 = 0x7f020002;

        private color() {}
    }

    public static final class drawable {
        public static int jiuwan_null = 0x7f030000;
        public static int jiuwan_progress_inverse = 0x7f030001;
        public static int jiuwan_sdk_announcement_round = 0x7f030002;
        public static int no = 0x7f030003;
        public static int notification_template_icon_bg = 0x7f030004;
        public static int notification_template_icon_low_bg = 0x7f030005;
        public static int sh_login_round = 0x7f030006;

        private drawable() {}
    }

    public static final class id {
        public static int forum_tv_tip = 0x7f040006;
        public static int forum_view = 0x7f040007;
        public static int fx_btn_realname_next = 0x7f040008;
        public static int fx_btn_realname_ok = 0x7f040009;
        public static int fx_id_real_tip = 0x7f04000a;
        public static int fx_tv_new_rule = 0x7f04000b;
        public static int jiuwan_bt_agreement_ok = 0x7f04000c;
        public static int jiuwan_tv_agreement_user = 0x7f04000d;
        public static int jiuwan_tv_user = 0x7f04000e;
        public static int juhe_iv_close = 0x7f04000f;

        private id() {}
    }

    public static final class layout {
        public static int jiuwan_progressbar = 0x7f050002;
        public static int jiuwan_sdk_announcement = 0x7f050003;
        public static int sh_dialog_content = 0x7f050004;
        public static int sh_forum = 0x7f050005;

        private layout() {}
    }

    public static final class mipmap {
        public static int sh_btn_orange = 0x7f060001;
        public static int sh_btn_round_orange = 0x7f060002;
        public static int sh_sdk_loading = 0x7f060003;

        private mipmap() {}
    }

    public static final class string {
        public static int agreeTip_title = 0x7f070000;
        public static int jiuwan_sdk_announcement_content = 0x7f070004;
        public static int jiuwan_sdk_announcement_title = 0x7f070005;
        public static int jiuwan_sdk_confirm = 0x7f070006;
        public static int protection_title = 0x7f070008;
        public static int protection_view_text = 0x7f070009;
        public static int calvevia_fanwaiga_appid = 0x7f07000c;
        public static int calvevia_web_tip = 0x7f07000d;

        private string() {}
    }

    public static final class style {
        public static int SHSDKDialogTheme = 0x7f080001;
        public static int Theme_CustomDialog = 0x7f080002;

        private style() {}
    }
}
