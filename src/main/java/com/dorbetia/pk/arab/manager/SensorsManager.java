/*
 * Turns app actions into analytics events and user-profile updates sent through the SensorsDataAPI
 * SDK. Most public methods build a JSONObject from their arguments and hand it to reportEvent,
 * which calls track with or without properties. Some methods add the current user id from
 * AccountManager, and some add the caller and listener ids from PhoneCallManager. init configures
 * and starts the SDK, installs a SensorsDataFilter track callback and registers properties
 * attached to every later event. login binds later events to a user id and sets profile fields,
 * and updateAccountInfo refreshes those fields.
 */
package com.dorbetia.pk.arab.manager;

import android.app.Application;

import androidx.annotation.MainThread;

import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through get(). Instances keep no fields, so every method works only from its arguments
 * and from the SDK, AccountManager and PhoneCallManager singletons.
 */
public class SensorsManager {
    /**
     * clickLogin sends the lowercased constant name, so GOOGLE is recorded as "google", while
     * signUpClick puts the constant itself.
     */
    public enum LoginType {
        GOOGLE, FACEBOOK, PHONE
    }

    /**
     * enterRecharge and confirmRecharge send the lowercased name, so MALL is reported as "mall"
     * and ACCOUNT as "account".
     */
    public enum RechargeEntranceType {
        MALL,
        ACCOUNT
    }

    /**
     * Stays null until the first get() call fills it.
     */
    public static SensorsManager sManager;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SensorsManager get() {
        if (sManager == null) {
            sManager = new SensorsManager();
        }
        return sManager;
    }

    /**
     * The three int ids go in as JSON numbers. For a non-null key and an int value put does not
     * throw, so the handler below is not reached in practice.
     */
    public void clickGiftButton(int roomId, int giftId, int receiverId) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("room_id", roomId);
            eventProperties.put("gift_id", giftId);
            eventProperties.put("reciever_id", receiverId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ClickGiftButton", eventProperties);
    }

    /**
     * Passing null makes reportEvent use the property-less track(event) overload.
     */
    public void voiceEditPage() {
        reportEvent("VoiceEditPage", null);
    }


    /**
     * gameName is stored under game_url and play under on_mic. A JSONException here is dropped
     * without printing, unlike most handlers in this class.
     */
    public void reportGameCenterClick(String type, String role, String gameName, boolean play) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("type", type);
            eventProperties.put("role", role);
            eventProperties.put("game_url", gameName);
            eventProperties.put("on_mic", play);
        } catch (JSONException e) {
        }
        reportEvent("GameCentreClick", eventProperties);
    }

    public void reportEntryGameCenter() {
        // Passes an empty object rather than null, so reportEvent takes the track(event,
        // properties) branch with no properties.
        reportEvent("EnterGameCentre", new JSONObject());
    }

    public void verification(boolean result) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("Verification", eventProperties);
    }

    /**
     * loginType is sent as a raw int, unlike clickLogin, which sends a LoginType name.
     */
    public void completeRegisterationForm(String channel, int loginType) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("register_channel", channel);
            eventProperties.put("login_type", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("completeRegisterationForm", eventProperties);
    }

    public void informationPage() {
        reportEvent("InformationPage", null);
    }

    public void informationComplete() {
        reportEvent("InformationComplete", null);
    }

    /**
     * gender is sent as the int the caller passes, with no mapping to text.
     */
    public void genderSelect(int gender) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("gender", gender);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("GenderSelect", eventProperties);
    }

    public void realManRegisterPage() {
        reportEvent("RealManRegisterPage", null);
    }

    public void oldPhoto() {
        reportEvent("OldPhoto", null);
    }

    public void photoOnReviewWindow() {
        reportEvent("PhotoOnReviewWindow", null);
    }

    public void realManVerificationWindow() {
        reportEvent("RealManVerificationWindow", null);
    }

    public void photoReviewFailWindow() {
        reportEvent("PhotoReviewFailWindow", null);
    }

    public void changeProfilePicture() {
        reportEvent("ChangeProfilePicture", null);
    }

    public void changeNickName() {
        reportEvent("ChangeNickName", null);
    }

    public void changeBirthday() {
        reportEvent("ChangeBirthday", null);
    }

    public void changeSign() {
        reportEvent("ChangeSign", null);
    }

    public void photoEdit() {
        reportEvent("PhotoEdit", null);
    }

    public void photoComplete() {
        reportEvent("PhotoComplete", null);
    }

    public void realManVerificationClick() {
        reportEvent("RealManVerificationClick", null);
    }

    public void femalePhotoReviewPassWindowClick() {
        reportEvent("FemalePhotoReviewPassWindowClick", null);
    }

    /**
     * If reason is null, JSONObject.put removes the key instead of storing a JSON null, so the
     * event goes out with an empty object.
     */
    public void realManVerificationStopped(String reason) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("RealManVerificationStopped", eventProperties);
    }

    public void oldPhotoDelete() {
        reportEvent("OldPhotoDelete", null);
    }

    public void FemalePhotoReviewPassWindow() {
        reportEvent("FemalePhotoReviewPassWindow", null);
    }

    public void photoGuidanceClick() {
        reportEvent("PhotoGuidanceClick", null);
    }

    public void charmPage() {
        reportEvent("CharmPage", null);
    }

    public void moreLike15Window() {
        reportEvent("MoreLike15Window", null);
    }

    public void MoreLike80Window() {
        reportEvent("MoreLike80Window", null);
    }

    public void tooManyLikeWindow() {
        reportEvent("TooManyLikeWindow", null);
    }

    public void moreRankClick() {
        reportEvent("MoreRankClick", null);
    }

    /**
     * rechargeEntranceType must be non-null. Otherwise name() throws NullPointerException, which
     * the JSONException handler does not catch, so no event is sent and the exception reaches the
     * caller.
     */
    public void enterRecharge(RechargeEntranceType rechargeEntranceType) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("entrance", rechargeEntranceType.name().toLowerCase());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("EnterRecharge", eventProperties);
    }

    /**
     * sawaPage must be non-null for the same reason as in enterRecharge. rechargeAmount is widened
     * from float to double, so 9.99f is recorded as about 9.989999771. A NaN or infinite amount
     * makes put throw. The handler prints the exception, and the event is sent with which_page and
     * diamond_balance only, because recharge_num is never reached.
     */
    public void confirmRecharge(RechargeEntranceType sawaPage, int diamondBalance, float rechargeAmount, int rechargeNum) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("which_page", sawaPage.name().toLowerCase());
            eventProperties.put("diamond_balance", diamondBalance);
            eventProperties.put("recharge_amount", rechargeAmount);
            eventProperties.put("recharge_num", rechargeNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ConfirmRecharge", eventProperties);
    }

    /**
     * The sign argument is sent under the content key as an int.
     */
    public void sayHello(int toUid, int sign, boolean result) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("say_hello_target", toUid);
            eventProperties.put("content", sign);
            eventProperties.put("say_hello_result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("SayHello", eventProperties);
    }

    /**
     * Each string becomes one array element, in list order, under lotteryItems.
     */
    public void prizeWheels(ArrayList<String> dataList) {
        JSONObject eventProperties = new JSONObject();
        JSONArray objects = new JSONArray(dataList);
        try {
            eventProperties.put("lotteryItems", objects);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("LotteryWheel", eventProperties);
    }

    public void femaleSlipRejected() {
        reportEvent("FemaleSlipRejected", null);
    }

    /**
     * open only selects the event name, OpenRealSlip or CloseRealSlip. The close flag goes under
     * result and fromSetting under reason, so both events share one property layout.
     */
    public void realPersonalSwitch(boolean open, String position, boolean close, String fromSetting) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("result", close);
            eventProperties.put("reason", fromSetting);
            eventProperties.put("position", position);
        } catch (Exception e) {
        }
        if (open) {
            reportEvent("OpenRealSlip", eventProperties);
        } else {
            reportEvent("CloseRealSlip", eventProperties);
        }
    }

    /**
     * The uid key holds the current account from AccountManager, while the uid parameter becomes
     * follow_user_id.
     */
    public void focus(int uid, String position) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("uid", AccountManager.get().getUid());
            eventProperties.put("follow_user_id", uid);
            eventProperties.put("follow_position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("Follow", eventProperties);
    }

    /**
     * emotionIsExist is sent under is_succeed. A null emotionText leaves the emotion key out.
     */
    public void addEmotion(int emotionUser, boolean emotionIsExist, String emotionText) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("emotion_user", emotionUser);
            eventProperties.put("is_succeed", emotionIsExist);
            eventProperties.put("emotion", emotionText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("AddEmotion", eventProperties);
    }

    /**
     * A null old or new text drops its key, so a first-time change can arrive without emotion_old.
     */
    public void changeEmotion(int emotionUser, String emotionTextOld, String emotionTextNew) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("emotion_user", emotionUser);
            eventProperties.put("emotion_old", emotionTextOld);
            eventProperties.put("emotion_new", emotionTextNew);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ChangeEmotion", eventProperties);
    }

    public void emotionExplanationClick() {
        reportEvent("EmotionExplanationClick", null);
    }

    /**
     * emotionClickResult is passed through as an int code without interpretation.
     */
    public void emotionClick(int emotionUser, boolean emotionIsExist, int emotionClickResult) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("emotion_user", emotionUser);
            eventProperties.put("emotion_is_exist", emotionIsExist);
            eventProperties.put("emotion_click_result", emotionClickResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("EmotionClick", eventProperties);
    }

    /**
     * Uses the SDK's trackInstallation instead of track, with a fixed DownloadChannel property.
     * Any exception is printed and the install event is skipped.
     */
    public void trackInstallation() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", "GooglePlay");
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures and starts the SDK. The other methods reach it only through sharedInstance(), so
     * they depend on this having run.
     */
    @MainThread
    public void init(Application application) {
        SAConfigOptions options = new SAConfigOptions("https://sa.example:10443/sa?project=app_prod");
        // The cache cap is 8 * 1024 * 1024 = 8,388,608 bytes. The L suffix makes it a long value.
        options.setAutoTrackEventType(3)
                .setMaxCacheSize(8 * 1024 * 1024L)
                .enableLog(false)
                .enableTrackScreenOrientation(true)
                .enableTrackAppCrash();
        SensorsDataAPI.startWithConfigOptions(application, options);
        // Installed immediately after start, so the filter sees every event tracked from this
        // point on.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataFilter());

        // 设置公共属性
        JSONObject properties = new JSONObject();
        // These three fixed keys are registered as super properties, so the SDK attaches them to
        // every later event.
        try {
            properties.put("platform_type", "Android");
            properties.put("umeng_channel", "GooglePlay");
            properties.put("version_code", 30338);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registration is skipped only when nothing was put. With these three fixed string and int
        // puts, the length is 3.
        if (properties.length() > 0) {
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        }
    }

    /**
     * The uid is turned into a string by concatenation, so 1234 becomes "1234". If account is
     * null, reading account.icon throws NullPointerException. catch(Exception) swallows it, and
     * the finally block still sends profileSet with only uid. Any account field that is null is
     * left out of the profile.
     */
    public void login(int uid, AccountInfo account) {
        final SensorsDataAPI sensorsAnalytics = SensorsDataAPI.sharedInstance();
        //登录， 建议登录成功后调用。
        sensorsAnalytics.login("" + uid);

        JSONObject userAttributes = new JSONObject();
        try {
            userAttributes.put("uid", uid);
            userAttributes.put("icon", account.icon);
            userAttributes.put("nickname", account.nickName);
            userAttributes.put("gender", account.sex);
            userAttributes.put("birthday", account.birthDay);
            userAttributes.put("sign", account.sign);
            userAttributes.put("level", account.level);
        } catch (Exception e) {
            // ignore
        } finally {
            //设置用户属性
            sensorsAnalytics.profileSet(
                    userAttributes
            );
        }

    }

    /**
     * Returns early on a null account instead of sending a partial profile. It does not call
     * login, so profileSet applies to whichever id the SDK is already logged in with. The uid is
     * taken from account.getUid() rather than from a separate argument.
     */
    public void updateAccountInfo(AccountInfo account) {
        if (account == null) {
            return;
        }
        final SensorsDataAPI sensorsAnalytics = SensorsDataAPI.sharedInstance();
        JSONObject userAttributes = new JSONObject();
        try {
            userAttributes.put("uid", account.getUid());
            userAttributes.put("icon", account.icon);
            userAttributes.put("nickname", account.nickName);
            userAttributes.put("gender", account.sex);
            userAttributes.put("birthday", account.birthDay);
            userAttributes.put("sign", account.sign);
            userAttributes.put("level", account.level);
        } catch (Exception e) {
            // ignore
        } finally {
            // Because profileSet sits in finally, a failure partway through the puts still sends
            // the fields added before it.
            sensorsAnalytics.profileSet(
                    userAttributes
            );
        }
    }

    /**
     * 语音通话
     */
    public void voiceCallAccepted() {
        // Unlike the other voice-call methods, this does not check the call state. It reports
        // whatever sender and receiver ids PhoneCallManager holds at that moment.
        PhoneCallManager callManager = PhoneCallManager.get();
        JSONObject property = new JSONObject();
        try {
            property.put("caller_id", callManager.getSenderUid());
            property.put("listener_id", callManager.getReceiveUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("VoiceCallAccepted", property);
    }

    /**
     * Reports only CONNECTED calls. The hang-up side is always the current account, whichever end
     * of the call it is.
     */
    public void voiceCallHangUp() {
        PhoneCallManager callManager = PhoneCallManager.get();
        if (callManager.getState() != PhoneCallManager.State.CONNECTED) {
            //未建立连接
            return;
        }

        int hangUpUid = AccountManager.get().getUid();
        long duration = callManager.getDuration();
        JSONObject property = new JSONObject();
        try {
            property.put("caller_id", callManager.getSenderUid());
            property.put("listener_id", callManager.getReceiveUid());
            property.put("hangup_id", hangUpUid);
            // duration / 1000 is long integer division, which truncates, so 65999 becomes 65
            // before the int cast.
            property.put("time_period", (int) (duration / 1000));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("VoiceCallHangUp", property);
    }

    /**
     * Uses the same CONNECTED guard and caller/listener pair as voiceCallHangUp, with the current
     * account under min_id.
     */
    public void voiceCallMinimize() {
        PhoneCallManager callManager = PhoneCallManager.get();
        if (callManager.getState() != PhoneCallManager.State.CONNECTED) {
            //未建立连接
            return;
        }
        int uid = AccountManager.get().getUid();
        JSONObject property = new JSONObject();
        try {
            property.put("caller_id", callManager.getSenderUid());
            property.put("listener_id", callManager.getReceiveUid());
            property.put("min_id", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("VoiceCallMinimize", property);
    }

    /**
     * position is passed through as return_position. A null position drops that key.
     */
    public void voiceCallReturn(String position) {
        PhoneCallManager callManager = PhoneCallManager.get();
        if (callManager.getState() != PhoneCallManager.State.CONNECTED) {
            //未建立连接
            return;
        }
        int uid = AccountManager.get().getUid();
        JSONObject property = new JSONObject();
        try {
            property.put("caller_id", callManager.getSenderUid());
            property.put("listener_id", callManager.getReceiveUid());
            property.put("return_id", uid);
            property.put("return_position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("VoiceCallReturn", property);
    }


    /**
     * Like the other game events below, the event name is snake_case, and put failures are
     * swallowed without printing. roomId here is a String, while gameInitial, gameMatch, gameStart
     * and gameGiveUp take an int room id.
     */
    public void gameRoomCreate(int gameId, String roomId) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("room_id", roomId);
            property.put("games_id", gameId);
        } catch (Exception e) {
        }
        reportEvent("games_room_create", property);
    }

    /**
     * The opponent type is derived from the id here, whereas gameInitial takes it as a flag.
     */
    public void gameRoomReady(int gameId, int opponentId) {
        JSONObject property = new JSONObject();
        try {
            property.put("games_id", gameId);
            // opponents with ids below 5000000 are robots
            boolean isRobot = opponentId < 5000000;
            property.put("games_opponent_type", isRobot ? "robot" : "user");
            property.put("opponent_user_id", opponentId);
        } catch (Exception e) {
        }
        reportEvent("games_room_ready", property);
    }

    public void gameInitial(int gameId, int roomId, boolean robot, int opponentId) {
        JSONObject property = new JSONObject();
        try {
            property.put("games_id", gameId);
            property.put("room_id", roomId);
            property.put("games_opponent_type", robot ? "robot" : "user");
            property.put("opponent_user_id", opponentId);
        } catch (Exception e) {
        }
        reportEvent("games_initial", property);
    }

    /**
     * position maps 0 to "home", 1 to "chat" and any other value, including negatives, to
     * "result"; for example, 7 gives "result". id maps 0 to "launch" and everything else to
     * "accept". language is sent unchanged as games_position_order.
     */
    public void gamePosition(int type, int position, int language, int id) {
        JSONObject property = new JSONObject();
        try {
            property.put("games_id", type);
            property.put("games_position_startlist", position == 0 ? "home" : (position == 1 ? "chat" : "result"));
            property.put("games_position_order", language);
            property.put("games_position_side", id == 0 ? "launch" : "accept");
        } catch (Exception e) {
        }
        reportEvent("games_position", property);
    }

    /**
     * Uses the same 5000000 cut-off as gameRoomReady, so uid 4999999 is reported as a robot and
     * 5000000 as a user. position maps 0 to "home", 1 to "invite" and anything else to "result".
     * match is sent unchanged as matching_time.
     */
    public void gameMatch(int type, int id, boolean matched, int uid, int match, int position) {
        JSONObject property = new JSONObject();
        try {
            property.put("games_id", type);
            property.put("room_id", id);
            property.put("games_matched", matched);
            boolean isRobot = uid < 5000000;
            property.put("games_opponent_type", isRobot ? "robot" : "user");

            property.put("opponent_user_id", uid);
            property.put("matching_time", match);
            property.put("match_type", position == 0 ? "home" : (position == 1 ? "invite" : "result"));
        } catch (Exception e) {
        }
        reportEvent("games_match", property);
    }

    /**
     * The matched flag alone picks the opponent type: true sends "robot" and false sends "user",
     * with no id threshold.
     */
    public void gameStart(int type, int id, boolean matched, int uid) {
        JSONObject property = new JSONObject();
        try {
            property.put("games_id", type);
            property.put("room_id", id);
            property.put("games_opponent_type", matched ? "robot" : "user");
            property.put("opponent_user_id", uid);
        } catch (Exception e) {
        }
        reportEvent("game_start", property);
    }

    /**
     * Has the same property layout and flag mapping as gameStart; only the event name differs.
     */
    public void gameGiveUp(int type, int id, boolean matched, int uid) {
        JSONObject property = new JSONObject();
        try {
            property.put("games_id", type);
            property.put("room_id", id);
            property.put("games_opponent_type", matched ? "robot" : "user");
            property.put("opponent_user_id", uid);
        } catch (Exception e) {
        }
        reportEvent("game_giveup", property);
    }

    /**
     * This method, gameDownloadFinish and gameUnzippedSuccess share one layout: the current
     * account uid plus games_id.
     */
    public void gameDownloadBegin(int gameId) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("games_id", gameId);
        } catch (Exception e) {
        }
        reportEvent("game_download_begin", property);
    }

    public void gameDownloadFinish(int gameId) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("games_id", gameId);
        } catch (Exception e) {
        }
        reportEvent("game_download_finish", property);
    }

    public void gameUnzippedSuccess(int gameId) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("games_id", gameId);
        } catch (Exception e) {
        }
        reportEvent("game_unzipped_success", property);
    }

    /**
     * A null type makes name() throw NullPointerException. catch(Exception) swallows it, so
     * login_click is still sent, but with an empty object.
     */
    public void clickLogin(LoginType type) {
        JSONObject property = new JSONObject();
        try {
            property.put("login_type", type.name().toLowerCase());
        } catch (Exception e) {
        }
        reportEvent("login_click", property);
    }

    /**
     * Stores the LoginType constant itself under signup_click, not its lowercased name. A null
     * type simply leaves the key out.
     */
    public void signUpClick(LoginType type) {
        JSONObject property = new JSONObject();
        try {
            property.put("signup_click", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("signup_click", property);
    }

    /**
     * MallPurchase and MallPurchaseSucceed carry identical properties, so only the event name
     * tells the two steps apart.
     */
    public void mallPurchase(int itemId, int value) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("item_id", itemId);
            property.put("item_price", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("MallPurchase", property);
    }

    public void mallPurchaseSucceed(int itemId, int value) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("item_id", itemId);
            property.put("item_price", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("MallPurchaseSucceed", property);
    }

    /**
     * Has the same layout as the purchase events, plus the receiver uid. mallSendGiftSucceed
     * repeats it under its own event name.
     */
    public void mallSendGift(int itemId, int itemPrice, int receiverUid) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("item_id", itemId);
            property.put("item_price", itemPrice);
            property.put("reciever_id", receiverUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("MallSendGift", property);
    }

    public void mallSendGiftSucceed(int itemId, int itemPrice, int receiverUid) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("item_id", itemId);
            property.put("item_price", itemPrice);
            property.put("reciever_id", receiverUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("MallSendGiftSucceed", property);
    }

    /**
     * messageId is a String. A null id leaves message_id out.
     */
    public void systemImMsgClick(String messageId) {
        JSONObject property = new JSONObject();
        try {
            property.put("message_id", messageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ClickSawaMassage", property);
    }

    /**
     * The roomId argument is sent under the game_id key, next to the current account uid.
     */
    public void diceVisitorIn(int roomId) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("game_id", roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("DiceVisitorIn", property);
    }

    /**
     * betAmount is sent under diamond_amount alongside the same game_id key as diceVisitorIn.
     */
    public void diceSeatIn(int roomId, int betAmount) {
        JSONObject property = new JSONObject();
        try {
            property.put("uid", AccountManager.get().getUid());
            property.put("game_id", roomId);
            property.put("diamond_amount", betAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("DiceSeatIn", property);
    }

    /**
     * This method and the other upload and slip events all include the current account uid. Enter
     * adds the first-time flag, and canceled and succeeded add voice_length.
     */
    public void arabicTantanUploadEnter(boolean isFirstTime) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("uid", AccountManager.get().getUid());
            properties.put("is_first_time", isFirstTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ArabicTantanUploadEnter", properties);
    }

    public void arabicTantanUploadStart() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("uid", AccountManager.get().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ArabicTantanUploadStart", properties);
    }

    public void arabicTantanUploadExit() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("uid", AccountManager.get().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ArabicTantanUploadExit", properties);
    }

    public void arabicTantanUploadCanceled(int voiceLength) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("uid", AccountManager.get().getUid());
            properties.put("voice_length", voiceLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ArabicTantanUploadCanceled", properties);
    }

    public void arabicTantanUploadSucceed(int voiceLength) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("uid", AccountManager.get().getUid());
            properties.put("voice_length", voiceLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ArabicTantanUploadSucceed", properties);
    }

    /**
     * beSlipId goes under slip_user_id and time under time_period, both unchanged.
     */
    public void arabicTantanSlip(int beSlipId, boolean liked, int time) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("uid", AccountManager.get().getUid());
            properties.put("slip_user_id", beSlipId);
            properties.put("be_liked", liked);
            properties.put("time_period", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ArabicTantanSlip", properties);
    }

    /**
     * The revealed flag is sent under the massage_unread key.
     */
    public void arabicTantanViewLikeme(boolean revealed) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("uid", AccountManager.get().getUid());
            properties.put("massage_unread", revealed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ArabicTantanViewLikeme", properties);
    }

    /**
     * Has the same shape as reportRoomGifSend; only the event name differs. Each id becomes one
     * GifID array element, in list order.
     */
    public void reportChatGifSend(List<String> gifIdList) {
        JSONObject eventProperties = new JSONObject();
        JSONArray objects = new JSONArray(gifIdList);
        try {
            eventProperties.put("GifID", objects);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ChatGifSend", eventProperties);
    }

    public void reportRoomGifSend(List<String> gifIdList) {
        JSONObject eventProperties = new JSONObject();
        JSONArray objects = new JSONArray(gifIdList);
        try {
            eventProperties.put("GifID", objects);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ChatroomGifSend", eventProperties);
    }

    /**
     * Each key must be a String. Otherwise the cast throws ClassCastException, which the
     * JSONException handler does not catch, so no event is sent. A null key makes put throw
     * JSONException: the loop stops, and the event still goes out with the entries added before
     * it. Calling with no entries passes a zero-length array and sends an empty object.
     */
    public void reportSafeModeEvent(String event, AbstractMap.SimpleEntry... properties) {
        final JSONObject eventProperties = new JSONObject();
        try {
            if (properties != null && properties.length > 0) {
                for (AbstractMap.SimpleEntry property : properties) {
                    eventProperties.put((String) property.getKey(), property.getValue());
                }
            }
        } catch (JSONException ignored) {
        }
        reportEvent(event, eventProperties);
    }

    /**
     * Every event method in this class ends here. A non-null object selects track(event,
     * properties), and null selects track(event). Any Exception from the SDK is swallowed, so
     * reporting does not throw into the caller.
     */
    public void reportEvent(String event, JSONObject eventProperties) {
        try {
            final SensorsDataAPI api = SensorsDataAPI.sharedInstance();
            if (eventProperties != null) {
                api.track(event, eventProperties);
            } else {
                api.track(event);
            }
        } catch (Exception e) {
        }
    }

    /**
     * clickId is passed through unchanged as click_id.
     */
    public void selfIntroductionClick(int clickId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("click_id", clickId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("SelfIntroductionClick", properties);
    }

    /**
     * The ok flag is sent under is_delete.
     */
    public void changeCountry(boolean ok) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("is_delete", ok);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("ChangeCountry", properties);
    }

    /**
     * The current account goes under noticeopen_id and the uid argument under noticeuser_id.
     */
    public void callNoticeOpen(int uid) {
        int clickUid = AccountManager.get().getUid();
        JSONObject properties = new JSONObject();
        try {
            properties.put("noticeopen_id", clickUid);
            properties.put("noticeuser_id", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("CallNoticeOpen", properties);
    }

    /**
     * Mirrors callNoticeOpen, with the current account under noticeclose_id instead.
     */
    public void callNoticeClose(int uid) {
        int clickUid = AccountManager.get().getUid();
        JSONObject properties = new JSONObject();
        try {
            properties.put("noticeclose_id", clickUid);
            properties.put("noticeuser_id", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("CallNoticeClose", properties);
    }

}
