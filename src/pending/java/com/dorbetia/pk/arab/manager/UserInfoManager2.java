/*
 * Caches one LiveData of AccountInfo per uid and a LiveData of friend counts. Follow, ban and star
 * changes go through ApiTools, ApiManager and ContactRepository. The constructor subscribes to
 * chat IM messages, where follow notices update the fans flag. It also subscribes to conversation
 * list changes, which load users that are missing and drop cached users that have no chat and no
 * observers. Changes edit the cached AccountInfo object in place and then repost it through
 * updateUserDataForce so observers see the new flags. onLogout empties the cache and counts and
 * passes the logout on to the repository.
 */
package com.dorbetia.pk.arab.manager;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.FriendsCountInfo;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.contact.di.ContactEntryPoint;
import com.dorbetia.sawa.im.base.IMConversationType;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.im.core.OnIMMessageListener;
import com.dorbetia.sawa.im.core.SawaIMAgent;
import com.lorrelix.baselibrary.utils.AppUtils;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoManager2 extends Manager implements OnIMMessageListener {
    /**
     * Keyed by uid. Every entry is a MutableLiveData put in by createUserData, which the casts in
     * updateUserDataForce and onMessageReceived rely on.
     */
    public SparseArray<LiveData<AccountInfo>> mUsers = new SparseArray<>();
    /**
     * volatile with the double-checked lock in get makes sure only one instance is created and
     * that other threads see it fully built.
     */
    public static volatile UserInfoManager2 sInst = null;
    public MutableLiveData<FriendsCountInfo> mContractCount = new MutableLiveData<>();
    /**
     * Fetched through a Hilt entry point from BaseApp.sApp in the constructor, so the application
     * must exist before the first get call.
     */
    public ContactRepository mContactRepository;

    public static UserInfoManager2 get() {
        if (sInst == null) {
            synchronized (UserInfoManager2.class) {
                if (sInst == null) {
                    sInst = new UserInfoManager2();
                }
            }
        }
        return sInst;
    }

    @Override
    public void onLogout() {
        // The cleared LiveData objects are no longer found by updateUserDataForce, so observers
        // still holding them get no further updates.
        mUsers.clear();
        mContractCount.postValue(null);
        mContactRepository.onLogout();
    }

    public UserInfoManager2() {
        mContactRepository = EntryPointAccessors
                .fromApplication(BaseApp.sApp, ContactEntryPoint.class)
                .getContactRepository();
        // Registering this object for CHAT messages is what routes follow and unfollow notices to
        // onMessageReceived.
        SawaIMAgent.addIMMessageListener(IMConversationType.CHAT, this);
        //监听会话列表变化
        SawaIMAgent.getConversationMgr().addListener(conversations -> {
            if (conversations != null) {
                for (Map.Entry<String, ?> entry : conversations.entrySet()) {
                    // Conversation keys are read as uids. A key that does not parse gives 0 and is
                    // skipped.
                    int uid = Utils.parseInt(entry.getKey(), 0);
                    if (uid != 0) {
                        // getUser also returns null for an entry whose value was never posted, so
                        // such users are fetched as well.
                        AccountInfo has = getUser(uid);
                        if (has == null) {
                            //不在缓存中，立即从网络加载
                            ApiTools.Contracts.loadUserApi(uid, (errorCode, user) -> {
                                if (user != null) {
                                    createUserData(user);
                                }
                            });
                        }
                    }
                }
                // 倒序遍历，删除元素后不会跳过后续元素
                for (int i = mUsers.size() - 1; i >= 0; i--) {
                    int key = mUsers.keyAt(i);
                    LiveData<AccountInfo> liveData = getUserData(key);
                    // The int key is turned into a string so it can be compared with the
                    // conversation map's string keys.
                    if (!conversations.containsKey("" + key) && liveData != null && !liveData.hasObservers()) {
                        //没有聊天且没有订阅者，从缓存中删除
                        mUsers.remove(key);
                    }
                }
            }
        });
    }

    @Nullable
    public LiveData<AccountInfo> getUserData(int uid) {
        return mUsers.get(uid);
    }

    @Nullable
    public AccountInfo getUser(int uid) {
        LiveData<AccountInfo> liveData = getUserData(uid);
        if (liveData != null) {
            return liveData.getValue();
        }
        return null;
    }

    @NotNull
    public LiveData<AccountInfo> createUserData(int uid) {
        LiveData<AccountInfo> liveData = getUserData(uid);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            mUsers.put(uid, liveData);
        }
        return liveData;
    }

    /**
     * 查询数据，并缓存
     */
    public void loadConversationsUsers(List<Integer> uids, Action action) {
        // Removes uids that are already cached from the caller's list, so the list must support
        // removal and is changed for the caller.
        Iterator<Integer> iterator = uids.iterator();
        while (iterator.hasNext()) {
            int uid = iterator.next();
            //筛除已经存在的uid
            if (getUser(uid) != null) {
                iterator.remove();
            }
        }
        // For example, [1, 2, 3] with user 2 cached requests only [1, 3]. If every uid is cached,
        // action runs at once with no request.
        if (uids.size() > 0) {//皆是新增uid
            ApiTools.Contracts.loadUsersApi(uids, (errorCode, users) -> {
                // action runs before the loaded users are cached, and it also runs on error.
                action.action();
                if (errorCode != 0) {//error
                    AppUtils.showShortToast(BaseApp.sApp, R.string.network_error);
                } else {
                    if (users != null) {
                        for (AccountInfo user : users) {
                            createUserData(user);
                        }
                    }
                }
            });
        } else {
            action.action();
        }
    }

    public void followUser(int uid, String scene) {
        followUser(uid, scene, null);
    }

    public void followUser(int uid, String scene, Action1<Integer> action) {
        AccountInfo user = getUser(uid);
        // The follow API is called when the user is unknown or not yet followed. Otherwise the
        // cached state is only reposted and mirrored into the repository.
        if (user == null || !user.isFollow) {
            ApiTools.Contracts.followUserApi(uid, errorCode -> {
                // The caller gets the raw error code before the local flags are updated.
                if (action != null) {
                    action.action(errorCode);
                }
                if (errorCode == 0) {
                    //关注成功
                    mContactRepository.markContactFollow(uid, true);
                    AccountInfo u = getUser(uid);
                    if (u != null) {
                        u.isFollow = true;
                        updateUserDataForce(u);
                        // The focus analytics event is sent only when the user already follows
                        // back.
                        if (u.isFans) {
                            SensorsManager.get().focus(uid, scene);
                        }
                    }
                    // Counts are reloaded only after a successful follow.
                    updateContactsCount();
                } else if (errorCode == 20037) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.you_blocked_user);
                } else if (errorCode == 20014) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.blocked_by_user);
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.user_info_update_failed);
                }
            });
        } else {
            updateUserDataForce(user);
            mContactRepository.markContactFollow(user.getUid(), true);
        }
    }

    public void unfollowUser(int uid) {
        ArrayList<Integer> uids = new ArrayList<>();
        uids.add(uid);
        unfollowUsers(uids);
    }

    public void unfollowUsers(List<Integer> uids) {
        // Uids whose cached user is already not followed are removed from the caller's list. Their
        // state is only reposted and mirrored locally, without a request.
        Iterator<Integer> iterator = uids.iterator();
        while (iterator.hasNext()) {
            int uid = iterator.next();
            AccountInfo user = getUser(uid);
            if (user != null && !user.isFollow) {
                iterator.remove();
                updateUserDataForce(user);
                mContactRepository.markContactFollow(user.getUid(), false);
            }
        }
        if (uids.size() > 0) {
            ApiTools.Contracts.unfollowUserApi(uids, errorCode -> {
                if (errorCode == 0) {//删除好友成功
                    updateContactsCount();
                    // Walks only the uids left after filtering, which are the ones sent to the
                    // server.
                    for (int uid : uids) {
                        AccountInfo user = getUser(uid);
                        if (user != null && user.isFollow) {
                            user.isFollow = false;
                            updateUserDataForce(user);
                            mContactRepository.markContactFollow(user.getUid(), false);
                        }
                    }
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.block_failed);
                }
            });
        }
    }

    public void batchUnfollowUser(int type) {
        // The server answers with the uids it unfollowed. Each one is marked unfollowed in the
        // repository even when it is not in the cache.
        ApiTools.Contracts.batchUnfollowUserApi(type, (errorCode, uids) -> {
            if (errorCode == 0) {//删除好友成功
                updateContactsCount();
                if (uids != null && uids.size() > 0) {
                    for (int uid : uids) {
                        AccountInfo user = getUser(uid);
                        if (user != null && user.isFollow) {
                            user.isFollow = false;
                            updateUserDataForce(user);
                        }
                        mContactRepository.markContactFollow(uid, false);
                    }
                }
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.unfollow_failed);
            }
        });
    }

    public void banUser(int uid) {
        AccountInfo user = getUser(uid);
        // This follows the same pattern as followUser: call the API unless the cached user is
        // already banned, otherwise just repost and mark.
        if (user == null || !user.isBan) {
            ApiTools.Contracts.banUserApi(uid, stateCode -> {
                if (stateCode == 0) {//禁用成功
                    AccountInfo u = getUser(uid);
                    // The flag is changed and the repository marked only if the cached user is not
                    // banned yet. A uid that is not cached is left out of the repository here.
                    if (u != null && !u.isBan) {
                        u.isBan = true;
                        updateUserDataForce(u);
                        mContactRepository.markContactBan(uid, true);
                    }
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.follow_failed);
                }
            });
        } else {
            updateUserDataForce(user);
            mContactRepository.markContactBan(uid, true);
        }
    }

    public void enableUser(int uid) {
        AccountInfo user = getUser(uid);
        // The unban API is called only when the user is unknown or currently banned.
        if (user == null || user.isBan) {
            ApiTools.Contracts.enableUserApi(uid, stateCode -> {
                if (stateCode == 0) {//解禁成功
                    AccountInfo u = getUser(uid);
                    if (u != null && u.isBan) {
                        u.isBan = false;
                        updateUserDataForce(u);
                        mContactRepository.markContactBan(uid, false);
                    }
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.follow_failed);
                }
            });
        } else {
            updateUserDataForce(user);
            mContactRepository.markContactBan(uid, false);
        }
    }

    @NotNull
    public LiveData<FriendsCountInfo> getContractCount() {
        return mContractCount;
    }

    /**
     * Changes local state only, with no network call. The repository is updated even when the user
     * is not cached.
     */
    public void markUserFollow(int uid, boolean isFollow) {
        AccountInfo user = getUser(uid);
        if (user != null) {
            user.isFollow = isFollow;
            updateUserDataForce(user);
        }
        mContactRepository.markContactFollow(uid, isFollow);
    }

    public void updateContactsCount() {
        updateContactsCount(true);
    }

    public void updateContactsCount(boolean autoToast) {
        // The error code is ignored: any non-null countInfo is posted, and a null one shows a
        // toast only when autoToast is true.
        ApiTools.Contracts.loadContactsCountApi((errorCode, countInfo) -> {
            if (countInfo != null) {
                mContractCount.postValue(countInfo);
            } else if (autoToast) {
                AppUtils.showShortToast(BaseApp.sApp, R.string.network_error);
            }
        });
    }

    /**
     * 切换星标
     */
    public void switchStar(int uid, boolean checkStar) {
        String session = AccountManager.get().getSessionKey();
        final Call<ApiResult> result;
        if (checkStar) {
            result = ApiManager.get().addStar(session, uid);
        } else {
            result = ApiManager.get().delStar(session, uid);
        }
        result.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                ApiResult result = response.body();
                // The cache is changed only when the HTTP call succeeds, the body is non-null and
                // the result reports success. Network failures are ignored in onFailure.
                if (response.isSuccessful() && result != null && result.isSucceed()) {
                    AccountInfo accountInfo = getUser(uid);
                    if (accountInfo != null) {
                        // Assigns the requested state to the cached flag.
                        accountInfo.isStar = checkStar;
                        updateUserDataForce(accountInfo);
                    }

                    if (checkStar) {
                        SensorsManager.get().callNoticeOpen(uid);
                    } else {
                        SensorsManager.get().callNoticeClose(uid);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
            }
        });

    }

    @Override
    public void onMessageReceived(@NotNull IMMessage message) {
        // The sender's user name is read as a uid. A name that does not parse gives 0, which
        // normally has no cached entry.
        int uid = Utils.parseInt(message.getUserName(), 0);
        int typeMask = IMMessageUtil.getIMMessageTypeMask(message);
        AccountInfo user = getUser(uid);
        MutableLiveData<AccountInfo> userMutableLiveData = (MutableLiveData<AccountInfo>) getUserData(uid);
        // Follow and unfollow notices update the contact counts, the repository's fans flag and
        // the cached user. A follow-each-other notice sets both cached flags.
        if (IMMessageType.isUnfollow(typeMask)) {
            updateContactsCount();
            mContactRepository.markContactFans(uid, false);
            if (user != null) {
                user.isFans = false;
                if (userMutableLiveData != null) {
                    userMutableLiveData.postValue(user);
                }
            }
        } else if (IMMessageType.isFollow(typeMask)) {
            updateContactsCount();
            mContactRepository.markContactFans(uid, true);
            if (user != null) {
                user.isFans = true;
                if (userMutableLiveData != null) {
                    userMutableLiveData.postValue(user);
                }
            }
        } else if (IMMessageType.isFollowEachOther(typeMask)) {
            updateContactsCount();
            if (user != null) {
                user.isFans = true;
                user.isFollow = true;
                if (userMutableLiveData != null) {
                    userMutableLiveData.postValue(user);
                }
            }
        }
    }

    @Override
    public void onMessageSend(@NotNull IMMessage message) {
        //do nothing
    }

    /**
     * Does nothing for uids without a cache entry. Observers receive the same object that was
     * edited in place.
     */
    public final void updateUserDataForce(@NotNull AccountInfo accountInfo) {
        MutableLiveData<AccountInfo> data = (MutableLiveData<AccountInfo>)
                getUserData(accountInfo.getUid());
        if (data != null) {
            data.postValue(accountInfo);
        }
    }

    @NotNull
    public LiveData<AccountInfo> createUserData(@NotNull AccountInfo account) {
        MutableLiveData<AccountInfo> userData = (MutableLiveData<AccountInfo>) createUserData(account.getUid());
        userData.postValue(account);
        return userData;
    }
}
