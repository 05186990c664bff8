package biz.peldatro.zgjm;

public final class R {
    public static final class attr {
        public static final int adId=0x7f010001;
        public static final int adSize=0x7f010000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int back_click=0x7f020001;
        public static final int background=0x7f020002;
        public static final int bg_2=0x7f020003;
        public static final int collect_left_button=0x7f020004;
        public static final int dongwu=0x7f020005;
        public static final int forward=0x7f020006;
        public static final int forward_click=0x7f020007;
        public static final int guishen=0x7f020008;
        public static final int huang_hd=0x7f020009;
        public static final int huodong=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
        public static final int jianzhu=0x7f02000c;
        public static final int jibin=0x7f02000d;
        public static final int jmcx=0x7f02000e;
        public static final int kongbu=0x7f02000f;
        public static final int look_button=0x7f020010;
        public static final int look_button_pressed=0x7f020011;
        public static final int meng=0x7f020012;
        public static final int netencyclopedia_search_icon=0x7f020013;
        public static final int qingai=0x7f020014;
        public static final int qita=0x7f020015;
        public static final int renwu=0x7f020016;
        public static final int search_dropdown_bg=0x7f020017;
        public static final int shangsui=0x7f020018;
        public static final int shenghuo=0x7f020019;
        public static final int shenti=0x7f02001a;
        public static final int shiwu=0x7f02001b;
        public static final int topbg=0x7f02001c;
        public static final int wupin=0x7f02001d;
        public static final int yule=0x7f02001e;
        public static final int yundong=0x7f02001f;
        public static final int zhiwu=0x7f020020;
        public static final int zhongjiao=0x7f020021;
        public static final int zhougong=0x7f020022;
        public static final int ziran=0x7f020023;
        public static final int zongping_bg=0x7f020024;
    }
    public static final class id {
        public static final int ItemImage=0x7f090015;
        public static final int ItemText=0x7f090016;
        public static final int action_settings=0x7f09001d;
        public static final int adView=0x7f09000a;
        public static final int adView2=0x7f090010;
        public static final int back=0x7f09000c;
        public static final int back2=0x7f09000d;
        public static final int backImg=0x7f090017;
        public static final int backTxt=0x7f090018;
        public static final int detailContent=0x7f090019;
        public static final int detailTitle=0x7f09000e;
        public static final int gridView1=0x7f090011;
        public static final int itemTitle=0x7f090012;
        public static final int list=0x7f09001c;
        public static final int mGroups=0x7f090002;
        public static final int main=0x7f090000;
        public static final int oldBack=0x7f090003;
        public static final int oldBack2=0x7f090007;
        public static final int oldBackText=0x7f090004;
        public static final int oldBackText2=0x7f090008;
        public static final int oldDetailContent=0x7f09000b;
        public static final int oldDetailTitle=0x7f090005;
        public static final int oldDetailTitle2=0x7f090009;
        public static final int oldItemText=0x7f09001a;
        public static final int oldList=0x7f090006;
        public static final int searchText=0x7f090001;
        public static final int searchText2=0x7f09000f;
        public static final int search_view=0x7f09001b;
        public static final int zgContext=0x7f090014;
        public static final int zgId=0x7f090013;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_old=0x7f030001;
        public static final int activity_old_detail=0x7f030002;
        public static final int class_detail=0x7f030003;
        public static final int class_detail_item=0x7f030004;
        public static final int class_item=0x7f030005;
        public static final int lastdetail_activity=0x7f030006;
        public static final int old_item=0x7f030007;
        public static final int search=0x7f030008;
        public static final int search_activity=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int dream=0x7f040000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        public static final int[] com_baidu_mobads_AdView = {
            0x7f010000, 0x7f010001
        };
        public static final int com_baidu_mobads_AdView_adId = 1;
        public static final int com_baidu_mobads_AdView_adSize = 0;
    }
}
