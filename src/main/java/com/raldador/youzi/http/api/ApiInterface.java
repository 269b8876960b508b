/*
 * Declares the app's HTTP endpoints as a Retrofit service, so a Retrofit instance turns each
 * annotated method into a request against its base URL. Most methods return an RxJava Observable
 * of HttpResult and send either a caller-built RequestBody or values placed in path segments and
 * query parameters. The article and comment endpoints instead post a prebuilt MultipartBody and
 * expect HttpResultOther. Three methods return a plain Call, which the caller must execute or
 * enqueue itself. No request goes out until an Observable is subscribed or a Call is run, and each
 * subscription issues a fresh request.
 */
package com.raldador.youzi.http.api;

import com.raldador.youzi.bean.Account;
import com.raldador.youzi.bean.AccountSerial;
import com.raldador.youzi.bean.ActDetail;
import com.raldador.youzi.bean.ActIndex;
import com.raldador.youzi.bean.ActList;
import com.raldador.youzi.bean.ActPopularize;
import com.raldador.commercialization.bean.AdId;
import com.raldador.youzi.bean.ArticleInfo;
import com.raldador.youzi.bean.CashOutIndex;
import com.raldador.youzi.bean.CashOutList;
import com.raldador.youzi.bean.ChatDetail;
import com.raldador.youzi.bean.CheckIdCardResult;
import com.raldador.youzi.bean.ChetRoomsIdList;
import com.raldador.youzi.bean.ChetRoomsInfo;
import com.raldador.youzi.bean.ClassifyGameList;
import com.raldador.youzi.bean.CloseList;
import com.raldador.youzi.bean.ClosePreOffer;
import com.raldador.youzi.bean.CommentInfo;
import com.raldador.youzi.bean.CommonDTO;
import com.raldador.youzi.bean.DebrisTaskInfo;
import com.raldador.youzi.bean.ExGoodOrder;
import com.raldador.youzi.bean.ExGoodOrderList;
import com.raldador.youzi.bean.FansAndFollowCount;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.GameClassify;
import com.raldador.youzi.bean.GameForum;
import com.raldador.youzi.bean.HeadImg;
import com.raldador.youzi.bean.InforBean;
import com.raldador.youzi.bean.Interact;
import com.raldador.youzi.bean.Location;
import com.raldador.youzi.bean.LoginInfo;
import com.raldador.youzi.bean.LotteryNoRecord;
import com.raldador.youzi.bean.LuckyRank;
import com.raldador.youzi.bean.MsgList;
import com.raldador.youzi.bean.NormalConfig;
import com.raldador.youzi.bean.PackageIndex;
import com.raldador.youzi.bean.PackageList;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.bean.PlateVideo;
import com.raldador.youzi.bean.PlayerInfo;
import com.raldador.youzi.bean.PlayerList;
import com.raldador.youzi.bean.PostBean;
import com.raldador.youzi.bean.PostDetail;
import com.raldador.youzi.bean.PostMore;
import com.raldador.youzi.bean.RankInfo;
import com.raldador.youzi.bean.ResultOnly;
import com.raldador.youzi.bean.SearchResult;
import com.raldador.youzi.bean.ShoppingInfo;
import com.raldador.youzi.bean.SkipAdCards;
import com.raldador.youzi.bean.TaskInfo;
import com.raldador.youzi.bean.Topic;
import com.raldador.youzi.bean.UpdateVersion;
import com.raldador.youzi.bean.UserInfo;
import com.raldador.youzi.bean.VipBean;
import com.raldador.youzi.bean.VipOrderBean;
import com.raldador.youzi.http.result.HttpResult;
import com.raldador.youzi.http.result.HttpResultOther;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiInterface {

	/**
	 * Both values become path segments, and Retrofit percent-encodes them, so a subChannel
	 * containing a slash stays one segment. A null subChannel makes Retrofit throw before anything
	 * is sent. Example: versionCode 25 and subChannel "abc" request
	 * product/v2/updateVersion/25/abc.
	 */
	@GET("product/v2/updateVersion/{versionCode}/{subChannel}")
	Observable<HttpResult<UpdateVersion>> updateVersion(@Path("versionCode") int versionCode,
	                                                    @Path("subChannel") String subChannel);

	/**
	 * 登录游客
	 *
	 * @param body
	 * @return
	 */
	@POST("did/user/login")
	Observable<HttpResult<UserInfo>> loginVisitor(@Body RequestBody body);

	/**
	 * The body is sent exactly as given, so the caller chooses its content type and fields, and
	 * the reply is read into a ResultOnly inside HttpResult. If that reply carries code 150002,
	 * ApiException's lookup turns it into the already-liked message.
	 */
	@POST("post/up")
	Observable<HttpResult<ResultOnly>> likeSomething(@Body RequestBody body);

	/**
	 * 获取头像列表
	 * @return
	 */
	@GET("product/v2/head")
	Observable<HttpResult<List<HeadImg>>> getWelfareList();

	/**
	 * 微信登录
	 * @param body
	 * @return
	 */
	@POST("wx/user/bind")
	Observable<HttpResult<UserInfo>> loginWeChat(@Body RequestBody body);

	/**
	 * 更新个人信息
	 * @param body
	 * @return
	 */
	@POST("did/user/update")
	Observable<HttpResult<UserInfo>> updateUserInfo(@Body RequestBody body);

	/**
	 * 提现首页信息
	 * @return
	 */
	@POST("cash/out/index")
	Observable<HttpResult<CashOutIndex>> getCashOutIndex(@Body RequestBody body);
	/**
	 * 提现账户信息
	 * @return
	 */
	@POST("cash/out/account")
	Observable<HttpResult<Account>> getAccount();

	/**
	 * 账户流水
	 * @return
	 */
	@POST("cash/out/serial")
	Observable<HttpResult<AccountSerial>> getAccountSerial(@Body RequestBody body);


	/**
	 * 提现列表
	 * @return
	 */
	@POST("cash/out/list")
	Observable<HttpResult<CashOutList>> getCashOutList();

	/**
	 * 提现兑换
	 * @return
	 */
	@POST("cash/out/exchange")
	Observable<HttpResult<CommonDTO>> cashOutExchange(@Body RequestBody body);

	/**
	 * 完成任务
	 * @param body
	 * @return
	 */

	@POST("task/new/complete")
	Observable<HttpResult<TaskInfo>> postTaskCompleteNew(@Body RequestBody body);

	/**
	 * 任务领取
	 * @param body
	 * @return
	 */

	@POST("task/receive")
	Observable<HttpResult<TaskInfo>> postTaskReceive(@Body RequestBody body);

	/**
	 * 任务列表
	 * @param body
	 * @return
	 */

	@POST("task/new/list")
	Observable<HttpResult<TaskInfo>> getTaskListNew(@Body RequestBody body);

	/**
	 * 反馈
	 * @param body
	 * @return
	 */

	@POST("did/user/feedback")
	Observable<HttpResult<InforBean>> getUserFeedBack(@Body RequestBody body);

	/**
	 * 系统头像列表
	 * @return
	 */
	@GET("product/v2/head")
	Observable<HttpResult<List<HeadImg>>> getSystemHeadImgs();

		/**
         * 活动系列
         */
		/**
         * 参与抽奖
         *
         * @param body
         * @return
         */
		@POST("prize/lotteryNo")
		Observable<HttpResult<LotteryNoRecord.LotteryNo>> getALotteryNo(@Body RequestBody body);

		/**
         * 获取当前抽奖期信息
         *
         * @param body
         * @return
         */
		@POST("activity/index")
		Observable<HttpResult<ActIndex>> getActCurrent(@Body RequestBody body);
		/**
         * 查询免广告券
         *
         * @return
         */
		@POST("prize/queryAd")
		Observable<HttpResult<SkipAdCards>> queryAdCard();
		/**
         * 使用免广告券
         *
         * @param body
         * @return
         */
		@POST("prize/useAd")
		Observable<HttpResult<SkipAdCards>> useSkipAdCard(@Body RequestBody body);
		/**
         * 碎片
         *
         * @param
         * @return
         */
		@POST("activity/piece")
		Observable<HttpResult<DebrisTaskInfo>> getDebrisTaskInfo();
		/**
         * 获取广告id
         *
         * @param
         * @return
         */
		@GET("product/v2/adId1/{packageName}")
		Observable<HttpResult<ArrayList<AdId>>> getAdId(@Path("packageName") String packageName,
		                                                @Query("oaId") String oaId, @Query("imei") String imei,
		                                                @Query("androidId") String androidId,
		                                                @Query("ip") String ip, @Query("ua") String ua);


		/**
         * 获取活动信息
         *
         * @param body
         * @return
         */
		@POST("activity/detail")
		Observable<HttpResult<ActDetail>> getActDetail(@Body RequestBody body);

		/**
         * 获取活动列表
         *
         * @param
         * @return
         */
		@POST("activity/list")
		Observable<HttpResult<ActList>> getActList();


		/**
         * 抽奖纪录
         *
         * @return
         */
		@POST("prize/lotteryNoList")
		Observable<HttpResult<LotteryNoRecord>> getLotteryRecord(@Body RequestBody body);

		/**
         * 获取中奖奖品列表
         *
         * @return
         */
		@POST("prize/packageList")
		Observable<HttpResult<PackageList>> getPackageList(@Body RequestBody body);

		/**
         * 获取奖品首页信息
         *
         * @return
         */
		@POST("prize/packageIndex")
		Observable<HttpResult<PackageIndex>> getPackageIndex();

		/**
         * 奖品领取
         *
         * @return
         */
		@POST("prize/receive")
		Observable<HttpResult<CommonDTO>> prizeReceive(@Body RequestBody body);

		/**
         * 分享结果
         *
         * @param body
         * @return
         */
		@POST("prize/share")
		Observable<HttpResult<ActIndex>> getShareResult(@Body RequestBody body);

		/**
         * 直播间列表
         *
         * @param body
         * @return
         */
		@POST("chatroom/list")
		Observable<HttpResult<ChetRoomsInfo>> getChetRoomsInfoList(@Body RequestBody body);

		/**
         * 直播间id
         *
         * @return
         */
		@GET("chatroom/ids")
		Observable<HttpResult<ChetRoomsIdList>> getChetRoomsIdList();

		/**
         * 获取用户个人信息
         *
         * @param body
         * @return
         */
		@POST("did/user/detail")
		Observable<HttpResult<PlayerInfo>> getPlayerInfo(@Body RequestBody body);

		/**
         * 上传日志
         *
         */
		@POST("/")
		@Headers({"Content-Type: application/json", "Accept: application/json"})
		Call<ResponseBody> uploadLog(@Body RequestBody body);

		/**
         * 远程下载文件
         *
         */
		@Streaming
		@GET
		Call<ResponseBody> download(@Url String url);

		/**
         * 拉取游戏
         *
         */
		@GET("product/v2/getGame/{gameId}")
		Observable<HttpResult<Game.GameDTO>> getGameById(@Path("gameId") int gameId);

		/**
         * 分页拉取分类游戏
         *
         */
		@GET("product/v2/classify/{categoryId}/{pageNumber}/{pageSize}")
		Observable<HttpResult<ClassifyGameList>> getClassifyGameList(@Path(
				"categoryId") int categoryId, @Path("pageNumber") int pageNumber,
		                                                             @Path(
				                                                             "pageSize") int pageSize);

		/**
         * 根据渠道拉去主包游戏
         *
         * @return
         */
		@GET("product/v2/subChannelList/{subChannel}")
		Observable<HttpResult<Game.GameDTO>> getChannelPreGame(@Path(
				"subChannel") String subChannel);

		/**
         * 网络位置
         *
         * @return
         */
		@GET("ipregion/get")
		Observable<HttpResult<Location>> networkLocation();

		/**
         * 申请开服
         *
         */
		@POST("close/preOffer")
		Observable<HttpResult<ClosePreOffer>> getPreOfferClose(@Body RequestBody body);

		/**
         * 我的开服邀请
         */
		@POST("close/list")
		Observable<HttpResult<CloseList>> getMyInviteList();

		/**
         * 设置关注开服信息
         *
         * @return
         */
		@POST("close/update")
		Observable<HttpResult<ResultOnly>> updateClose(@Body RequestBody body);

		/**
         * 获取通用配置
         */
		@GET("product/v2/normalConfig")
		Observable<HttpResult<NormalConfig>> getNormalConfig(
				@Query("versionCode") int versionCode,
				@Query("subChannel") String subChannel);

		/**
         * 排行榜列表
         */
		@POST("ranking/list")
		Observable<HttpResult<RankInfo>> getNationalList(@Body RequestBody body);
		/**
         * 最近消息列表
         */
		@POST("message/list/lately")
		Observable<HttpResult<MsgList>> getMsgList(@Body RequestBody body);

		/**
         * 获取自己的粉丝总数
         */
		@GET("fans/info")
		Observable<HttpResult<FansAndFollowCount>> getFansAndFollowCount();

		/**
         * 关注/取消关注
         */
		@POST("fans/click")
		Observable<HttpResult<ResultOnly>> focusPlayerSwitch(@Body RequestBody body);

		/**
         * 获取粉丝列表
         */
		@POST("fans/fans/list")
		Observable<HttpResult<PlayerList>> getFansList(@Body RequestBody body);

		/**
         * 获取关注列表
         */
		@POST("fans/follow/list")
		Observable<HttpResult<PlayerList>> getFocusList(@Body RequestBody body);

		/**
         * 获取推荐玩家列表
         */
		@GET("fans/recommend")
		Observable<HttpResult<PlayerList>> getUserRecommendList();

		/**
         * 获取推荐游戏列表
         * "recommend","preferential"
         *
         * @param indexStyle 首页索引
         * @return
         */
		@GET("product/v2/list/{indexStyle}")
		Observable<HttpResult<List<Plate>>> getRecommendAndRankingPlateList(
				@Path("indexStyle") int indexStyle,
				@Query("subChannel") String subChannel,
				@Query("appFl") String appFl);


		/**
         * 获取推荐游戏列表
         * "recommend","preferential"
         *
         * @return
         */
		@GET("product/v2/listLinked/{plateStyle}")
		Observable<HttpResult<List<Plate>>> getBackRecommendPlateListV2(
				@Path("plateStyle") int plateStyle,
				@Query("subCategory") int subCategory, @Query("subChannel") String subChannel);

		/**
         * 获取游戏配套
         */
		@GET("product/v2/gameMatch")
		Observable<HttpResult<List<Plate>>> getGameMatchPlateList(@Query(
				"gameId") int gameId, @Query("subCategory") int subCategory,
		                                                          @Query(
				                                                          "subChannel") String subChannel,
		                                                          @Query(
				                                                          "appFl") String appFl);

		/**
         * 获取运营推广位
         *
         * @return
         */
		@POST("product/v2/operationPosition")
		Observable<HttpResult<List<ActPopularize>>> getPopularize(@Body RequestBody body);

		/**
         * 根据did拉取帖子
         *
         * @return
         */
		@POST("post/postByDid")
		Observable<HttpResult<GameForum>> getPostByDid(@Body RequestBody body);

		/**
         * 获取互动列表
         *
         * @return
         */
		@POST("post/interact")
		Observable<HttpResult<Interact>> getInteractList(@Body RequestBody body);

		/**
         * 拉取游戏状态
         *
         */
		@GET("product/v2/getGameState/{gameId}")
		Observable<HttpResult<Integer>> getGameState(@Path("gameId") int gameId);

		/**
         * 根据游戏id和版本号拉取游戏
         * @return
         */
		@GET("product/v1/game/{gameId}/{versionId}")
		Observable<HttpResult<Game.GameDTO>> getGameformIDtotest(@Path(
				"gameId") int gameId,@Path(
				"versionId") int versionId);
		/**
         * 获取 帖子信息
         */
		@POST("post/detail")
		Observable<HttpResult<PostDetail>> getPostDetail(@Body RequestBody body);

		/**
         * 获取 更多 帖子信息
         */
		@POST("post/append")
		Observable<HttpResult<PostMore>> getPostMore(@Body RequestBody body);

		/**
         * 获取 帖子列表
         */
		@POST("post/list")
		Observable<HttpResult<GameForum>> getPostList(@Body RequestBody body);

		/**
         * 发新帖
         */
		@POST("post/save")
		Observable<HttpResult<PostBean>> savePost(@Body RequestBody body);

		/**
         * 获取 专题或子类型
         */
		@GET("product/v2/hotTopic")
		Observable<HttpResult<List<Topic>>> getHotTopic(@Query("gameId") int gameId);

		/**
         * 获取 v2新游戏搜索结果
         */
		@POST("product/v2/search")
		Observable<HttpResult<SearchResult>> getSearchResult(@Body RequestBody body);

		/**
         * 获取 v2搜索推荐
         */
		@GET("product/v2/search/recommend")
		Observable<HttpResult<List<Plate>>> getSearchRecommend(@Query("subChannel") String subChannel);

		/**
         * 获取文章信息
         */
		@POST("note")
		Observable<HttpResultOther<ArrayList<ArticleInfo>>> getArticleInfo(@Body MultipartBody body);

		/**
         * 获取登录信息
         */
		@POST("login")
		Observable<HttpResultOther<LoginInfo>> getLoginInfo(@Body MultipartBody body);

		@Multipart
		@POST("file/v1/upload")
		Call<HttpResult<String>> uploadOneFile(@Part("file") MultipartBody files,
		                                       @Query("system") String system);


		/**
         * 拉取评论列表
         */
		@POST("request_comment")
		Observable<HttpResultOther<ArrayList<CommentInfo>>> getCommentList(@Body MultipartBody body);

		/**
         * 聊天消息搜索
         *
         * @return
         */
		@POST("chatroom/messages")
		Observable<HttpResult<ChatDetail>> getChatMessage(@Body RequestBody body);

		/**
         * 聊天消息发送
         *
         * @return
         */
		@POST("chatroom/receivemessage")
		Observable<HttpResult<ChatDetail>> sendChatMessage(@Body RequestBody body);

		/**
         * 评论文章
         */
		@POST("send_comment")
		Observable<HttpResultOther<Object>> commentArticle(@Body MultipartBody body);
		/**
         * 回评论
         */
		@POST("send_comment_reply")
		Observable<HttpResultOther<Object>> replyComment(@Body MultipartBody body);
		/**
         * 关注文章
         */
		@POST("follow_uploader")
		Observable<HttpResultOther<Object>> operateFollow(@Body MultipartBody body);
		/**
         *点赞文章
         */
		@POST("give_note_like")
		Observable<HttpResultOther<Object>> operateLike(@Body MultipartBody body);
		/**
         * 点赞评论
         */
		@POST("give_comment_like")
		Observable<HttpResultOther<Object>> operateLikeComment(@Body MultipartBody body);
		/**
         * 点赞回复
         */
		@POST("give_comment_reply_like")
		Observable<HttpResultOther<Object>> operateLikeReply(@Body MultipartBody body);
		/**
         * 删除回复
         */
		@POST("remove_comment")
		Observable<HttpResultOther<Object>> deleteComment(@Body MultipartBody body);

		/**
		 * Takes no arguments, so every call requests the same URL, while getClassifyGameList pages
		 * through games using a categoryId path value. In later methods such as
		 * getFindPagePlateVideo, Retrofit renders long and boolean values with String.valueOf, so
		 * clicked appears as true or false in the URL. Retrofit also leaves out any query
		 * parameter whose value is null.
		 */
		@GET("product/v2/allCategory")
		Observable<HttpResult<List<GameClassify>>> getAllCategory();
		/**
         * 身份证核验
         *
         * @param body
         * @return
         */
		@POST("identify/v1/check")
		Observable<HttpResult<CheckIdCardResult>> checkIdCard(@Body RequestBody body);
		/**
         * 发现页视频列表
         * @param
         * @return
         */
		@GET("product/v2/discoverList/{subChannel}/{pageNumber}/{pageSize}/{seed}")
		Observable<HttpResult<List<PlateVideo>>> getFindPagePlateVideo(@Path("subChannel") String subChannel,

		                                                               @Path("pageNumber")
		                                                               int pageNumber, @Path("pageSize")
		                                                               int pageSize, @Path("seed")
		                                                               long pageSeed,
		                                                               @Query("freshTime")
		                                                               long freshTime, @Query("index") int index,
		                                                               @Query("appFl") String appFl, @Query("appName") String appName,
		                                                               @Query("clicked") boolean click);
		/**
         * 发现页排行
         * @param
         * @return
         */
		@GET("product/v2/discoverSelectorVos/{count}")
		Observable<HttpResult<ArrayList<PlateVideo.Video>>> getFindRank(@Path("count") int count);

		/**
         * 商品兑换
         *
         * @param body
         * @return
         */
		@POST("exchange/sendGood")
		Observable<HttpResult<ExGoodOrder>> exchangeGoods(@Body RequestBody body);

		/**
         * 获取商品列表
         *
         * @return
         */
		@POST("exchange/good/list")
		Observable<HttpResult<ShoppingInfo>> getGoodsList();

		/**
         * 兑换订单记录
         *
         * @return
         */
		@POST("exchange/order/record")
		Observable<HttpResult<ExGoodOrderList>> getExGoodOrderList();



		/**
         * VIP系列
         */

		/**
         * 生成订单
         *
         * @param body
         * @return
         */
		@POST("order/create")
		Observable<HttpResult<VipOrderBean>> getVipOrder(@Body RequestBody body);

		/**
         * 查询VIP状态
         *
         * @param body
         * @return
         */
		@POST("order/query")
		Observable<HttpResult<VipBean>> getVipState(@Body RequestBody body);

		/**
         * 查询VIP价格
         *
         * @return
         */
		@GET("product/v2/moneyBySubChannel/{subChannel}")
		Observable<HttpResult<String>> getVipPrice(@Path(
				"subChannel") String subChannel);

		/**
         * 获取排行榜
         *
         * @return
         */
		@POST("chatroom/ranking")
		Observable<HttpResult<LuckyRank>> getLuckyRank();


}
