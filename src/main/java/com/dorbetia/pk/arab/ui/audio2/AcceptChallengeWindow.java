/*
 * Popup in which the current user accepts a rock-paper-scissors challenge. The constructor sizes
 * the popup, inflates it and fills in the sender, the receiver (the current account) and the stake
 * from the ChallengeVisible it is given. onClick keeps one gesture as the current choice through
 * selectedFinger; confirm sends that gesture with the challenge message to the room manager's
 * acceptFingerGame, and the question button opens an ExplainWindow. dismiss also closes that
 * ExplainWindow, so the help popup is tied to this window's lifetime.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.ChallengeMsg;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible;
import com.dorbetia.pk.arab.widgets.ExplainWindow;
import com.bumptech.glide.Glide;
import com.facebook.login.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;

//接受PK挑战
public class AcceptChallengeWindow extends BasePopupWindow implements View.OnClickListener {
    public ImageView mSenderIcon;
    public ImageView mReceiveIcon;
    public ImageView mSenderSex;
    public ImageView mReceiveSex;

    public TextView mDiamondCount;
    public TextView mSenderName;
    public TextView mReceiveName;

    public ImageView mScissorSelector;
    public ImageView mStoneSelector;
    public ImageView mClothSelector;

    public TextView mConfirm;

    public ProgressBar mProgressBar;

    public BaseActivity mContext;
    /**
     * Receives the Integer result once the accept request reports back.
     */
    public Action1<Integer> mCallback;
    public ChallengeVisible mChallenge;

    /**
     * Stays null until a gesture is tapped; confirm refuses to send while it is null.
     */
    public FingerGameWindow.FingerType mSelFingerType;

    public AcceptChallengeWindow(Activity context, ChallengeVisible visible, Action1<Integer> callback) {
        super(context);
        // The activity passed in must be a BaseActivity, or this cast throws ClassCastException;
        // dismiss and the help button rely on its window bookkeeping.
        mContext = (BaseActivity) context;
        mChallenge = visible;
        mCallback = callback;
        enableDarkTheme(false);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);

        // Popup width is 90% of the screen width, truncated, e.g. 1080 px gives 972 px; the height
        // follows the content.
        int popWidth = (int) (AppUtils.getScreenWidth(context) * .9);
        setWidth(popWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_accept_challenge, null);
        setContentView(contentView);

        mSenderIcon = contentView.findViewById(R.id.sender);
        mReceiveIcon = contentView.findViewById(R.id.receive);
        mSenderSex = contentView.findViewById(R.id.sender_sex);
        mReceiveSex = contentView.findViewById(R.id.receive_sex);
        mDiamondCount = contentView.findViewById(R.id.diamond_count);
        mSenderName = contentView.findViewById(R.id.sender_name);
        mReceiveName = contentView.findViewById(R.id.receive_name);
        mScissorSelector = contentView.findViewById(R.id.scissor_selector);
        mStoneSelector = contentView.findViewById(R.id.stone_selector);
        mClothSelector = contentView.findViewById(R.id.cloth_selector);
        mConfirm = contentView.findViewById(R.id.confirm);
        mProgressBar = contentView.findViewById(R.id.progress_bar);

        mConfirm.setOnClickListener(this);
        mScissorSelector.setOnClickListener(this);
        mStoneSelector.setOnClickListener(this);
        mClothSelector.setOnClickListener(this);
        contentView.findViewById(R.id.question).setOnClickListener(this);

        ChallengeMsg challengeMsg = visible.getChallengeMsg();
        // Both users are looked up in the room's audience list; either may be absent, and then
        // that side keeps the layout's default icon, name and sex indicator.
        AudienceInfo sender = AudioRoomManager.get().users().getAudience(challengeMsg.uid);
        AudienceInfo receiver = AudioRoomManager.get().users().getAudience(AccountManager.get().getUid());
        if (sender != null) {
            Glide.with(BaseApp.sApp).load(sender.icon).into(mSenderIcon);
            mSenderName.setText(sender.nickName);
            // The sex icon uses the selected state only when sex equals 1; any other value leaves
            // it unselected.
            mSenderSex.setSelected(sender.sex == 1);

        }
        if (receiver != null) {
            Glide.with(BaseApp.sApp).load(receiver.icon).into(mReceiveIcon);
            mReceiveName.setText(receiver.nickName);
            mReceiveSex.setSelected(receiver.sex == 1);
        }
        // Shows the stake with a multiplication sign, e.g. a coin value of 50 appears as ×50.
        mDiamondCount.setText("×" + challengeMsg.coin);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mContext.dismiss(ExplainWindow.class);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.scissor_selector) {
            selectedFinger(FingerGameWindow.FingerType.SCISSOR);
        } else if (v.getId() == R.id.stone_selector) {
            selectedFinger(FingerGameWindow.FingerType.STONE);
        } else if (v.getId() == R.id.cloth_selector) {
            selectedFinger(FingerGameWindow.FingerType.CLOTH);
        } else if (v.getId() == R.id.confirm) {
            // Without a chosen gesture only a toast is shown and nothing is sent; with a null
            // challenge nothing happens at all.
            if (mSelFingerType == null) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.challenge_pick_gesture);
            } else if (mChallenge != null) {
                // The progress bar replaces the confirm button while the request is pending, and
                // INVISIBLE keeps the button's space in the layout.
                mProgressBar.setVisibility(View.VISIBLE);
                mConfirm.setVisibility(View.INVISIBLE);
                // The result restores the buttons, closes the window on success and is forwarded to
                // the callback given to the constructor.
                Action1<Integer> callback = new AcceptChallengeWindowCallback(this)::action;
                ChallengeMsg challengeMsg = mChallenge.getChallengeMsg();
                AudioRoomManager.get().consume().acceptFingerGame(challengeMsg,
                        mSelFingerType.type, add(callback));
            }
        } else if (v.getId() == R.id.question) {
            // Any open explanation window is closed first so repeated taps do not stack copies.
            mContext.dismiss(ExplainWindow.class);
            ArrayList<String> explains =new ArrayList<>();
            explains.add(BaseApp.sApp.getString(R.string.challenge_explain_1));
            explains.add(BaseApp.sApp.getString(R.string.challenge_explain_2));
            explains.add(BaseApp.sApp.getString(R.string.challenge_explain_3));
            explains.add(BaseApp.sApp.getString(R.string.challenge_explain_4));
            ExplainWindow window = new ExplainWindow(mContext, explains);
            // Registering the window with the activity lets dismiss close it later through
            // dismiss(ExplainWindow.class).
            mContext.addWindow(window);
            View view = mContext.getWindow().findViewById(android.R.id.content);
            // The help popup is shown anchored to the bottom of the activity's content view, and
            // only if that view is found.
            if(view!=null){
                window.showAtLocation(view, Gravity.BOTTOM,0,0);
            }
        }
        // Runs after every branch, so every click on this listener is reported to the analytics
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Keeps exactly one of the three selector views selected, matching mSelFingerType.
     */
    public final void selectedFinger(FingerGameWindow.FingerType fingerType) {
        // Tapping the gesture that is already chosen changes nothing.
        if (fingerType == mSelFingerType) {
            return;
        }
        mSelFingerType = fingerType;
        // All three are cleared before the chosen one is set, so the previous choice never stays
        // highlighted.
        mScissorSelector.setSelected(false);
        mStoneSelector.setSelected(false);
        mClothSelector.setSelected(false);
        if (mSelFingerType == FingerGameWindow.FingerType.SCISSOR) {
            mScissorSelector.setSelected(true);
        } else if (mSelFingerType == FingerGameWindow.FingerType.STONE) {
            mStoneSelector.setSelected(true);
        } else if (mSelFingerType == FingerGameWindow.FingerType.CLOTH) {
            mClothSelector.setSelected(true);
        }
    }

}
