/*
 * Shows a popup for starting a dice game with one of four fixed stakes. The four stake views and
 * selAmount keep exactly one stake highlighted and stored in mAmount, with 500 chosen at
 * construction. Confirm sends that stake to the room's consume service and waits for the reply
 * while showing progress. The explain button and the dismiss override work the same way as in the
 * dice bet popup, opening and closing a shared ExplainWindow through the activity.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.widgets.ExplainWindow;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;

public class DiceGameWindow extends BasePopupWindow implements View.OnClickListener {
    public BaseActivity mActivity;
    public View mAmount5000;
    public View mAmount1000;
    public View mAmount500;
    public View mAmount100;
    public final View mConfirm;
    public ProgressBar mProgress;
    /**
     * The stake to send. selAmount sets it during construction, so it holds a value from then on.
     */
    public Amount mAmount;
    public Action1<Integer> mCallback;

    public DiceGameWindow(Activity context, Action1<Integer> callback) {
        super(context);
        mActivity = (BaseActivity) context;
        mCallback = callback;
        enableDarkTheme(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_audio_dice_game, null);
        setContentView(contentView);
        setWidth((int) (AppUtils.getScreenWidth(context) * 0.9));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.explain).setOnClickListener(this);
        mAmount5000 = contentView.findViewById(R.id.amount_5000);
        mAmount1000 = contentView.findViewById(R.id.amount_1000);
        mAmount500 = contentView.findViewById(R.id.amount_500);
        mAmount100 = contentView.findViewById(R.id.amount_100);
        mAmount5000.setOnClickListener(this);
        mAmount1000.setOnClickListener(this);
        mAmount500.setOnClickListener(this);
        mAmount100.setOnClickListener(this);
        mConfirm = contentView.findViewById(R.id.confirm);
        mConfirm.setOnClickListener(this);
        mProgress = contentView.findViewById(R.id.progress_bar);
        // Must come after the four stake views are looked up, because selAmount changes their
        // selected state.
        selAmount(Amount.A500);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mActivity.isShowing(ExplainWindow.class)) {
            mActivity.dismiss(ExplainWindow.class);
        }
    }

    @Override
    public void onClick(View v) {
        // Each stake view maps to one Amount constant. The confirm and explain cases do the
        // network and popup work.
        switch (v.getId()) {
            case R.id.amount_5000:
                selAmount(Amount.A5000);
                break;
            case R.id.amount_1000:
                selAmount(Amount.A1000);
                break;
            case R.id.amount_500:
                selAmount(Amount.A500);
                break;
            case R.id.amount_100:
                selAmount(Amount.A100);
                break;
            case R.id.confirm:
                // The room id is read when confirm is tapped, not when the popup opens, so leaving
                // the room in between blocks the start.
                int roomId = AudioRoomManager.get().room().getRoomId();
                // A room id of 0 blocks the start without any message to the user.
                if (mAmount != null && roomId != 0) {
                    mProgress.setVisibility(View.VISIBLE);
                    mConfirm.setVisibility(View.INVISIBLE);
                    // Confirm stays hidden until the reply; codes 0 and 20026 close the popup.
                    AudioRoomManager.get().consume().startDice(mAmount.amount, add(new DiceGameResultAction(this)));
                }
                break;
            case R.id.explain:
                // Any explain window already open is closed before a new one is built and
                // registered with the activity, so they do not stack.
                mActivity.dismiss(ExplainWindow.class);
                ArrayList<String> mExplains = new ArrayList<>();
                mExplains.add(BaseApp.sApp.getString(R.string.audio_dice_explain1));
                mExplains.add(BaseApp.sApp.getString(R.string.audio_dice_explain2));
                mExplains.add(BaseApp.sApp.getString(R.string.audio_dice_explain3));
                mExplains.add(BaseApp.sApp.getString(R.string.audio_dice_explain4));
                mExplains.add(BaseApp.sApp.getString(R.string.audio_dice_explain5));
                mExplains.add(BaseApp.sApp.getString(R.string.audio_dice_explain6));
                mExplains.add(BaseApp.sApp.getString(R.string.audio_dice_explain7));
                mExplains.add(BaseApp.sApp.getString(R.string.audio_dice_explain8));
                mExplains.add(BaseApp.sApp.getString(R.string.audio_dice_explain9));
                BasePopupWindow window = new ExplainWindow(mActivity, mExplains);
                mActivity.addWindow(window);
                View content = mActivity.getWindow().findViewById(android.R.id.content);
                if (content != null) {
                    window.showAtLocation(content, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    /**
     * Clears all four highlights and then sets one, so exactly one stake view shows as selected.
     * Each constant has its own case.
     */
    public final void selAmount(Amount amount) {
        mAmount = amount;
        mAmount5000.setSelected(false);
        mAmount1000.setSelected(false);
        mAmount500.setSelected(false);
        mAmount100.setSelected(false);
        switch (mAmount) {
            case A5000:
                mAmount5000.setSelected(true);
                break;
            case A1000:
                mAmount1000.setSelected(true);
                break;
            case A500:
                mAmount500.setSelected(true);
                break;
            case A100:
                mAmount100.setSelected(true);
                break;
        }
    }

    /**
     * Each constant carries the number that startDice receives for it. A500 carries 500, for
     * example.
     */
    public enum Amount {
        A5000(5000),
        A1000(1000),
        A500(500),
        A100(100);
        /**
         * Passed unchanged as the first argument of startDice.
         */
        public int amount;

        Amount(int amount) {
            this.amount = amount;
        }
    }
}
