/*
 * Wraps Retrofit calls to several backend services behind eight shared instances, one per base
 * URL, which getInstance picks by a type constant. Most public methods build request parameters as
 * query arguments, a JSON body or a multipart form, then call the matching ApiInterface method.
 * The response envelope is unwrapped by HttpResultFunc or HttpResultFuncOther, and toSubscribe
 * runs the request on an IO thread and delivers the result to the ProgressSubscriber on the
 * Android main thread. An envelope error becomes an ApiException and reaches the subscriber's
 * onError. uploadLog, uploadOneFile and download use Retrofit Call objects directly instead of
 * RxJava; download streams the body to a file through writeResponseToDisk and writeFileFromIS.
 * Each instance owns its own OkHttpClient, Retrofit and ApiInterface.
 */
package com.raldador.youzi.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.raldador.commercialization.util.ServerSetting;
import com.raldador.youzi.MyApplication;
import com.raldador.youzi.bean.ChatDetail;
import com.raldador.youzi.bean.ChetRoomsIdMap;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.LoginInfo;
import com.raldador.youzi.http.api.ApiException;
import com.raldador.youzi.http.api.ApiInterface;
import com.raldador.youzi.http.api.DownloadListener;
import com.raldador.youzi.http.interceptor.HttpInterceptor;
import com.raldador.youzi.http.result.HttpResult;
import com.raldador.youzi.http.result.HttpResultOther;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.util.NetUtil;
import com.raldador.youzi.util.Util;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HttpMethods {
    /**
     * Each constant N selects INSTANCEN in getInstance; no other int value is recognised there.
     */
    public static final int HttpMethodsType_1 = 1;
    public static final int HttpMethodsType_2 = 2;
    public static final int HttpMethodsType_3 = 3;
    public static final int HttpMethodsType_4 = 4;
    public static final int HttpMethodsType_5 = 5;
    public static final int HttpMethodsType_6 = 6;
    public static final int HttpMethodsType_7 = 7;
    public static final int HttpMethodsType_8 = 8;
    /**
     * Retrofit proxy built from this instance's Retrofit, so every relative path it calls resolves
     * against the base URL given to the constructor.
     */
    private ApiInterface apiInterface;
    private Retrofit retrofit;
    /**
     * Buffer size in bytes for writeFileFromIS, used both to allocate the buffer and as the
     * largest amount asked of each read.
     */
    private static final int sBufferSize = 8192;

    /**
     * Forwards every line that OkHttp's logging interceptor produces to Util.d under the
     * "RetrofitLog" tag. An instance field initializer runs before either constructor body, so the
     * constructors can already set its level and add it to the client.
     */
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

        @Override
        public void log(String message) {
            Util.d("RetrofitLog", message);
        }
    });

    /**
     * The JVM initialises this holder on its first access from getInstance, so all eight instances
     * are built together at that moment, each creating its own OkHttpClient and reading MMKV. MMKV
     * must therefore be initialised before the first getInstance call. Class initialisation is
     * thread-safe, so concurrent first calls still share one set of instances.
     */
    private static class SingletonHolder {
        //单例
        private static final HttpMethods INSTANCE1 = new HttpMethods("https://gateway.example/gs-reader/");
        private static final HttpMethods INSTANCE2 = new HttpMethods("http://log.example/");
        private static final HttpMethods INSTANCE3 = new HttpMethods("http://cdn.example/");
        private static final HttpMethods INSTANCE4 = new HttpMethods("https://gateway.example/gs-user/");
        private static final HttpMethods INSTANCE5 = new HttpMethods("http://file.example/");
        private static final HttpMethods INSTANCE6 = new HttpMethods("https://gateway.example/gs-chatroom/");
        private static final HttpMethods INSTANCE7 = new HttpMethods("https://gateway.example/gs-identify/");
        private static final HttpMethods INSTANCE8 = new HttpMethods("http://203.0.113.80:7001");
    }

    /**
     * Example: getInstance(HttpMethodsType_4) returns INSTANCE4. Any value outside 1 to 8 matches
     * no case and returns null, so callers must pass one of the constants above.
     */
    public static HttpMethods getInstance(int httpType) {
        HttpMethods httpMethods = null;
        switch (httpType) {
            case HttpMethodsType_1:
                httpMethods = SingletonHolder.INSTANCE1;
                break;
            case HttpMethodsType_2:
                httpMethods = SingletonHolder.INSTANCE2;
                break;
            case HttpMethodsType_3:
                httpMethods = SingletonHolder.INSTANCE3;
                break;
            case HttpMethodsType_4:
                httpMethods = SingletonHolder.INSTANCE4;
                break;
            case HttpMethodsType_5:
                httpMethods = SingletonHolder.INSTANCE5;
                break;
            case HttpMethodsType_6:
                httpMethods = SingletonHolder.INSTANCE6;
                break;
            case HttpMethodsType_7:
                httpMethods = SingletonHolder.INSTANCE7;
                break;
            case HttpMethodsType_8:
                httpMethods = SingletonHolder.INSTANCE8;
                break;
        }
        return httpMethods;
    }

    /**
     * Builds one instance for a base URL. Gson converts the JSON bodies, and the RxJava adapter
     * lets ApiInterface methods return Observables that toSubscribe can schedule.
     * Retrofit.Builder.baseUrl rejects a malformed URL by throwing, which would make the holder's
     * initialisation fail.
     */
    private HttpMethods(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The flag is read once per instance, when the instance is built, so changing "openLog" in
        // MMKV later leaves existing instances as they are. Level BODY logs headers and full
        // bodies.
        if (MMKV.defaultMMKV().decodeBool("openLog", false)) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // Application interceptors run in the order they are added: the optional logger, then
        // HttpInterceptor, then ServerSetting's interceptor. The logger therefore records each
        // request before the later two change it, and each response after they have handled it.
        builder.addInterceptor(new HttpInterceptor());
        builder.addInterceptor(ServerSetting.interceptor());
        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl);

        // Retrofit's callback executor governs only Call.enqueue callbacks, such as those in
        // uploadLog and download; Observable results still follow toSubscribe's schedulers. For
        // the base URL that INSTANCE3 uses, those callbacks run one at a time on one background
        // thread. On the other instances Retrofit's Android default delivers them on the main
        // thread.
        if (baseUrl.equals("http://cdn.example/")) {
            //回调在单独的单线程池中串行执行
            retrofitBuilder.callbackExecutor(Executors.newSingleThreadExecutor());
        }
        retrofit = retrofitBuilder.build();

        // Retrofit checks each interface method's annotations when that method is first called,
        // not here.
        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * Builds a client that holds only the optional logger, with the base URL that INSTANCE3 uses.
     * It adds neither HttpInterceptor, ServerSetting's interceptor, a converter nor a call
     * adapter. Through it, only interface methods returning Call of ResponseBody can be created.
     */
    private HttpMethods() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (MMKV.defaultMMKV().decodeBool("openLog", false)) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        OkHttpClient client = builder.build();

        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("http://cdn.example/")
                .build();

        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * The arguments go straight to ApiInterface, whose annotations decide how they are encoded.
     * map applies HttpResultFunc, turning the HttpResult envelope into its info or an
     * ApiException. The Observable is raw, so the subscriber's element type is not checked at
     * compile time; the methods below follow the same shape.
     */
    public void getRecommendAndRankingPlateList(int platId, String channel, String subChannel, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface
                .getRecommendAndRankingPlateList(platId, channel, subChannel)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Passes a version number along with platId and channel; unlike the previous method there is
     * no sub-channel.
     */
    public void getBackRecommendPlateListV2(int platId, int version, String channel, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface
                .getBackRecommendPlateListV2(platId, version, channel)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getChannelPreGame(String channelId, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface
                .getChannelPreGame(channelId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }


    public void getGameMatchPlateList(int gid, int platId, String channel, String subChannel, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface
                .getGameMatchPlateList(gid, platId, channel, subChannel)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * gameId and versionCode go out as query arguments.
     */
    public void getGameformIDtotest(int gameId, int versionCode, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface
                .getGameformIDtotest(gameId, versionCode)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The positions differ between this signature and ApiInterface's.
     */
    public void getFindPagePlateVideos(String _plateId,
                                       int _page,
                                       int _perPage,
                                       int fontSize,
                                       long cursorId,
                                       long cursorTime,
                                       String channel,
                                       String subChannel,
                                       boolean isVideo,
                                       final ProgressSubscriber subscriber) {

        // fontSize is passed after cursorId and cursorTime, so a change to either signature must
        // keep these positions matched.
        Observable observable = apiInterface.getFindPagePlateVideo(
                _plateId, _page, _perPage, cursorId, cursorTime, fontSize, channel, subChannel, isVideo)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    public void getWelfareList(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getWelfareList()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Example: ("abc", 2, 20) produces {"name":"abc","pageNumber":2,"pageSize":20}; cur and
     * perPage are sent under those other keys. The JSON-body methods below all build their bodies
     * this way.
     */
    public void getSearchResult(String name, int cur, int perPage, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        // jsonStr starts empty. If building the object throws, the stack trace is printed and an
        // empty body is still sent instead of the call being skipped.
        String jsonStr = "";
        try {
            jsonObject.put("name", name);
            jsonObject.put("pageNumber", cur);
            jsonObject.put("pageSize", perPage);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // RequestBody.create encodes the string with the charset named in the media type, UTF-8
        // here, and that media type becomes the Content-Type header.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getSearchResult(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * keyword is passed unchanged as an ApiInterface argument.
     */
    public void getSearchRecommend(String keyword, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface
                .getSearchRecommend(keyword)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The umid argument is sent under the key "subChannel", not under its own name.
     */
    public void loginVisitor(String umid, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("subChannel", umid);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.loginVisitor(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * code and appId go into the JSON body under their own names.
     */
    public void loginWechat(String code, String appId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("code", code);
            jsonObject.put("appId", appId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.loginWeChat(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Org.json's put removes a key whose value is null, so passing null for nickName or head
     * leaves that field out and the body can carry only one of the two.
     */
    public void updateUserInfo(String nickName, String head, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("nickName", nickName);
            jsonObject.put("head", head);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.updateUserInfo(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends a string the caller has already built, so any set of fields can be sent. The string is
     * not checked here and must already be valid JSON.
     */
    public void updateUserInfo(String jsonStr, final ProgressSubscriber subscriber) {
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.updateUserInfo(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getSystemHeadImgs(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getSystemHeadImgs()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The activityTypes list is put into the object as given, and offer is put as a JSON boolean.
     */
    public void getTaskListNew(List<Integer> activityTypes, boolean offer, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("activityTypes", activityTypes);
            jsonObject.put("offer", offer);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getTaskListNew(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Only the task id goes into the body.
     */
    public void postTaskReceive(int taskId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("taskId", taskId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.postTaskReceive(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * taskType, gameId and gameSeconds are always sent. gameSeconds is a long, so values beyond
     * int range pass through.
     */
    public void postTaskCompleteNew(int taskType, int gameId, long gameSeconds, int taskId,
                                    final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("taskType", taskType);
            jsonObject.put("gameId", gameId);
            jsonObject.put("gameSeconds", gameSeconds);
            // taskId is optional: 0 and above are sent, and any negative value such as -1 leaves
            // the key out.
            if (taskId >= 0) {
                jsonObject.put("taskId", taskId);
            }
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.postTaskCompleteNew(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * activityId and serialNumber go into the body under their own names.
     */
    public void getALotteryNo(int activityId, String serialNumber, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("serialNumber", serialNumber);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getALotteryNo(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the activity id alone; getShareResult and getActDetail build the same one-field body
     * for different endpoints.
     */
    public void getLotteryRecord(int activityId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("activityId", activityId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getLotteryRecord(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void queryAdCard(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.queryAdCard()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Only serialNumber goes into the body.
     */
    public void useSkipAdCard(String serialNumber, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("serialNumber", serialNumber);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.useSkipAdCard(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getPackageIndex(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getPackageIndex()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Asks for page 1 with size Integer.MAX_VALUE (2147483647), so the whole list comes back in
     * one page instead of being paged.
     */
    public void getPackageList(final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("page", 1);
            jsonObject.put("size", Integer.MAX_VALUE);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getPackageList(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * isSurprise is sent as a JSON boolean.
     */
    public void getActCurrent(boolean isSurprise, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("isSurprise", isSurprise);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getActCurrent(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getShareResult(int activityId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("activityId", activityId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getShareResult(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getActList(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getActList()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getActDetail(int activityId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("activityId", activityId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getActDetail(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * maxMessageId is sent as a long under its own name, whereas getChatMessage sends its id under
     * "messageId".
     */
    public void getMsgList(long maxMessageId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("maxMessageId", maxMessageId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getMsgList(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getDebrisTaskInfo(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getDebrisTaskInfo()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Three arguments are renamed in the body: name becomes receiveName, mobile becomes
     * receiveMobile and address becomes receiveAddressDetail. prizeId and serialNumber keep their
     * names.
     */
    public void prizeReceive(int prizeId, String name, String mobile, String address, String serialNumber, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("prizeId", prizeId);
            jsonObject.put("receiveName", name);
            jsonObject.put("receiveMobile", mobile);
            jsonObject.put("receiveAddressDetail", address);
            jsonObject.put("serialNumber", serialNumber);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.prizeReceive(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The channel argument is sent under "appId".
     */
    public void getCashOutIndex(String channel, ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("appId", channel);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getCashOutIndex(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the item id together with the channel under "appId", the same key getCashOutIndex
     * uses.
     */
    public void cashOutExchange(int id, String channel, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("id", id);
            jsonObject.put("appId", channel);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.cashOutExchange(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getAccount(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getAccount()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getCashOutList(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getCashOutList()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * page and size are sent as given; getInteractList builds the same pair of keys from cur and
     * perPage.
     */
    public void getAccountSerial(int page, int size, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("page", page);
            jsonObject.put("size", size);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getAccountSerial(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * versionCode and subChannel go out as query arguments.
     */
    public void updateVersion(int versionCode, String subChannel, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface
                .updateVersion(versionCode, subChannel)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getAllCategory(ProgressSubscriber subscriber) {
        Observable observable = apiInterface
                .getAllCategory()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * categoryId, cur and perPage are query arguments; the paging base is whatever the caller
     * passes.
     */
    public void getClassifyGameList(int categoryId, int cur, int perPage, ProgressSubscriber subscriber) {
        Observable observable = apiInterface
                .getClassifyGameList(categoryId, cur, perPage)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Only gameId goes into the JSON body.
     */
    public void getNationalList(int gameId, ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("gameId", gameId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface
                .getNationalList(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The uploader id is sent under the generic key "id".
     */
    public void focusPlayerSwitch(String uploaderId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("id", uploaderId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.focusPlayerSwitch(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Only did goes into the body.
     */
    public void getPlayerInfo(String did, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("did", did);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getPlayerInfo(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the start id under "id"; getFansList builds the same body and differs only in the
     * ApiInterface call.
     */
    public void getFocusList(String startId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("id", startId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getFocusList(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getFansList(String startId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("id", startId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getFansList(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the feedback text along with device and app details: lowercased brand and model, the
     * Android release, the network state from NetUtil, the version code and name, channel and
     * sub-channel from JsonObjectLog, the package name, and the "ip" value cached in MMKV (empty
     * if it was never stored).
     */
    public void getUserFeedBack(Context context,
                                String gameId,
                                String contact,
                                String suggest,
                                final ProgressSubscriber subscriber) {
        String jsonStr = "";
        // Parsed before the try block, so a version string that is not a decimal integer throws
        // NumberFormatException out of this method and no request is made.
        int versionCode = Integer.parseInt(JsonObjectLog.getVersionCode());
        JSONObject jsonObject = new JSONObject();
        // Uses the "umid" value stored in MMKV when present, and MyApplication.getDID() when that
        // key is missing.
        String did = MMKV.defaultMMKV().decodeString("umid", MyApplication.getDID());
        did = did.toString();
        try {
            jsonObject.put("did", did);
            jsonObject.put("gid", gameId);
            jsonObject.put("contact", contact);
            jsonObject.put("suggest", suggest);
            // Build.BRAND and Build.MODEL are lowercased before sending; Build.VERSION.RELEASE is
            // sent as it is.
            jsonObject.put("ph", Build.BRAND.toLowerCase());
            jsonObject.put("pt", Build.MODEL.toLowerCase());
            jsonObject.put("sv", Build.VERSION.RELEASE);
            jsonObject.put("nt", NetUtil.getNetworkState(context));
            jsonObject.put("versionCode", versionCode);
            jsonObject.put("versionName", JsonObjectLog.getVersionName(context));
            jsonObject.put("cid", JsonObjectLog.getChannel());
            jsonObject.put("scid", JsonObjectLog.getSubChannel());
            jsonObject.put("pack", context.getPackageName());
            jsonObject.put("ip", MMKV.defaultMMKV().decodeString("ip", ""));
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getUserFeedBack(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getUserRecommendList(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getUserRecommendList()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getFansAndFollowCount(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getFansAndFollowCount()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The id card number is sent under "idNum".
     */
    public void checkIdCard(String name, String idCard, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("name", name);
            jsonObject.put("idNum", idCard);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.checkIdCard(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getGoodsList(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getGoodsList()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * skuCode and origin are always sent; the other five fields are optional.
     */
    public void exchangeGoods(String skuCode,
                              String phone,
                              String userName,
                              String province,
                              String address,
                              String remark,
                              int origin,
                              final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("skuCode", skuCode);
            // TextUtils.isEmpty treats null and "" alike. Each of phone, userName, province,
            // address and remark is added only when it has text, so a remark of "" leaves the
            // "remark" key out.
            if (!TextUtils.isEmpty(phone)) {
                jsonObject.put("phone", phone);
            }
            if (!TextUtils.isEmpty(userName)) {
                jsonObject.put("userName", userName);
            }
            if (!TextUtils.isEmpty(province)) {
                jsonObject.put("province", province);
            }
            if (!TextUtils.isEmpty(address)) {
                jsonObject.put("address", address);
            }
            if (!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", remark);
            }
            jsonObject.put("origin", origin);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.exchangeGoods(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getExGoodOrderList(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getExGoodOrderList()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * did, level and text are always sent. The images and videos arguments are strings, sent as
     * JSON string values rather than arrays, and only when non-empty.
     */
    public void savePost(String did,
                         int level,
                         String text,
                         String imgList,
                         String videoList,
                         int topicId,
                         String myTopicName,
                         int gameId,
                         String reDids,
                         final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("did", did);
            jsonObject.put("level", level);
            jsonObject.put("text", text);
            if (!TextUtils.isEmpty(imgList)) {
                jsonObject.put("images", imgList);
            }
            if (!TextUtils.isEmpty(videoList)) {
                jsonObject.put("videos", videoList);
            }
            // topicId and gameId are added only when greater than 0, so 0 or a negative value
            // means the field is absent.
            if (topicId > 0) {
                jsonObject.put("topicId", topicId);
            }
            if (!TextUtils.isEmpty(myTopicName)) {
                jsonObject.put("topicName", myTopicName);
            }
            if (gameId > 0) {
                jsonObject.put("gameId", gameId);
            }
            // The key is always put, but a null reDids removes it, because org.json drops null
            // values.
            jsonObject.put("replyDid", reDids);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.savePost(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Builds a reply body and sends it through apiInterface.savePost, the same call savePost uses.
     * The body differs from savePost's by postId, by reply1Id and reply2Id (each sent only when
     * greater than 0) and by reply1Did and reply2Did (each sent only when non-empty).
     */
    public void replyPost(String did,
                          int level,
                          long postId,
                          long reply1Id,
                          long reply2Id,
                          String reply1Did,
                          String reply2Did,
                          String content,
                          String reDids,
                          int topicId,
                          String topicName,
                          final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("did", did);
            jsonObject.put("level", level);
            jsonObject.put("postId", postId);
            if (reply1Id > 0) {
                jsonObject.put("reply1Id", reply1Id);
            }
            if (reply2Id > 0) {
                jsonObject.put("reply2Id", reply2Id);
            }
            if (!TextUtils.isEmpty(reply1Did)) {
                jsonObject.put("reply1Did", reply1Did);
            }
            if (!TextUtils.isEmpty(reply2Did)) {
                jsonObject.put("reply2Did", reply2Did);
            }
            if (!TextUtils.isEmpty(content)) {
                jsonObject.put("text", content);
            }
            jsonObject.put("replyDid", reDids);
            if (topicId > 0) {
                jsonObject.put("topicId", topicId);
            }
            if (!TextUtils.isEmpty(topicName)) {
                jsonObject.put("topicName", topicName);
            }
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // content is sent under "text", and only when non-empty.
        Observable observable = apiInterface.savePost(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * cur is sent as "page" and perPage as "size".
     */
    public void getInteractList(int cur, int perPage, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("page", cur);
            jsonObject.put("size", perPage);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getInteractList(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * did, postDid, postId, upDid and isOfficial are always sent. reply1Id is sent only when
     * greater than 0, topicName only when non-empty, and topicId only when greater than 0.
     */
    public void likeSomething(String upDid,
                              String postDid,
                              long postId,
                              String did,
                              long reply1Id,
                              String topicName,
                              int topicId,
                              boolean isOfficial,
                              final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("did", did);
            jsonObject.put("postDid", postDid);
            jsonObject.put("postId", postId);
            jsonObject.put("upDid", upDid);
            if (reply1Id > 0) {
                jsonObject.put("reply1Id", reply1Id);
            }
            if (!TextUtils.isEmpty(topicName)) {
                jsonObject.put("topicName", topicName);
            }
            if (topicId > 0) {
                jsonObject.put("topicId", topicId);
            }
            jsonObject.put("isOfficial", isOfficial);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.likeSomething(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * md5 is optional and is sent only when non-empty; page, size, postId and did are always sent.
     */
    public void getPostDetail(String md5,
                              int cur,
                              int perPage,
                              long postId,
                              String did,
                              final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            if (!TextUtils.isEmpty(md5)) {
                jsonObject.put("md5", md5);
            }
            jsonObject.put("page", cur);
            jsonObject.put("size", perPage);
            jsonObject.put("postId", postId);
            jsonObject.put("did", did);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getPostDetail(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the same fields as getPostDetail, plus reply1Id when it is greater than 0.
     */
    public void getPostMore(String md5,
                            int cur,
                            int perPage,
                            long postId,
                            long reply1Id,
                            String did,
                            final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            if (!TextUtils.isEmpty(md5)) {
                jsonObject.put("md5", md5);
            }
            jsonObject.put("page", cur);
            jsonObject.put("size", perPage);
            jsonObject.put("postId", postId);
            if (reply1Id > 0) {
                jsonObject.put("reply1Id", reply1Id);
            }
            jsonObject.put("did", did);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getPostMore(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * md5 is optional; page, size and sort are always sent.
     */
    public void getPostList(String md5,
                            int cur,
                            int perPage,
                            int sort,
                            final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            if (!TextUtils.isEmpty(md5)) {
                jsonObject.put("md5", md5);
            }
            jsonObject.put("page", cur);
            jsonObject.put("size", perPage);
            jsonObject.put("sort", sort);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getPostList(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the same fields as getPostList, plus the did whose posts are wanted.
     */
    public void getPostByDid(String md5,
                             int cur,
                             int perPage,
                             String did,
                             int sort,
                             final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            if (!TextUtils.isEmpty(md5)) {
                jsonObject.put("md5", md5);
            }
            jsonObject.put("page", cur);
            jsonObject.put("size", perPage);
            jsonObject.put("did", did);
            jsonObject.put("sort", sort);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getPostByDid(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * topicId goes out as a query argument.
     */
    public void getHotTopic(int topicId, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getHotTopic(topicId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getChetRoomsIdList(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getChetRoomsIdList()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Builds the body from the room id map stored in MMKV under "chetRoomsIdMap1". Example: a
     * stored map {5=1200, 8=0} becomes {"5":1200,"8":0}, each Integer key turned into a string
     * key.
     */
    public void getChetRoomsInfoList(final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        // Starts as an empty map, so when nothing is stored the body is "{}".
        HashMap<Integer, Long> chat_room_ids_map = new HashMap<>();
        ChetRoomsIdMap chetRoomsIdMap = MMKV.defaultMMKV().decodeParcelable("chetRoomsIdMap1", ChetRoomsIdMap.class);
        if (chetRoomsIdMap != null) {
            chat_room_ids_map = chetRoomsIdMap.getRoomsIdMap();
        }
        String jsonStr = "";
        try {
            // If the stored object holds a null map, this check fails and jsonStr stays "", so an
            // empty body is sent.
            if (chat_room_ids_map != null) {
                for (Map.Entry<Integer, Long> integerLongEntry : chat_room_ids_map.entrySet()) {
                    jsonObject.put(String.valueOf(integerLongEntry.getKey()), integerLongEntry.getValue());
                }
                jsonStr = jsonObject.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getChetRoomsInfoList(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * maxMessageId is sent under "messageId", alongside chatRoomId.
     */
    public void getChatMessage(int chatRoomId, long maxMessageId, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("chatRoomId", chatRoomId);
            jsonObject.put("messageId", maxMessageId);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getChatMessage(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * chatRoomId and messageId are always sent. text, images, videos and atDids are sent only when
     * non-empty, and gameId only when greater than 0.
     */
    public void sendChatMessage(int chatRoomId,
                                String text,
                                String imgList,
                                String videoList,
                                String atDids,
                                ChatDetail.MessagesBean originalInfo,
                                long messageId,
                                int gameId,
                                final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("chatRoomId", chatRoomId);
            if (!TextUtils.isEmpty(text)) {
                jsonObject.put("text", text);
            }
            if (!TextUtils.isEmpty(imgList)) {
                jsonObject.put("images", imgList);
            }
            if (!TextUtils.isEmpty(videoList)) {
                jsonObject.put("videos", videoList);
            }
            if (!TextUtils.isEmpty(atDids)) {
                jsonObject.put("atDids", atDids);
            }
            // The quoted message is turned into a JSON string by Gson and stored as a string
            // value, so "reMsg" carries escaped text, not a nested object.
            if (originalInfo != null) {
                Gson gson = new Gson();
                jsonObject.put("reMsg", gson.toJson(originalInfo));
            }
            jsonObject.put("messageId", messageId);
            if (gameId > 0) {
                jsonObject.put("gameId", gameId);
            }
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.sendChatMessage(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getLuckyRank(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getLuckyRank()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * type and configKey go out as query arguments.
     */
    public void getNormalConfig(int type, String configKey, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getNormalConfig(type, configKey)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getMyInviteList(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getMyInviteList()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The subChannel argument is sent under "type", and only when non-empty; closeDid is always
     * sent.
     */
    public void getPreOfferClose(String closeDid, String subChannel, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("closeDid", closeDid);
            if (!TextUtils.isEmpty(subChannel)) {
                jsonObject.put("type", subChannel);
            }
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getPreOfferClose(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Maps index to closeType, rvItemCount to closeState and preOfferCloseType to chatRoomId. A
     * value of -1 or less leaves either of the two optional keys out. Example: ("d", -1, 3, 7)
     * sends closeDid "d", closeState 3 and chatRoomId 7.
     */
    public void updateClose(String closeDid, int index, int rvItemCount, int preOfferCloseType,
                            final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("closeDid", closeDid);
            if (index > -1) {
                jsonObject.put("closeType", index);
            }
            jsonObject.put("closeState", rvItemCount);
            if (preOfferCloseType > -1) {
                jsonObject.put("chatRoomId", preOfferCloseType);
            }
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.updateClose(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getGameById(int gameId, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getGameById(gameId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getGameState(int gameId, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getGameState(gameId)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The argument is sent under "id" only when non-empty, and "type" is fixed at 0, as in
     * getVipOrder.
     */
    public void getVipState(String uplaod, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            if (!TextUtils.isEmpty(uplaod)) {
                jsonObject.put("id", uplaod);
            }
            jsonObject.put("type", 0);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getVipState(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    public void getVipOrder(final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("type", 0);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getVipOrder(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Takes the sub-channel from JsonObjectLog rather than from an argument.
     */
    public void getVipPrice(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getVipPrice(JsonObjectLog.getSubChannel())
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * offer is passed as an int query argument.
     */
    public void getFindRank(int offer, final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getFindRank(offer)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * poId is sent under "opId". "appFl" uses the given date, or today's date from
     * Util.getDateFromTimeMillis when the date is null or empty.
     */
    public void getPopularize(int poId, String date, final ProgressSubscriber subscriber) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("opId", poId);
            if (TextUtils.isEmpty(date)) {
                jsonObject.put("appFl", Util.getDateFromTimeMillis(System.currentTimeMillis()));
            } else {
                jsonObject.put("appFl", date);
            }
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = apiInterface.getPopularize(formBody)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * The six string arguments are forwarded in the same order as ApiInterface.getAdId's
     * parameters.
     */
    public void getAdId(String AK, String browser, String os, String osv, String adp, String subChannel,
                        final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.getAdId(AK, browser, os, osv, adp, subChannel)
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends did as a multipart form field instead of JSON. The reply is read as HttpResultOther,
     * so HttpResultFuncOther unwraps it.
     */
    public void getLoginInfo(String did, final ProgressSubscriber subscriber) {
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("did", did)
                .build();
        Observable observable = apiInterface.getLoginInfo(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Unwraps the HttpResult envelope. Because it runs inside Observable.map, a thrown
     * ApiException is caught by RxJava and delivered to the subscriber's onError. As an inner
     * class, each HttpResultFunc holds a reference to its HttpMethods instance.
     */
    private class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {

        @Override
        public T call(HttpResult<T> httpResult) {
            // Status 0 means success and returns info, which may be null. Any other status throws
            // with the envelope's msg as the message.
            if (httpResult.getStatus() != 0) {
                throw new ApiException(httpResult.getMsg());
            }
            return httpResult.getInfo();
        }
    }

    /**
     * Reads the cached LoginInfo from MMKV on every call, so a login or logout applies to the next
     * request. Without a stored login, uid and token stay empty strings. The form sends loadKind
     * "discovery", session_uid, token, and isReset as "true" or "false".
     */
    public void getArticleInfo(boolean reset, final ProgressSubscriber subscriber) {
        LoginInfo loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo.class);
        String uid = "";
        String token = "";
        if (loginInfo != null) {
            uid = loginInfo.getUserId();
            token = loginInfo.getToken();
        }
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("loadKind", "discovery")
                .addFormDataPart("session_uid", uid)
                .addFormDataPart("token", token)
                .addFormDataPart("isReset", String.valueOf(reset))
                .build();
        Observable observable = apiInterface.getArticleInfo(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the same credential fields as getArticleInfo, identifying the note by noteId.
     */
    public void getCommentList(String noteId, final ProgressSubscriber subscriber) {
        LoginInfo loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo.class);
        String uid = "";
        String token = "";
        if (loginInfo != null) {
            uid = loginInfo.getUserId();
            token = loginInfo.getToken();
        }
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("noteId", noteId)
                .addFormDataPart("session_uid", uid)
                .addFormDataPart("token", token)
                .build();
        Observable observable = apiInterface.getCommentList(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends noteId and the comment text, plus the credential fields.
     */
    public void commentArticle(String noteId, String content, final ProgressSubscriber subscriber) {
        LoginInfo loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo.class);
        String uid = "";
        String token = "";
        if (loginInfo != null) {
            uid = loginInfo.getUserId();
            token = loginInfo.getToken();
        }
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("noteId", noteId)
                .addFormDataPart("content", content)
                .addFormDataPart("session_uid", uid)
                .addFormDataPart("token", token)
                .build();
        Observable observable = apiInterface.commentArticle(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Sends commentId in addition to the fields commentArticle sends, so the reply attaches to
     * that comment.
     */
    public void replyComment(String noteId, String commentId, String content, final ProgressSubscriber subscriber) {
        LoginInfo loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo.class);
        String uid = "";
        String token = "";
        if (loginInfo != null) {
            uid = loginInfo.getUserId();
            token = loginInfo.getToken();
        }
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("noteId", noteId)
                .addFormDataPart("commentId", commentId)
                .addFormDataPart("content", content)
                .addFormDataPart("session_uid", uid)
                .addFormDataPart("token", token)
                .build();
        Observable observable = apiInterface.replyComment(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Names its target by noteId, commentId and replyId together.
     */
    public void deleteComment(String noteId, String commentId, String replyId, final ProgressSubscriber subscriber) {
        LoginInfo loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo.class);
        String uid = "";
        String token = "";
        if (loginInfo != null) {
            uid = loginInfo.getUserId();
            token = loginInfo.getToken();
        }
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("noteId", noteId)
                .addFormDataPart("commentId", commentId)
                .addFormDataPart("replyId", replyId)
                .addFormDataPart("session_uid", uid)
                .addFormDataPart("token", token)
                .build();
        Observable observable = apiInterface.deleteComment(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * type is sent as its decimal string, because multipart form fields carry text.
     */
    public void operateLike(String noteId, int type, final ProgressSubscriber subscriber) {
        LoginInfo loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo.class);
        String uid = "";
        String token = "";
        if (loginInfo != null) {
            uid = loginInfo.getUserId();
            token = loginInfo.getToken();
        }
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("noteId", noteId)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("session_uid", uid)
                .addFormDataPart("token", token)
                .build();
        Observable observable = apiInterface.operateLike(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Same form as operateLike, with commentId added.
     */
    public void operateLikeComment(String noteId, String commentId, int type, final ProgressSubscriber subscriber) {
        LoginInfo loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo.class);
        String uid = "";
        String token = "";
        if (loginInfo != null) {
            uid = loginInfo.getUserId();
            token = loginInfo.getToken();
        }
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("noteId", noteId)
                .addFormDataPart("commentId", commentId)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("session_uid", uid)
                .addFormDataPart("token", token)
                .build();
        Observable observable = apiInterface.operateLikeComment(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Same form as operateLikeComment, with replyId added.
     */
    public void operateLikeReply(String noteId, String commentId, String replyId, int type, final ProgressSubscriber subscriber) {
        LoginInfo loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo.class);
        String uid = "";
        String token = "";
        if (loginInfo != null) {
            uid = loginInfo.getUserId();
            token = loginInfo.getToken();
        }
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("noteId", noteId)
                .addFormDataPart("commentId", commentId)
                .addFormDataPart("replyId", replyId)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("session_uid", uid)
                .addFormDataPart("token", token)
                .build();
        Observable observable = apiInterface.operateLikeReply(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Uses the multipart form and HttpResultFuncOther, whereas focusPlayerSwitch sends a JSON body
     * unwrapped by HttpResultFunc.
     */
    public void operateFollow(String uploaderId, int type, final ProgressSubscriber subscriber) {
        LoginInfo loginInfo = MMKV.defaultMMKV().decodeParcelable("loginInfo", LoginInfo.class);
        String uid = "";
        String token = "";
        if (loginInfo != null) {
            uid = loginInfo.getUserId();
            token = loginInfo.getToken();
        }
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploaderId", uploaderId)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("session_uid", uid)
                .addFormDataPart("token", token)
                .build();
        Observable observable = apiInterface.operateFollow(multipartBody)
                .map(new HttpResultFuncOther<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Takes no parameters, and its result is unwrapped by HttpResultFunc.
     */
    public void networkLocation(final ProgressSubscriber subscriber) {
        Observable observable = apiInterface.networkLocation()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Does the same job as HttpResultFunc for the code/message/data envelope: code 0 returns data,
     * and any other code throws ApiException carrying the message. The multipart-form methods use
     * it.
     */
    private class HttpResultFuncOther<T> implements Func1<HttpResultOther<T>, T> {

        @Override
        public T call(HttpResultOther<T> httpResult) {
            if (httpResult.getCode() != 0) {
                throw new ApiException(httpResult.getMessage());
            }
            return httpResult.getData();
        }
    }

    /**
     * Posts a JSON object and only logs the outcome; no subscriber is involved. The lock covers
     * only building and enqueueing the call. The request and its callbacks run later, so
     * concurrent uploads are not serialised by it.
     */
    public synchronized void uploadLog(JSONObject object) {
        String jsonStr = "";
        try {
            // A null object throws here; the exception is caught and an empty body is still
            // posted.
            jsonStr = object.toString();
            Util.e("HttpMethods", "upLoadLog: " + jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<ResponseBody> call = apiInterface.uploadLog(formBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body() for non-2xx codes, so in that case string()
                    // throws and is caught below, and only the stack trace is printed. string()
                    // also reads and closes the body.
                    Util.e("HttpMethods", "uploadLog: onResponse: " + response.code() + " "
                            + response.body().string());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged; nothing retries the upload.
                Util.e("HttpMethods", "uploadLog: onFailure: " + t.toString());
            }
        });
    }

    /**
     * Uploads one file synchronously and returns the envelope's info string. The empty string is
     * returned in every other case: a missing file, an HTTP code other than 200, a null body, a
     * non-zero status, or any exception. The call blocks the thread it runs on, so the caller must
     * not be on the main thread.
     */
    public String uploadOneFile(String type, String imgFile) {
        File file = new File(imgFile);
        if (!file.exists()) {
            Util.d("HttpMethods", "uploadOneFile:" + imgFile + ", not exists,return null!");
            return "";
        }
        // The file is streamed as the part's body, in a part named "file" that carries the file's
        // own name. The builder has no setType, so the outer body uses MultipartBody's default
        // mixed type, unlike the FORM bodies above.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), requestBody)
                .build();
        Call<HttpResult<String>> call = apiInterface.uploadOneFile(multipartBody, type);
        try {
            // execute() runs on the calling thread. A network failure throws IOException, which
            // the catch turns into the empty result.
            Response<HttpResult<String>> response = call.execute();
            Util.d(this, "uploadOneFile: " + response.code());
            // All three checks are needed: a 200 response can still carry a null body or a
            // non-zero status.
            if (response.code() == 200 && response.body() != null && response.body().getStatus() == 0) {
                return response.body().getInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Starts an asynchronous download of url and reports through the listener. Callbacks arrive on
     * this instance's callback executor: the single background thread for INSTANCE3, the main
     * thread otherwise. writeResponseToDisk runs on that same thread.
     */
    public void download(String url, String savePath, DownloadListener listener) {
        Call<ResponseBody> call = apiInterface.download(url);
        Util.d("HttpMethods", "download start");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();
                Util.d("HttpMethods", "download onResponse: " + code);
                // Only exactly 200 leads to writing. Other 2xx codes such as 206 go to onFail with
                // the code.
                if (code == 200) {
                    writeResponseToDisk(savePath, response, listener);
                } else {
                    listener.onFail("download onResponse: code=" + code);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A connection or I/O failure before any response reaches the listener with the
                // exception's message.
                listener.onFail("download onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Creates the target file through Util.createFile and hands the body stream, with its declared
     * length, to writeFileFromIS.
     */
    private static void writeResponseToDisk(String path, Response<ResponseBody> response, DownloadListener listener) {
        if (response.body() != null) {
            File file = Util.createFile(path);
            if (file == null) {
                Util.d("HttpMethods", "can not create local save file,return!");
                // The body is closed because its stream will not be read, which releases the
                // connection before onFail is reported.
                response.body().close();
                listener.onFail("can not create local save file");
                return;
            }
            writeFileFromIS(file, response.body().byteStream(), response.body().contentLength(), listener);
        } else {
            // With a null body the method only logs, and the listener gets no callback at all.
            Util.d("HttpMethods", "writeResponseToDisk: response.body() == null");
        }
    }

    /**
     * Calls onStart first, then onProgress after each read, then onFinish with the absolute path
     * once the data is flushed. An IOException reports onFail("IOException") and leaves whatever
     * was already written in the file. The finally block closes both streams on every path;
     * closing is forms closes the response body.
     */
    private static void writeFileFromIS(File file, InputStream is, long fileSizeInBytes, DownloadListener listener) {
        listener.onStart();
        BufferedOutputStream os = null;

        try {
            os = new BufferedOutputStream(new FileOutputStream(file));

            byte data[] = new byte[sBufferSize];
            long total = 0;
            int count;
            // read returns up to sBufferSize bytes and -1 at end of stream, so only count bytes of
            // the buffer are written each time.
            while ((count = is.read(data, 0, sBufferSize)) != -1) {
                os.write(data, 0, count);
                total += count;
                // Percent is computed as long total*100/size, then cast. Example with size 20000,
                // if each read fills the buffer: 8192 gives 40, 16384 gives 81 and 20000 gives
                // 100. Because total is a long, the multiplication does not overflow int for files
                // larger than about 21 MB.
                listener.onProgress((int) (total * 100 / fileSizeInBytes));
            }
            os.flush();
            // onFinish is called only after flush, so the buffered bytes are on their way to the
            // file before the listener hears the path.
            listener.onFinish(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            // A write or read error is reported with the fixed text "IOException"; the exception's
            // own message is only printed.
            listener.onFail("IOException");
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output be closed.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * subscribeOn(io) makes the Retrofit call execute on an IO thread, and observeOn(mainThread)
     * delivers onNext, onError and onCompleted on the main thread, where the UI can be touched.
     * unsubscribeOn(io) keeps the cancellation of an in-flight call, which happens on unsubscribe,
     * off the main thread. The Subscription that subscribe returns is not kept, so cancelling is
     * left to the subscriber unsubscribing itself.
     */
    private <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

}
