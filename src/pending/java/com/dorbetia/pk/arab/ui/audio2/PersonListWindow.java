/*
 * Shows a popup over the lower part of the screen with two tabs of users for an audio room:
 * everyone currently in the room, and audiences fetched from the server who are not in it.
 * setCurrentTab is the single entry point for tab clicks, pull-to-refresh and the first load. It
 * marks the tab, starts the refresh spinner and requests that tab's data, and mCurrentTab lets
 * each response check that it still belongs to the visible tab. UserAdapter binds each user and
 * decides per row whether to offer an invite into the room or onto a seat. The holder opens a
 * user's detail window from the avatar.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.manager.live2.UserController;
import com.dorbetia.pk.arab.utils.Utils;
import com.bumptech.glide.Glide;
import com.facebook.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonListWindow extends BasePopupWindow implements
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private TextView mAllPerson;
    private TextView mInvitePerson;
    private View mAllPersonIndicator;
    private View mInvitePersonIndicator;

    /**
     * Seat number passed to inviteSitSeat when an in-room user is invited.
     */
    private int mInviteSeat;
    /**
     * Tab being shown: 0 for all users, 1 for invitable audiences. Responses for the other tab are
     * dropped.
     */
    private int mCurrentTab;

    private RecyclerView mUserList;
    private UserAdapter mUserAdapter;
    private TextView mFetchMsg;
    private SwipeRefreshLayout mRefreshLayout;
    private RoomInfo mRoomInfo;

    public PersonListWindow(FragmentActivity context, RoomInfo roomInfo, int inviteSeat, boolean showInviteBtn) {
        super(context);

        mRoomInfo = roomInfo;
        mInviteSeat = inviteSeat;

        // Focusable, so the popup receives key and touch input ahead of the window below it.
        setFocusable(true);
        setAnimationStyle(R.style.AnimPersonList);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.window_person_list, null);
        setContentView(view);

        setWidth(AppUtils.getScreenWidth(context));
        // Sixty percent of screen height, truncated: a 2000 px screen gives 1200 px, and a 1999 px
        // screen gives 1199 px.
        setHeight((int) (AppUtils.getScreenHeight(context) * 0.6f));

        mAllPerson = view.findViewById(R.id.all_person);
        mInvitePerson = view.findViewById(R.id.invite_person);
        mAllPersonIndicator = view.findViewById(R.id.all_person_indicator);
        mInvitePersonIndicator = view.findViewById(R.id.invite_person_indicator);
        mRefreshLayout = view.findViewById(R.id.srl_fas);
        mUserList = view.findViewById(R.id.user_list);
        mFetchMsg = view.findViewById(R.id.fetch_msg);

        mAllPerson.setOnClickListener(this);
        mInvitePerson.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        mUserAdapter = new UserAdapter(inflater, showInviteBtn);
        mUserList.setLayoutManager(new LinearLayoutManager(context));
        mUserList.setAdapter(mUserAdapter);

        // Opens on the all-users tab and loads it at once.
        setCurrentTab(0);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.all_person){
            setCurrentTab(0);
        } else if (id == R.id.invite_person){
            setCurrentTab(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads whichever tab is current and keeps its selection state.
        setCurrentTab(mCurrentTab);
    }

    /**
     * Only 0 and 1 are handled. For any other value only mCurrentTab and the spinner change.
     */
    private void setCurrentTab(int tab){
        //切换tab
        mCurrentTab = tab;
        if (tab == 0){
            mAllPerson.setSelected(true);
            mInvitePerson.setSelected(false);
            mAllPersonIndicator.setVisibility(View.VISIBLE);
            mInvitePersonIndicator.setVisibility(View.INVISIBLE);
        } else if (tab == 1){
            mAllPerson.setSelected(false);
            mInvitePerson.setSelected(true);
            mAllPersonIndicator.setVisibility(View.INVISIBLE);
            mInvitePersonIndicator.setVisibility(View.VISIBLE);
        }


        //加载数据
        mRefreshLayout.setRefreshing(true);
        if (tab == 0 ){
            // all users in the room
            AudioRoomManager.get().users().updateUsers(this.add(data -> {
                // Dropped if the user switched to the other tab before this reply; that tab's own
                // request stops the spinner.
                if (mCurrentTab != 0) return;
                mRefreshLayout.setRefreshing(false);
                if (data != null && data.size() > 0) {
                    mUserList.setVisibility(View.VISIBLE);
                    mFetchMsg.setVisibility(View.GONE);
                    mUserAdapter.clear();
                    mUserAdapter.appendAll(data);
                } else {
                    // An empty or null user list hides the list and shows the loading_users text
                    // in its place.
                    mUserList.setVisibility(View.INVISIBLE);
                    mFetchMsg.setVisibility(View.VISIBLE);
                    mFetchMsg.setText(R.string.loading_users);
                }
            }));
        } else if (tab == 1){
            // invitable audiences that are not in the room

            ApiTools.AudioLive.getAudiences(0, true, add((code, audiences) -> {
                // Replies that arrive after a switch to tab 0 are dropped.
                if (mCurrentTab != 1) return;
                mRefreshLayout.setRefreshing(false);

                UserController userController = AudioRoomManager.get().users();
                // Removes null entries and anyone already in the room; for example, five audiences
                // with two of them in the room leave three.
                if (audiences != null && audiences.size() > 0) {
                    List<AudienceInfo> result = new ArrayList<>();
                    for (AudienceInfo audienceInfo : audiences) {
                        if (audienceInfo == null) continue;
                        if (userController.isInRoom(audienceInfo.uid)) continue;
                        result.add(audienceInfo);
                    }
                    audiences = result;
                }
                // Checked again because filtering may have emptied the list.
                if (audiences != null && audiences.size() > 0) {
                    mUserList.setVisibility(View.VISIBLE);
                    mFetchMsg.setVisibility(View.INVISIBLE);
                    mUserAdapter.clear();
                    mUserAdapter.appendAll(audiences);
                } else {
                    mUserList.setVisibility(View.INVISIBLE);
                    mFetchMsg.setVisibility(View.VISIBLE);
                    // With nothing to show, code 0 picks the no_users text and any other code
                    // picks load_failed.
                    if (code == 0) {
                        mFetchMsg.setText(R.string.no_users);
                    } else {
                        mFetchMsg.setText(R.string.load_failed);
                    }
                }
            }));
        }
    }

    /**
     * One user row. mAudience is set at bind time and read when the avatar or invite button is
     * tapped.
     */
    class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView mIcon;
        TextView mName;
        TextView mSex;
        TextView mInvite;
        AudienceInfo mAudience;
        Context mContext;

        /**
         * Current account uid, read once per holder and used to hide the seat invite on the user's
         * own row.
         */
        private int uid = AccountManager.get().getUid();
        private boolean mShowInvite;

        public UserViewHolder(View itemView, boolean showInvite) {
            super(itemView);

            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mSex = itemView.findViewById(R.id.sex);
            mInvite = itemView.findViewById(R.id.tv_invite);
            mContext = itemView.getContext();

            mIcon.setOnClickListener(this);

            mShowInvite = showInvite;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.icon) {
                if (mAudience != null) {
                    if (mContext instanceof AudioLiveActivity) {
                        UserController userController = AudioRoomManager.get().users();
                        if (userController.isInRoom(mAudience.uid)) {
                            ((AudioLiveActivity) mContext).showPersonDetailWindow(mAudience.uid);
                        } else {
                            ((AudioLiveActivity) mContext).showPersonDetailWindow(mAudience);
                        }
                        // Calls the popup's dismiss, closing the list once the detail window is
                        // requested.
                        dismiss();
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Adapter for both tabs; the same list type holds room users and fetched audiences.
     */
    class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {

        List<AudienceInfo> mAudiences;
        LayoutInflater mInflater;
        private boolean mShowInvite;

        public UserAdapter(LayoutInflater inflater, boolean showInvite) {
            mInflater = inflater;
            mAudiences = new ArrayList<>();
            mShowInvite = showInvite;
        }

        @Override
        public int getItemCount() {
            return mAudiences.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final UserViewHolder holder, int position) {
            //绑定数据
            AudienceInfo audience = mAudiences.get(position);
            holder.mAudience = audience;

            // Loads with the application context, so the image request is not tied to the popup's
            // activity lifecycle.
            Glide.with(BaseApp.sApp).load(audience.icon).into(holder.mIcon);
            // Concatenating with an empty string turns a null nickname into the text null rather
            // than throwing.
            String name = "" + audience.nickName;
            holder.mName.setText(name);
            Utils.setSexAndAge(holder.mSex, audience.sex, audience.born);
            // Clears any listener a recycled holder may keep from its previous user, so rows that
            // hide the button carry none.
            holder.mInvite.setOnClickListener(null);

            // In-room users can be invited to a seat, and users outside the room get a room
            // invite.
            if (AudioRoomManager.get().users().isInRoom(audience.uid)) {
                if (holder.mShowInvite) {
                    int micIndex = AudioRoomManager.get().seatMic().getMicIndex(audience.uid);
                    int roomId = AudioRoomManager.get().room().getRoomId();
                    // The seat invite shows only when the user's uid differs from the room id, the
                    // user holds no mic (index below 0), and the row is not the current account.
                    boolean isShowInvite = audience.uid != roomId && micIndex < 0 && holder.uid != audience.uid;
                    if (isShowInvite) {
                        holder.mInvite.setVisibility(View.VISIBLE);
                        holder.mInvite.setText(R.string.invited);
                        holder.mInvite.setOnClickListener(v -> {
                            // Reads holder.mAudience at tap time, so the invite goes to the user
                            // bound at that moment, for the seat given to the popup.
                            AudioRoomManager.get().seatMic().inviteSitSeat(holder.mAudience.uid, mInviteSeat);
                            // Hidden right after the tap; the next bind works out visibility
                            // again.
                            holder.mInvite.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        holder.mInvite.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.mInvite.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.mInvite.setVisibility(View.VISIBLE);
                holder.mInvite.setText(R.string.invite);
                holder.mInvite.setOnClickListener(v -> {
                    // Room invite for a user who is not in the room; the button is hidden after
                    // one tap.
                    AudioRoomManager.get().room().inviteRoom(holder.mAudience.uid);
                    holder.mInvite.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }


        }

        @Override
        @NonNull
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserViewHolder(mInflater.inflate(R.layout.item_person_list_user, parent, false), mShowInvite);
        }

        /**
         * Skips the refresh when the list is already empty.
         */
        public void clear() {
            if (mAudiences.size() > 0) {
                mAudiences.clear();
                notifyDataSetChanged();
            }
        }

        /**
         * Appends to the current contents. setCurrentTab clears first, so a tab shows only its own
         * reply.
         */
        private void appendAll(List<AudienceInfo> data) {
            if (!data.isEmpty()) {
                mAudiences.addAll(data);
                notifyDataSetChanged();
            }
        }

    }

}
