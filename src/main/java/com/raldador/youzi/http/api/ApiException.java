/*
 * Turns a numeric API result code into an unchecked exception that carries both the code and a
 * readable Chinese message. Positive codes mirror server responses and negative codes are raised
 * locally. A private static switch maps each known constant to its text, and the int constructor
 * passes that text through the String constructor before it stores the code. An exception built
 * straight from a String skips the lookup, so only the int path sets resultCode.
 */
package com.raldador.youzi.http.api;

/**
 * <p>Api异常，非0错误码
 */
public class ApiException extends RuntimeException {

    /**
     * Set only by the int constructor, after the delegated constructor returns. It is public and
     * non-final, so any holder of the exception can overwrite it.
     */
    public int resultCode;//errorCode
    /**
     * Holds the same text that is passed to RuntimeException, so getDetailMessage and getMessage
     * agree unless this public field is reassigned.
     */
    public String detailMessage;

    /**
     * 请求成功标识
     */
    public final static int REQUEST_SUCCESS = 0;        //请求成功
    public final static int IDENTIFY_VERIFY_FAIL = 10000;                    //认证失败

    /**
     * 以下是来自服务端的错误码,正数
     */
    public final static int NO_DID_ERROR = 60000;                //提交的HEAD内容缺失
    public final static int NO_DID_USER =60001;                 //没有注册
    public final static int NICK_NAME_SENSITIVE=60002;              //昵称敏感
    public final static int NO_LOTTERY_NUMBER = 70000;                //没有抽奖次数了
    public final static int NO_ACTIVITY_CURRENT = 70001;              // 当前没有活动
    public final static int NO_PRIZE_AD = 70002;              //没有免广告券了
    public final static int NO_ACTIVE_BY_ID = 70003;              //根据id查询活动失败
    public final static int ACTIVITY_AFTER_END = 70004;               //已过抽奖时间
    public final static int ACTIVITY_NO_PRIZE = 70005;               //活动未配奖品
    public final static int PRIZE_ERROR = 70006;               //未开奖或已开奖
    public final static int PRIZE_LOCK_ERROR = 70007;               //未获取到开奖锁
    public final static int TASK_TYPE_ERROR = 70008;               //任务类型异常
    public final static int DAILY_ACTIVITY_PIECE_ERROR = 70009;               //碎片不足

    public final static int CASH_OUT_CONFIG_ERROR = 100001;               //提现档位异常，请稍后重试
    public final static int CASH_OUT_BALANCE_NOT_ENOUGH_ERROR = 100002;   //余额不足
    /**
     * Shares the message of CASH_OUT_BALANCE_NOT_ENOUGH_ERROR through a fall-through case in the
     * lookup, so resultCode is the only thing that tells the two apart.
     */
    public final static int CASH_OUT_NOT_READY = 100003;                  //余额不足
    public final static int CASH_OUT_NOT_ENOUGH = 100004;                 //商户余额不足
    public final static int CASH_OUT_SYSTEM_ING = 100005;                 //系统处理中
    public final static int V2_ACCOUNT_SIMPLE_BAN = 100006;                 //您的微信未实名认证，请先通过微信实名!
    public final static int CASH_OUT_WX_FAIL = 100007;                 //请求失败
    public final static int CASH_OUT_VX_BUSY_ERROR = 100008;                 //系统繁忙
    public final static int CASH_OUT_OTHER_ERROR = 100009;                 //其他异常
    public final static int CASH_OUT_INNER_ERROR = 100010;                 //内部异常
    public final static int CASH_OUT_NO_BIND_ERROR = 100011;                 //需要先绑定微信
    /**
     * This code and the next differ only in the counting scope their messages name: per device
     * here and per account there. Both messages embed a newline, so whatever displays them must
     * allow two lines.
     */
    public final static int CASH_OUT_DID_NOT_READY = 100012;                //提现次数已达上限
    public final static int CASH_OUT_VX_NOT_READY = 100013;                //提现次数已达上限

    public final static int BBS_POST_DEL = 150001;        // 帖子已被删除
    public final static int BBS_UP = 150002;        // 已经点过赞
    public final static int BBS_SHUT_UP_FOREVER = 150003;        // 永久禁言
    public final static int BBS_SHUT_UP = 150004;        // 时长禁言

     /**
     * * 以下是本地默认的错误，负数
     */
    public final static int DELETE_ERROR = -8;
    /**
     * The negative codes never collide with the positive server codes. Each of the nine local
     * codes has its own case in the lookup, and none uses 0, the value REQUEST_SUCCESS holds.
     */
    public final static int NET_ERROR = -9;
    public final static int PARAM_LACK_ERROR = -1;                 //缺少参数错误
    public final static int PARAM_FORMAT_ERROR = -2;               //参数格式错误
    public final static int INNER_EXCEPTION = -3;                //内部异常
    public final static int LOGIN_FIRST = -4;                    //请先登录
    public final static int PARAM_ERROR = -5;                   //参数错误
    public final static int RECORD_EXIST = -6;                   //记录已存在
    public final static int RELATED_GAME_CATEGORY_DELETE_EXCEPTION = -7;                   //先删除相关分类游戏

    /**
     * Java requires this(...) to be the first statement, so the message must come from a static
     * method before any field can be set, and resultCode is assigned only after the String
     * constructor returns. Example: new ApiException(70000) looks up the no-draws-left text,
     * stores it as both the superclass message and detailMessage, then sets resultCode to 70000.
     */
    public ApiException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
        this.resultCode = resultCode;
    }

    /**
     * Skips the code lookup entirely, so resultCode keeps Java's default of 0, the same value
     * REQUEST_SUCCESS uses.
     */
    public ApiException(String detailMessage) {
        super(detailMessage);
        this.detailMessage = detailMessage;
    }

    public int getResultCode(){
        return resultCode;
    }

    public String getDetailMessage(){
        return detailMessage;
    }

    /**
     * 转换错误数据
     * @param code
     * @return
     */
    private static String getApiExceptionMessage(int code){
        String message;
        // Every case label must be a distinct compile-time constant, so giving a new code a value
        // that a case already uses stops the class from compiling. Case order has no effect on the
        // result.
        switch (code){
            case IDENTIFY_VERIFY_FAIL:
                message = "认证失败";    //认证失败
                break;

            /**
             * * 以下是来自服务端的错误码,正数
             */
            case NO_DID_ERROR:
                message = "header内容缺失";    //提交的HEAD内容缺失
                break;
            case NO_DID_USER:
                message = "未注册";
                break;
            case NICK_NAME_SENSITIVE:
                message = "昵称敏感";
                break;
            case NO_LOTTERY_NUMBER:
                message = "没有抽奖次数了";    //没有抽奖次数了
                break;
            case NO_ACTIVITY_CURRENT:
                message = "当前没有活动";    //当前没有活动
                break;
            case NO_PRIZE_AD:
                message = "没有免广告券了";    //没有免广告券了
                break;
            case NO_ACTIVE_BY_ID:
                message = "根据id查询活动失败";
                break;
            case ACTIVITY_AFTER_END:
                message = "已过抽奖时间";      //已结束
                break;
            case ACTIVITY_NO_PRIZE:
                message = "活动未配置奖品";    //活动未配奖品
                break;
            case PRIZE_ERROR:
                message = "未到开奖日期或已开奖";
                break;
            case PRIZE_LOCK_ERROR:
                message = "未获取到开奖锁";
                break;
            case TASK_TYPE_ERROR:
                message = "任务类型异常";
                break;
            case DAILY_ACTIVITY_PIECE_ERROR:
                message = "碎片不足";
                break;

            case CASH_OUT_CONFIG_ERROR:
                message = "提现档位异常,请稍后重试";
                break;
            case CASH_OUT_BALANCE_NOT_ENOUGH_ERROR:
            // Falls through to the shared balance message, so both 100002 and 100003 yield the
            // same text.
            case CASH_OUT_NOT_READY:
                message = "余额不足,快去福利页做任务赚钱吧!";
                break;
            case CASH_OUT_NOT_ENOUGH:
                message = "商户余额不足";
                break;
            case CASH_OUT_SYSTEM_ING:
                message = "系统处理中";
                break;
            case V2_ACCOUNT_SIMPLE_BAN:
                message = "您的微信未实名认证,请先通过微信实名认证";
                break;
            case CASH_OUT_WX_FAIL:
                message = "请求失败";
                break;
            case CASH_OUT_VX_BUSY_ERROR:
                message = "系统繁忙";
                break;
            case CASH_OUT_OTHER_ERROR:
                message = "其他异常";
                break;
            case CASH_OUT_NO_BIND_ERROR:
                message = "提现需要先绑定微信登陆,请前往绑定";
                break;
            case CASH_OUT_INNER_ERROR:
                message = "内部异常";
                break;
            case CASH_OUT_DID_NOT_READY:
                // The embedded newline splits the limit notice from the note saying that the count
                // is kept per device.
                message = "该档位已达提现上限\n(同一设备提现次数累计)";
                break;
            case CASH_OUT_VX_NOT_READY:
                message = "该档位已达提现上限\n(同一微信账号提现次数累计)";
                break;
            case BBS_POST_DEL:
                message = "帖子已被删除";       // 帖子已被删除
                break;
            case BBS_UP:
                message = "已经点过赞了不能再点了";
                break;
            case BBS_SHUT_UP_FOREVER:
                message = "永久禁言";
                break;
            case BBS_SHUT_UP:
                message = "时长禁言";
                break;

            /**
             * * 以下是本地默认的错误，负数
             */
            case NET_ERROR:
                message = "内部网络异常";
                break;
            case DELETE_ERROR:
                message = "删除操作失败";
                break;

            case PARAM_LACK_ERROR:
                message = "缺少参数错误";    //缺少参数错误
                break;
            case PARAM_FORMAT_ERROR:
                message = "参数格式错误";   //参数格式错误
                break;
            case INNER_EXCEPTION:
                message = "内部异常";        //内部异常
                break;
            case LOGIN_FIRST:
                message = "请先登录";       //请先登录
                break;
            case PARAM_ERROR:
                message = "参数错误";       //参数错误
                break;
            case RECORD_EXIST:
                message = "记录已存在";          //记录已存在
                break;
            case RELATED_GAME_CATEGORY_DELETE_EXCEPTION:
                message = "先删除相关分类游戏";    //先删除相关分类游戏
                break;
            // Reached by REQUEST_SUCCESS, which has no case, and by any code not listed, for
            // example 99999. Both get the generic unknown-error text and no exception is thrown.
            default:
                message = "未知错误";
                break;
        }
        return message;
    }
}
