/*
 * Binds a pending challenge posted by a room user and lets another user accept it. setup stores
 * the item, shows the poster and the coin stake, and sets the accept button from
 * challengeMsg.overtime. onClick checks the challenge with the server and, on success, passes the
 * clicked item to AudioLiveActivity.acceptChallenge. A rejected check sets overtime on the message
 * itself, so later binds of the same item render it as expired.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.ChallengeMsg;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ImageNumberView;
import com.facebook.login.R;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallengeViewHolder extends BaseViewHolder<ChallengeVisible> implements View.OnClickListener {
    public ChallengeVisible mData;
    public ImageNumberView mNumber;
    public TextView mAccept;
    public ProgressBar mProgressBar;

    public ChallengeViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void initView(View inflateView) {
        super.initView(inflateView);
        mNumber = inflateView.findViewById(R.id.number);
        mAccept = inflateView.findViewById(R.id.join);
        mProgressBar = inflateView.findViewById(R.id.progress_bar);
        TextView mTitle = inflateView.findViewById(R.id.start_title);
        mAccept.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.join) {
            if (mData == null) return;
            ChallengeMsg challengeMsg = mData.getChallengeMsg();
            // The clicked item is captured because a rebind can replace mData before the response
            // arrives, and acceptChallenge must get the item that was tapped.
            final ChallengeVisible clickedData = mData;
            // The poster cannot accept their own challenge; setup also hides the button for them.
            if (AccountManager.get().getUid() == challengeMsg.uid) return;
            // An already expired challenge sends no request; it only shows the toast and
            // re-renders the row.
            if (challengeMsg.overtime) {
                AppUtils.showLongToast(mActivity, R.string.challenge_overtime);
                setup(mData);
                return;
            }
            mProgressBar.setVisibility(View.VISIBLE);
            mAccept.setVisibility(View.INVISIBLE);
            String sessionKey = AccountManager.get().getSessionKey();
            ApiManager.get().checkChallenge(sessionKey, challengeMsg.challenge).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    // On a finishing activity the spinner is left as it is and nothing else
                    // happens.
                    if (!Utils.isSafe(mActivity)) return;
                    mProgressBar.setVisibility(View.GONE);
                    mAccept.setVisibility(View.VISIBLE);
                    // An HTTP error or an empty body falls through to onFailure and its network
                    // toast.
                    if (!response.isSuccessful() || response.body() == null) {
                        onFailure(call, new Exception("request failed"));
                        return;
                    }
                    if (response.body().result == 0) {
                        if (mActivity instanceof AudioLiveActivity) {
                            ((AudioLiveActivity) mActivity).acceptChallenge(clickedData);
                        }
                    } else {
                        // Any non-zero result is treated as expiry. The flag goes on the clicked
                        // message, while setup(mData) redraws whatever item is bound now.
                        challengeMsg.overtime = true;
                        setup(mData);
                        AppUtils.showLongToast(mActivity, R.string.challenge_overtime);
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    if (!Utils.isSafe(mActivity)) return;
                    mProgressBar.setVisibility(View.GONE);
                    mAccept.setVisibility(View.VISIBLE);
                    AppUtils.showLongToast(BaseApp.sApp, R.string.show_em_some_network_please_check_your_networkword_try_again_some);
                }
            });
        }
    }

    @Override
    public void setup(ChallengeVisible data) {
        mData = data;
        ChallengeMsg challengeMsg = data.getChallengeMsg();
        // If the poster is no longer in the room user list, the header is not updated and keeps
        // its previous contents.
        AudienceInfo audienceInfo = AudioRoomManager.get().users().getAudience(challengeMsg.uid);
        if (audienceInfo != null) {
            configBaseUI(audienceInfo);
        }
        mNumber.setNumber(challengeMsg.coin);
        if (challengeMsg.uid == AccountManager.get().getUid()) {
            // The button is set GONE rather than INVISIBLE, so the poster's own row keeps no space
            // for it.
            mAccept.setVisibility(View.GONE);
        } else {
            mAccept.setVisibility(View.VISIBLE);
            if (challengeMsg.overtime) {
                // Expired challenges get a disabled button with dimmed text and the overtime
                // label.
                mAccept.setEnabled(false);
                mAccept.setTextColor(0x99ffffff);
                mAccept.setText(R.string.overtime);
            } else {
                mAccept.setTextColor(Color.WHITE);
                mAccept.setText(R.string.participate);
                mAccept.setEnabled(true);
            }
        }
    }
}
