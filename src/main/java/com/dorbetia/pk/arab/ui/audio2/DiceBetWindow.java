/*
 * Shows a popup where the user picks one participant from eight dice seats and confirms a join
 * request for them. The constructor builds one ViewHolder per seat view and fills them through
 * updateSeats. Each holder's tap handler writes the window-wide mSelHolder, which is the single
 * selection shared by all holders. The confirm handler reads that selection and sends the request.
 * An explain button opens a separate ExplainWindow, and dismiss closes it together with this
 * popup.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.DiceUser;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible;
import com.dorbetia.pk.arab.widgets.ExplainWindow;
import com.bumptech.glide.Glide;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DiceBetWindow extends BasePopupWindow implements View.OnClickListener {
    public BaseActivity mActivity;
    public View mConfirm;
    public ProgressBar mProgress;
    /**
     * Holders are keyed by seat index 0 to 7, the same values DiceUser.seat is matched against.
     */
    public SparseArray<ViewHolder> mHolders = new SparseArray<>();
    public AddDiceVisible mVisible;
    /**
     * Holds the seat currently chosen, or null until the user taps an occupied seat.
     */
    public ViewHolder mSelHolder;

    public DiceBetWindow(Activity context, List<DiceUser> users, AddDiceVisible visible) {
        super(context);
        mVisible = visible;
        mActivity = (BaseActivity) context;
        // A focusable popup receives touches and the back key for itself while shown.
        setFocusable(true);
        enableDarkTheme(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_audio_dice_bet, null);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup takes 90% of the screen width, and its height follows the layout.
        setWidth((int) (AppUtils.getScreenWidth(context) * 0.9));
        contentView.findViewById(R.id.explain).setOnClickListener(this);
        mConfirm = contentView.findViewById(R.id.confirm);
        mConfirm.setOnClickListener(this);
        mProgress = contentView.findViewById(R.id.progress_bar);
        // Layout seat_1 maps to key 0 and so on up to seat_8 at key 7, so a DiceUser.seat value is
        // 0-based.
        mHolders.put(0, new ViewHolder(contentView.findViewById(R.id.seat_1)));
        mHolders.put(1, new ViewHolder(contentView.findViewById(R.id.seat_2)));
        mHolders.put(2, new ViewHolder(contentView.findViewById(R.id.seat_3)));
        mHolders.put(3, new ViewHolder(contentView.findViewById(R.id.seat_4)));
        mHolders.put(4, new ViewHolder(contentView.findViewById(R.id.seat_5)));
        mHolders.put(5, new ViewHolder(contentView.findViewById(R.id.seat_6)));
        mHolders.put(6, new ViewHolder(contentView.findViewById(R.id.seat_7)));
        mHolders.put(7, new ViewHolder(contentView.findViewById(R.id.seat_8)));
        // Must run after all eight holders exist, since updateSeats looks seats up in mHolders.
        updateSeats(users);
    }

    /**
     * The explain popup is opened by this window but belongs to the activity, so it is closed here
     * explicitly.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mActivity.isShowing(ExplainWindow.class)) {
            mActivity.dismiss(ExplainWindow.class);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Confirming needs a chosen seat that has a user. Otherwise only a toast is shown
                // and nothing is sent.
                if (mSelHolder != null && mSelHolder.mUser != null) {
                    // Confirm is hidden while the request is pending, so it cannot be sent twice.
                    // The popup closes on any reply.
                    mConfirm.setVisibility(View.INVISIBLE);
                    mProgress.setVisibility(View.VISIBLE);
                    // Sends the chosen user's uid along with the visible item this popup was
                    // opened for. The reply is handled by a DiceBetResultAction that holds this
                    // window.
                    AudioRoomManager.get().consume().joinDice(mVisible, 0, 3, mSelHolder.mUser.uid, add(new DiceBetResultAction(this)));
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.dice_join_tips_2);
                }
                break;
            case R.id.explain:
                // Any explain popup already open is closed first, so repeated taps do not stack
                // them.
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
                // The new window is registered with the activity before showing, because dismiss()
                // later asks the activity by class whether one is showing.
                BasePopupWindow window = new ExplainWindow(mActivity, mExplains);
                mActivity.addWindow(window);
                View content = mActivity.getWindow().findViewById(android.R.id.content);
                // If the activity has no content view, the explain window is registered but never
                // shown.
                if (content != null) {
                    window.showAtLocation(content, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    /**
     * Wraps one seat view. Its selector view takes the tap, and its icon shows the seated user's
     * avatar.
     */
    public class ViewHolder implements View.OnClickListener {
        public View mSelector;
        public ImageView mIcon;
        /**
         * Null while the seat is empty. It is set only by updateSeats.
         */
        public DiceUser mUser;

        public ViewHolder(View view) {
            mSelector = view.findViewById(R.id.selector);
            mIcon = view.findViewById(R.id.icon);
            mSelector.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Tapping an occupied seat moves the selection to it. Tapping the same seat again
            // keeps it selected, because there is no toggle off.
            if (mUser != null) {
                ViewHolder oldHolder = mSelHolder;
                mSelHolder = this;
                if (oldHolder != null) {
                    // After the switch, the old holder's comparison is false unless it is this
                    // same holder. For example, with seat 1 chosen and seat 2 tapped, seat 1 is
                    // deselected and seat 2 selected.
                    oldHolder.mSelector.setSelected(outerWindow().mSelHolder == oldHolder);
                }
                mSelHolder.mSelector.setSelected(outerWindow().mSelHolder == mSelHolder);
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.dice_parti_null);
            }
        }

        private DiceBetWindow outerWindow() {
            return DiceBetWindow.this;
        }
    }

    /**
     * Updates only the seats named in the list. Seats absent from the list keep any user they had
     * before, and a null or empty list changes nothing.
     */
    public void updateSeats(List<DiceUser> users) {
        if (null != users && users.size() > 0) {
            for (DiceUser user : users) {
                // Null entries and users with uid 0 are skipped, so they never occupy a seat.
                if (null == user || user.uid == 0) continue;
                // A seat value outside 0 to 7 finds no holder and is ignored.
                ViewHolder holder = mHolders.get(user.seat);
                if (null != holder) {
                    holder.mUser = user;
                    Glide.with(BaseApp.sApp).load(user.icon).into(holder.mIcon);
                    // The highlight is reapplied, so a seat that is refreshed while chosen stays
                    // marked.
                    holder.mSelector.setSelected(mSelHolder == holder);
                }
            }
        }
    }
}
