/*
 * Shows a dice-game join prompt that is 90% of the screen width, with the fare taken from the
 * passed AddDiceVisible and a choice between accept and reject. The two choices work as a radio
 * pair through their selected state, and accept starts selected. Confirm sends a join request only
 * while accept is selected, and it swaps the confirm button for a progress bar. The question
 * button replaces any open ExplainWindow with a new one listing nine explanation strings, and
 * dismissing this window closes that ExplainWindow too.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible;
import com.dorbetia.pk.arab.widgets.ExplainWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;

public class DiceJoinWindow extends BasePopupWindow implements View.OnClickListener {
    public AddDiceVisible mVisible;
    public View mAccept;
    public View mReject;
    public View mConfirm;
    public ProgressBar mProgress;
    public BaseActivity mActivity;

    @SuppressLint("SetTextI18n")
    public DiceJoinWindow(Activity context, AddDiceVisible visible) {
        super(context);
        mVisible = visible;
        // The context must be a BaseActivity or this cast throws ClassCastException; dismiss and
        // the question handler both call BaseActivity methods through this field.
        mActivity = (BaseActivity) context;
        enableDarkTheme(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_dice_join, null);
        setContentView(contentView);
        // The cast truncates the result, so a 1080 px wide screen gives a 972 px wide popup.
        setWidth((int) (AppUtils.getScreenWidth(context) * 0.9));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.question).setOnClickListener(this);
        mAccept = contentView.findViewById(R.id.accept);
        mReject = contentView.findViewById(R.id.reject);
        TextView fare = contentView.findViewById(R.id.fare);
        mAccept.setOnClickListener(this);
        mReject.setOnClickListener(this);
        // Accept starts selected, so tapping confirm right away joins without the user first
        // tapping accept.
        mAccept.setSelected(true);
        mConfirm = contentView.findViewById(R.id.confirm);
        mProgress = contentView.findViewById(R.id.progress_bar);
        mConfirm.setOnClickListener(this);

        // Concatenating with an empty string turns the coin count into text. Passing a bare int to
        // setText would be read as a string resource id.
        fare.setText("" + visible.mCoin);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Closing the explain popup here keeps it from staying on screen after the prompt it
        // explains has gone.
        mActivity.dismiss(ExplainWindow.class);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                mAccept.setSelected(true);
                mReject.setSelected(false);
                break;
            case R.id.reject: {
                mAccept.setSelected(false);
                mReject.setSelected(true);
                break;
            }
            case R.id.confirm:
                // When reject is selected, confirm does nothing and the window stays open, because
                // this branch is the only one that sends a request.
                if (mAccept.isSelected()) {
                    mProgress.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE hides the button but keeps its layout space, so
                    // the progress bar shows in place and the button can't be tapped again while
                    // the request runs.
                    mConfirm.setVisibility(View.INVISIBLE);
                    // The seat index is looked up by the logged-in uid at the moment of confirm,
                    // not when the window was built.
                    int seatIndex = AudioRoomManager.get().seatMic().getSeatIndex(AccountManager.get().getUid());
                    AudioRoomManager.get().consume().joinDice(mVisible, seatIndex, 2, 0, add(new DiceJoinResultAction(this)));
                }
                break;
            case R.id.question: {
                // Any explain window already open is closed first, so repeated taps on the
                // question button don't stack popups.
                mActivity.dismiss(ExplainWindow.class);
                ArrayList<String> explains = new ArrayList<>();
                explains.add(BaseApp.sApp.getString(R.string.dice_explain_1));
                explains.add(BaseApp.sApp.getString(R.string.dice_explain_2));
                explains.add(BaseApp.sApp.getString(R.string.dice_explain_3));
                explains.add(BaseApp.sApp.getString(R.string.dice_explain_4));
                explains.add(BaseApp.sApp.getString(R.string.dice_explain_5));
                explains.add(BaseApp.sApp.getString(R.string.dice_explain_6));
                explains.add(BaseApp.sApp.getString(R.string.dice_explain_7));
                explains.add(BaseApp.sApp.getString(R.string.dice_explain_8));
                explains.add(BaseApp.sApp.getString(R.string.dice_explain_9));
                BasePopupWindow w = new ExplainWindow(mActivity, explains);
                mActivity.addWindow(w);
                View parent = mActivity.getWindow().findViewById(android.R.id.content);
                // The explain popup is only shown when the activity's content root is found;
                // otherwise it is created and registered but not shown.
                if (parent != null) {
                    w.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                }
            }
            default:
                break;
        }
        // Every click is tracked, including a confirm while reject is selected, which does
        // nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
