/*
 * Sets up a finger game where the player picks one of three hands (scissor, stone, cloth) and one
 * of four diamond stakes, then confirms to start the game through the room's consume manager. Both
 * picks live in mSelFingerType and mSelDiamondNum, and selectedFinger and selectedDiamond keep
 * exactly one view of each group selected. The stake is saved locally under a fixed key and
 * restored on the next open, while the hand always starts as stone. Confirm is refused for super
 * admins and needs both picks and a current room. The question button opens a four-line
 * ExplainWindow, which is closed again with this window.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ExplainWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;

public class FingerGameWindow extends BasePopupWindow implements View.OnClickListener {
    public Action1<Integer> mCallback;
    public BaseActivity mContext;

    public ImageView mScissorSelector;
    public ImageView mStoneSelector;
    public ImageView mClothSelector;
    public TextView mDiamond1000;
    public TextView mDiamond500;
    public TextView mDiamond100;
    public TextView mDiamond10;
    public ProgressBar mProgressBar;
    public TextView mConfirm;

    /**
     * Both selections start as null, so the first selectedDiamond and selectedFinger calls from
     * the constructor always get past their equality guard and set the views.
     */
    public DiamondNum mSelDiamondNum;
    public FingerType mSelFingerType;

    public FingerGameWindow(Activity context, Action1<Integer> callback) {
        super(context);
        mCallback = callback;
        // The context must be a BaseActivity or this cast throws; dismiss and the explain window
        // code depend on it.
        mContext = (BaseActivity) context;
        setFocusable(true);
        enableDarkTheme(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_dice_finger, null);
        setContentView(contentView);
        setWidth((int) (AppUtils.getScreenWidth(context) * 0.9));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mScissorSelector = contentView.findViewById(R.id.scissor);
        mStoneSelector = contentView.findViewById(R.id.stone);
        mClothSelector = contentView.findViewById(R.id.cloth);

        mDiamond1000 = contentView.findViewById(R.id.diamond_1000);
        mDiamond500 = contentView.findViewById(R.id.diamond_500);
        mDiamond100 = contentView.findViewById(R.id.diamond_100);
        mDiamond10 = contentView.findViewById(R.id.diamond_10);

        mProgressBar = contentView.findViewById(R.id.progress_bar);
        mConfirm = contentView.findViewById(R.id.confirm);

        contentView.findViewById(R.id.question).setOnClickListener(this);
        mScissorSelector.setOnClickListener(this);
        mStoneSelector.setOnClickListener(this);
        mClothSelector.setOnClickListener(this);

        mDiamond1000.setOnClickListener(this);
        mDiamond500.setOnClickListener(this);
        mDiamond100.setOnClickListener(this);
        mDiamond10.setOnClickListener(this);

        mConfirm.setOnClickListener(this);

        // The stored value is an enum constant name such as "D500", written by selectedDiamond.
        // Empty or missing text falls back to the 10-diamond stake.
        String local = Utils.getValueFromLocal("finger_game_local_diamond_key");
        if (TextUtils.isEmpty(local)) {
            selectedDiamond(DiamondNum.D10);
        } else {
            // valueOf throws IllegalArgumentException for any stored text that is not one of the
            // four constant names.
            selectedDiamond(DiamondNum.valueOf(local));
        }
        // The hand is not saved, so every new window starts on stone whatever was played last
        // time.
        selectedFinger(FingerType.STONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mContext.dismiss(ExplainWindow.class);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scissor) {
            selectedFinger(FingerType.SCISSOR);
        } else if (id == R.id.stone) {
            selectedFinger(FingerType.STONE);
        } else if (id == R.id.cloth) {
            selectedFinger(FingerType.CLOTH);
        } else if (id == R.id.diamond_1000) {
            selectedDiamond(DiamondNum.D1000);
        } else if (id == R.id.diamond_500) {
            selectedDiamond(DiamondNum.D500);
        } else if (id == R.id.diamond_100) {
            selectedDiamond(DiamondNum.D100);
        } else if (id == R.id.diamond_10) {
            selectedDiamond(DiamondNum.D10);
        } else if (id == R.id.confirm) {
            RoomInfo room = AudioRoomManager.get().room().getRoom();
            AccountInfo account = AccountManager.get().getAccount();
            // The super-admin check comes first, so such an account gets a toast and no request
            // even when both picks and the room are present.
            if (account != null && account.superAdmin) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.dice_not_open_role_is_not_open);
            } else if (mSelDiamondNum != null
                    && mSelFingerType != null
                    && room != null) {
                // Hiding confirm and showing the progress bar keeps the button from being tapped
                // again while the request runs.
                mConfirm.setVisibility(View.INVISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                // The enums are reduced to their int codes: stake D500 with hand SCISSOR sends 500
                // and 1.
                AudioRoomManager.get().consume().startFingerGame(mSelDiamondNum.num, mSelFingerType.type, add(new FingerGameResultAction(this)));
            }
        } else if (id == R.id.question) {
            // Any open explain window is closed before a new one is created, so repeated taps
            // don't stack popups.
            mContext.dismiss(ExplainWindow.class);
            ArrayList<String> explains = new ArrayList<>();
            explains.add(BaseApp.sApp.getString(R.string.finger_explain_1));
            explains.add(BaseApp.sApp.getString(R.string.finger_explain_2));
            explains.add(BaseApp.sApp.getString(R.string.finger_explain_3));
            explains.add(BaseApp.sApp.getString(R.string.finger_explain_4));
            BasePopupWindow w = new ExplainWindow(mContext, explains);
            mContext.addWindow(w);
            View parent = mContext.getWindow().findViewById(android.R.id.content);
            // The explain popup is only shown when the content root is found, though it is already
            // registered with the activity.
            if (parent != null) {
                w.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Tapping the stake that is already selected returns early, which skips both the view reset
     * and the local save. Otherwise all four views are cleared and then only the chosen one is
     * selected.
     */
    public final void selectedDiamond(DiamondNum diamondNum) {
        if (diamondNum == mSelDiamondNum) return;
        mSelDiamondNum = diamondNum;
        mDiamond1000.setSelected(false);
        mDiamond500.setSelected(false);
        mDiamond100.setSelected(false);
        mDiamond10.setSelected(false);
        if (mSelDiamondNum == DiamondNum.D1000) {
            mDiamond1000.setSelected(true);
        } else if (mSelDiamondNum == DiamondNum.D500) {
            mDiamond500.setSelected(true);
        } else if (mSelDiamondNum == DiamondNum.D100) {
            mDiamond100.setSelected(true);
        } else if (mSelDiamondNum == DiamondNum.D10) {
            mDiamond10.setSelected(true);
        }
        // The save happens on every real change, so the last stake picked is the one restored on
        // the next open, even if the game was never started.
        Utils.saveValueToLocal("finger_game_local_diamond_key", mSelDiamondNum.name());
    }

    /**
     * Works the same way as selectedDiamond, but the hand is kept in memory only.
     */
    public final void selectedFinger(FingerType type) {
        if (type == mSelFingerType) return;
        mSelFingerType = type;
        mScissorSelector.setSelected(false);
        mStoneSelector.setSelected(false);
        mClothSelector.setSelected(false);
        if (mSelFingerType == FingerType.SCISSOR) {
            mScissorSelector.setSelected(true);
        } else if (mSelFingerType == FingerType.STONE) {
            mStoneSelector.setSelected(true);
        } else if (mSelFingerType == FingerType.CLOTH) {
            mClothSelector.setSelected(true);
        }
    }

    /**
     * Each hand carries the int code that startFingerGame receives: scissor 1, stone 2, cloth 3.
     */
    public enum FingerType {
        SCISSOR(1),
        STONE(2),
        CLOTH(3);

        public int type;

        FingerType(int type) {
            this.type = type;
        }
    }

    /**
     * Each stake carries the diamond amount sent to startFingerGame. The constant names, not these
     * numbers, are what gets saved locally.
     */
    public enum DiamondNum {
        D1000(1000),
        D500(500),
        D100(100),
        D10(10);

        public int num;

        DiamondNum(int num) {
            this.num = num;
        }
    }
}
