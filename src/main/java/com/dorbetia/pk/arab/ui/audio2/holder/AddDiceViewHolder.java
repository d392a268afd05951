/*
 * Binds a dice-game invitation in the audio room chat list and lets the viewer join it. setup
 * stores the item in mData and renders the host header, the coin amount, the round title and the
 * join button state. onClick reads mData, asks the server to join, and on success hands the
 * returned user list to AudioLiveActivity.startDice. Expired or already-joined replies change
 * mData and call setup again, so the item itself carries the button state across rebinds.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.DiceUser;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ImageNumberView;
import com.facebook.login.R;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDiceViewHolder extends BaseViewHolder<AddDiceVisible> implements View.OnClickListener {
    /**
     * Set only by setup; onClick dereferences it, so a click before the first bind would fail.
     */
    public AddDiceVisible mData;
    public ImageNumberView mNumber;
    public TextView mAccept;
    public ProgressBar mProgressBar;
    public TextView mStartTitle;

    public AddDiceViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void initView(View inflateView) {
        super.initView(inflateView);
        mNumber = inflateView.findViewById(R.id.number);
        mAccept = inflateView.findViewById(R.id.join);
        mProgressBar = inflateView.findViewById(R.id.progress_bar);
        mStartTitle = inflateView.findViewById(R.id.start_title);
        mAccept.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.join) {
            // Expired or joined items send no request; re-rendering keeps the button disabled with
            // the matching label.
            if (!mData.isNormal()){
                setup(mData);
                return;
            }
            // The spinner takes the button's place while the request runs, and the callbacks swap
            // them back.
            mProgressBar.setVisibility(View.VISIBLE);
            mAccept.setVisibility(View.INVISIBLE);
            int uid = AccountManager.get().getUid();
            boolean onSeat = AudioRoomManager.get().seatMic().isUserOnSeat(uid);
            // The request type depends on seating: a user on a mic seat sends 2, and anyone else
            // sends 3.
            int type = onSeat ? 2 : 3;
            String sessionKey = AccountManager.get().getSessionKey();
            ApiManager.get().getDice(sessionKey, mData.mDiceId, type)
                    .enqueue(new Callback<ApiResult<ListBean<DiceUser>>>() {
                        @Override
                        public void onResponse(@NotNull Call<ApiResult<ListBean<DiceUser>>> call, @NotNull Response<ApiResult<ListBean<DiceUser>>> response) {
                            // This runs before the activity check, unlike in onFailure, so the row
                            // is reset even while the activity is going away.
                            mProgressBar.setVisibility(View.GONE);
                            mAccept.setVisibility(View.VISIBLE);
                            if (!Utils.isSafe(mActivity)) return;
                            ApiResult<ListBean<DiceUser>> result = response.body();
                            // An HTTP error or an empty body is routed through onFailure, which
                            // shows the network toast.
                            if (!response.isSuccessful() || result == null) {
                                onFailure(call, new Exception("request failed"));
                                return;
                            }
                            if (result.result == 0) {
                                ListBean<DiceUser> data = result.data;
                                if (mActivity instanceof AudioLiveActivity) {
                                    // A null data wrapper passes a null list to startDice instead
                                    // of aborting the start.
                                    List<DiceUser> users = data == null ? null : data.mList;
                                    Log.d("users", "users:" +users);
                                    ((AudioLiveActivity) mActivity).startDice(mData, users);
                                }
                            } else if (result.result == 20089) {//过期
                                // Marks the item expired and re-renders it, so later binds of the
                                // same item show the disabled overtime label.
                                mData.enableOvertime();
                                setup(mData);
                            } else if (result.result == 20090) {//已加入
                                mData.enableJoined();
                                setup(mData);
                            } else if (result.result == 20026) {
                                if (Utils.isSafe(mActivity) && mActivity instanceof AudioLiveActivity) {
                                    ((AudioLiveActivity) mActivity).showPurchaseDialog(true,null);
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult<ListBean<DiceUser>>> call, @NotNull Throwable t) {
                            if (!Utils.isSafe(mActivity)) return;
                            mProgressBar.setVisibility(View.GONE);
                            mAccept.setVisibility(View.VISIBLE);
                            AppUtils.showLongToast(BaseApp.sApp, R.string.show_em_some_network_please_check_your_networkword_try_again_some);
                        }
                    });
        }
    }

    @Override
    public void setup(AddDiceVisible data) {
        mData = data;
        configBaseUI(data.mRoomOwner);
        mNumber.setNumber(data.mCoin);
        // Only rounds 1 to 3 have a title; any other value leaves the text this recycled view last
        // showed.
        if (data.mTimes==1){
            mStartTitle.setText(R.string.audio_game_title_1);
        } else if (data.mTimes==2){
            mStartTitle.setText(R.string.audio_game_title_2);
        } else if (data.mTimes==3){
            mStartTitle.setText(R.string.audio_game_title_3);
        }
        // The host's own invitation hides the button but keeps its space, because it is set
        // INVISIBLE rather than GONE.
        if (AccountManager.get().getUid() == data.mRoomOwner.uid) {
            mAccept.setVisibility(View.INVISIBLE);
        } else {
            mAccept.setVisibility(View.VISIBLE);
            if (data.isNormal()) {
                mAccept.setEnabled(true);
                mAccept.setTextColor(Color.WHITE);
                mAccept.setText(R.string.participate);
            } else {
                // Disabled items get dimmed text, and the label tells a joined item apart from an
                // expired one.
                mAccept.setEnabled(false);
                mAccept.setTextColor(0x99ffffff);
                if (data.isJoined()) {
                    mAccept.setText(R.string.already_join);
                } else {
                    mAccept.setText(R.string.overtime);
                }
            }
        }
    }
}
