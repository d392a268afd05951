/*
 * A bottom popup for the background music mixed into a room. In control mode the name label shows
 * the controller's current mix track when one is playing, and otherwise the first song in the
 * local play list. Two LiveData observers, tied to the activity's lifecycle, keep mShowMusic, the
 * label and the play button's selected state up to date. The buttons hand their clicks to listener
 * objects built with the MusicController, and the volume bar sends every progress change straight
 * to the controller.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.appsflyer.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.MusicBean;
import com.dorbetia.pk.arab.manager.LocalMusicManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.manager.live2.MusicController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.List;

/**
 * Bottom panel for mix music. With isEmpty it shows only a placeholder whose start button closes
 * it. Otherwise it shows playback, next, previous and volume controls for the controller's mix
 * track.
 */
public class MixMusicWindow extends BasePopupWindow {
    /**
     * Fixed at construction. isEmpty() reports it so callers can tell which layout was built.
     */
    public final boolean mIsEmpty;
    public final LayoutInflater mInflater;
    public final BaseActivity mActivity;
    /**
     * The track named in the label. It is null when no mix track plays and the play list is empty.
     * The play/pause listener is given this window.
     */
    public @Nullable MusicBean mShowMusic;

    public MixMusicWindow(FragmentActivity activity, boolean isEmpty) {
        super(activity);
        mIsEmpty = isEmpty;
        // The cast requires a BaseActivity. Any other FragmentActivity throws ClassCastException
        // here.
        mActivity = (BaseActivity)activity;
        setFocusable(true);
        enableDarkTheme(false);
        setAnimationStyle(R.style.AnimLotteryPopup);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mInflater = LayoutInflater.from(activity);
        if (isEmpty) {
            // The placeholder panel is 160dp high and the control panel below is 230dp.
            setHeight(AppUtils.dip2px(activity, 160));
            View contentView = mInflater.inflate(R.layout.popup_window_music_panel_empty,
                    null);
            contentView.findViewById(R.id.start).setOnClickListener( (v)-> {
                dismiss();
            });
            // The add-music button in the placeholder gets a scan listener holding this window.
            contentView.findViewById(R.id.add_music).setOnClickListener(new MixMusicScanClick(this));
            setContentView(contentView);
        } else {
            MusicController musicController = AudioRoomManager.get().music();
            setHeight(AppUtils.dip2px(activity, 230));
            View contentView = mInflater.inflate(R.layout.popup_window_music_panel_control, null);
            TextView name = contentView.findViewById(R.id.name);
            ImageView stop = contentView.findViewById(R.id.stop);
            ImageView play = contentView.findViewById(R.id.play);
            ImageView nextTrack = contentView.findViewById(R.id.next_track);
            ImageView addMusic = contentView.findViewById(R.id.add_music);
            SeekBar progressBar = contentView.findViewById(R.id.progress_bar);
            addMusic.setOnClickListener(new MixMusicOpenListClick(this));
            LiveData<List<MusicBean>> localMusicData = LocalMusicManager.get(activity).getPlayList();
            // The current play-list value is read once, so the label is filled before either
            // observer runs.
            List<MusicBean> musicList = localMusicData.getValue();
            mShowMusic = musicList != null && musicList.size() > 0 ? musicList.get(0) : null;
            if (mShowMusic != null) {
                name.setText(mShowMusic.song);
            }
            // 停止、开始
            LiveData<MusicBean> mixMusicData = musicController.getCurrentMixMusic();
            // Observers bound to the activity stay registered until the activity is destroyed,
            // including after this window is dismissed.
            mixMusicData.observe(activity, musicBean -> {
                if (musicBean != null) {
                    mShowMusic = musicBean;
                    name.setText(mShowMusic.song);
                    // Selected marks the button as playing. A null mix track clears it but keeps
                    // the last name in the label.
                    play.setSelected(true);
                } else {
                    play.setSelected(false);
                }
            });
            // A play-list update replaces mShowMusic with the list head only while no mix track
            // plays.
            localMusicData.observe(activity, musicBeans -> {
                if (musicBeans != null && musicBeans.size() > 0) {
                    if (mixMusicData.getValue() == null) {
                        mShowMusic = musicBeans.get(0);
                        name.setText(mShowMusic.song);
                    }
                } else {
                    if (mixMusicData.getValue() == null) {
                        mShowMusic = null;
                    }
                    // An empty play list clears the label even while a mix track plays, though
                    // mShowMusic keeps that track.
                    name.setText("");
                }
            });
            // Sets the button state at once from the current value, ahead of any observer
            // callback.
            play.setSelected(mixMusicData.getValue() != null);
            play.setOnClickListener(new MixMusicPlayPauseClick(this, musicController));
            // 下一首
            nextTrack.setOnClickListener(new MixMusicPlayNextClick(musicController));
            // 上一首
            stop.setOnClickListener(new MixMusicPlayAfterClick(musicController));
            // 调音
            progressBar.setProgress(musicController.getMusicMixVolume());
            progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser is ignored, so every progress change, however it is made, is passed
                    // on as the new mix volume.
                    musicController.adjustMixMusicVolume(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                @SensorsDataInstrumented
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Analytics tracks the seek bar once, when the drag ends.
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                }
            });
            setContentView(contentView);
        }
        // Both panels span the full width. Only their heights differ.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public boolean isEmpty() {
        return mIsEmpty;
    }
}
