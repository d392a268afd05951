/*
 * Declares, through Retrofit annotations, the HTTP calls the client makes to its backend: uploads,
 * profile edits, follow lists, voice rooms and mic seats, gifts and coin games, guilds, games,
 * payments and settings. Retrofit builds the implementation at run time. Each method only
 * describes a request, and the returned Call sends nothing until execute or enqueue is called on
 * it. Most calls are form-encoded POSTs whose first field is session_key; uploadImage,
 * uploadAudio, getIp, addEvents and getTs declare no session key field. Every reply except getTs
 * is parsed into the ApiResult envelope, typed with the payload bean the caller reads.
 */
package com.dorbetia.pk.arab.api;

import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ActivityInfo;
import com.dorbetia.pk.arab.bean.AgoraTokenInfo;
import com.dorbetia.pk.arab.bean.AlbumInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.AppUpdateInfo;
import com.dorbetia.pk.arab.bean.AttractionInfo;
import com.dorbetia.pk.arab.bean.AttractionRank;
import com.dorbetia.pk.arab.bean.AttractionTaskInfo;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.AudioMatchAllLike;
import com.dorbetia.pk.arab.bean.AudioMatchRemTimes;
import com.dorbetia.pk.arab.bean.BadUser;
import com.dorbetia.pk.arab.bean.ChatInfo;
import com.dorbetia.pk.arab.bean.ContributionCounter;
import com.dorbetia.pk.arab.bean.DiceResult;
import com.dorbetia.pk.arab.bean.DiceUser;
import com.dorbetia.pk.arab.bean.EditRoomInfo;
import com.dorbetia.pk.arab.bean.ExistResult;
import com.dorbetia.pk.arab.bean.Feedback;
import com.dorbetia.pk.arab.bean.FriendsCountInfo;
import com.dorbetia.pk.arab.bean.GameListData;
import com.dorbetia.pk.arab.bean.GameResult;
import com.dorbetia.pk.arab.bean.GifBean;
import com.dorbetia.pk.arab.bean.HeadFrameBean;
import com.dorbetia.pk.arab.bean.Headdress;
import com.dorbetia.pk.arab.bean.IPResultBean;
import com.dorbetia.pk.arab.bean.IncomeExpensesInfo;
import com.dorbetia.pk.arab.bean.InviteInfo;
import com.dorbetia.pk.arab.bean.LevelDetail;
import com.dorbetia.pk.arab.bean.LikeUser;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.BigEmoji;
import com.dorbetia.pk.arab.bean.ThemeBean;
import com.dorbetia.pk.arab.bean.FirstChargeResult;
import com.dorbetia.pk.arab.bean.WalletInfo;
import com.dorbetia.pk.arab.bean.MicSeatInfo;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.bean.LotteryConfig;
import com.dorbetia.pk.arab.bean.LotteryResult;
import com.dorbetia.pk.arab.bean.LotteryResultListBean;
import com.dorbetia.pk.arab.bean.LuckyBag;
import com.dorbetia.pk.arab.bean.LuckyDetail;
import com.dorbetia.pk.arab.bean.MulitPresentMsg;
import com.dorbetia.pk.arab.bean.MyEnterEffects;
import com.dorbetia.pk.arab.bean.PayOrder;
import com.dorbetia.pk.arab.bean.PhoneCall;
import com.dorbetia.pk.arab.bean.PhotoGuide;
import com.dorbetia.pk.arab.bean.PresentIncomeInfo;
import com.dorbetia.pk.arab.bean.RankListBean;
import com.dorbetia.pk.arab.bean.RealState;
import com.dorbetia.pk.arab.bean.RegularExpress;
import com.dorbetia.pk.arab.bean.RoomAdmin;
import com.dorbetia.pk.arab.bean.RoomContribution;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.bean.RoomResult;
import com.dorbetia.pk.arab.bean.SafeBean;
import com.dorbetia.pk.arab.bean.SingleUnion;
import com.dorbetia.pk.arab.bean.TagInfoData;
import com.dorbetia.pk.arab.bean.TsBean;
import com.dorbetia.pk.arab.bean.UidResult;
import com.dorbetia.pk.arab.bean.UnionDetail;
import com.dorbetia.pk.arab.bean.UnionEarning;
import com.dorbetia.pk.arab.bean.UnionInfo;
import com.dorbetia.pk.arab.bean.UnionMemberEarning;
import com.dorbetia.pk.arab.bean.UrlResult;
import com.dorbetia.pk.arab.bean.UserMap;
import com.dorbetia.pk.arab.bean.UserQA;
import com.dorbetia.pk.arab.bean.UserStatus;
import com.dorbetia.pk.arab.bean.VoiceData;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Each MultipartBody.Part in the list goes into the body exactly as the caller built it, so
     * the caller sets the part names and file names. An empty list leaves OkHttp with no parts,
     * and it rejects that when the body is built. The reply is parsed as UrlResult.
     */
    @Multipart
    @POST("/api/user/upload_image/")
    Call<ApiResult<UrlResult>> uploadImage(@Part List<MultipartBody.Part> url);

    /**
     * Same multipart shape and UrlResult reply as uploadImage, on the audio path. No session key
     * field is declared, so none is sent unless the caller adds it as a part.
     */
    @Multipart
    @POST("/api/user/upload_audio/")
    Call<ApiResult<UrlResult>> uploadAudio(@Part List<MultipartBody.Part> url);

    /**
     * All eight fields are declared, with sex sent as a number. A null string argument drops that
     * field from the form rather than sending it empty. The reply is typed as AttractionTaskInfo,
     * not a bare envelope.
     */
    @FormUrlEncoded
    @POST("/api/user/save_info/")
    Call<ApiResult<AttractionTaskInfo>> saveUserInfo(@Field("session_key") String session_key,
                                    @Field("photos") String photos,
                                    @Field("signature") String signature,
                                    @Field("country_name") String country_name,
                                    @Field("nickname") String nickname,
                                    @Field("born") String born,
                                    @Field("sex") int sex,
                                    @Field("country_alpha") String country_alpha);

    /**
     * to_uid is a List, so Retrofit repeats the to_uid key once per entry: recipients 7 and 9 give
     * "to_uid=7&to_uid=9", and an empty list sends no to_uid at all. The reply is parsed as
     * MulitPresentMsg.
     */
    @FormUrlEncoded
    @POST("/api/coin/send_present_batch/")
    Call<ApiResult<MulitPresentMsg>> sendPresent(@Field("session_key") String session_key,
                                        @Field("rid") int rid,
                                        @Field("goods_id") int goods_id,
                                        @Field("num") int num,
                                        @Field("to_uid") List<Integer> to_uid);

    /**
     * Takes the same rid and is_friend inputs as getUidList. This call returns full AudienceInfo
     * entries in a ListBean, while getUidList returns only a UidResult.
     */
    @FormUrlEncoded
    @POST("/api/room/get_user_list/")
    Call<ApiResult<ListBean<AudienceInfo>>> getAudienceList(@Field("session_key") String session_key,
                                                 @Field("rid") int rid,
                                                 @Field("is_friend") boolean is_friend);

    /**
     * Counterpart of getAudienceList with identical fields; its reply is parsed into UidResult.
     */
    @FormUrlEncoded
    @POST("/api/room/get_uid_list/")
    Call<ApiResult<UidResult>> getUidList(@Field("session_key") String session_key,
                                                 @Field("rid") int rid,
                                                 @Field("is_friend") boolean is_friend);

    /**
     * Posts the other user's id as to_uid and parses the reply into ChatInfo.
     */
    @FormUrlEncoded
    @POST("/api/user/chat_info/")
    Call<ApiResult<ChatInfo>> getChatInfo(@Field("session_key") String session_key,
                                          @Field("to_uid") int to_uid);

    /**
     * Sends both rid and uid, so the query names one user in one room. The reply is parsed into
     * UserStatus.
     */
    @FormUrlEncoded
    @POST("/api/room/user_status/")
    Call<ApiResult<UserStatus>> getUserStatus(@Field("session_key") String session_key,
                                           @Field("rid") int rid,
                                           @Field("uid") int uid);

    /**
     * Paged by offset and limit, which are passed through as given, with keyword as an extra
     * field. A null keyword is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/follow/follow_list/")
    Call<ApiResult<ListBean<AccountInfo>>> getFollowList(@Field("session_key") String session_key,
                                                 @Field("keyword") String keyword,
                                                 @Field("offset") int offset,
                                                 @Field("limit") int limit);
    /**
     * Same fields and AccountInfo list reply as getFollowList, on the fans path, so one paging
     * routine can drive both.
     */
    @FormUrlEncoded
    @POST("/api/follow/fans_list/")
    Call<ApiResult<ListBean<AccountInfo>>> getFansList(@Field("session_key") String session_key,
                                             @Field("keyword") String keyword,
                                             @Field("offset") int offset,
                                             @Field("limit") int limit);

    /**
     * Third of the follow, fans and friend calls, with the same fields and AccountInfo list reply.
     */
    @FormUrlEncoded
    @POST("/api/follow/friend_list/")
    Call<ApiResult<ListBean<AccountInfo>>> getFriendsList(@Field("session_key") String session_key,
                                               @Field("keyword") String keyword,
                                               @Field("offset") int offset,
                                               @Field("limit") int limit);

    /**
     * Takes only the session key and parses the reply into FriendsCountInfo.
     */
    @FormUrlEncoded
    @POST("/api/follow/get_count/")
    Call<ApiResult<FriendsCountInfo>> getFriendsCount(@Field("session_key") String session_key);

    /**
     * A GET, so both values travel in the URL query. The Cache-Control header sets max-age to
     * 86400 seconds (24 × 3600, one day), capping how old a cached reply this request accepts when
     * the OkHttp client has a cache. format_name is sent under the key "format".
     */
    @GET("/api/user/emoji_list/")
    @Headers({"Cache-Control:public, max-age=86400"})
    Call<ApiResult<ListBean<GifBean>>> getEmojiList(@Query("session_key") String session_key,
                                                    @Query("format") String format_name);

    /**
     * The Java parameter followUid is sent under the form key follow_uid. The reply is the untyped
     * ApiResult, so no payload type is bound.
     */
    @FormUrlEncoded
    @POST("/api/follow/add_star/")
    Call<ApiResult> addStar(@Field("session_key") String session_key,
                              @Field("follow_uid") int followUid);

    /**
     * Mirror of addStar, using the same follow_uid key on the delete path.
     */
    @FormUrlEncoded
    @POST("/api/follow/delete_star/")
    Call<ApiResult> delStar(@Field("session_key") String session_key,
                            @Field("follow_uid") int followUid);

    /**
     * value is a List, so each string becomes its own value= pair alongside one category. An empty
     * list sends the category alone.
     */
    @FormUrlEncoded
    @POST("/api/user/save_favorite/")
    Call<ApiResult> saveFavorite(@Field("session_key") String session_key,
                                 @Field("category") String category,
                                 @Field("value") List<String> value);

    /** The profile questions with the user's own answers (answer empty when not answered). */
    @FormUrlEncoded
    @POST("/api/user/get_question_list/")
    Call<ApiResult<ListBean<UserQA>>> getPersonalQuestion(@Field("session_key") String session_key);

    /**
     * Sends one answer for one question_id; only the untyped envelope comes back.
     */
    @FormUrlEncoded
    @POST("/api/user/save_question_answer/")
    Call<ApiResult> saveQuestionAnswer(@Field("session_key") String session_key,
                                       @Field("question_id") int question_id,
                                       @Field("answer") String answer);

    /**
     * Posts only question_id to the delete path; no answer field is sent.
     */
    @FormUrlEncoded
    @POST("/api/user/delete_question/")
    Call<ApiResult> deleteQuestion(@Field("session_key") String session_key,
                                   @Field("question_id") int question_id);

    /**
     * Both strings are declared together. A null one is omitted from the form, not sent as an
     * empty value.
     */
    @FormUrlEncoded
    @POST("/api/user/edit_job/")
    Call<ApiResult> editUserJob(@Field("session_key") String session_key,
                                @Field("industry") String industry,
                                @Field("company") String company);
    /**
     * A GET, so session_key travels in the query string. Unlike getEmojiList, it sets no cache
     * header. The reply is parsed into RegularExpress.
     */
    @GET("/api/sys/regular_list/")
    Call<ApiResult<RegularExpress>> updateRegular(@Query("session_key") String session_key);

    /**
     * coin, rid and is_bag are primitives and always sent. is_bag goes out as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/coin/send_lucky/")
    Call<ApiResult> sendLucky(@Field("session_key") String session_key,
                            @Field("coin") int coin,
                            @Field("rid") int rid,
                            @Field("is_bag") boolean is_bag);

    /**
     * Session key only; the reply is a ListBean of LuckyBag.
     */
    @FormUrlEncoded
    @POST("/api/coin/get_lucky_bag/")
    Call<ApiResult<ListBean<LuckyBag>>> getLuckyBag(@Field("session_key") String session_key);

    /**
     * acceptLucky and getLuckyList post the same lucky_id and both parse into LuckyDetail, so one
     * result handler can serve both.
     */
    @FormUrlEncoded
    @POST("/api/coin/accept_lucky/")
    Call<ApiResult<LuckyDetail>> acceptLucky(@Field("session_key") String session_key,
                                         @Field("lucky_id") int lucky_id);

    /**
     * Same request and reply shape as acceptLucky, on the list path.
     */
    @FormUrlEncoded
    @POST("/api/coin/get_lucky_list/")
    Call<ApiResult<LuckyDetail>> getLuckyList(@Field("session_key") String session_key,
                                         @Field("lucky_id") int lucky_id);

    /**
     * version_code is an int, so it is always sent. device, uuid and model are strings, and a null
     * one is dropped from the form. The reply is parsed into AppUpdateInfo.
     */
    @FormUrlEncoded
    @POST("/api/sys/check_update/")
    Call<ApiResult<AppUpdateInfo>> checkUpdate(@Field("session_key") String session_key,
                                               @Field("version_code") int version_code,
                                               @Field("device") String device,
                                               @Field("uuid") String uuid,
                                               @Field("model") String model);


    /**
     * Four int fields go out with the session key. type, coin and number are sent exactly as
     * given, with no range check in this interface.
     */
    @FormUrlEncoded
    @POST("/api/coin/add_challenge/")
    Call<ApiResult> sendChallenge(@Field("session_key") String session_key,
                            @Field("rid") int rid,
                            @Field("type") int type,
                            @Field("coin") int coin,
                            @Field("number") int number);

    /**
     * Posts only challenge_id; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/coin/check_challenge/")
    Call<ApiResult> checkChallenge(@Field("session_key") String session_key,
                            @Field("challenge_id") int challenge_id);

    /**
     * Sends challenge_id plus a number, using the same number field name as sendChallenge.
     */
    @FormUrlEncoded
    @POST("/api/coin/accept_challenge/")
    Call<ApiResult> acceptChallenge(@Field("session_key") String session_key,
                            @Field("challenge_id") int challenge_id,
                            @Field("number") int number);

    /**
     * rid and coin are both ints and always sent. The reply is the untyped ApiResult, so no
     * dice_id is read from a typed payload here.
     */
    @FormUrlEncoded
    @POST("/api/coin/add_dice/")
    Call<ApiResult> addDice(@Field("session_key") String session_key,
                            @Field("rid") int rid,
                            @Field("coin") int coin);

    /**
     * Sends the room, seat, dice_id, type and bet_uid together. All are ints, so none can be left
     * out, and the caller must pass a value for each.
     */
    @FormUrlEncoded
    @POST("/api/coin/join_dice/")
    Call<ApiResult> joinDice(@Field("session_key") String session_key,
                            @Field("rid") int rid,
                            @Field("seat") int seat,
                            @Field("dice_id") int dice_id,
                            @Field("type") int type,
                            @Field("bet_uid") int bet_uid);

    /**
     * times and version are sent as ints. The reply nests the results as a LotteryResultListBean
     * of LotteryResult inside ApiResult.
     */
    @FormUrlEncoded
    @POST("/api/coin/do_lottery/")
    Call<ApiResult<LotteryResultListBean<LotteryResult>>> doLottery(@Field("session_key") String session_key,
                                                      @Field("rid") int rid,
                                                      @Field("times") int times,
                                                      @Field("version") int version);

    /**
     * Session key only; the reply is parsed into LotteryConfig.
     */
    @FormUrlEncoded
    @POST("/api/coin/lottery_config/")
    Call<ApiResult<LotteryConfig>> getLotteryConfig(@Field("session_key") String session_key);

    /**
     * A GET, so session_key and type go in the URL query. The payload is a plain List of BigEmoji
     * rather than the ListBean wrapper most list calls here use.
     */
    @GET("/api/room/get_big_emoji_list/")
    Call<ApiResult<List<BigEmoji>>> getBigEmojiList(@Query("session_key") String session_key,
                                                    @Query("type") int type);

    /**
     * Theme entries come back in a ListBean; editRoomInfo takes a theme as an int field.
     */
    @FormUrlEncoded
    @POST("/api/room/theme_list/")
    Call<ApiResult<ListBean<ThemeBean>>> getThemeList(@Field("session_key") String session_key);

    /**
     * Paged by offset and limit for one rid. Each row uses the same LotteryResult type that
     * doLottery returns.
     */
    @FormUrlEncoded
    @POST("/api/coin/get_lottery_records/")
    Call<ApiResult<ListBean<LotteryResult>>> getLotteryRecord(@Field("session_key") String session_key,
                                                              @Field("rid") int rid,
                                                              @Field("offset") int offset,
                                                              @Field("limit") int limit);

    /**
     * Posts rid and uid to the room black list path. removeRoomBlacklist sends identical fields to
     * del_black.
     */
    @FormUrlEncoded
    @POST("/api/room/add_black/")
    Call<ApiResult> addRoomBlacklist(@Field("session_key") String session_key,
                              @Field("rid") int rid,
                              @Field("uid") int uid);

    /**
     * Uses the same rid and uid fields as the blacklist calls; delRoomAdmin sends the same pair to
     * del_admin.
     */
    @FormUrlEncoded
    @POST("/api/room/set_admin/")
    Call<ApiResult> setRoomAdmin(@Field("session_key") String session_key,
                                @Field("rid") int rid,
                                @Field("uid") int uid);

    /**
     * Same rid and uid as setRoomAdmin, on the del_admin path.
     */
    @FormUrlEncoded
    @POST("/api/room/del_admin/")
    Call<ApiResult> delRoomAdmin(@Field("session_key") String session_key,
                                @Field("rid") int rid,
                                @Field("uid") int uid);

    /**
     * Same fields as addRoomBlacklist, posted to the del_black path.
     */
    @FormUrlEncoded
    @POST("/api/room/del_black/")
    Call<ApiResult> removeRoomBlacklist(@Field("session_key") String session_key,
                             @Field("rid") int rid,
                             @Field("uid") int uid);

    /**
     * No paging fields are sent. The reply is a ListBean of BadUser for the given rid.
     */
    @FormUrlEncoded
    @POST("/api/room/black_list/")
    Call<ApiResult<ListBean<BadUser>>> getRoomBlacklist(@Field("session_key") String session_key,
                                          @Field("rid") int rid);

    /**
     * No paging fields are sent. Admin rows come back as RoomAdmin in a ListBean.
     */
    @FormUrlEncoded
    @POST("/api/room/admin_list/")
    Call<ApiResult<ListBean<RoomAdmin>>> getRoomAdmins(@Field("session_key") String session_key,
                                             @Field("rid") int rid);

    /**
     * Session key only; the reply is a ListBean of Feedback.
     */
    @FormUrlEncoded
    @POST("/api/feedback/list/")
    Call<ApiResult<ListBean<Feedback>>> getFeedback(@Field("session_key") String session_key);

    /**
     * roomid is a String in the game calls, while the room calls pass rid as an int, so the two
     * kinds of call carry room identifiers of different types.
     */
    @FormUrlEncoded
    @POST("/api/game/game_result/")
    Call<ApiResult<GameResult>> getGameResult(@Field("session_key") String session_key,
                                   @Field("pk_uid") int pk_uid,
                                   @Field("game_id") int game_id,
                                   @Field("roomid") String roomid);

    /**
     * Only pk_uid is sent, with no game_id or roomid.
     */
    @FormUrlEncoded
    @POST("/api/game/change/")
    Call<ApiResult> changeGame(@Field("session_key") String session_key,
                                    @Field("pk_uid") int pk_uid);

    /**
     * type is an int sent along with the pk_uid, roomid and game_id of the match.
     */
    @FormUrlEncoded
    @POST("/api/game/exit_game/")
    Call<ApiResult> exitGame(@Field("session_key") String session_key,
                               @Field("pk_uid") int pk_uid,
                               @Field("roomid") String roomid,
                               @Field("game_id") int game_id,
                               @Field("type") int type);
    /**
     * Posts one game_id and parses the reply into RankListBean.
     */
    @FormUrlEncoded
    @POST("/api/game/get_rank/")
    Call<ApiResult<RankListBean>> getGameRank(@Field("session_key") String session_key,
                                          @Field("game_id") int game_id);
    /**
     * version is a String here, unlike the int version in doLottery. all and game_id are
     * primitives and always sent.
     */
    @FormUrlEncoded
    @POST("/api/game/get_list/")
    Call<ApiResult<GameListData>> getGameList(@Field("session_key") String session_key,
                                              @Field("all") boolean all,
                                              @Field("version") String version,
                                              @Field("game_id") int game_id);
    /**
     * inviteGame and acceptInvite post the same game_id and pk_uid and both parse into InviteInfo.
     * refuseInvite and levelRoom send the same two fields and get the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/game/invite_game/")
    Call<ApiResult<InviteInfo>> inviteGame(@Field("session_key") String session_key,
                                           @Field("game_id") int game_id,
                                           @Field("pk_uid") int pk_uid);
    /**
     * Same fields as inviteGame; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/game/refuse_invite/")
    Call<ApiResult> refuseInvite(@Field("session_key") String session_key,
                                           @Field("game_id") int game_id,
                                           @Field("pk_uid") int pk_uid);
    /**
     * Same pair of fields as inviteGame, parsed into InviteInfo.
     */
    @FormUrlEncoded
    @POST("/api/game/accept_invite/")
    Call<ApiResult<InviteInfo>> acceptInvite(@Field("session_key") String session_key,
                                 @Field("game_id") int game_id,
                                 @Field("pk_uid") int pk_uid);
    /**
     * Posts game_id and pk_uid to the game leave path, which is separate from the room path used
     * by leaveRoom.
     */
    @FormUrlEncoded
    @POST("/api/game/leave/")
    Call<ApiResult> levelRoom(@Field("session_key") String session_key,
                                         @Field("game_id") int game_id,
                                         @Field("pk_uid") int pk_uid);

    /**
     * images is a List, so each image string becomes its own images= pair. content, model, version
     * and uuid are single strings, and any null one is omitted.
     */
    @FormUrlEncoded
    @POST("/api/feedback/submit/")
    Call<ApiResult> submitFeedback(@Field("session_key") String session_key,
                               @Field("content") String content,
                               @Field("images") List<String> images,
                               @Field("model") String model,
                               @Field("version") String version,
                               @Field("uuid") String uuid);

    /**
     * Sends game_id, remark and type. cancelBattle posts only the session key.
     */
    @FormUrlEncoded
    @POST("/api/battle/add_battle/")
    Call<ApiResult> addBattle(@Field("session_key") String session_key,
                              @Field("game_id") int game_id,
                              @Field("remark") String remark,
                              @Field("type") int type);

    /**
     * The Java parameter buy_type is sent under the form key "type". recharge_id is an int, and
     * the reply is parsed into PayOrder.
     */
    @FormUrlEncoded
    @POST("/api/coin/create_pay/")
    Call<ApiResult<PayOrder>> createPayOrder(@Field("session_key") String session_key,
                                             @Field("recharge_id") int recharge_id,
                                             @Field("type") int buy_type);
    /**
     * Posts a dice_id with a type; the reply is a ListBean of DiceUser.
     */
    @FormUrlEncoded
    @POST("/api/coin/get_dice/")
    Call<ApiResult<ListBean<DiceUser>>> getDice(@Field("session_key") String session_key,
                                        @Field("dice_id") int dice_id,
                                        @Field("type") int type);

    /**
     * Posts only dice_id and parses the reply into DiceResult.
     */
    @FormUrlEncoded
    @POST("/api/coin/get_dice_result/")
    Call<ApiResult<DiceResult>> getDiceResult(@Field("session_key") String session_key,
                                        @Field("dice_id") int dice_id);
    /**
     * Only the session key is posted; no battle id field exists.
     */
    @FormUrlEncoded
    @POST("/api/battle/cancel_battle/")
    Call<ApiResult> cancelBattle(@Field("session_key") String session_key);

    /**
     * Takes no parameters, so no session key is sent. The reply is parsed into IPResultBean.
     */
    @GET("/api/sys/ip/")
    Call<ApiResult<IPResultBean>> getIp();

    /**
     * label_enum is an int, the same field editRoomInfo sends. The reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/room/create_room/")
    Call<ApiResult> createRoom(@Field("session_key") String session_key,
                               @Field("name") String name,
                               @Field("label_enum") int label_enum);


    /**
     * Posts one rid and parses the reply into ExistResult.
     */
    @FormUrlEncoded
    @POST("/api/room/check_room/")
    Call<ApiResult<ExistResult>> checkRoom(@Field("session_key") String session_key,
                               @Field("rid") int rid);

    /**
     * 按用户id查询房间内的用户
     * @param rid 房间id
     * @param uids 用户id列表
     */
    @FormUrlEncoded
    @POST("/api/room/get_user/")
    Call<ApiResult<ListBean<AudienceInfo>>> getUsers(@Field("session_key") String session_key,
                                     @Field("rid") int rid,
                                     @Field("uids") List<Integer> uids);

    /**
     * 查询用户在哪个房间
     * @param uid 用户id
     */
    @FormUrlEncoded
    @POST("/api/room/live_in_room/")
    Call<ApiResult<RoomResult>> getliveInRoom(@Field("session_key") String session_key,
                                               @Field("uid") int uid);


    /**
     * Posts rid to the heartbeat path. Only the untyped envelope is parsed from the reply.
     */
    @FormUrlEncoded
    @POST("/api/room/heartbeat/")
    Call<ApiResult> sendRoomHeartBeat(@Field("session_key") String session_key,
                              @Field("rid") int rid);

    /**
     * 离开房间
     *
     * @param rid         房间id
     */
    @FormUrlEncoded
    @POST("/api/room/leave_room/")
    Call<ApiResult> leaveRoom(@Field("session_key") String session_key,
                              @Field("rid") int rid);

    /**
     * Takes the same rid and uid fields as allowSitSeat, on the disallow_seat path.
     */
    @FormUrlEncoded
    @POST("/api/room/disallow_seat/")
    Call<ApiResult> disableSitSeat(@Field("session_key") String session_key,
                              @Field("rid") int rid,
                              @Field("uid") int uid);

    /**
     * This overload posts rid and duration to the room close_room path. The two-argument banRoom
     * posts to the customer_service path, so the argument count picks the endpoint.
     */
    @FormUrlEncoded
    @POST("/api/room/close_room/")
    Call<ApiResult> banRoom(@Field("session_key") String session_key,
                               @Field("rid") int rid,
                               @Field("duration") int duration);

    /**
     * Eleven form fields make up one request. The primitives are always sent, while a null name,
     * notice or room_pwd is omitted. is_change_pwd goes out as "true" or "false" beside room_pwd.
     * The reply is parsed into EditRoomInfo.
     */
    @FormUrlEncoded
    @POST("/api/room/edit_room/")
    Call<ApiResult<EditRoomInfo>> editRoomInfo(@Field("session_key") String session_key,
                                                @Field("rid") int rid,
                                                @Field("name") String name,
                                                @Field("notice") String notice,
                                                @Field("theme") int theme,
                                                @Field("quality") int quality,
                                                @Field("is_change_pwd") boolean is_change_pwd,
                                                @Field("room_pwd") String room_pwd,
                                                @Field("charm_status") int charm_status,
                                                @Field("seat_status") int seat_status,
                                                @Field("label_enum") int label_enum);


    /**
     * This banRoom overload has no duration and is bound to the customer_service close_room path.
     * It shares a name with the three-argument form but not its endpoint.
     */
    @FormUrlEncoded
    @POST("/api/customer_service/close_room/")
    Call<ApiResult> banRoom(@Field("session_key") String session_key,
                               @Field("rid") int rid);

    /**
     * This banUser overload posts to the customer_service path, sending operate_uid under the key
     * "uid" together with a type. The two-argument banUser posts ban_uid to the user path instead.
     */
    @FormUrlEncoded
    @POST("/api/customer_service/ban_user/")
    Call<ApiResult> banUser(@Field("session_key") String session_key,
                             @Field("uid") int operate_uid,
                             @Field("type") int type);

    /**
     * The Java parameter package_name is sent under the form key "package", a word Java cannot use
     * as a parameter name. The reply is parsed into SafeBean.
     */
    @FormUrlEncoded
    @POST("/api/sys/check_package/")
    Call<ApiResult<SafeBean>> checkEnumSafe(@Field("session_key") String session_key,
                              @Field("package") String package_name);

    /**
     * updateTag and addTag send identical fields and both parse into TagInfoData; they differ only
     * in path.
     */
    @FormUrlEncoded
    @POST("/api/tag/update/")
    Call<ApiResult<TagInfoData>> updateTag(@Field("session_key") String session_key,
                                           @Field("to_uid") int to_uid,
                                           @Field("tag") String tag,
                                           @Field("type") int type);
    /**
     * Same fields and TagInfoData reply as updateTag, on the add path.
     */
    @FormUrlEncoded
    @POST("/api/tag/add/")
    Call<ApiResult<TagInfoData>> addTag(@Field("session_key") String session_key,
                                           @Field("to_uid") int to_uid,
                                           @Field("tag") String tag,
                                           @Field("type") int type);

    /**
     * Posts one to_uid and returns the same TagInfoData shape as the tag edits.
     */
    @FormUrlEncoded
    @POST("/api/tag/tag_info/")
    Call<ApiResult<TagInfoData>> getTagInfoList(@Field("session_key") String session_key,
                                        @Field("to_uid") int to_uid);

    /**
     * Session key only, with the same TagInfoData reply shape as the per-user query.
     */
    @FormUrlEncoded
    @POST("/api/tag/my_all_tag/")
    Call<ApiResult<TagInfoData>> getMyAllTag(@Field("session_key") String session_key);

    /**
     * Posts album_id to the delete_album path.
     */
    @FormUrlEncoded
    @POST("/api/album/delete_album/")
    Call<ApiResult> deletePicture(@Field("session_key") String session_key,
                                        @Field("album_id") int album_id);

    /**
     * Session key only; no album id is sent.
     */
    @FormUrlEncoded
    @POST("/api/album/delete_all_album/")
    Call<ApiResult> deleteAllAlbum(@Field("session_key") String session_key);

    /** The user's own album photos, a page from offset. */
    @FormUrlEncoded
    @POST("/api/album/get_album_list/")
    Call<ApiResult<ListBean<AlbumInfo>>> getAlbumList(@Field("session_key") String session_key,
                                                      @Field("offset") int offset,
                                                      @Field("limit") int limit);

    /**
     * Session key only; the reply is a ListBean of PhotoGuide.
     */
    @FormUrlEncoded
    @POST("/api/album/get_photo_guide/")
    Call<ApiResult<ListBean<PhotoGuide>>> getPhotoGuides(@Field("session_key") String session_key);

    /**
     * keyword is omitted from the form when null. No paging fields are sent.
     */
    @FormUrlEncoded
    @POST("/api/guild/get_list/")
    Call<ApiResult<ListBean<UnionInfo>>> getUnionList(@Field("session_key") String session_key,
                                                      @Field("keyword") String keyword);

    /**
     * Posts gid. The reply is a SingleUnion, the same type returned by createUnion, editUnionInfo
     * and transferUnion.
     */
    @FormUrlEncoded
    @POST("/api/guild/add_member/")
    Call<ApiResult<SingleUnion>> joinUnion(@Field("session_key") String session_key,
                                           @Field("gid") int gid);

    /**
     * Same gid-only form as joinUnion; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/guild/del_member/")
    Call<ApiResult> quitUnion(@Field("session_key") String session_key,
                              @Field("gid") int gid);

    /**
     * Posts gid only; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/guild/del_guild/")
    Call<ApiResult> dismissUnion(@Field("session_key") String session_key,
                                 @Field("gid") int gid);

    /**
     * Six fields in all. Any null string among name, notice, icon and cover is dropped from the
     * form. The reply is parsed into SingleUnion.
     */
    @FormUrlEncoded
    @POST("/api/guild/edit_guild/")
    Call<ApiResult<SingleUnion>> editUnionInfo(@Field("session_key") String session_key,
                                               @Field("gid") int gid,
                                               @Field("name") String name,
                                               @Field("notice") String notice,
                                               @Field("icon") String icon,
                                               @Field("cover") String cover);
    /**
     * Sends gid and a limit but no offset field. Rows come back as AccountInfo.
     */
    @FormUrlEncoded
    @POST("/api/guild/get_member_list/")
    Call<ApiResult<ListBean<AccountInfo>>> getUnionMemberList(@Field("session_key") String session_key,
                                                              @Field("gid") int gid,
                                                              @Field("limit") int limit);

    /**
     * No cover field is declared here, unlike editUnionInfo. The reply is parsed into SingleUnion.
     */
    @FormUrlEncoded
    @POST("/api/guild/create_guild/")
    Call<ApiResult<SingleUnion>> createUnion(@Field("session_key") String session_key,
                                             @Field("name") String name,
                                             @Field("notice") String notice,
                                             @Field("icon") String icon);

    /**
     * Posts gid plus the member's uid; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/guild/kick_member/")
    Call<ApiResult> kickOutUnion(@Field("session_key") String session_key,
                                 @Field("gid") int gid,
                                 @Field("uid") int uid);

    /**
     * Posts gid only and parses the reply into UnionDetail.
     */
    @FormUrlEncoded
    @POST("/api/guild/get_guild_info/")
    Call<ApiResult<UnionDetail>> getUnionDetail(@Field("session_key") String session_key,
                                                @Field("gid") int gid);

    /**
     * addUnionBlackList and removeUnionBlackList share the gid and uid fields. getUnionBlackList
     * reads the list by gid.
     */
    @FormUrlEncoded
    @POST("/api/guild/add_black/")
    Call<ApiResult> addUnionBlackList(@Field("session_key") String session_key,
                                      @Field("gid") int gid,
                                      @Field("uid") int uid);

    /**
     * Same gid and uid fields as addUnionBlackList, on the del_black path.
     */
    @FormUrlEncoded
    @POST("/api/guild/del_black/")
    Call<ApiResult> removeUnionBlackList(@Field("session_key") String session_key,
                                         @Field("gid") int gid,
                                         @Field("uid") int uid);

    /**
     * Posts one gid with no paging fields; rows come back as AccountInfo.
     */
    @FormUrlEncoded
    @POST("/api/guild/get_black_list/")
    Call<ApiResult<ListBean<AccountInfo>>> getUnionBlackList(@Field("session_key") String session_key,
                                                             @Field("gid") int gid);

    /**
     * Posts gid and the receiving uid; the reply is a SingleUnion.
     */
    @FormUrlEncoded
    @POST("/api/guild/transfer_guild/")
    Call<ApiResult<SingleUnion>> transferUnion(@Field("session_key") String session_key,
                                               @Field("gid") int gid,
                                               @Field("uid") int uid);

    /**
     * Posts gid and the invitee's uid; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/guild/invite_member/")
    Call<ApiResult> inviteJoinUnion(@Field("session_key") String session_key,
                                    @Field("gid") int gid,
                                    @Field("uid") int uid);

    /**
     * Posts one gid and parses the reply into UnionEarning.
     */
    @FormUrlEncoded
    @POST("/api/guild/coin_view/")
    Call<ApiResult<UnionEarning>> getUnionEarnings(@Field("session_key") String session_key,
                                                   @Field("gid") int gid);
    /**
     * Sends day together with offset and limit, all ints passed as given. Rows come back as
     * UnionMemberEarning.
     */
    @FormUrlEncoded
    @POST("/api/guild/coin_rank/")
    Call<ApiResult<ListBean<UnionMemberEarning>>> getUnionEarningByDay(@Field("session_key") String session_key,
                                                                       @Field("gid") int gid,
                                                                       @Field("day") int day,
                                                                       @Field("offset") int offset,
                                                                       @Field("limit") int limit);
    /**
     * Posts gid only; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/guild/coin_receive/")
    Call<ApiResult> conversionUnionEarnings(@Field("session_key") String session_key,
                                            @Field("gid") int gid);

    /**
     * Paged by offset and limit; rows come back as IncomeExpensesInfo.
     */
    @FormUrlEncoded
    @POST("/api/coin/get_book_list/")
    Call<ApiResult<ListBean<IncomeExpensesInfo>>> getBookList(@Field("session_key") String session_key,
                                                  @Field("offset") int offset,
                                                  @Field("limit") int limit);
    /**
     * Uses the same offset and limit paging as getBookList; rows come back as PresentIncomeInfo.
     */
    @FormUrlEncoded
    @POST("/api/coin/get_present_income/")
    Call<ApiResult<ListBean<PresentIncomeInfo>>> getPresentIncome(@Field("session_key") String session_key,
                                                                  @Field("offset") int offset,
                                                                  @Field("limit") int limit);
    /**
     * Session key only; the reply is parsed into LevelDetail.
     */
    @FormUrlEncoded
    @POST("/api/user/get_level/")
    Call<ApiResult<LevelDetail>> getLevelDetail(@Field("session_key") String session_key);

    /**
     * is_index goes out as "true" or "false". The reply is a HeadFrameBean, not a ListBean.
     */
    @FormUrlEncoded
    @POST("/api/adornment/headdress_list/")
    Call<ApiResult<HeadFrameBean>> getHeadFrameList(@Field("session_key") String session_key,
                                                    @Field("is_index") boolean is_index);

    /**
     * Posts the aid of the item to wear; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/adornment/headdress_wear/")
    Call<ApiResult> wearHeadFrame(@Field("session_key") String session_key,
                                           @Field("aid") int aid);

    /**
     * Paged by offset and limit for one album_id; rows come back as LikeUser.
     */
    @FormUrlEncoded
    @POST("/api/album/get_like_list/")
    Call<ApiResult<ListBean<LikeUser>>> getLikeList(@Field("session_key") String session_key,
                                                @Field("album_id") int album_id,
                                                @Field("offset") int offset,
                                                @Field("limit") int limit);

    /**
     * Uses the mall path, separate from the adornment headdress_list path. The reply is a ListBean
     * of Headdress.
     */
    @FormUrlEncoded
    @POST("/api/mall/get_headdress_list/")
    Call<ApiResult<ListBean<Headdress>>> getHeaddress(@Field("session_key") String session_key);

    /**
     * Sends the same is_index flag as getHeadFrameList and parses the reply into MyEnterEffects.
     */
    @FormUrlEncoded
    @POST("/api/mall/get_my_approach_list/")
    Call<ApiResult<MyEnterEffects>> getEnterEffects(@Field("session_key") String session_key,
                                                    @Field("is_index") boolean is_index);

    /**
     * Posts approach_id only; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/mall/set_approach/")
    Call<ApiResult> setEnterEffect(@Field("session_key") String session_key,
                                   @Field("approach_id") int approach_id);

    /**
     * sit_at is a String, unlike the int rid and uid sent beside it. The reply is a ListBean of
     * ContributionCounter.
     */
    @FormUrlEncoded
    @POST("/api/room/get_mic_contribution_rank/")
    Call<ApiResult<ListBean<ContributionCounter>>> getContributionCounters(@Field("session_key") String session_key,
                                                       @Field("rid") int rid,
                                                       @Field("uid") int uid,
                                                       @Field("sit_at") String sit_at);

    /** The room's daily and weekly contribution boards with the user's own totals. */
    @FormUrlEncoded
    @POST("/api/room/contribution_board/")
    Call<ApiResult<RoomContribution>> getContributionDashBoard(@Field("session_key") String session_key,
                                                               @Field("rid") int rid);

    /**
     * getRealState and setRealState both return a ListBean of RealState, so the reply to a set can
     * replace the list read earlier.
     */
    @FormUrlEncoded
    @POST("/api/set/get_switch/")
    Call<ApiResult<ListBean<RealState>>> getRealState(@Field("session_key") String session_key);

    /**
     * index and is_open are primitives and always sent; is_open goes out as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/set/set_switch/")
    Call<ApiResult<ListBean<RealState>>> setRealState(@Field("session_key") String session_key,
                                                      @Field("index") int index,
                                                      @Field("is_open") boolean is_open);
    /**
     * uid is a List sent as repeated uid= pairs, and an empty list sends none. limit is always
     * sent.
     */
    @FormUrlEncoded
    @POST("/api/set/recommend/")
    Call<ApiResult<ListBean<VoiceData>>> squareGetRecommend(@Field("session_key") String session_key,
                                               @Field("limit") int limit,
                                               @Field("uid") List<Integer> uid);

    /**
     * Posts rid only; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/room/random_num_game/")
    Call<ApiResult> sendRandomNum(@Field("session_key") String session_key,
                                               @Field("rid") int rid);
    /**
     * type is an int sent with the message text. A null message is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/api/user/send_message/")
    Call<ApiResult> sendMessage(@Field("session_key") String session_key,
                                  @Field("to_uid") int to_uid,
                                  @Field("message") String message,
                                  @Field("type") int type);
    /**
     * Posts one token string; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/user/update_google_token/")
    Call<ApiResult> uploadToken(@Field("session_key") String session_key,
                                @Field("token") String token);

    /**
     * Sends a channel string and parses the reply into AgoraTokenInfo.
     */
    @FormUrlEncoded
    @POST("/api/user/get_agora_token/")
    Call<ApiResult<AgoraTokenInfo>> getAgoraToken(@Field("session_key") String session_key,
                                                  @Field("channel") String channel);

    /**
     * Session key only; the reply is parsed into AttractionInfo.
     */
    @FormUrlEncoded
    @POST("/api/user/get_attraction_info/")
    Call<ApiResult<AttractionInfo>> getAttractionInfo(@Field("session_key") String session_key);

    /**
     * Sends both country_name and country_alpha, the same pair of fields saveUserInfo uses.
     */
    @FormUrlEncoded
    @POST("/api/user/attraction_rank/")
    Call<ApiResult<AttractionRank>> getAttractionRank(@Field("session_key") String session_key,
                                     @Field("country_name") String country_name,
                                     @Field("country_alpha") String country_alpha);

    /**
     * No session key is sent; the uid int goes with uuid, model and version. events is a single
     * String, so the caller must serialise a batch into it before the call.
     */
    @FormUrlEncoded
    @POST("/api/sys/add_events/")
    Call<ApiResult> addEvents(@Field("uid") int uid,
                              @Field("uuid") String uuid,
                              @Field("model") String model,
                              @Field("version") String version,
                              @Field("events") String events);

    /**
     * The Java parameter uids is sent under the key "uid", one pair per id. The reply is parsed
     * into UserMap.
     */
    @FormUrlEncoded
    @POST("/api/user/get_user_list/")
    Call<ApiResult<UserMap>> getUserList(@Field("session_key") String session_key,
                                                             @Field("uid") List<Integer> uids);

    /**
     * Session key only. Rows are VoiceData, the same type squareGetRecommend returns.
     */
    @FormUrlEncoded
    @POST("/api/voice/get_my_voice_list/")
    Call<ApiResult<ListBean<VoiceData>>> getMyVoicesList(@Field("session_key") String session_key);

    /**
     * vids and del_vids are both Lists, and each is repeated once per entry in list order. An
     * empty del_vids sends no del_vids key at all.
     */
    @FormUrlEncoded
    @POST("/api/voice/edit_voice_sort/")
    Call<ApiResult> editVoiceList(@Field("session_key") String session_key,
                                  @Field("vids") List<Integer> vids,
                                  @Field("del_vids") List<Integer> del_vids);

    /**
     * Session key only; the reply is parsed into AudioMatchRemTimes.
     */
    @FormUrlEncoded
    @POST("/api/voice_chat/remain_times/")
    Call<ApiResult<AudioMatchRemTimes>> getRemainTimes(@Field("session_key") String session_key);

    /**
     * Posts chat_id only and parses the reply into AudioMatchAllLike.
     */
    @FormUrlEncoded
    @POST("/api/voice_chat/like/")
    Call<ApiResult<AudioMatchAllLike>> like(@Field("session_key") String session_key,
                                            @Field("chat_id") int chat_id);

    /**
     * callPhone and answerPhone both post a to_uid and parse into PhoneCall. refusePhone sends the
     * same field and gets the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/user/call_phone/")
    Call<ApiResult<PhoneCall>> callPhone(@Field("session_key") String session_key,
                              @Field("to_uid") int to_uid);

    /**
     * Same to_uid and PhoneCall reply as callPhone.
     */
    @FormUrlEncoded
    @POST("/api/user/answer_phone/")
    Call<ApiResult<PhoneCall>> answerPhone(@Field("session_key") String session_key,
                                          @Field("to_uid") int to_uid);

    /**
     * Same to_uid field as callPhone; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/user/refuse_phone/")
    Call<ApiResult> refusePhone(@Field("session_key") String session_key,
                                          @Field("to_uid") int to_uid);

    /**
     * This two-parameter banUser overload is bound to /api/user/ban/ and sends ban_uid. The
     * three-argument banUser goes to the customer_service path.
     */
    @FormUrlEncoded
    @POST("/api/user/ban/")
    Call<ApiResult> banUser(@Field("session_key") String session_key,
                                          @Field("ban_uid") int ban_uid);

    /**
     * mode is an int sent as given, with no range check in this interface.
     */
    @FormUrlEncoded
    @POST("/api/user/chat_safe_mode/")
    Call<ApiResult> switchChatMode(@Field("session_key") String session_key,
                           @Field("to_uid") int to_uid,
                           @Field("mode") int mode);

    /**
     * Returns a single AccountInfo for the keyword, not a list.
     */
    @FormUrlEncoded
    @POST("/api/user/search/")
    Call<ApiResult<AccountInfo>> searchUser(@Field("session_key") String session_key,
                                        @Field("keyword") String keyword);

    /**
     * Posts the session key with device identifiers and version_code, and parses the reply into
     * AccountInfo. A null identifier is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/user/get_my_info/")
    Call<ApiResult<AccountInfo>> sessionLogin(@Field("session_key") String session_key,
                                              @Field("device_uuid") String device_uuid,
                                              @Field("sdcard_uuid") String sdcard_uuid,
                                              @Field("uuid") String uuid,
                                              @Field("mac") String mac,
                                              @Field("version_code") int version_code,
                                              @Field("model") String model);

    /**
     * invite_id is an int sent with rid; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/room/invite_room/")
    Call<ApiResult> inviteRoom(@Field("session_key") String session_key,
                               @Field("rid") int rid,
                               @Field("invite_id") int invite_id);

    @GET()
    Call<TsBean> getTs(@Url String url);

    /**
     * type is sent as an int; the reply is a ListBean of ActivityInfo.
     */
    @FormUrlEncoded
    @POST("/api/room/get_new_banner_list/")
    Call<ApiResult<ListBean<ActivityInfo>>> getBannerList(@Field("session_key") String session_key,
                                                          @Field("type") int type);

    /**
     * filter_uids is a single String, not a List, so any set of ids must be packed into one string
     * by the caller.
     */
    @FormUrlEncoded
    @POST("/api/room/get_new_list/")
    Call<ApiResult<ListBean<RoomInfo>>> getNewList(@Field("session_key") String session_key,
                                                   @Field("filter_uids") String filter_uids);

    /**
     * Posts rid and msg; a null msg is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/api/room/warn_room/")
    Call<ApiResult>warnRoomHost(@Field("session_key") String session_key,
                                @Field("rid") int rid,
                                @Field("msg") String msg);

    /**
     * duration is an int sent as given. cancelBanUserChat takes the same rid and uid without a
     * duration.
     */
    @FormUrlEncoded
    @POST("/api/room/ban_chat/")
    Call<ApiResult> banUserChat(@Field("session_key") String session_key,
                                @Field("rid") int rid,
                                @Field("uid") int uid,
                                @Field("duration") int duration);

    /**
     * Same rid and uid fields as banUserChat, on the unban_chat path.
     */
    @FormUrlEncoded
    @POST("/api/room/unban_chat/")
    Call<ApiResult> cancelBanUserChat(@Field("session_key") String session_key,
                                  @Field("rid") int rid,
                                  @Field("uid") int uid);

    /**
     * Eight fields in all. types and images are single Strings here, unlike the List of images in
     * submitFeedback, so several values must share one string. rid, chat_id and sub are ints and
     * always sent.
     */
    @FormUrlEncoded
    @POST("/api/user/report/")
    Call<ApiResult> reportUser(@Field("session_key") String session_key,
                       @Field("report_uid") int report_uid,
                       @Field("types") String types,
                       @Field("remark") String remark,
                       @Field("images") String images,
                       @Field("rid") int rid,
                       @Field("chat_id") int chat_id,
                       @Field("sub") int sub);

    /**
     * Posts one image String together with report_uid.
     */
    @FormUrlEncoded
    @POST("/api/user/report_private_image/")
    Call<ApiResult> reportPrivateImage(@Field("session_key") String session_key,
                               @Field("report_uid") int report_uid,
                               @Field("image") String image);

    /**
     * Reads the room's seats as MicSeatInfo rows. The seat-changing calls below reply with the
     * same ListBean shape, so the seat list can be refreshed from any of them.
     */
    @FormUrlEncoded
    @POST("/api/room/get_mic_list/")
    Call<ApiResult<ListBean<MicSeatInfo>>> getMicList(@Field("session_key") String session_key,
                                                     @Field("rid") int rid);

    /**
     * seat is an int sent as given with rid; the reply is the seat list.
     */
    @FormUrlEncoded
    @POST("/api/room/sit_seat/")
    Call<ApiResult<ListBean<MicSeatInfo>>> sitSeat(@Field("session_key") String session_key,
                                                  @Field("rid") int rid,
                                                  @Field("seat") int seat);

    /**
     * Posts rid only; the reply is the seat list.
     */
    @FormUrlEncoded
    @POST("/api/room/leave_seat/")
    Call<ApiResult<ListBean<MicSeatInfo>>> leaveSeat(@Field("session_key") String session_key,
                                                    @Field("rid") int rid);

    /**
     * to_uid names the user acted on; the reply is the seat list.
     */
    @FormUrlEncoded
    @POST("/api/room/kick_seat/")
    Call<ApiResult<ListBean<MicSeatInfo>>> kickOutSeat(@Field("session_key") String session_key,
                                                      @Field("rid") int rid,
                                                      @Field("to_uid") int to_uid);

    /**
     * Same to_uid field as kickOutSeat, on the kick_lock_seat path.
     */
    @FormUrlEncoded
    @POST("/api/room/kick_lock_seat/")
    Call<ApiResult<ListBean<MicSeatInfo>>> kickLockSeat(@Field("session_key") String session_key,
                                                       @Field("rid") int rid,
                                                       @Field("to_uid") int to_uid);

    /**
     * lockSeat and unlockSeat target a seat number rather than a user.
     */
    @FormUrlEncoded
    @POST("/api/room/lock_seat/")
    Call<ApiResult<ListBean<MicSeatInfo>>> lockSeat(@Field("session_key") String session_key,
                                                   @Field("rid") int rid,
                                                   @Field("seat") int seat);

    /**
     * Same seat field as lockSeat, on the unlock path.
     */
    @FormUrlEncoded
    @POST("/api/room/unlock_seat/")
    Call<ApiResult<ListBean<MicSeatInfo>>> unlockSeat(@Field("session_key") String session_key,
                                                     @Field("rid") int rid,
                                                     @Field("seat") int seat);

    /**
     * Same rid and uid fields as disableSitSeat; the reply is the untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/room/allow_seat/")
    Call<ApiResult> allowSitSeat(@Field("session_key") String session_key,
                                 @Field("rid") int rid,
                                 @Field("uid") int uid);

    /**
     * Sends both to_uid and a seat. acceptInviteSeat sends only rid, so the seat is not sent again
     * when the invite is accepted.
     */
    @FormUrlEncoded
    @POST("/api/room/invite_seat/")
    Call<ApiResult> inviteSeat(@Field("session_key") String session_key,
                               @Field("rid") int rid,
                               @Field("to_uid") int to_uid,
                               @Field("seat") int seat);

    /**
     * Posts rid only; the reply is the seat list.
     */
    @FormUrlEncoded
    @POST("/api/room/accept_invite_seat/")
    Call<ApiResult<ListBean<MicSeatInfo>>> acceptInviteSeat(@Field("session_key") String session_key,
                                                           @Field("rid") int rid);

    /**
     * openSelfMic and closeSelfMic send only rid, with no user id field.
     */
    @FormUrlEncoded
    @POST("/api/room/open_mic/")
    Call<ApiResult<ListBean<MicSeatInfo>>> openSelfMic(@Field("session_key") String session_key,
                                                      @Field("rid") int rid);

    /**
     * Same shape and reply as openSelfMic.
     */
    @FormUrlEncoded
    @POST("/api/room/close_mic/")
    Call<ApiResult<ListBean<MicSeatInfo>>> closeSelfMic(@Field("session_key") String session_key,
                                                       @Field("rid") int rid);

    /**
     * Adds a to_uid field, unlike closeSelfMic.
     */
    @FormUrlEncoded
    @POST("/api/room/close_user_mic/")
    Call<ApiResult<ListBean<MicSeatInfo>>> closeUserMic(@Field("session_key") String session_key,
                                                       @Field("rid") int rid,
                                                       @Field("to_uid") int to_uid);

    /**
     * Sends keyword and rid; the reply is a single RoomAdmin.
     */
    @FormUrlEncoded
    @POST("/api/room/search_user/")
    Call<ApiResult<RoomAdmin>> searchUserInRoom(@Field("session_key") String session_key,
                                                @Field("keyword") String keyword,
                                                @Field("rid") int rid);

    /**
     * type is an int; rows come back as RechargeInfo.
     */
    @FormUrlEncoded
    @POST("/api/coin/get_recharge_list/")
    Call<ApiResult<ListBean<RechargeInfo>>> getRechargeList(@Field("session_key") String session_key,
                                                           @Field("type") int type);

    /**
     * Session key only; the reply is parsed into WalletInfo.
     */
    @FormUrlEncoded
    @POST("/api/coin/balance/")
    Call<ApiResult<WalletInfo>> getBalance(@Field("session_key") String session_key);

    /**
     * Session key only; the reply is parsed into FirstChargeResult.
     */
    @FormUrlEncoded
    @POST("/api/coin/first_charge/")
    Call<ApiResult<FirstChargeResult>> getFirstCharge(@Field("session_key") String session_key);

    /**
     * first_charge goes out as "true" or "false". The answer's is_first_pay tells whether this was
     * the first recharge.
     */
    @FormUrlEncoded
    @POST("/api/googlepay/verify3/")
    Call<ApiResult<PayOrder>> verifyPayOrder(@Field("session_key") String session_key,
                                             @Field("data") String data,
                                             @Field("sign") String sign,
                                             @Field("first_charge") boolean first_charge);

    /**
     * diamond is an int amount. The reply is a WalletInfo, the same type getBalance returns.
     */
    @FormUrlEncoded
    @POST("/api/coin/convert_diamond/")
    Call<ApiResult<WalletInfo>> convertDiamond(@Field("session_key") String session_key,
                                               @Field("diamond") int diamond);

}
