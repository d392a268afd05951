/*
 * Binds a user-join row showing the joining user's nickname and avatar; a tap on the avatar opens
 * that user's profile, and a null audience leaves the row blank with no click action.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.ui.audio2.bean.UserJoinVisible;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.bumptech.glide.Glide;

public class UserJoinViewHolder extends BaseViewHolder<UserJoinVisible> {

    public TextView tvNickname;
    public ImageView ivIcon;

    public UserJoinViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        tvNickname = itemView.findViewById(R.id.tvNickname);
        ivIcon = itemView.findViewById(R.id.ivIcon);
    }

    @Override
    public void setup(UserJoinVisible message) {
        AudienceInfo sender = message.getAudience();
        // The row is cleared when the audience is null.
        if (sender != null) {
            tvNickname.setText(sender.nickName);
            // The application context is used, so the load is not bound to the hosting activity's
            // lifecycle.
            Glide.with(BaseApp.sApp).load(sender.icon).into(ivIcon);
            ivIcon.setOnClickListener(v -> {
                // The lambda captures sender, so the profile opened is the one bound at this setup
                // call.
                ProfileActivity.Companion.launch(mActivity, sender.uid, ProfileSource.PROFILE_OTHER);
            });
        } else {
            tvNickname.setText(null);
            // Clearing cancels any pending load and removes the earlier avatar; dropping the
            // listener stops a tap from opening a previous user's profile.
            Glide.with(BaseApp.sApp).clear(ivIcon);
            ivIcon.setOnClickListener(null);
        }
    }
}
