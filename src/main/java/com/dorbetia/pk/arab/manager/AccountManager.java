package com.dorbetia.pk.arab.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.library.log.L;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.LoginStep;
import com.dorbetia.pk.arab.bean.UnionInfo;
import com.dorbetia.pk.arab.im.EaseManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.contact.di.ContactEntryPoint;
import com.dorbetia.sawa.giftwall.GiftWallManager;
import com.dorbetia.sawa.pay.WalletRepository;
import com.dorbetia.sawa.security.SecurityManager;
import com.dorbetia.sawa.sensors.SensorsDataSocketReportManager;
import com.google.gson.Gson;
import dagger.hilt.android.EntryPointAccessors;

/**
 * The signed-in account of the app. The session key and the account are kept in local storage,
 * so a restart logs in again by session; getAccountInfo() publishes every change of the account
 * (null after logout).
 */
public class AccountManager {

    public static final int LOGIN_SUCCESS = 0;

    private static final String TAG = "Account";
    private static final String KEY_SESSION = "account_session_key";
    private static final String KEY_ACCOUNT = "account_info";

    private static volatile AccountManager sInstance;

    public Context mContext;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /** The current account; null when nobody is signed in. */
    public AccountInfo mAccountInfo;
    public final MutableLiveData<AccountInfo> mAccountLiveData = new MutableLiveData<>();
    public String mSessionKey;
    /**
     * A session key that stands in for the saved one while set (until a sign-in is stored), such as
     * the key of an account waiting for deletion, which may only cancel the deletion.
     */
    public String mTempSessionKey;
    /** Whether the signed-in user's push handlers are started (from sign-in to sign-out). */
    private boolean mHandlersStarted;

    /** Receives the identifiers of this device that a session login sends. */
    public interface LoginInfoCallback {
        void onResult(String deviceUUID, String sdcardUUID, String appLifeUUID, String macAddress, String phoneNumber);
    }

    public static AccountManager get() {
        if (sInstance == null) {
            synchronized (AccountManager.class) {
                if (sInstance == null) {
                    sInstance = new AccountManager();
                }
            }
        }
        return sInstance;
    }

    /** Loads the saved session and account, and logs in again when the server asks (message 1029). */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        mSessionKey = Utils.getValueFromLocal(KEY_SESSION);
        String json = Utils.getValueFromLocal(KEY_ACCOUNT);
        if (!TextUtils.isEmpty(mSessionKey) && !TextUtils.isEmpty(json)) {
            try {
                mAccountInfo = new Gson().fromJson(json, AccountInfo.class);
            } catch (Exception e) {
                L.w(TAG, "saved account unreadable: " + e.getMessage());
            }
        }
        publish();
        ConnectionManager.get().addMessageHandler(new AccountManagerUserInfoChangedHandler(this), 1029);
        mAccountLiveData.observeForever(this::startOrStopHandlers);
    }

    /** On the main thread, as the account is published: starts the push managers at sign-in, stops them at sign-out. */
    private void startOrStopHandlers(AccountInfo info) {
        if ((info != null) == mHandlersStarted) {
            return;
        }
        mHandlersStarted = info != null;
        if (mHandlersStarted) {
            GiftWallManager.onStart();
            SocketHomeManager.onStart();
            SecurityManager.onStart();
            SensorsDataSocketReportManager.onStart();
        } else {
            GiftWallManager.onStop();
            SocketHomeManager.onStop();
            SecurityManager.INSTANCE.onStop();
            SensorsDataSocketReportManager.onStop();
        }
    }

    public String getSessionKey() {
        if (mTempSessionKey != null) {
            return mTempSessionKey;
        }
        return mSessionKey == null ? "" : mSessionKey;
    }

    public void updateTempSessionKey(String sessionKey) {
        mTempSessionKey = sessionKey;
    }

    /** Whether a session key is stored; only local storage is read. */
    public boolean haveSession() {
        return !TextUtils.isEmpty(mSessionKey);
    }

    public int getUid() {
        AccountInfo info = mAccountInfo;
        return info == null ? 0 : info.getUid();
    }

    /** When the account was created, in seconds; 0 when nobody is signed in. */
    public long getCreateTime() {
        AccountInfo info = mAccountInfo;
        return info == null ? 0 : info.createTime;
    }

    /** The own room has the user's uid as its id. */
    public int getRoomId() {
        return getUid();
    }

    public AccountInfo getAccount() {
        return mAccountInfo;
    }

    public LiveData<AccountInfo> getAccountInfo() {
        return mAccountLiveData;
    }

    /**
     * Whether the account has finished filling in its profile: its login step is not FILL_INFO.
     * An account without a known step counts as finished once it has a nickname.
     */
    public boolean hasPerfectInfo() {
        AccountInfo info = mAccountInfo;
        if (info == null) {
            return false;
        }
        if (info.loginStep2 != LoginStep.UNKNOWN.getValue()) {
            return info.loginStep2 != LoginStep.FILL_INFO.getValue();
        }
        return !TextUtils.isEmpty(info.nickName);
    }

    /** Logs in again with the stored session, sending the device identifiers read in the background. */
    public void loginBySession() {
        LoginInfoCallback callback = new AccountManagerSessionLoginCallback(this);
        CommonTaskManager.get().execute("read_login_id", new AccountManagerReadLoginIdRunnable(this, mContext, callback));
    }

    /** A login callback that stores the account of a successful login before it calls the caller. */
    public Action2<Integer, AccountInfo> newLoginCallback(Action2<Integer, AccountInfo> callback) {
        return new AccountManagerLoginResultAction(this, callback);
    }

    /**
     * Replaces the account and publishes it. An account that carries a session key (as a login
     * answer does) also replaces the stored session, which from then on is the one used.
     */
    public void changeAccountInfo(AccountInfo info) {
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.sessionKey)) {
            mSessionKey = info.sessionKey;
            mTempSessionKey = null;
            Utils.saveValueToLocal(KEY_SESSION, mSessionKey);
        } else if (!TextUtils.isEmpty(mSessionKey)) {
            info.sessionKey = mSessionKey;
        }
        mAccountInfo = info;
        save();
        publish();
    }

    /** Signs out: forgets the session and the account, logs out of IM and tells every Manager. */
    public void loginOut() {
        // The managers end the account's work (the room's leave request among it) while its session still
        // holds: sent without one, the server's "session expired" answer signs out whoever signs in next.
        for (Manager manager : Manager.managers.values()) {
            manager.onLogout();
        }
        // What the code holds for this user: the diamond balance (and its version), the cached contacts' follow states.
        WalletRepository.INSTANCE.clear();
        EntryPointAccessors.fromApplication(mContext, ContactEntryPoint.class).getContactRepository().onLogout();
        mSessionKey = "";
        mTempSessionKey = null;
        mAccountInfo = null;
        Utils.saveValueToLocal(KEY_SESSION, "");
        Utils.saveValueToLocal(KEY_ACCOUNT, "");
        try {
            EaseManager.get(mContext).logout();
        } catch (Exception e) {
            L.w(TAG, "IM logout: " + e.getMessage());
        }
        publish();
    }

    /**
     * Saves the edited profile on the server. The callback gets the result code first; on
     * success the cached account takes the new values.
     */
    public void editAccountInfo(String photos, String signature, String country, String nickName, String birthDay,
                                int sex, String countryCode, Action1<Integer> callback) {
        ApiTools.Personal.saveUserInfo(photos, signature, country, nickName, birthDay, sex, countryCode,
                new AccountManagerEditInfoResultAction(this, callback, signature, country, nickName, birthDay, sex));
    }

    /** Saves the user's industry and company on the server; the callback gets the result code. */
    public void editUserJob(String industry, String company, Action1<Integer> callback) {
        ApiTools.Personal.editUserJob(industry, company, callback);
    }

    /** Writes the profile filled in after registration into the account. */
    public void updateInfo(String nickName, String icon, int sex, String birthDay, int loginStep) {
        AccountInfo info = mAccountInfo;
        if (info == null) {
            return;
        }
        info.nickName = nickName;
        info.icon = icon;
        info.sex = sex;
        info.birthDay = birthDay;
        info.loginStep2 = loginStep;
        changeAccountInfo(info);
    }

    public void updateIcon(String icon) {
        AccountInfo info = mAccountInfo;
        if (info != null) {
            info.icon = icon;
            changeAccountInfo(info);
        }
    }

    public void updateLevel(int level) {
        AccountInfo info = mAccountInfo;
        if (info != null && info.level != level) {
            info.level = level;
            changeAccountInfo(info);
        }
    }

    /** The union the user belongs to; null when the user has left it. */
    public void updateUserUnion(UnionInfo union) {
        AccountInfo info = mAccountInfo;
        if (info != null) {
            info.unionInfo = union;
            changeAccountInfo(info);
        }
    }

    public void updateBanChat(boolean banChat, int banTo) {
        AccountInfo info = mAccountInfo;
        if (info != null) {
            info.banChat = banChat;
            info.banTo = banTo;
            changeAccountInfo(info);
        }
    }

    public void updateChatSuspect(boolean suspect) {
        AccountInfo info = mAccountInfo;
        if (info != null) {
            info.isChatSuspect = suspect;
            changeAccountInfo(info);
        }
    }

    private void save() {
        AccountInfo info = mAccountInfo;
        Utils.saveValueToLocal(KEY_ACCOUNT, info == null ? "" : new Gson().toJson(info));
    }

    /** Publishes the account; from another thread the change is posted to the main thread. */
    private void publish() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mAccountLiveData.setValue(mAccountInfo);
        } else {
            mAccountLiveData.postValue(mAccountInfo);
        }
    }
}
