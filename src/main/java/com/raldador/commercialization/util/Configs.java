/*
 * Holds app-wide constants plus a few plain mutable statics: service base addresses, numeric style
 * and request codes, short type tags for ad and event logging, digit-string report IDs, and the
 * current skin and "more game" modes. The only behaviour is formatResourceName, which reads
 * currentSkinType and appends a skin suffix to a resource name, so the skin must be set before
 * resources are looked up. Util's ad reports write EV_TYPE_AD under their "ev" key. Nothing here
 * is synchronized, and every caller shares the mutable fields.
 */
package com.raldador.commercialization.util;

public class Configs {
    /**
     * Each of these service addresses ends in a slash, so a relative path is appended directly
     * after it.
     */
    public static final String API_URL="https://gs.gateway.studio.example/gs-reader/";
    public static final String API_URL0="https://gs.gateway.studio.example/gs-user/";
    public static final String API_CHAT_ROOM="https://gs.gateway.studio.example/gs-chatroom/";
    public static final String API_IDENTIFY="https://gs.gateway.studio.example/gs-identify/";
    public static final String API_FILE_UP="http://gs.file.studio.example/";
    /**
     * Unlike the addresses around it, this one is a bare host and port over plain HTTP with no
     * trailing slash, so any path joined to it must begin with its own slash.
     */
    public static final String API_BEAUTY="http://203.0.113.10:7001";
    public static final String IMAGE_PREFIX="https://cdn-bucket.studio.example/remote/";
    public static final String CDN_URL="http://cdn.studio.example/";
    public static final String LOG_URL="http://gc.log.studio.example/";

    /**
     * Declaration order fixes each ordinal (Pink 0, Candy 1, Purple 2, Blue 3). formatResourceName
     * compares currentSkinType against these ordinals, so reordering or inserting a constant
     * silently changes which suffix every skin gets.
     */
    public enum SkinStyle{
        Pink,
        Candy,
        Purple,
        Blue;
    }

    /**
     * Holds a SkinStyle ordinal rather than the enum itself. As an uninitialized static int it
     * starts at 0, which is Pink, so the "_2" suffix applies until something sets it.
     */
    public static int currentSkinType;

    /**
     * Maps the skin to a suffix by chained ordinal checks: with currentSkinType 2 (Purple), "bg"
     * becomes "bg_4". Blue (3), and any value outside 0..2 including negatives, falls through and
     * returns the name unchanged. A null oldName yields text such as "null_2", because
     * concatenation turns null into "null".
     */
    public static String formatResourceName(String oldName){
        if (currentSkinType == SkinStyle.Pink.ordinal()){
            return oldName +"_2";
        }else if (currentSkinType == SkinStyle.Candy.ordinal()){
            return oldName +"_3";
        }else if (currentSkinType == SkinStyle.Purple.ordinal()){
            return oldName +"_4";
        }
        return oldName;
    }

    /**
     * Style codes are plain ints, not an enum. Values 0 through 18 form a contiguous run and the
     * rest sit at 778, 779 and in the thousands. Every value in this block is distinct, so the
     * codes can serve as switch labels without collisions.
     */
    public static final int PL_STYLE_InfoFlow_GongGe6Big=0;//信息流，6小，1大的宫格
    public static final int PL_STYLE_InfoFlow_VerticalList=1;//信息流，竖向列表
    public static final int PL_STYLE_InfoFlow_Banner=2;//信息流，banner（整块）
    public static final int PL_STYLE_InfoFlow_HorizontalOneBig=3;//信息流，横向1大
    public static final int PL_STYLE_InfoFlow_SingleLine5Small=4;
    public static final int PL_STYLE_InfoFlow_GongGe8Small=5;
    public static final int PL_STYLE_InfoFlow_MultiStyle=6;//信息流，多样式
    public static final int PL_STYLE_TiledStyle_101=7;//信息流，平铺101
    public static final int PL_STYLE_TiledStyle_102=8;//信息流，平铺102
    public static final int PL_STYLE_InfoFlow_SingleLine4=9;
    public static final int PL_STYLE_InfoFlow_HorizontalVideo=10;

    public static final int PL_STYLE_Rank_Ranking=11;//排行
    public static final int PL_STYLE_InfoFlow_GoneGe4Big=18;
    public static final int PL_STYLE_MainRec_Float=3001;//首页推荐界面-浮窗
    public static final int PL_STYLE_Checkpoint_Pop=4001;//过关弹框

    public static final int PL_STYLE_InScreen_Pop=5001;//插屏

    public static final int PL_STYLE_ExitGame_GongGe=12;//退出游戏6宫格
    public static final int PL_STYLE_ExitGame_Rank=1002;

    public static final int PL_STYLE_ExitGame_GongGe6=1003;

    public static final int PL_STYLE_AppLogin=13;//登录界面
    public static final int PL_STYLE_InfoFlow_XianWan=778;
    public static final int PL_STYLE_InfoFlow_BannerAd=779;
    public static final int PL_STYLE_Sidebar_GongGe4=15;

    public static final int PL_STYLE_Sidebar_Rank=2002;
    public static final int PL_STYLE_Sidebar_GongGe9=2003;

    public static final int PL_STYLE_AppExit=14;//退出界面

    public static final int PL_STYLE_Bottom_Banner=16;//底部 banner

    public static final int PL_STYLE_Find_VerticalVideo=17;//竖版横滑

    /**
     * As compile-time constants these codes are inlined into the classes that use them, so
     * changing a value requires rebuilding those callers, not just this class.
     */
    public static final int CodeSignToMain=1661;
    public static final int CodeFocusStateChange=1663;

    public final static int CodeSelectRecordImage=1664;
    public final static int CodeSelectRecordVideo=1665;
    public final static int CodeUpdateCommentNum=1666;

    /**
     * Util's ad report methods write their ada argument under the "ada" key and their tag argument
     * under "adt", matching the ADA_ and ADT_ prefixes of these two groups.
     */
    public static final String ADA_TYPE_C="c";
    public static final String ADA_TYPE_D="d";
    public static final String ADA_TYPE_E="e";
    public static final String ADA_TYPE_O="o";
    public static final String ADA_TYPE_R="r";
    /**
     * ADA_TYPE_F and ADT_TYPE_F share the value "f", so a check against one also accepts the
     * other. The two groups are told apart only by the field they are stored in.
     */
    public static final String ADA_TYPE_F="f";

    public static final String ADT_TYPE_B="b";
    public static final String ADT_TYPE_S="s";
    public static final String ADT_TYPE_V="v";
    public static final String ADT_TYPE_I="i";
    public static final String ADT_TYPE_F="f";


    /**
     * Values for the "ev" field; all three of Util's ad reports write EV_TYPE_AD there. Most tags
     * come in pairs where the second adds a trailing "o" (exc/exco, exr/exro, exg/exgo, exp/expo,
     * exv/exvo), so a prefix match on the shorter one also hits its partner.
     */
    public static final String EV_TYPE_AD="ad";
    public static final String EV_TYPE_EXC="exc";
    public static final String EV_TYPE_EXCO="exco";
    public static final String EV_TYPE_EXR="exr";
    public static final String EV_TYPE_EXRO="exro";
    public static final String EV_TYPE_EXG="exg";
    public static final String EV_TYPE_EXGO="exgo";
    public static final String EV_TYPE_EXP="exp";
    public static final String EV_TYPE_EXPO="expo";
    public static final String EV_TYPE_EXV="exv";
    public static final String EV_TYPE_EXVO="exvo";
    public static final String EV_TYPE_OUT="out";
    public static final String EV_TYPE_IN="in";
    public static final String EV_TYPE_JUMP="jump";
    public static final String EV_TYPE_GLS="gls";

    /**
     * This is the only plate ID typed as long; every other PLATE_ID_ and PID_ value is a String.
     * Comparing it with them therefore needs a conversion first.
     */
    public static final long PLATE_ID_RecentPlay=999999;//最近在玩
    /**
     * These IDs are digit strings of differing lengths, kept as text; compare them with equals as
     * opaque values.
     */
    public static final String	PLATE_ID_RecLeft_LookMore="200000004000000"	;
    public static final String	PLATE_ID_RecLeft_Click="200000005000000"	;   //进入游戏列表页面
    public static final String	PLATE_ID_SkipAd_Use="1000000019000000"	;   //跳过广告功能
    public static final String	PLATE_ID_SlipAd_Nonuse="1000000020000000"	;   //跳过广告功能
    public static final String	PLATE_ID_Debris_DoBt="1100000021000000"	;   //领取宝箱按钮
    public static final String	PLATE_ID_Debris_Gift="1100000022000000"	;
    public static final String	PLATE_ID_Debris_Dialog="1100000023000000"	;
    public static final String	PLATE_ID_RecLeft ="200000010000000"	;   //左侧导航入口进入游戏列表页面
    public static final String	PLATE_ID_RecBack="300000011000000"	;   //首页返回按钮点击量
    public static final String	PLATE_ID_RecBanner="400000012000000"	;   //首页Banner点击
    public static final String	PLATE_ID_RecFloat="500000013000000"	;   //首页浮窗点击
    public static final String	PLATE_ID_RecInScreen="600000014000000"	;   //首页插页
    public static final String	PLATE_ID_Sidebar_Draw="700000015000000"	;   //福利中心侧边栏
    public static final String	PLATE_ID_GameRank_ThisWeek="700000016000000"	;   //福利中心-游戏排行-本周
    public static final String	PLATE_ID_GameRank_LastWeek="700000017000000"	;   //福利中心-游戏排行-上周
    public static final String	PLATE_ID_UserRank_ThisWeek="1700000018000000"	;   //福利中心-用户排行-本周
    public static final String	PLATE_ID_UserRank_LastWeek="1700000019000000"	;   //福利中心-用户排行-上周
    public static final String	PLATE_ID_Classify="1600000033000000"	;   //游戏分类 点击游戏
    public static final String	PLATE_ID_Search="1600000034000000"	;   //游戏搜索结果 点击游戏
    public static final String	PLATE_ID_Forum_To_Post="1800000039000000"	;   //选择“发表”
    public static final String PLATE_ID_Update_Ignore="1500000029000000";
    public static final String PLATE_ID_Update_Force="1500000030000000";
    public static final String PLATE_ID_Update_Not_Force="1500000031000000";
    public static final String PLATE_ID_Game_HongBao="500000014000000";
    public static final String PLATE_ID_NewUserHongBaoDialog="1901000094000000";
    public static final String PLATE_ID_NewUserHongBaoRoom="1901000093000000";
    public static final String PLATE_ID_NewUserHongBaoList="1901000095000000";
    public static final String PLATE_ID_Chat_RobotRec="300000046000000";
    public static final String PLATE_ID_Chat_Lucky="1400000047000000";
    public static final String PLATE_ID_LingHongBao="1901000087000000";
    public static final String PLATE_ID_WoDe="1901000088000000";
    public static final String PLATE_ID_YouXiQuan="1901000086000000";
    public static final String PLATE_ID_Find_LingHongBao="1901000089000000";

    public static final String PLATE_ID_BaoXiang="1901000091000000";
    public static final String PLATE_ID_BaoXiang_Receive="1901000092000000";

    public static final String PLATE_ID_WoDe_LingHuaQian="1901000090000000";
    public static final String PLATE_ID_Act_Lottery="999900000024000000";
    public static final String PLATE_ID_Act_Debris="999900000025000000";
    public static final String	PLATE_ID_Lottery_Share="800000017000000"	;   //分享送抽奖次数按钮点击量
    public static final String	PLATE_ID_Lottery_Draw="800000016000000"	;   //抽奖点击
    public static final String	PLATE_ID_Lottery_Dialog_Share="900000018000000"	;   //抽奖获得奖品点击量
    public static final String PLATE_ID_Sign_LookAD="1400000026000000";
    public static final String PLATE_ID_Sign_Tip="1400000027000000";
    public static final String PLATE_ID_Sign_Dialog="1400000028000000";
    public static final String PLATE_ID_Pop_ToForum="1800000042000000";
    public static final String PLATE_ID_Pop_RecordVideo="1800000040000000";
    public static final String PLATE_ID_Pop_RecordImage="1800000041000000";
    public static final String PLATE_ID_Slide_RecordVideo="1800000043000000";
    public static final String PLATE_ID_Slide_RecordImage="1800000044000000";
    public static final String PLATE_ID_Slide_ToForum="1800000045000000";

    public static final String PLATE_ID_Post_Bt_Send="1800000035000000";
    public static final String PLATE_ID_Post_SelTopic="1800000036000000";
    public static final String PLATE_ID_Post_SelAlbumImage="1800000037000000";
    public static final String PLATE_ID_Post_SelAlbumVideo="1800000038000000";

    //分享数据上报PID
    public static final String PID_Share_FromGame="3000000073000000";//单个游戏页复制链接、分享

    public static final String PID_Share_FromMine="3000000074000000";//我的游戏页复制、分享
    public static final String PID_Share_WeChat="3000000075000000";//微信好友
    public static final String PID_Share_WechatMoments="3000000076000000";//朋友圈
    public static final String PID_Share_QQ="3000000077000000";//QQ
    public static final String PID_Share_QQZone="3000000078000000";//QQ空间
    public static final String PID_Share_CopyLink="3000000079000000";//复制链接
    public static final String PID_Share_More="3000000080000000";//更多
    public static final String PID_Share_Cancel="3000000081000000";//取消

    public static final String PID_Popularize_Main_Insert="3100000082000000";//主页插屏
    public static final String PID_Popularize_Main_Insert_Close="3100000083000000";//主页插屏关闭
    public static final String PID_Popularize_Main_Float="3100000084000000";//主页浮窗
    public static final String PID_Popularize_Main_Float_Close="3100000085000000";//主页浮窗关闭
    public static final String PID_Popularize_Main_Welfare="3100000086000000";//福利按钮

    /**
     * The default is taken from constants declared further down. Because those are compile-time
     * constants they are initialized before this field, so the default really is "d" and not null.
     */
    public static String currentMoreGameType= Configs.MoreGameType_d;
    /**
     * Like currentMoreGameType, this is a plain static: a change made anywhere is seen by later
     * readers, with no synchronization across threads.
     */
    public static String currentMoreGamePageType=Configs.MoreGamePageType_B;


    public static final String  PID_FeedAct_FromGame="2100000068000000"	;   //活动动态-游戏界面
    public static final String  PID_FeedAct_FromMine="2100000067000000"	;   //活动动态-我的界面
    public static final String  PID_FeedAct_FromSearch="2100000069000000"	;   //活动动态-搜索结果
    public static final String  PID_FeedDialog="2100000070000000"	;   //画报
    public static final String  PID_FeedDialog_Close="2100000071000000"	;   //画报-关闭按钮
    public static final String  PID_FeedDialog_Commit="2100000072000000"	;   //画报-投稿按钮

    public static final String  PID_GuideShortcut="2200000060000000";   //浮窗快捷方式引导弹窗曝光

    public static final String  PID_TryShortcut="2200000063000000"	;   //浮窗试用快捷方式
    public static final String  PID_TryShortcut_Get="2200000064000000"	;   //浮窗试用快捷方式-领取
    public static final String  PID_TryShortcut_ToSet="2200000065000000"	;   //浮窗试用快捷方式-安卓设置
    public static final String  PID_TryShortcut_LearnMore="2200000066000000"	;   //浮窗试用快捷方式-了解更多

    public static final String  PID_GuideShortcut_No="2200000061000000";   //浮窗快捷方式引导弹窗拒绝
    public static final String  PID_GuideShortcut_Yes="2200000062000000";   //浮窗快捷方式引导弹窗领取

    public static final String  PID_GameMenu_Tip="2200000059000000"	;   //浮窗菜单-浮窗推荐

    public static final String  PID_GameMenu_FeedBack="2300000058000000"	;   //浮窗菜单-客服反馈

    public static final String  PID_GameMenu_GameForum="2300000057000000"	;   //浮窗菜单-游戏论坛

    public static final String  PID_GameMenu_Share="2300000056000000"	;   //浮窗菜单-分享

    public static final String  PID_GameMenu_Record="2300000055000000"	;   //浮窗菜单-视频录制

    public static final String  PID_GameMenu_Capture="2300000054000000"	;   //浮窗菜单-截图

    public static final String  PID_GameMenu_Shortcut="2300000053000000"	;   //浮窗菜单-安装快捷方式

    /**
     * Values meant for currentMoreGameType (lowercase) and currentMoreGamePageType (uppercase).
     * Both fields are plain Strings, so nothing stops them from holding other text.
     */
    public static final String MoreGameType_a="a";
    public static final String MoreGameType_b="b";
    public static final String MoreGameType_c="c";
    public static final String MoreGameType_d="d";
    public static final String MoreGamePageType_B="B";
    public static final String MoreGamePageType_C="C";
    public static final String MoreGamePageType_D="D";
    public static final String MoreGamePageType_E="E";




    public static final String PID_Search_NoResult="2000000049000000"	;   //无结果入口点击

    public static final String PID_Search_HasResult="2000000050000000"	;   //搜索结果游戏点击

    public static final String PID_Search_Hot="2000000051000000"	;   //热搜榜点击

    public static final String PID_Search_History="2000000052000000"	;   //搜索历史点击
}
