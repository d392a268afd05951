/*
 * Shows one chat voice message with its remaining time, a progress bar and a mark for safe-mode
 * messages, and starts playback when the play button is tapped. setup binds a message and
 * subscribes to the chat screen's currently-playing voice. Sent messages play from their local URI
 * and received ones from their remote URL. onChanged compares the playing voice's URI to the bound
 * one and switches between a playing view and an idle view. Safe-mode messages are removed from
 * the conversation after a successful play, and sent ones as soon as they are bound.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.PlayingVoice;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.ui.chat.ChatActivity;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMDirect;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.base.IMVoiceMessageBody;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.io.File;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class VoiceMessageViewHolder extends BaseMessageViewHolder implements Observer<PlayingVoice> {
    public TextView mDuration;
    public ImageView mPlayer;
    public SeekBar mSeekBar;
    public ImageView mSafeIcon;
    /**
     * Set by setup and null until a voice message is bound; the click handler does nothing while
     * it is null.
     */
    public Uri mVoiceUri;
    public IMMessage message;
    /**
     * Length in seconds as read from the voice body; onChanged measures playback milliseconds
     * against it.
     */
    public int mTotalDuration;

    public VoiceMessageViewHolder(FragmentActivity activity, IMConversation mEMConversation, @NonNull View itemView) {
        super(activity, mEMConversation, itemView);
        itemView.findViewById(R.id.stub_voice).setVisibility(View.VISIBLE);
        View voiceView = itemView.findViewById(R.id.stub_voice);
        mDuration = voiceView.findViewById(R.id.duration);
        mPlayer = voiceView.findViewById(R.id.player);
        mSeekBar = voiceView.findViewById(R.id.seek_bar);
        mSafeIcon = voiceView.findViewById(R.id.safe_icon);
        // The bar only displays progress, and onChanged drives it, so it takes no touch input.
        mSeekBar.setEnabled(false);

        mPlayer.setOnClickListener(v -> {
            if (mVoiceUri != null && mActivity instanceof ChatActivity) {
                // Only local file URIs are checked for existence. A missing file gives a toast
                // instead of a play attempt, and remote URLs are passed on unchecked.
                if ("file".equals(mVoiceUri.getScheme()) && !new File(mVoiceUri.getPath()).exists()) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.voice_missing);
                } else {
                    boolean success = ((ChatActivity) mActivity).playVoice(mVoiceUri);
                    // Safe-mode voice messages are removed once they have been played
                    if (IMMessageType.hasSafeModeFlag(message) && success) {
                        mEMConversation.removeMessage(message.getId());
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void setup(@NotNull IMMessage message, @NotNull AccountInfo from, @NotNull AccountInfo to) {
        super.setup(message, from, to);
        this.message = message;
        // A non-voice message leaves the previous URI and duration in place.
        if (IMMessageType.isVoice(IMMessageUtil.getIMMessageTypeMask(message))) {
            IMVoiceMessageBody voiceBody = (IMVoiceMessageBody) message.getBody();
            if (message.getDirect() == IMDirect.SEND) {
                mVoiceUri = voiceBody.getLocalUri();
            } else {
                mVoiceUri = Uri.parse(voiceBody.getRemoteUrl());
            }
            mTotalDuration = voiceBody.getLength();
            // A recycled holder may still show another message's playing state, so it is reset to
            // idle first.
            mPlayer.setSelected(false);
            updateDuration(mTotalDuration);
            mSeekBar.setProgress(0);
            if (IMMessageType.hasSafeModeFlag(message)){
                mSafeIcon.setVisibility(View.VISIBLE);
                if (message.getDirect() == IMDirect.SEND){
                    mEMConversation.removeMessage(message.getId());
                }
            }else {
                mSafeIcon.setVisibility(View.GONE);
            }
            if (mActivity instanceof ChatActivity) {
                ((ChatActivity)mActivity).getPlayingVoice().observe(mActivity, this);
            }
        }
    }

    public final void updateDuration(int current) {
        // Splits seconds into minutes and seconds, so 75 gives 01:15. Minutes are not capped at
        // 59, so 3600 gives 60:00. Locale.ENGLISH keeps the digits ASCII.
        String s = String.format(Locale.ENGLISH,"%02d:%02d", current / 60, current % 60);
        mDuration.setText(s);
    }

    @Override
    public void onChanged(PlayingVoice voice) {
        if (voice != null && voice.uri.equals(mVoiceUri)){
            mPlayer.setSelected(true);
            // voice.current is in milliseconds. For a 10 s message with 4500 ms played, 10 − 4.5 =
            // 5.5 truncates to 5, and the text shows 00:05 remaining.
            int current = (int)(mTotalDuration - voice.current / 1000f);
            updateDuration(current);

            // Gives the percentage played, for example 4500 / (10 × 10) = 45.
            mSeekBar.setProgress((int) (voice.current / (mTotalDuration * 10f)));
        }else {
            // When nothing is playing or another message's voice is playing, this one shows as
            // idle at full length.
            mPlayer.setSelected(false);
            updateDuration(mTotalDuration);
            mSeekBar.setProgress(0);
        }
    }
}
