/*
 * Carries a server error to callers as an unchecked exception holding a numeric result code and
 * display text. Building it from a code looks that code up in getApiExceptionMessage to get the
 * message, while building it from text keeps the text as given and leaves the code at 0. Because
 * it is a RuntimeException, Rx Func1 mappers such as those in HttpMethods can throw it without
 * declaring it, and the error then reaches the subscriber's onError.
 */
package com.raldador.commercialization.http.api;

public class ApiException extends RuntimeException {

    /**
     * Set only by the int constructor. After the String constructor it keeps Java's default 0, the
     * same value as REQUEST_SUCCESS, so exceptions thrown by HttpMethods' result mappers carry 0
     * here and callers must read the message to tell them apart.
     */
    public int resultCode;
    /**
     * Holds the same text as getMessage(); both constructor paths set it, since the int
     * constructor delegates to the String one.
     */
    public String detailMessage;

    // 共有错误
    public static final int REQUEST_SUCCESS = 0; // 请求成功
    public static final int PARAM_LACK_ERROR = -1; // 缺少参数
    public static final int PARAM_FORMAT_ERROR = -2; // 参数格式错误
    public static final int INNER_EXCEPTION = -3; // 内部异常
    public static final int LOGIN_FIRST = -4; //  请先登录
    public static final int PARAM_ERROR = -5; // 参数错误
    public static final int RECORD_EXIST = -6; // 记录已存在
    public static final int RELATED_GAME_CATEGORY_DELETE_EXCEPTION = -7; // 先删除相关分类游戏
    public static final int DELETE_ERROR = -8; // 删除操作失败
    public static final int NET_ERROR = -9; // 内部网络异常
    //认证
    public static final int IDENTIFY_VERIFY_FAIL = 10000; // 认证失败

    //用户体系 60xxx
    public static final int NO_DID_ERROR = 60000; // header内容缺失
    public static final int NO_DID_USER = 60001; // 未注册
    public static final int NICK_NAME_SENSITIVE = 60002; // 昵称敏感

    //活动 70xxx
    public static final int NO_LOTTERY_NUMBER = 70000; // 没有抽奖次数
    public static final int NO_ACTIVITY_CURRENT = 70001; // 当前没有活动
    public static final int NO_PRIZE_AD = 70002; // 没有免广告券
    public static final int NO_ACTIVE_BY_ID = 70003; // 根据id查询活动失败
    public static final int ACTIVITY_AFTER_END = 70004; // 已过抽奖时间
    public static final int ACTIVITY_NO_PRIZE = 70005; // 活动未配置奖品
    public static final int PRIZE_ERROR = 70006; // 未到开奖日期或已开奖
    public static final int PRIZE_LOCK_ERROR = 70007; // 未获取到开奖锁
    public static final int TASK_TYPE_ERROR = 70008; // 任务类型异常
    public static final int DAILY_ACTIVITY_PIECE_ERROR = 70009; // 碎片不足

    // 提现 1000xx
    public static final int CASH_OUT_CONFIG_ERROR = 100001; // 提现档位异常,请稍后重试
    public static final int CASH_OUT_BALANCE_NOT_ENOUGH_ERROR = 100002; // 余额不足
    /**
     * getApiExceptionMessage gives this code the same balance prompt as
     * CASH_OUT_BALANCE_NOT_ENOUGH_ERROR, so only resultCode distinguishes the two.
     */
    public static final int CASH_OUT_NOT_READY = 100003; // 余额不足
    public static final int CASH_OUT_NOT_ENOUGH = 100004; // 商户余额不足
    public static final int CASH_OUT_SYSTEM_ING = 100005; // 系统处理中
    public static final int V2_ACCOUNT_SIMPLE_BAN = 100006; // 您的微信未实名认证,请先通过微信实名认证
    public static final int CASH_OUT_WX_FAIL = 100007; // 请求失败
    public static final int CASH_OUT_VX_BUSY_ERROR = 100008; // 系统繁忙
    public static final int CASH_OUT_OTHER_ERROR = 100009; // 其他异常
    public static final int CASH_OUT_INNER_ERROR = 100010; // 内部异常
    public static final int CASH_OUT_NO_BIND_ERROR = 100011; // 提现需要先绑定微信登陆,请前往绑定
    public static final int CASH_OUT_DID_NOT_READY = 100012; // 该档位已达提现上限(同一设备提现次数累计)
    public static final int CASH_OUT_VX_NOT_READY = 100013; // 该档位已达提现上限(同一微信账号提现次数累计)

    // 论坛 1500xx
    public static final int BBS_POST_DEL = 150001; // "帖子已被删除"
    public static final int BBS_UP = 150002; // 已经点过赞了不能再点了
    public static final int BBS_SHUT_UP_FOREVER = 150003; // 永久禁言
    public static final int BBS_SHUT_UP = 150004; // 时长禁言

    public int getResultCode() {
        return this.resultCode;
    }
    public String getDetailMessage() { return this.detailMessage; }

    /**
     * Example: new ApiException(NO_LOTTERY_NUMBER) looks up 70000, gets the no-lottery-chances
     * text, passes it to the String constructor, then stores 70000. Java requires this(...) to
     * come first, so the code can only be assigned after the message is set.
     */
    public ApiException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
        this.resultCode = resultCode;
    }

    /**
     * Used when the server supplies its own message; resultCode is not touched and stays 0.
     */
    public ApiException(String detailMessage) {
        super(detailMessage);
        this.detailMessage = detailMessage;
    }

    /**
     * 获取服务器错误后的错误信息
     */
    private static String getApiExceptionMessage(int resultCode) {
        String resultMessage;
        switch (resultCode) {
            case INNER_EXCEPTION:
                resultMessage = "内部异常";
                break;
            case PRIZE_ERROR:
                resultMessage = "未到开奖日期或已开奖";
                break;
            case PRIZE_LOCK_ERROR:
                resultMessage = "未获取到开奖锁";
                break;
            case TASK_TYPE_ERROR:
                resultMessage = "任务类型异常";
                break;
            case DAILY_ACTIVITY_PIECE_ERROR:
                resultMessage = "碎片不足";
                break;
            case ACTIVITY_NO_PRIZE:
                resultMessage = "活动未配置奖品";
                break;
            case IDENTIFY_VERIFY_FAIL:
                resultMessage = "认证失败";
                break;
            case PARAM_LACK_ERROR:
                resultMessage = "缺少参数错误";
                break;
            case PARAM_FORMAT_ERROR:
                resultMessage = "参数格式错误";
                break;
            case PARAM_ERROR:
                resultMessage = "参数错误";
                break;
            case LOGIN_FIRST:
                resultMessage = "请先登录";
                break;
            case RECORD_EXIST:
                resultMessage = "记录已存在";
                break;
            case RELATED_GAME_CATEGORY_DELETE_EXCEPTION:
                resultMessage = "先删除相关分类游戏";
                break;
            case DELETE_ERROR:
                resultMessage = "删除操作失败";
                break;
            case NET_ERROR:
                resultMessage = "内部网络异常";
                break;
            case NO_ACTIVITY_CURRENT:
                resultMessage = "当前没有活动";
                break;
            case NO_PRIZE_AD:
                resultMessage = "没有免广告券了";
                break;
            case NO_LOTTERY_NUMBER:
                resultMessage = "没有抽奖次数了";
                break;
            case NO_ACTIVE_BY_ID:
                resultMessage = "根据id查询活动失败";
                break;
            case NICK_NAME_SENSITIVE:
                resultMessage = "昵称敏感";
                break;
            case NO_DID_USER:
                resultMessage = "未注册";
                break;
            case NO_DID_ERROR:
                resultMessage = "header内容缺失";
                break;
            // Both balance codes share one prompt, which also sends the user to the welfare page
            // to earn more through tasks.
            case CASH_OUT_BALANCE_NOT_ENOUGH_ERROR:
            case CASH_OUT_NOT_READY:
                resultMessage = "余额不足,快去福利页做任务赚钱吧!";
                break;
            case CASH_OUT_OTHER_ERROR:
                resultMessage = "其他异常";
                break;
            // Same text as INNER_EXCEPTION, so the message alone cannot tell the two apart;
            // compare resultCode instead.
            case CASH_OUT_INNER_ERROR:
                resultMessage = "内部异常";
                break;
            case CASH_OUT_CONFIG_ERROR:
                resultMessage = "提现档位异常,请稍后重试";
                break;
            case CASH_OUT_VX_BUSY_ERROR:
                resultMessage = "系统繁忙";
                break;
            case CASH_OUT_WX_FAIL:
                resultMessage = "请求失败";
                break;
            case CASH_OUT_NOT_ENOUGH:
                resultMessage = "商户余额不足";
                break;
            case CASH_OUT_SYSTEM_ING:
                resultMessage = "系统处理中";
                break;
            case V2_ACCOUNT_SIMPLE_BAN:
                resultMessage = "您的微信未实名认证,请先通过微信实名认证";
                break;
            case CASH_OUT_NO_BIND_ERROR:
                resultMessage = "提现需要先绑定微信登陆,请前往绑定";
                break;
            case CASH_OUT_DID_NOT_READY:
                // The embedded \n puts the cumulative-limit reason on a second line when the
                // message is shown; the WeChat-account variant below does the same.
                resultMessage = "该档位已达提现上限\n(同一设备提现次数累计)";
                break;
            case CASH_OUT_VX_NOT_READY:
                resultMessage = "该档位已达提现上限\n(同一微信账号提现次数累计)";
                break;
            case ACTIVITY_AFTER_END:
                resultMessage = "已过抽奖时间";
                break;
            case BBS_POST_DEL:
                resultMessage = "帖子已被删除";
                break;
            case BBS_UP:
                resultMessage = "已经点过赞了不能再点了";
                break;
            case BBS_SHUT_UP_FOREVER:
                resultMessage = "永久禁言";
                break;
            case BBS_SHUT_UP:
                resultMessage = "时长禁言";
                break;
            // Reached by REQUEST_SUCCESS and by any undeclared code, such as one a newer server
            // returns.
            default:
                resultMessage = "未知错误";
                break;
        }
        return resultMessage;
    }
}
