/*
 * Holds process-wide constants: int codes, service base URLs, event-type and ad-type letter codes,
 * plate and tracking identifiers, and list-style numbers. It also holds three mutable static
 * fields, for the current more-games list type, page type and skin. Every member is static, so a
 * reassignment of a non-final field is seen by every later reader in the process.
 * formatResourceName is the only logic: it compares currentSkinType with SkinStyle ordinals and
 * picks a suffix for a resource name.
 */
package com.raldador.youzi.util;

public class Configs {

    /**
     * Distinct int codes in the 1661 to 1666 range, none equal to CalendarReminderUtils' 201 and
     * 202; 1662 is not assigned here.
     */
    public static final int CodeSignToMain = 1661;
    public static final int CodeFocusStateChange = 1663;
    public static final int CodeSelectRecordImage = 1664;
    public static final int CodeSelectRecordVideo = 1665;
    public static final int CodeUpdateCommentNum = 1666;

    /**
     * Base URLs for separate services; all but API_BEAUTY end with a slash, so a relative path can
     * be appended directly, while API_BEAUTY needs the separator added by the caller.
     */
    public static final String CDN_URL = "http://cdn.example/" ;
    public static final String API_URL = "https://gateway.example/gs-reader/";
    public static final String API_URL0 = "https://gateway.example/gs-user/";
    public static final String API_BEAUTY = "http://203.0.113.10:7001"; // 美女接口
    public static final String API_CHAT_ROOM = "https://gateway.example/gs-chatroom/";
    public static final String API_IDENTIFY = "https://gateway.example/gs-identify/";
    public static final String IMAGE_PREFIX = "https://image-cdn.example/remote/";
    public static final String API_FILE_UP = "http://file.example/";
    public static final String LOG_URL = "http://log.example/";
    /**
     * Event type codes as short fixed strings; each value is distinct, and the string text is the
     * code itself, so changing the text changes what is matched or recorded, while renaming the
     * constant does not.
     */
    public static final String EV_TYPE_EXP = "exp";
    public static final String EV_TYPE_IN = "in";
    public static final String EV_TYPE_OUT = "out";
    public static final String EV_TYPE_JUMP = "jump";
    public static final String EV_TYPE_AD = "ad";
    public static final String EV_TYPE_GLS = "gls";
    public static final String EV_TYPE_EXR = "exr";
    public static final String EV_TYPE_EXRO = "exro";
    public static final String EV_TYPE_EXC = "exc";
    public static final String EV_TYPE_EXCO = "exco";
    public static final String EV_TYPE_EXG = "exg";
    public static final String EV_TYPE_EXGO = "exgo";
    public static final String EV_TYPE_EXV = "exv";
    public static final String EV_TYPE_EXVO = "exvo";
    public static final String EV_TYPE_EXPO = "expo";
    /**
     * ADA codes name a page area and ADT codes name an ad format; ADA_TYPE_F and ADT_TYPE_F share
     * the text "f", so a value alone cannot tell which of the two sets it came from.
     */
    public static final String ADA_TYPE_F = "f"; // 信息流
    public static final String ADA_TYPE_D = "d"; // 登录页
    public static final String ADA_TYPE_C = "c"; // 退出页
    public static final String ADA_TYPE_O = "o"; // 分类页
    public static final String ADA_TYPE_E = "e"; // 游戏退出页
    public static final String ADA_TYPE_R = "r"; // 排行页
    public static final String ADT_TYPE_B = "b"; // banner
    public static final String ADT_TYPE_S = "s"; // 启动
    public static final String ADT_TYPE_I = "i"; // 插屏
    public static final String ADT_TYPE_V = "v"; // 视频
    public static final String ADT_TYPE_F = "f"; // 信息流
    /**
     * Plate identifiers are kept as digit strings rather than numbers and are compared as text;
     * their lengths range from 15 to 18 digits, beyond what an int can hold, so code must not
     * assume a fixed length.
     */
    public static final String PLATE_ID_RecLeft_LookMore = "200000004000000"; // 推荐位置id，查看更多的位置
    public static final String PLATE_ID_RecLeft_Click = "200000005000000"; // 推荐位置id，点击游戏的位置
    public static final String PLATE_ID_RecLeft = "200000010000000"; // 推荐位置id，左
    public static final String PLATE_ID_RecBack = "300000011000000"; // 推荐位置id，背面弹框
    public static final String PLATE_ID_RecBanner = "400000012000000"; // 推荐位置id，exit  bannner
    public static final String PLATE_ID_RecFloat = "500000013000000"; // 推荐位置id，悬浮球
    public static final String PLATE_ID_RecInScreen = "600000014000000"; // 推荐位置id，游戏内 插屏推荐
    /**
     * The only plate identifier typed as long rather than String, so equals against the string
     * identifiers is always false without a conversion.
     */
    public static final long PLATE_ID_RecentPlay = 999999L; // 最近游玩
    public static final String PLATE_ID_Game_HongBao = "500000014000000"; //   开始游戏
    public static final String PLATE_ID_Sidebar_Draw = "700000015000000"; // 查看更多侧边栏立即抽奖
    public static final String PLATE_ID_GameRank_ThisWeek = "700000016000000"; // 游戏排行本周
    public static final String PLATE_ID_GameRank_LastWeek = "700000017000000"; // 游戏排行上周
    /**
     * These two are 16 digits while the game rank pair just above is 15, so identifiers of one
     * feature do not share a length.
     */
    public static final String PLATE_ID_UserRank_ThisWeek = "1700000018000000"; // 用户排行本周
    public static final String PLATE_ID_UserRank_LastWeek = "1700000019000000"; // 用户排行上周
    public static final String PLATE_ID_Lottery_Draw = "800000016000000"; // 抽奖列表
    public static final String PLATE_ID_Lottery_Share = "800000017000000"; // 抽奖列表分享按钮
    public static final String PLATE_ID_Lottery_Dialog_Share = "900000018000000"; // 抽奖分享对话框
    public static final String PLATE_ID_SkipAd_Use = "1000000019000000"; // 跳过广告概率后使用
    public static final String PLATE_ID_SlipAd_Nonuse = "1000000020000000"; // 跳过广告概率后不使用
    public static final String PLATE_ID_Debris_DoBt = "1100000021000000"; // 碎片任务进入按钮
    public static final String PLATE_ID_Debris_Gift = "1100000022000000"; // 碎片任务礼包
    public static final String PLATE_ID_Debris_Dialog = "1100000023000000"; // 碎片任务对话框
    /**
     * The longest identifiers here, 18 digits, still fit in a long if a caller ever parses them,
     * but they do not fit in an int.
     */
    public static final String PLATE_ID_Act_Lottery = "999900000024000000"; // 抽奖界面广告位
    public static final String PLATE_ID_Act_Debris = "999900000025000000"; // 碎片用户广告位
    public static final String PLATE_ID_BaoXiang = "1901000091000000"; // 开宝箱位置
    public static final String PLATE_ID_BaoXiang_Receive = "1901000092000000"; // 宝箱领取按钮
    public static final String PLATE_ID_Sign_LookAD = "1400000026000000"; // 签到，看广告按钮对应的位置
    public static final String PLATE_ID_Sign_Tip = "1400000027000000"; // 签到，签满后底部文字广告的位置
    public static final String PLATE_ID_Sign_Dialog = "1400000028000000"; // 签到，签满后对话框广告位
    public static final String PLATE_ID_Update_Ignore = "1500000029000000"; // 更新，下次再看按钮对应的位置
    public static final String PLATE_ID_Update_Force = "1500000030000000"; // 强制更新列表的广告位
    public static final String PLATE_ID_Update_Not_Force = "1500000031000000"; // 非强制更新列表的广告位
    public static final String PLATE_ID_Chat_RobotRec = "300000046000000"; // 点击聊天室机器人私信，弹出推荐弹框。
    public static final String PLATE_ID_Chat_Lucky = "1400000047000000"; // 手气最佳红包点击文本广告位
    public static final String PLATE_ID_Search = "1600000034000000"; // 搜索无结果查看更多列表对应广告ID
    public static final String PLATE_ID_Classify = "1600000033000000"; // 今日上新列表对应广告ID
    public static final String PLATE_ID_Forum_To_Post = "1800000039000000"; // 个人中心图片笔记
    public static final String PLATE_ID_Pop_RecordVideo = "1800000040000000"; // 点击视频笔记
    public static final String PLATE_ID_Pop_RecordImage = "1800000041000000"; // 点击图片笔记
    public static final String PLATE_ID_Pop_ToForum = "1800000042000000";
    public static final String PLATE_ID_Slide_RecordVideo = "1800000043000000";
    public static final String PLATE_ID_Slide_RecordImage = "1800000044000000";
    public static final String PLATE_ID_Slide_ToForum = "1800000045000000";
    public static final String PLATE_ID_Post_Bt_Send = "1800000035000000";
    public static final String PLATE_ID_Post_SelTopic = "1800000036000000";
    public static final String PLATE_ID_Post_SelAlbumImage = "1800000037000000";
    public static final String PLATE_ID_Post_SelAlbumVideo = "1800000038000000";
    public static final String PLATE_ID_WoDe_LingHuaQian = "1901000090000000"; // 我的 -> 领话签
    public static final String PLATE_ID_LingHongBao = "1901000087000000"; // 手机摇一摇获得的红包广告位

    public static final String PLATE_ID_YouXiQuan = "1901000086000000"; // 游戏圈广告位
    public static final String PLATE_ID_WoDe = "1901000088000000"; // 我的广告位
    public static final String PLATE_ID_Find_LingHongBao = "1901000089000000"; // 灵红包列表的广告位
    public static final String PLATE_ID_NewUserHongBaoRoom = "1901000093000000"; // 领取新人红包 -> 进入房间
    public static final String PLATE_ID_NewUserHongBaoDialog = "1901000094000000"; // 领取页面跳转广告位
    public static final String PLATE_ID_NewUserHongBaoList = "1901000095000000"; // 领取新人红包列表的广告位

    // 列表样式
    public final static int PL_STYLE_InfoFlow_VerticalList = 1; // 垂直视频样式的信息流,横版大图
    /**
     * List style numbers are not declared in numeric order: the basic styles use 0 to 18, two more
     * use 778 and 779, and the rest are four-digit values; each value is distinct, so a switch
     * over them has no clashing cases.
     */
    public final static int PL_STYLE_InfoFlow_GongGe6Big = 0; // 垂直文字/无优选列表样式的信息流,三组宫格的样式（由ICON上面配文字标题简介组成） 大
    public final static int PL_STYLE_InfoFlow_Banner = 2; // 2轮播的信息流
    /**
     * 778 and 779 lie outside the 0 to 18 run, so code that treats styles as a dense index range
     * would not cover them.
     */
    public final static int PL_STYLE_InfoFlow_XianWan = 778;
    public final static int PL_STYLE_InfoFlow_BannerAd = 779; // os开屏暂无
    public final static int PL_STYLE_InfoFlow_HorizontalOneBig = 3; // 3左边ICON右边文字标题和简介，描述样式的信息流
    public final static int PL_STYLE_InfoFlow_SingleLine5Small = 4; // 4没有ICON的单行文字,IOS只占据一行 		小  列表
    public final static int PL_STYLE_InfoFlow_GongGe8Small = 5; // 5ICON上单行文字，下面8文字标题简介组成的信息流 		小
    public final static int PL_STYLE_InfoFlow_MultiStyle = 6;// 6多种样式的流
    public final static int PL_STYLE_TiledStyle_101 = 7;// 7文字内嵌图，总体分为两行，第一行ICON加标题广告简介，另一行是封面文字
    public final static int PL_STYLE_TiledStyle_102 = 8;// 8文字内嵌图样式，横向滑动的
    public final static int PL_STYLE_InfoFlow_SingleLine4 = 9;// 9单图行的
    public final static int PL_STYLE_InfoFlow_HorizontalVideo = 10;// 10横向视频信息流
    public final static int PL_STYLE_Rank_Ranking = 11;// 11排名榜单
    public final static int PL_STYLE_ExitGame_GongGe = 12;// 12退出游戏页弹框
    public final static int PL_STYLE_AppLogin = 13;// 13应用登录
    public final static int PL_STYLE_AppExit = 14;// 14游戏退出弹框
    public final static int PL_STYLE_Sidebar_GongGe4 = 15;// 15宫格侧边栏
    public final static int PL_STYLE_Bottom_Banner = 16;// 16底部banner
    public final static int PL_STYLE_Find_VerticalVideo = 17;// 17发现界面垂直视频
    public final static int PL_STYLE_InfoFlow_GoneGe4Big = 18; // 4文字/无优选列表样式的信息流
    /**
     * Four-digit styles are grouped by leading digit, with 1002 and 1003, 2002 and 2003, 3001,
     * 4001 and 5001.
     */
    public final static int PL_STYLE_Checkpoint_Pop = 4001;// 4001关卡弹出
    public final static int PL_STYLE_InScreen_Pop = 5001;// 5001插屏弹出
    public final static int PL_STYLE_MainRec_Float = 3001;// 3001首页浮动
    public final static int PL_STYLE_ExitGame_Rank = 1002;// 1002退出游戏界面排行榜
    public final static int PL_STYLE_Sidebar_GongGe9 = 2003;// 2003侧边栏9宫格
    public final static int PL_STYLE_ExitGame_GongGe6 = 1003;// 1003退出游戏界面6宫格
    public final static int PL_STYLE_Sidebar_Rank = 2002;// 2002侧边栏排行榜
    /**
     * List types are lowercase letters a to d, and page types below are uppercase B to E, so the
     * two sets never share a value.
     */
    public static final String MoreGameType_a = "a";// a 全屏，b 半屏，c 含跳转按钮的游戏列表
    public static final String MoreGameType_b = "b";
    public static final String MoreGameType_c = "c";
    public static final String MoreGameType_d = "d";
    public static final String MoreGamePageType_B = "B";// B,/ 首页全部游戏
    public static final String MoreGamePageType_C = "C";// C,/ 分享退出全部游戏
    public static final String MoreGamePageType_D = "D";// D,/ 签到退出全部游戏
    public static final String MoreGamePageType_E = "E";// E,/ 悬浮退出全部游戏
    /**
     * Mutable defaults, list type d and page type B; any assignment changes the value seen by
     * every later reader in the process.
     */
    public static String currentMoreGameType = MoreGameType_d;// 列表样式类型
    public static String currentMoreGamePageType = MoreGamePageType_B;// 页面类型 B,/ 首页全部游戏          C,/ 分享退出全部游戏         D,/ 签到退出全部游戏         E,/ 悬浮退出全部游戏
    // 打点参数
    public static final String PID_Share_FromGame = "3000000073000000"; // 分享来源
    /**
     * Tracking identifiers use the same 16-digit string form as the plate identifiers above, and
     * each value here is distinct.
     */
    public static final String PID_Share_FromMine = "3000000074000000";
    public static final String PID_Share_WeChat = "3000000075000000"; // 微信好友
    public static final String PID_Share_WechatMoments = "3000000076000000"; // 微信朋友圈
    public static final String PID_Share_QQ = "3000000077000000"; // QQ
    public static final String PID_Share_QQZone = "3000000078000000"; // QQ空间
    public static final String PID_Share_CopyLink = "3000000079000000"; // 复制链接
    public static final String PID_Share_More = "3000000080000000"; //更多
    public static final String PID_Share_Cancel = "3000000081000000"; // 取消
    public static final String PID_FeedAct_FromMine = "2100000067000000";
    public static final String PID_FeedAct_FromGame = "2100000068000000";
    public static final String PID_FeedAct_FromSearch = "2100000069000000";
    public static final String PID_FeedDialog = "2100000070000000";
    public static final String PID_FeedDialog_Close = "2100000071000000";
    public static final String PID_FeedDialog_Commit = "2100000072000000";
    public static final String PID_Search_NoResult = "2000000049000000";
    public static final String PID_Search_HasResult = "2000000050000000";
    public static final String PID_Search_Hot = "2000000051000000";
    public static final String PID_Search_History = "2000000052000000";
    /**
     * In the shortcut guide group, No ends in 61 and Yes in 62, so the digits do not follow the
     * declaration order.
     */
    public static final String PID_GuideShortcut = "2200000060000000";
    public static final String PID_GuideShortcut_Yes = "2200000062000000";
    public static final String PID_GuideShortcut_No = "2200000061000000";
    public static final String PID_TryShortcut = "2200000063000000";
    public static final String PID_TryShortcut_Get = "2200000064000000";
    public static final String PID_TryShortcut_ToSet = "2200000065000000";
    public static final String PID_TryShortcut_LearnMore = "2200000066000000";
    public static final String PID_GameMenu_Shortcut = "2300000053000000";
    public static final String PID_GameMenu_Capture = "2300000054000000";
    public static final String PID_GameMenu_Record = "2300000055000000";
    public static final String PID_GameMenu_Share = "2300000056000000";
    public static final String PID_GameMenu_GameForum = "2300000057000000";
    public static final String PID_GameMenu_FeedBack = "2300000058000000";
    public static final String PID_GameMenu_Tip = "2200000059000000";
    public static final String PID_Popularize_Main_Float = "3100000084000000"; // 三分钟自动弹出的推广弹框
    public static final String PID_Popularize_Main_Float_Close = "3100000085000000"; // 关闭上述弹框
    public static final String PID_Popularize_Main_Welfare = "3100000086000000"; // 福利入口
    public static final String PID_Popularize_Main_Insert = "3100000082000000"; // 底部插入的推广广告
    public static final String PID_Popularize_Main_Insert_Close = "3100000083000000"; // 关闭上述推广广告

    /**
     * Appends a suffix chosen by currentSkinType: Pink gives _2, Candy _3, Purple _4, and Blue or
     * any other number leaves the name unchanged; for example "icon" with currentSkinType 1
     * (Candy) becomes "icon_3". The argument string itself is never altered, since only a new
     * string is returned.
     */
    public static String formatResourceName(String resourceName) {
        // currentSkinType starts at 0, which is Pink's ordinal, so until it is set every name gets
        // the _2 suffix.
        if (Configs.currentSkinType == Configs.SkinStyle.Pink.ordinal()) {
            resourceName += "_2";
        } else if (Configs.currentSkinType == Configs.SkinStyle.Candy.ordinal()) {
            resourceName += "_3";
        } else if (Configs.currentSkinType == Configs.SkinStyle.Purple.ordinal()) {
            resourceName += "_4";
        }
        return resourceName;
    }

    /**
     * Stored as an ordinal int rather than a SkinStyle, so values outside 0 to 3 behave like Blue
     * and get no suffix.
     */
    public static int currentSkinType;

    /**
     * The declaration order fixes the ordinals 0 to 3 that currentSkinType and formatResourceName
     * rely on, so reordering these constants changes which skin each stored number means.
     */
    public enum SkinStyle {
        Pink, Candy, Purple, Blue
    }
}
