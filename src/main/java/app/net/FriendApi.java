/*
 * Declares the app's server endpoints as a Retrofit service interface, and callers enqueue or
 * execute the requests they get from it. Each method fixes the HTTP verb and the path. Each
 * parameter's annotation decides where it goes: the Authorization header, the URL query string,
 * form fields, or a body serialized by the configured converter. Replies are parsed into
 * MsgBox<T>, or into EmptyMsgBox when no typed data is expected. Paths begin with a slash, so
 * Retrofit resolves them against the host root of the base URL the service was built with.
 */
package app.net;

import com.google.gson.JsonObject;

import com.velmerio.data.AccountInfo;
import com.velmerio.data.AliOSSMsg;
import com.velmerio.data.AnchorLevel;
import com.velmerio.data.AuthCheckMsg;
import com.velmerio.data.AuthGetMsg;
import com.velmerio.data.BannerData;
import com.velmerio.data.BindCardInfo;
import com.velmerio.data.BlackCustom;
import com.velmerio.data.CallPriceSelect;
import com.velmerio.data.CallSession;
import com.velmerio.data.CallStatus;
import com.velmerio.data.ChatLimit;
import com.velmerio.data.CustomInfo;
import com.velmerio.data.DialogGetMsg;
import com.velmerio.data.DynamicNews;
import com.velmerio.data.DynamicNewsParam;
import com.velmerio.data.DynamicPublishParams;
import com.velmerio.data.EmptyMsgBox;
import com.velmerio.data.EnvResult;
import com.velmerio.data.FriendDetail;
import com.velmerio.data.FriendItem;
import com.velmerio.data.GiftGroup;
import com.velmerio.data.GiftSentParam;
import com.velmerio.data.GoodsItem;
import com.velmerio.data.GroupList;
import com.velmerio.data.HelloMsg;
import com.velmerio.data.HelloText;
import com.velmerio.data.HelloUser;
import com.velmerio.data.HomeUsersLists;
import com.velmerio.data.HomeUsersListsParam;
import com.velmerio.data.IdentityParam;
import com.velmerio.data.IdentityResult;
import com.velmerio.data.IntimacyInfo;
import com.velmerio.data.JuBaoParam;
import com.velmerio.data.LoginParams;
import com.velmerio.data.LoginResult;
import com.velmerio.data.MsgBox;
import com.velmerio.data.MyYouHuiQuan;
import com.velmerio.data.NetMsg;
import com.velmerio.data.OrderInfo;
import com.velmerio.data.OrderInfo2;
import com.velmerio.data.PageBox;
import com.velmerio.data.PageParam;
import com.velmerio.data.PhraseItem;
import com.velmerio.data.RandomNickResult;
import com.velmerio.data.RecommendInfo;
import com.velmerio.data.RemindInfo;
import com.velmerio.data.TiXianRecordItem;
import com.velmerio.data.TiXianRecordParam;
import com.velmerio.data.TiXianResult;
import com.velmerio.data.TradeRecord;
import com.velmerio.data.TradeRecordParam;
import com.velmerio.data.UpdateUserInfoParam;
import com.velmerio.data.UserDetail;
import com.velmerio.data.UserPhoto;
import com.velmerio.data.UserPrivacy;
import com.velmerio.data.UserSign;
import com.velmerio.data.UserSocialData;
import com.velmerio.data.chatUserListQueryParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FriendApi {

    /**
     * position goes in the query string. The token rides in the Authorization header, as in every
     * endpoint here except doLogin, sendCaptcha, verifyCaptcha, getRandomNickname and queryAppEnv,
     * which send no header.
     */
    @GET("/pub/getBannerList")// ?position=
    Call<MsgBox<ArrayList<BannerData>>> getBannerList(
            @Header("Authorization") String Authorization
            , @Query("position") String position);

    /**
     * 用户登录
     */
    @POST("/login/doLogin")
    Call<MsgBox<LoginResult>> doLogin(@Body LoginParams login);

    /**
     * 向服务器发送获取短信验证码请求
     */
    @GET("/pub/captcha/send")
    Call<MsgBox<AuthGetMsg>> sendCaptcha(
            @Query("mobile") String captchaId);

    /**
     * 验证用户输入的验证码是否正确
     */
    @GET("/pub/captcha/verify")
    Call<MsgBox<AuthCheckMsg>> verifyCaptcha(
            @Query("captcha") String code
            , @Query("mobile") String captchaId
            , @Query("smsId") String smsId);

    /**
     * No header and no parameters are attached; the reply body is parsed as
     * MsgBox<RandomNickResult>.
     */
    @GET("/pub/getRandomNickname")
    Call<MsgBox<RandomNickResult>> getRandomNickname();

    /**
     * POST with an empty body, so only the Authorization header identifies the account. The reply
     * is parsed as EmptyMsgBox, with no typed data.
     */
    @POST("/user/logOff")
    Call<EmptyMsgBox> logOff(@Header("Authorization") String Authorization);

    /**
     * The request body is a JsonObject, sent as is by the configured converter.
     */
    @POST("/user/updateUserAudio")
    Call<EmptyMsgBox> updateUserAudio(
            @Header("Authorization") String Authorization
            , @Body JsonObject uAudio);

    @POST("/cert/getCertParam")
    @FormUrlEncoded
    Call<MsgBox<IdentityParam>> getCertParam(
            @Header("Authorization") String Authorization
            , @Field("idCardNum") String code
            , @Field("realName") String captchaId
    );

    /**
     * certifyId is posted as a single form field and the reply is parsed as IdentityResult.
     */
    @POST("/cert/queryCert")
    @FormUrlEncoded
    Call<MsgBox<IdentityResult>> queryCert(
            @Header("Authorization") String Authorization
            , @Field("certifyId") String resultId
    );

    /**
     * 提交真人认证视频
     */
    @POST("/cert/submitRealCert")
    @FormUrlEncoded
    Call<MsgBox<NetMsg>> submitRealCert(
            @Header("Authorization") String Authorization
            , @Field("videoUrl") String videoUrl
    );

    /**
     * 更新密码
     */
    @POST("/user/updatePassword")
    @FormUrlEncoded
    Call<EmptyMsgBox> updatePassword(
            @Header("Authorization") String Authorization
            , @Field("password") String password
            , @Field("tmpPassToken") String tmpPassToken);

    /**
     * 充值-查询自己的余额
     */
    @POST("/wallet/getUserAccount")
    Call<MsgBox<AccountInfo>> getUserAccount(
            @Header("Authorization") String Authorization);

    /**
     * 充值-查询充值金额(商品)列表
     */
    @GET("/pub/getPayGoodsList")
    Call<MsgBox<ArrayList<GoodsItem>>> getPayGoodsList(
            @Header("Authorization") String Authorization
            , @Query("platform") int platform
    );

    /**
     * 充值-创建订单
     */
    @POST("/trade/createChargeOrder")
    @FormUrlEncoded
    Call<MsgBox<OrderInfo>> createChargeOrder(
            @Header("Authorization") String Authorization
            , @Field("payChannel") String payType
            , @Field("productId") String productId
            , @Field("productNumber") int productNumber
    );

    /**
     * 充值-创建订单
     */
    @POST("/trade/createChargeOrder")
    @FormUrlEncoded
    Call<MsgBox<OrderInfo2>> createChargeOrderV2(
            @Header("Authorization") String Authorization
            , @Field("payChannel") String payType
            , @Field("productId") String productId
            , @Field("productNumber") int productNumber
    );

    /**
     * 提现-申请提现
     */
    @POST("/wallet/askForWithdraw")
    @FormUrlEncoded
    Call<MsgBox<TiXianResult>> askForWithdraw(
            @Header("Authorization") String Authorization
            , @Field("currency") int productId
            , @Field("cybermoney") int productNumber
    );

    /**
     * 提现-查询列表
     */
    @POST("/wallet/getWithdrawRecordList")
    Call<MsgBox<PageBox<TiXianRecordItem>>> getWithdrawRecordList(
            @Header("Authorization") String Authorization,
            @Body TiXianRecordParam par
    );

    /**
     * Header-only POST with no body; the reply data is parsed as BindCardInfo.
     */
    @POST("/user/getBankCard")
    Call<MsgBox<BindCardInfo>> getBankCard(
            @Header("Authorization") String Authorization);

    /**
     * Retrofit treats a trailing Continuation parameter as a Kotlin suspend function, so this
     * returns no Call. The parsed MsgBox<MyYouHuiQuan> resumes the coroutine, and an HTTP or
     * network failure is thrown into the coroutine instead of reaching a Callback.
     */
    @POST("/home/queryAllCouponNum")
    Object queryAllCouponNum(@Header("Authorization") String Authorization, Continuation<? super MsgBox<MyYouHuiQuan>> continuation);

    /**
     * Header-only POST; the outcome is only what the EmptyMsgBox reply carries.
     */
    @POST("/home/receiveCoupon")
    Call<EmptyMsgBox> receiveCoupon(
            @Header("Authorization") String Authorization);

    /**
     * The body is a JsonObject, sent as is; the reply carries no data.
     */
    @POST("/user/setBankCard")
    Call<EmptyMsgBox> setBankCard(
            @Header("Authorization") String Authorization
            , @Body JsonObject params);


    /**
     * Paging values travel inside the TradeRecordParam body serialized by the converter, and the
     * rows come back in a PageBox<TradeRecord>.
     */
    @POST("/wallet/getTradeRecordList")
    Call<MsgBox<PageBox<TradeRecord>>> getTradeRecordList(
            @Header("Authorization") String Authorization
            , @Body TradeRecordParam par
    );

    /**
     * im 相关
     */
    @POST("/im/getImKey")
    Call<MsgBox<UserSign>> getImKey(
            @Header("Authorization") String Authorization
    );

    /**
     * Header-only POST; reply data parsed as GroupList.
     */
    @POST("/im/getDefaultGroup")
    Call<MsgBox<GroupList>> getDefaultGroup(
            @Header("Authorization") String Authorization
    );

    /**
     * Header-only POST whose reply data is a plain List<String>, with no wrapper type per element.
     */
    @POST("/im/getIllegalWordList")
    Call<MsgBox<List<String>>> getIllegalWordList(
            @Header("Authorization") String Authorization
    );

    /**
     * 上报通话数据
     */
    @POST("/call/postCallSnapshot")
    Call<EmptyMsgBox> postCallSnapshot(
            @Header("Authorization") String Authorization
            , @Body JsonObject jsonObj);

    /**
     * 获取主页用户列表数据
     */
    @POST("/home/getUserList")
    Call<MsgBox<PageBox<HomeUsersLists>>> getUserList(
            @Header("Authorization") String Authorization
            , @Body HomeUsersListsParam homeUsersParam);

    /**
     * 获取打招呼文案列表
     */
    @POST("/user/getAccostList")
    Call<MsgBox<ArrayList<HelloText>>> getAccostList(
            @Header("Authorization") String Authorization);

    /**
     * Header-only POST returning an ArrayList<HelloUser>.
     */
    @POST("/home/getPopupUserList")
    Call<MsgBox<ArrayList<HelloUser>>> getPopupUserList(
            @Header("Authorization") String Authorization);

    /**
     * popupType is sent as a decimal form field, so popupType 2 goes out as popupType=2.
     */
    @POST("/home/submitPopupRecord")
    @FormUrlEncoded
    Call<EmptyMsgBox> submitPopupRecord(
            @Header("Authorization") String Authorization
            , @Field("popupType") int popupType);

    /**
     * Header-only POST with an EmptyMsgBox reply, like leaveMatch below.
     */
    @POST("/home/joinMatch")
    Call<EmptyMsgBox> joinMatch(
            @Header("Authorization") String Authorization);

    /**
     * Unlike joinMatch and leaveMatch, this posts matchType as a form field and expects a String
     * as the reply data.
     */
    @POST("/home/startMatch")
    @FormUrlEncoded
    Call<MsgBox<String>> startMatch(
            @Header("Authorization") String Authorization
            , @Field("matchType") int matchType);

    /**
     * Header-only POST; the reply carries no typed data.
     */
    @POST("/home/leaveMatch")
    Call<EmptyMsgBox> leaveMatch(
            @Header("Authorization") String Authorization);

    /**
     * The call is named by its sessionId form field. The reply is CallStatus, the same type
     * continueCall returns for the same key.
     */
    @POST("/call/finishCall")
    @FormUrlEncoded
    Call<MsgBox<CallStatus>> finishCall(
            @Header("Authorization") String Authorization
            , @Field("sessionId") String callId);

    /**
     * 上报访问过谁人的信息页
     */
    @POST("/record/visitUserPage")
    @FormUrlEncoded
    Call<EmptyMsgBox> visitUserPage(
            @Header("Authorization") String Authorization,
            @Field("visitedUid") String uid);

    /**
     * 上报聊天
     */
    @POST("/record/chattedWithUser")
    Call<EmptyMsgBox> chattedWithUser(
            @Header("Authorization") String Authorization
            , @Body JsonObject uAudio);

    @POST("/record/saveChatRecordBatch")
    Call<EmptyMsgBox> saveChatRecordBatch(
            @Header("Authorization") String Authorization,
            @Body String[] recordDtoJsonList);

    /**
     * 用户信息/主播信息
     */
    @POST("/user/queryInfo")
    Call<MsgBox<UserDetail>> getUserInfo(
            @Header("Authorization") String Authorization);

    /**
     * uid chooses whose full profile is fetched. getUserInfo, by contrast, sends only the token
     * and returns UserDetail.
     */
    @POST("/user/queryCompleteInfo")
    @FormUrlEncoded
    Call<MsgBox<FriendDetail>> queryCompleteInfo(
            @Header("Authorization") String Authorization
            , @Field("uid") String uid);

    /**
     * UpdateUserInfoParam is serialized as the body, and the reply data is an Integer.
     */
    @POST("/user/updateUserInfo")
    Call<MsgBox<Integer>> updateUserInfo(
            @Header("Authorization") String Authorization
            , @Body UpdateUserInfoParam uInfo);

    /**
     * Header-only POST; reply data parsed as AliOSSMsg.
     */
    @POST("/user/getStsCredentials")
    Call<MsgBox<AliOSSMsg>> getStsCredentials(
            @Header("Authorization") String Authorization);

    /**
     * The whole List<UserPhoto> is sent in one request body, so every photo in the batch travels
     * together.
     */
    @POST("/user/updateUserPhotoBatch")
    Call<EmptyMsgBox> updateUserPhotoBatch(
            @Header("Authorization") String Authorization,
            @Body List<UserPhoto> josnObj);

    /**
     * Suspend-style like queryAllCouponNum: no Call is returned, and MsgBox<AnchorLevel> resumes
     * the coroutine.
     */
    @POST("/user/getAnchorRank")
    Object getAnchorRank(@Header("Authorization") String Authorization, Continuation<? super MsgBox<AnchorLevel>> continuation);

    /**
     * Reads privacy for the uid given as a form field. setUserPrivacy below instead posts a
     * UserPrivacy object as a converter-serialized body, so the two use different encodings.
     */
    @POST("/user/getUserPrivacy")
    @FormUrlEncoded
    Call<MsgBox<UserPrivacy>> getUserPrivacy(
            @Header("Authorization") String Authorization
            , @Field("uid") String uid);

    /**
     * The UserPrivacy object is the whole body; the reply carries no typed data.
     */
    @POST("/user/setUserPrivacy")
    Call<EmptyMsgBox> setUserPrivacy(
            @Header("Authorization") String Authorization
            , @Body UserPrivacy jsonObject);


    /**
     * 用户充值提醒
     */
    @POST("/wallet/getChargeRemind")
    @FormUrlEncoded
    Call<MsgBox<RemindInfo>> getChargeRemind(
            @Header("Authorization") String Authorization
            , @Field("scene") int scene
            , @Field("uid") String uid
    );

    /**
     * 保存快捷短语内容(单条)
     */
    @POST("/phrases/addUserPhrases")
    @FormUrlEncoded
    Call<MsgBox<Integer>> addUserPhrases(
            @Header("Authorization") String Authorization
            , @Field("phrases") String phrases
    );

    /**
     * 删除快捷短语内容(单条)
     */
    @POST("/phrases/delUserPhrases")
    @FormUrlEncoded
    Call<MsgBox<Integer>> delUserPhrases(
            @Header("Authorization") String Authorization,
            @Field("phrasesId") String phraseId);

    /**
     * 获取用户自定义快捷短语列表
     */
    @POST("/phrases/getUserPhrasesList")
    Call<MsgBox<ArrayList<PhraseItem>>> getUserPhrasesList(
            @Header("Authorization") String Authorization);

    /**
     * 获取系统内置快捷短语列表
     */
    @POST("/phrases/getFastPhrasesList")
    Call<MsgBox<ArrayList<String>>> getFastPhrasesList(
            @Header("Authorization") String Authorization);

    /**
     * GET with no query parameters, so only the header is sent; reply is a list of GiftGroup.
     */
    @GET("/pub/getGroupedGiftList")
    Call<MsgBox<ArrayList<GiftGroup>>> getGroupedGiftList(
            @Header("Authorization") String Authorization);

    /**
     * GiftSentParam is serialized as the body; the reply data is an Integer.
     */
    @POST("/social/sendGift")
    Call<MsgBox<Integer>> sendGift(
            @Header("Authorization") String Authorization
            , @Body GiftSentParam gift);


    /**
     * 通话
     */
    @POST("/call/startCall")
    @FormUrlEncoded
    Call<MsgBox<CallSession>> startCall(
            @Header("Authorization") String Authorization,
            @Field("acceptor") String acceptorId,
            @Field("callType") int callType,
            @Field("roomId") String agoraChannel);

    /**
     * Posts sessionId and an int count as form fields, e.g. sessionId=s1&count=3. The reply is
     * CallStatus, as for finishCall.
     */
    @POST("/call/continueCall")
    @FormUrlEncoded
    Call<MsgBox<CallStatus>> continueCall(
            @Header("Authorization") String Authorization,
            @Field("sessionId") String callId,
            @Field("count") int count);

    /**
     * Suspend-style with only the header; MsgBox<CallPriceSelect> is delivered through the
     * continuation.
     */
    @POST("/pub/getCallPrice")
    Object getCallPrice(@Header("Authorization") String Authorization, Continuation<? super MsgBox<CallPriceSelect>> continuation);

    /**
     * 关注, 取消
     */
    @POST("/social/followUser")
    @FormUrlEncoded
    Call<EmptyMsgBox> followUser(
            @Header("Authorization") String Authorization
            , @Field("state") int state
            , @Field("followUid") String followUid
    );

    /**
     * 加黑名单, 解除
     */
    @POST("/social/blockUser")
    @FormUrlEncoded
    Call<EmptyMsgBox> blockUser(
            @Header("Authorization") String Authorization
            , @Field("state") int state
            , @Field("blockUid") String blockUid
    );

    /**
     * DynamicNewsParam is the JSON body; the reply is a paged PageBox<DynamicNews>.
     */
    @POST("/social/getUserNews")
    Call<MsgBox<PageBox<DynamicNews>>> getUserNews(
            @Header("Authorization") String Authorization
            , @Body DynamicNewsParam param
    );

    /**
     * Takes a PageParam body like the four list endpoints below; each returns a PageBox of its own
     * element type.
     */
    @POST("/social/getUserBlacklist")
    Call<MsgBox<PageBox<BlackCustom>>> getUserBlacklist(
            @Header("Authorization") String Authorization
            , @Body PageParam param
    );


    /**
     * getFriendList, getVisitorList, getFollowList and getFensList share this exact signature,
     * with a PageParam body and a PageBox<CustomInfo> reply, so only the path tells them apart.
     */
    @POST("/social/getFriendList")
    Call<MsgBox<PageBox<CustomInfo>>> getFriendList(
            @Header("Authorization") String Authorization
            , @Body PageParam par);

    @POST("/social/getVisitorList")
    Call<MsgBox<PageBox<CustomInfo>>> getVisitorList(
            @Header("Authorization") String Authorization
            , @Body PageParam par);

    @POST("/social/getFollowList")
    Call<MsgBox<PageBox<CustomInfo>>> getFollowList(
            @Header("Authorization") String Authorization
            , @Body PageParam par);


    @POST("/social/getFensList")
    Call<MsgBox<PageBox<CustomInfo>>> getFensList(
            @Header("Authorization") String Authorization
            , @Body PageParam par);

    /**
     * 获取打招呼用户列表
     */
    @POST("/home/getSayHelloUserList")
    Call<MsgBox<List<HelloMsg>>> getSayHelloUserList(
            @Header("Authorization") String Authorization
    );

    /**
     * 获取聊天用户列表
     */
    @POST("/social/v2/getChatingUserList")
    Call<MsgBox<PageBox<FriendItem>>> getChatingUserList(
            @Header("Authorization") String Authorization
            , @Body chatUserListQueryParam param
    );

    /**
     * DynamicPublishParams is serialized as the body, and the reply data is an Integer.
     */
    @POST("/social/publishNews")
    Call<MsgBox<Integer>> publishNews(
            @Header("Authorization") String Authorization
            , @Body DynamicPublishParams dParams
    );

    /**
     * GET with no query parameters; the server picks the user from the Authorization header alone.
     */
    @GET("/social/getUserSocialDataDtoFollowCount")
    Call<MsgBox<UserSocialData>> getUserSocialDataFollowCount(
            @Header("Authorization") String Authorization
    );

    /**
     * Header-only POST under the v2 path; reply data parsed as DialogGetMsg.
     */
    @POST("/home/v2/getPopupGuild")
    Call<MsgBox<DialogGetMsg>> getPopupGuild(
            @Header("Authorization") String Authorization
    );

    /**
     * Suspend-style; MsgBox<RecommendInfo> resumes the coroutine, and failures are thrown into it.
     */
    @POST("/home/getRecommondPage")
    Object getRecommondPage(@Header("Authorization") String Authorization, Continuation<? super MsgBox<RecommendInfo>> continuation);

    /**
     * JuBaoParam is serialized as the body; the reply carries no typed data.
     */
    @POST("/social/submitReport")
    Call<EmptyMsgBox> submitReport(
            @Header("Authorization") String Authorization
            , @Body JuBaoParam jubo
    );

    /**
     * Sends no Authorization header, only channel and versionCode as form fields. HostCallback
     * enqueues it, and EnvCheckCallback handles the reply.
     */
    @POST("/pub/queryAppEnv")
    @FormUrlEncoded
    Call<MsgBox<EnvResult>> queryAppEnv(
            @Field("channel") String channel
            , @Field("versionCode") String versionCode
    );

    @POST("/social/likeNews")
    @FormUrlEncoded
    Call<MsgBox<Integer>> likeNews(
            @Header("Authorization") String Authorization
            , @FieldMap Map<String, String> uidAndNewId
    );

    /**
     * Combines a form field with a trailing Continuation: a form-encoded suspend call whose
     * MsgBox<IntimacyInfo> resumes the coroutine.
     */
    @POST("/social/getFriendshipLevel")
    @FormUrlEncoded
    Object getFriendshipLevel(
            @Header("Authorization") String Authorization
            , @Field("friendUid") String friendUid, Continuation<? super MsgBox<IntimacyInfo>> continuation);


    /**
     * 聊天上限
     */
    @POST("/pub/showChatLimit")
    Object showChatLimit(@Header("Authorization") String Authorization, Continuation<? super MsgBox<ChatLimit>> continuation);

}
