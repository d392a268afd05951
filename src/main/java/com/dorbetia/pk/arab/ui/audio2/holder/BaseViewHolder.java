/*
 * Shared base for audio-room chat rows: it holds the activity and the common sender header views
 * (avatar, level, nickname, activity label). The constructor runs initView, which subclasses
 * override to find their own views after calling super. setup, implemented per row type, binds an
 * item and usually calls configBaseUI to fill or hide the header.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.bean.Visible;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;
import com.dorbetia.sawa.security.AuditStatusResult;
import com.bumptech.glide.Glide;

import java.util.List;

public abstract class BaseViewHolder<T extends Visible> extends RecyclerView.ViewHolder {
    public ImageView mIcon;
    public LevelView mLevel;
    public TextView mNickname;
    public ImageView mLabel;
    public FragmentActivity mActivity;

    public BaseViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(itemView);
        mActivity = activity;
        // initView is called from this constructor, before subclass constructors run, so subclass
        // view fields must not have initializers; an initializer would reset what initView
        // assigned.
        initView(itemView);
    }

    /**
     * A null audience hides the whole header; otherwise the method shows the sender and wires the
     * avatar click.
     */
    public void configBaseUI(AudienceInfo audienceInfo) {
        if (audienceInfo != null) {
            mNickname.setVisibility(View.VISIBLE);
            mIcon.setVisibility(View.VISIBLE);
            mLevel.setVisibility(View.VISIBLE);
            mNickname.setText(Utils.getNickname(audienceInfo.nickName));
            mLevel.setLevel(audienceInfo.level);
            String icon = audienceInfo.icon;
            int uid = audienceInfo.uid;
            // For the signed-in user's own messages, the pending audit icon replaces the public
            // one when the icon is under audit and the audit icon is non-empty.
            if (uid == AccountManager.get().getUid()){
                // the current user sees their own icon while it is under audit
                AuditStatusResult value = com.dorbetia.sawa.security.SecurityManager.getAuditStatusFlow().getValue();
                String auditIcon = value.getAuditIcon();
                if (value.isIconAudit() && !TextUtils.isEmpty(auditIcon)) {
                    icon = auditIcon;
                }
            }
            Glide.with(mIcon).load(icon).into(mIcon);
            List<String> activityLabels = audienceInfo.activityLabels;
            // Only the first activity label is shown.
            if (activityLabels != null && !activityLabels.isEmpty()) {
                mLabel.setVisibility(View.VISIBLE);
                Glide.with(BaseApp.sApp).load(audienceInfo.activityLabels.get(0)).into(mLabel);
            } else {
                mLabel.setVisibility(View.GONE);
            }
            // A new listener is set on each bind and captures this audienceInfo; clicks do nothing
            // outside AudioLiveActivity.
            mIcon.setOnClickListener(v -> {
                if (mActivity instanceof AudioLiveActivity) {
                    new BaseViewHolderAvatarClickListener(this, audienceInfo).onClick(v);
                }
            });
        } else {
            mNickname.setVisibility(View.GONE);
            mIcon.setVisibility(View.GONE);
            mLevel.setVisibility(View.GONE);
            mLevel.setVisibility(View.GONE);
            mLabel.setVisibility(View.GONE);
        }
    }

    public abstract void setup(T data);

    public void initView(View inflateView) {
        // Subclasses that override initView must call super first, so these header views exist
        // before configBaseUI runs.
        mIcon = inflateView.findViewById(R.id.icon);
        mLevel = inflateView.findViewById(R.id.level);
        mNickname = inflateView.findViewById(R.id.nickname);

        FrameLayout nicknameBg = inflateView.findViewById(R.id.nickname_bg);
        mLabel = inflateView.findViewById(R.id.label);
    }
}
