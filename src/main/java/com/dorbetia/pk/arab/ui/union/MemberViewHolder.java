/*
 * Binds one member row and handles its taps, with behavior chosen by the adapter's mode. setup
 * must run before any tap, since the click handlers and popup menu read the mAccount and mGid it
 * stores. In view mode the action button becomes chat, a disabled followed label, or a follow
 * request. In the same mode the founder sees a kick/block menu on other members' rows. In the
 * other two modes the button gets its label from the constructor and its click handling from a
 * separate listener class. Each request hides its control behind a progress bar until its callback
 * restores it.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.PopupMenuWindow;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.dorbetia.sawa.util.ZPImageUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public MemberAdapter mAdapter;
    public TextView mAction;
    public TextView mName;
    public TextView mCharm;
    public ImageView mIcon;
    public ImageView mMenu;
    public ProgressBar mActionProgress;
    public ProgressBar mMenuProgress;
    public TextView mOwner;
    public TextView mOnlineTime;
    public AccountInfo mAccount;
    public int mGid;
    public PopupMenuWindow mPopupMenu;
    public FragmentActivity mActivity;
    public int mMode;
    /**
     * The label set here is kept by rows in the transfer and blacklist modes; in view mode setup
     * replaces it on every bind.
     */
    public MemberViewHolder(FragmentActivity activity, MemberAdapter adapter, @NonNull View itemView, int mode) {
        super(itemView);
        mMode = mode;
        mAdapter = adapter;
        mActivity = activity;
        mIcon = itemView.findViewById(R.id.icon);
        mName = itemView.findViewById(R.id.name);
        mCharm = itemView.findViewById(R.id.charm);
        mOwner = itemView.findViewById(R.id.flag_owner);
        mAction = itemView.findViewById(R.id.action);
        mActionProgress = itemView.findViewById(com.facebook.login.R.id.progress_bar);
        mMenu = itemView.findViewById(R.id.menu);
        mMenuProgress = itemView.findViewById(R.id.menu_progress);
        mOnlineTime = itemView.findViewById(R.id.online);
        mIcon.setOnClickListener(this);
        mMenu.setOnClickListener(this);
        if (mMode == MemberAdapter.MODE_VIEW) {
            mAction.setText(R.string.union_action_view);
        } else if (mMode == MemberAdapter.MODE_TRANS) {
            mAction.setText(R.string.union_action_transfer);
        } else if (mMode == MemberAdapter.MODE_BLACKLIST) {
            mAction.setText(R.string.union_action_unban);
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.icon) {
            ProfileActivity.Companion.launch(mActivity, mAccount.getUid(), ProfileSource.PARTY_MEMBER_LIST);
        } else if (id == R.id.menu) {
            // A second tap on the menu icon while the popup is open closes it instead of reopening
            // it.
            if (mPopupMenu != null && mPopupMenu.isShowing()) {
                mPopupMenu.dismiss();
            } else {
                // The popup is built once per holder and reused after rebinding. Its listener
                // reads mAccount when an item is chosen, so it acts on the member shown at that
                // time.
                if (mPopupMenu == null) {
                    String removeTitle = BaseApp.sApp.getString(R.string.union_remove_member);
                    String banTitle = BaseApp.sApp.getString(R.string.union_ban_member);
                    mPopupMenu = new PopupMenuWindow.Builder(mActivity)
                            .addItem(new PopupMenuWindow.MenuItem(1, removeTitle))
                            .addItem(new PopupMenuWindow.MenuItem(2, banTitle))
                            .setListener((item, position) -> {
                                // No request is sent if the holder was never bound.
                                if (mAccount == null) {
                                    return;
                                }
                                if (item.id == 1) {
                                    // The icon is hidden, so it cannot be tapped again until the
                                    // callback restores it for the same member.
                                    mMenu.setVisibility(View.INVISIBLE);
                                    mMenuProgress.setVisibility(View.VISIBLE);
                                    String sessionKey = AccountManager.get().getSessionKey();
                                    // Item 1 kicks and item 2 blocks the member in group mGid;
                                    // each callback captures mAccount as it is at this moment.
                                    ApiManager.get().kickOutUnion(sessionKey, mGid, mAccount.getUid())
                                            .enqueue(new MemberMenuKickCallback(MemberViewHolder.this));
                                } else if (item.id == 2) {
                                    mMenu.setVisibility(View.INVISIBLE);
                                    mMenuProgress.setVisibility(View.VISIBLE);
                                    String sessionKey = AccountManager.get().getSessionKey();
                                    ApiManager.get().addUnionBlackList(sessionKey, mGid, mAccount.getUid())
                                            .enqueue(new MemberMenuBlockCallback(MemberViewHolder.this));
                                }
                            }).build();
                }
                View menu = mPopupMenu.getContentView();
                // Measured with no limits, so the popup's own size is known before
                // calculatePopWindowPos uses it with the anchor.
                menu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int[] pos = Utils.calculatePopWindowPos(mMenu, menu);
                Utils.safeShowPopupWindow(mActivity, () -> {
                    // pos is used as window coordinates from the top-left corner, matching the
                    // LEFT|TOP gravity.
                    mPopupMenu.showAtLocation(mMenu, Gravity.LEFT|Gravity.TOP, pos[0], pos[1]);
                });
            }
        }
        // Tracking runs after either branch, including taps that only closed the popup.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * The adapter calls this on every bind. Every view state is reset first, since a recycled
     * holder would otherwise keep the previous member's visible menu, spinner or disabled button.
     */
    public void setup(AccountInfo user, int fuid, int gid) {
        mGid = gid;
        mAccount = user;
        mName.setText(user.nickName);
        ZPImageUtil.INSTANCE.loadAvatar(user.icon, mIcon);
        String charmDesc = BaseApp.sApp.getString(R.string.charm_value, Utils.getFormatNumber(user.charm));
        mCharm.setText(charmDesc);
        String online = Utils.getOnlineDesc(BaseApp.sApp, user.lastOnlineTs);
        mOnlineTime.setText(online);
        // The owner flag is shown only on the founder's row.
        mOwner.setVisibility(fuid == user.getUid() ? View.VISIBLE : View.GONE);
        mMenu.setVisibility(View.GONE);
        // The online time is hidden by default and shown only together with the founder's menu.
        mOnlineTime.setVisibility(View.GONE);
        mAction.setVisibility(View.INVISIBLE);
        mMenuProgress.setVisibility(View.INVISIBLE);
        mActionProgress.setVisibility(View.INVISIBLE);
        mAction.setEnabled(true);
        if (mMode == MemberAdapter.MODE_VIEW) {
            //公会群成员
            boolean isFriend = user.isFollow && user.isFans && user.getUid() != AccountManager.get().getUid();
            if (isFriend) {
                //互关
                mAction.setEnabled(true);
                mAction.setVisibility(View.VISIBLE);
                mAction.setText(R.string.union_action_approve);
                mAction.setOnClickListener(v -> {
                    //私聊
                    IMChatActivity.start(mActivity, user.getUid(), null);
                });
            } else {
                int uid = AccountManager.get().getUid();
                if (user.getUid() == uid) {
                    mAction.setVisibility(View.INVISIBLE);
                } else if (user.isFollow) {
                    // Followed but not mutual: the button shows a disabled label, and the old
                    // listener is removed because holders are reused.
                    mAction.setEnabled(false);
                    mAction.setVisibility(View.VISIBLE);
                    mAction.setText(R.string.union_action_remove);
                    mAction.setOnClickListener(null);
                } else {
                    mAction.setEnabled(true);
                    mAction.setVisibility(View.VISIBLE);
                    mAction.setText(R.string.union_action_view);
                    // Tapping sends addStar; MemberActionCallback restores the button and, on
                    // success, removes this member from the list.
                    mAction.setOnClickListener(v -> {
                        //添加关注
                        mAction.setVisibility(View.INVISIBLE);
                        mActionProgress.setVisibility(View.VISIBLE);
                        String sessionKey = AccountManager.get().getSessionKey();
                        ApiManager.get().addStar(sessionKey, user.getUid())
                                .enqueue(new MemberActionCallback(this));
                    });
                }
            }
            // The founder's own row never gets the menu. Other rows get it, together with the
            // online time, only when the current user is the founder.
            if (user.getUid() != fuid && AccountManager.get().getUid() == fuid) {
                //自己是群主，才显示管理menu
                mMenu.setVisibility(View.VISIBLE);
                mOnlineTime.setVisibility(View.VISIBLE);
            }
        } else if (mMode == MemberAdapter.MODE_TRANS) {
            //移交群主
            mAction.setVisibility(user.getUid() == fuid ? View.INVISIBLE : View.VISIBLE);
            // The button is hidden on the founder's row.
            mAction.setOnClickListener(new MemberViewHolderTransferClickListener(this));
        } else if (mMode == MemberAdapter.MODE_BLACKLIST) {
            //公会黑名单
            mAction.setVisibility(View.VISIBLE);
            // Every blacklisted row shows the button whatever its uid;
            // MemberViewHolderUnblockClickListener handles the tap with this holder.
            mAction.setOnClickListener(new MemberViewHolderUnblockClickListener(this));
        }
    }
}
