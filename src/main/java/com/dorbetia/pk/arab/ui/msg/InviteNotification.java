/*
 * Shows an in-app banner at the top of an activity when a game invitation arrives, and hides it on
 * a timer, when Open is tapped, or when the invite is withdrawn. listen inflates the banner once
 * into the content view and observes two InviteGameManager streams, with the activity as lifecycle
 * owner. mChatCmdBean links the two observers, and mHandler holds the pending auto-hide.
 */
package com.dorbetia.pk.arab.ui.msg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.manager.game.InviteGameManager;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class InviteNotification extends Notification {

    public View mInviteMsgRoot;
    public ImageView mIcon;
    public TextView mName;
    public TextView mMessage;
    public TextView mOpen;
    public ChatCmdBean mChatCmdBean;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, and every hide timer
     * is posted here, so removeCallbacksAndMessages(null) cancels them all.
     */
    public Handler mHandler = new Handler();

    public InviteNotification(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void listen() {
        ViewGroup parent = mActivity.findViewById(android.R.id.content);
        // Without a content view, nothing is inflated and no observer is registered.
        if (parent != null) {
            mInviteMsgRoot = LayoutInflater.from(mActivity).inflate(R.layout.item_invite_game, parent, false);
            parent.addView(mInviteMsgRoot);
            mInviteMsgRoot.setVisibility(View.GONE);
            mIcon = mInviteMsgRoot.findViewById(R.id.icon);
            mName = mInviteMsgRoot.findViewById(R.id.name);
            mMessage = mInviteMsgRoot.findViewById(R.id.message);
            mOpen = mInviteMsgRoot.findViewById(R.id.open);

            InviteGameManager.get(mActivity).getInviteGameCmds().observe(mActivity, map -> {
                if (map != null) {
                    for (int i = 0; i < map.size(); i++) {
                        ChatCmdBean bean = map.get(map.keyAt(i));
                        // mIsNotify is set on the bean itself, so an invite is shown at most once
                        // across re-emissions. If several new entries arrive together, the last
                        // one fills the banner and becomes mChatCmdBean.
                        if (bean != null && !bean.mIsNotify) {
                            bean.mIsNotify = true;
                            mChatCmdBean = bean;
                            Glide.with(mActivity).load(bean.icon).into(mIcon);
                            mName.setText(bean.nickname);
                            mMessage.setText(BaseApp.sApp.getString(R.string.invite_msg_message, bean.gameName));
                            final int offset;
                            final int uid = bean.mUid;
                            // On API 28 and above the resting position may be pushed below a
                            // display cutout, while older versions rest at 0.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ViewGroup content = mActivity.findViewById(android.R.id.content);
                                int toolbarHeight = 0;
                                //FitsSystemWindows's view height has been count into it
                                ViewGroup child = content.getChildCount() > 0 ? (ViewGroup) (content.getChildAt(0)) : null;
                                if (child != null && child.getFitsSystemWindows()) {
                                    toolbarHeight = 0;
                                } else {
                                    try {
                                        WindowInsets insets = mActivity.getWindow().getDecorView().getRootWindowInsets();
                                        DisplayCutout displayCutout = insets.getDisplayCutout();
                                        if (displayCutout != null) {
                                            List<Rect> rectList = displayCutout.getBoundingRects();
                                            if (rectList != null && rectList.size() != 0) {
                                                Rect cutout = rectList.get(0);
                                                // The bottom of the first cutout rectangle becomes
                                                // the offset, so a cutout ending at y=80 rests the
                                                // banner 80px down. Any exception while reading the
                                                // insets falls back to 0.
                                                toolbarHeight = cutout.bottom;
                                            }
                                        }
                                    } catch (Exception e) {
                                        toolbarHeight = 0;
                                    }
                                }
                                offset = toolbarHeight;
                            } else {
                                offset = 0;
                            }

                            if (mInviteMsgRoot.getVisibility() == View.GONE) {
                                mInviteMsgRoot.setVisibility(View.VISIBLE);
                                int height = mInviteMsgRoot.getMeasuredHeight();
                                // Starts fully above its own top, so top 0 with height 150 gives
                                // -150. A result of 0, such as no measured height yet, becomes
                                // -200 so the slide is still visible.
                                int y = - (mInviteMsgRoot.getTop() + height);
                                int translationY = y == 0 ? -200 : y;
                                // Bounces down to offset over one second, and the 5-second hide
                                // timer is posted only when the animation ends.
                                ObjectAnimator animator = ObjectAnimator.ofFloat(mInviteMsgRoot, "translationY", translationY, offset);
                                animator.setInterpolator(new BounceInterpolator());
                                animator.setDuration(1000);
                                animator.start();
                                animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        mHandler.postDelayed(() -> mInviteMsgRoot.setVisibility(View.GONE), 5000);
                                    }
                                });
                            } else {
                                // When the banner is already showing, the new invite replaces its
                                // text and the 5-second countdown restarts without animating
                                // again.
                                mHandler.removeCallbacksAndMessages(null);
                                mHandler.postDelayed(() -> mInviteMsgRoot.setVisibility(View.GONE), 5000);
                            }

                            // The listener is replaced for each invite and captures that invite's
                            // uid, so Open starts a chat with the sender currently shown.
                            mOpen.setOnClickListener(view -> {
                                IMChatActivity.start(mActivity, uid, null);
                                mHandler.removeCallbacksAndMessages(null);
                                mInviteMsgRoot.setVisibility(View.GONE);
                            });
                        }
                    }
                }
            });

            InviteGameManager.get(mActivity).getAbortInviteCmds().observe(mActivity, map -> {
                // Aborts matter only while the banner is visible. The lookup uses the shown
                // invite's mUid, and the banner hides only if the game id also matches, so an
                // abort of another game from the same user leaves it up.
                if (map != null && mInviteMsgRoot.getVisibility() == View.VISIBLE) {
                    if (mChatCmdBean != null) {
                        ChatCmdBean cmdBean = map.get(mChatCmdBean.mUid);
                        if (cmdBean != null && cmdBean.gameId == mChatCmdBean.gameId) {
                            mInviteMsgRoot.setVisibility(View.GONE);
                        }
                    } else {
                        mInviteMsgRoot.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
