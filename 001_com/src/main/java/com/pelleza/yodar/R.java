package com.pelleza.yodar;

public final class R {
    public static final class string {
        public static final int app_name = 2131689780;
        public static final int hello = 2131690774;
    }
    public static final class layout {
        public static final int drag_list_activity = 2131493133;
        public static final int drag_list_item = 2131493134;
        public static final int drag_list_item_tag = 2131493135;
        public static final int main = 2131493323;
    }
    public static final class id {
        public static final int button_addfm = 2131296385;
        public static final int button_channelinfo = 2131296386;
        public static final int button_close = 2131296387;
        public static final int button_delfm = 2131296388;
        public static final int button_favo = 2131296389;
        public static final int button_getfmlist = 2131296390;
        public static final int button_gethighvoice = 2131296391;
        public static final int button_gethosttime = 2131296392;
        public static final int button_getlowvoice = 2131296393;
        public static final int button_next = 2131296394;
        public static final int button_open = 2131296395;
        public static final int button_play = 2131296396;
        public static final int button_playinfo = 2131296397;
        public static final int button_pre = 2131296398;
        public static final int button_searchradiostation = 2131296399;
        public static final int button_sethighvoice = 2131296400;
        public static final int button_start = 2131296401;
        public static final int button_unfavo = 2131296402;
        public static final int drag_list_item_image = 2131296566;
        public static final int drag_list_item_text = 2131296567;
    }
    public static final class drawable {
        public static final int icon = 2131232777;
        public static final int list_icon = 2131232812;
    }
    public static final class dimen {
        public static final int drag_item_expand_height = 2131165631;
        public static final int drag_item_normal_height = 2131165632;
    }
}
