/*
 * Inflates one card layout and fills it from a CardEffect: setup copies the effect's background,
 * icons, title, subtitle and message into the views, hiding each one that has no content. The
 * running count is also kept here, and overlay adds later effects' counts to it. setup resets the
 * count and should come first; overlay only changes the count badge and leaves the stored effect
 * and its text alone. For example, setup with count 2 shows 2, overlay with 3 shows 5, and overlay
 * with -5 hides the badge.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.ui.audio2.bean.CardEffect;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ImageNumberView;
import com.bumptech.glide.Glide;

public class CardViewHolder {
    public View mItemView;
    public ImageView mRightIcon;
    public ImageView mLeftIcon;
    public TextView mTitle;
    public TextView mSubTitle;
    public ImageNumberView mNumber;
    public TextView mMessage;

    public CardEffect mCardEffect;
    public int mCount;
    public CardViewHolder(Activity activity, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the caller must
        // add the view itself.
        mItemView = LayoutInflater.from(activity).inflate(R.layout.live_room_card, container, false);
        mRightIcon = mItemView.findViewById(R.id.right_icon);
        mLeftIcon = mItemView.findViewById(R.id.watcher_left_icon);
        mTitle = mItemView.findViewById(R.id.title);
        mSubTitle = mItemView.findViewById(R.id.watcher_subtitle);
        mNumber = mItemView.findViewById(R.id.imageNumbreView);
        mMessage = mItemView.findViewById(R.id.message);
    }

    /**
     * Returns null until setup has run.
     */
    public CardEffect getEffect() {
        return mCardEffect;
    }

    public View getItemView() {
        return mItemView;
    }

    /**
     * Uses the same rule as setup: a total of zero or below hides the badge instead of showing a
     * number.
     */
    public void overlay(CardEffect effect) {
        mCount += effect.count();
        if (mCount <= 0) {
            mNumber.setVisibility(View.GONE);
        } else {
            mNumber.setVisibility(View.VISIBLE);
            mNumber.setNumber(mCount);
        }
    }

    /**
     * Replaces every field of the card, so a reused holder shows nothing from its earlier effect.
     */
    public void setup(CardEffect cardEffect) {
        mItemView.setBackgroundResource(cardEffect.backgroundRes());
        mCardEffect = cardEffect;
        mCount = cardEffect.count();
        //RightIcon
        String rightUrl = mCardEffect.rightIcon();
        if (TextUtils.isEmpty(rightUrl)) {
            mRightIcon.setVisibility(View.GONE);
        } else {
            mRightIcon.setVisibility(View.VISIBLE);
            // Glide is given the application context, so the load is not bound to the activity's
            // lifecycle.
            Glide.with(BaseApp.sApp).load(rightUrl).into(mRightIcon);
        }
        //LeftIcon
        String leftIcon = mCardEffect.leftIcon();
        if (TextUtils.isEmpty(leftIcon)) {
            mLeftIcon.setVisibility(View.GONE);
        } else {
            mLeftIcon.setVisibility(View.VISIBLE);
            Glide.with(BaseApp.sApp).load(leftIcon).into(mLeftIcon);
        }
        //Title
        String title = mCardEffect.title();
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            // The title and the subtitle both go through the same two nickname helpers, not
            // setText.
            title = Utils.getNickname(title);
            Utils.setLiveRoomNickname(mTitle, title);
        }
        //SubTitle
        String subTitle = mCardEffect.subTitle();
        if (TextUtils.isEmpty(subTitle)) {
            mSubTitle.setVisibility(View.GONE);
        } else {
            mSubTitle.setVisibility(View.VISIBLE);
            subTitle = Utils.getNickname(subTitle);
            Utils.setLiveRoomNickname(mSubTitle, subTitle);
        }
        //Message
        String message = mCardEffect.message();
        if (TextUtils.isEmpty(message)) {
            mMessage.setVisibility(View.GONE);
        } else {
            mMessage.setVisibility(View.VISIBLE);
            mMessage.setText(message);
        }
        //Card Number
        if (mCount <= 0) {
            mNumber.setVisibility(View.GONE);
        } else {
            mNumber.setVisibility(View.VISIBLE);
            mNumber.setNumber(mCount);
        }
    }
}
