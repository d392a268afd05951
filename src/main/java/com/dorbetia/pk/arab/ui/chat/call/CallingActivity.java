/*
 * Screen for a connected voice call. onCreate leaves at once unless PhoneCallManager reports a
 * CONNECTED call with a non-zero peer uid. onContactCallback then binds the contact, the mute and
 * speaker toggles and hang-up, registers a finish listener and starts a once-per-second duration
 * timer. Leaving goes through quitPage, which needs overlay permission, and then backToChat.
 * finish and onDestroy both unregister the listener and cancel the timer.
 */
package com.dorbetia.pk.arab.ui.chat.call;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.FloatWindowManager;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.sawa.contact.entity.ContactInfo;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;

@AndroidEntryPoint
public class CallingActivity extends Hilt_CallingActivity {
    /**
     * Kept so the same listener instance can be removed from PhoneCallManager before
     * re-registering and when the screen closes.
     */
    public PhoneCallManager.EventListener mListener;

    public ImageView mMini;
    public ImageView mIcon;
    public TextView mName;
    public TextView mTimer;
    public ImageView mMute;
    public ImageView mHangup;
    public ImageView mSpeaker;

    public final void backToChat(int establishUid) {
        // A uid of 0 means there is no peer, so the screen just finishes without opening a chat.
        if (establishUid != 0) {
            IMChatActivity.start(this, establishUid, null);
        }
        finish();
    }

    public final void updateState(PhoneCallManager manager) {
        // The selected state always mirrors the manager rather than a local flag. Each toggle
        // therefore flips the manager first and then re-reads it.
        mMute.setSelected(manager.isMute());
        mSpeaker.setSelected(manager.isSpeaker());
    }

    /**
     * Minimizing needs the overlay permission, presumably for a floating call window; without it
     * the permission is requested first and the screen is minimized once the request closes.
     */
    public final void quitPage(int establishUid) {
        FloatWindowManager manager = FloatWindowManager.get();
        if (manager.canDrawOverlays(this)) {
            backToChat(establishUid);
            SensorsManager.get().voiceCallMinimize();
        } else {
            manager.requestOverlays(this, new MinimizeAction(this, establishUid));
        }
    }

    /**
     * Overridden so every path that closes the screen also stops call events and the timer. This
     * includes the early exit in onCreate and backToChat.
     */
    @Override
    public void finish() {
        super.finish();
        PhoneCallManager.get().removeEventListener(mListener);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        quitPage(PhoneCallManager.get().getEstablishUid());
    }

    @Override
    public void onContactCallback(@NonNull ContactInfo contactInfo) {
        final PhoneCallManager manager = PhoneCallManager.get();
        Glide.with(BaseApp.sApp)
                .load(contactInfo.getIcon())
                .into(mIcon);

        mIcon.setOnClickListener(v -> {
            ProfileActivity.Companion.launch(this, contactInfo.getUid(), ProfileSource.PROFILE_OTHER);
        });
        mName.setText(contactInfo.getNickname());

        updateState(manager);
        mMute.setOnClickListener(v -> {
            manager.mute(!manager.isMute());
            updateState(manager);
        });
        mSpeaker.setOnClickListener(v -> {
            manager.speaker(!manager.isSpeaker());
            updateState(manager);
        });

        mHangup.setOnClickListener(v -> {
            manager.hangup();
        });

        // If onContactCallback runs more than once, removing the previous listener first keeps
        // only one finish listener registered. When the call finishes, onFinished receives the uid
        // and backToChat opens that chat.
        manager.removeEventListener(mListener);
        manager.addEventListener(mListener = new PhoneCallManager.EventAdapter() {
            @Override
            public void onFinished(int uid) {
                backToChat(uid);
            }
        });

        mMini.setOnClickListener(v -> {
            quitPage(PhoneCallManager.get().getEstablishUid());
        });

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The duration is in milliseconds and truncated to whole seconds. For example,
                // 125400 ms becomes 125 s and shows "02:05". Minutes are not capped at 59, so 3725
                // s shows "62:05". The runnable reposts itself every 1000 ms until the handler's
                // callbacks are removed.
                int time = (int) (manager.getDuration() / 1000);
                mTimer.setText(String.format(Locale.ENGLISH, "%02d:%02d", time / 60, time % 60));
                mHandler.postDelayed(this, 1000);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarColor(this, 0xFF221F31);
        StatusBarUtils.setStatusBarDarkTheme(this, false);

        mMini = findViewById(R.id.minimize);
        mIcon = findViewById(R.id.icon);
        mName = findViewById(R.id.name);
        mTimer = findViewById(R.id.timer);
        mMute = findViewById(R.id.mute);
        mHangup = findViewById(R.id.hangup);
        mSpeaker = findViewById(R.id.speaker);

        final PhoneCallManager manager = PhoneCallManager.get();
        final PhoneCallManager.State state = manager.getState();
        final int establishUid = manager.getEstablishUid();
        // Both conditions are needed. Without an established uid there is no contact to load, and
        // without CONNECTED there is no duration to show.
        if (establishUid == 0 || state != PhoneCallManager.State.CONNECTED) {
            finish();
            return;
        }
        // A cached contact is bound at once; initContactInfo also fetches the same uid.
        final ContactInfo contactInfo = getContactRepository().getContactInfo(establishUid);
        if (contactInfo != null) {
            onContactCallback(contactInfo);
        }
        initContactInfo(establishUid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        PhoneCallManager.get().removeEventListener(mListener);
    }
}
