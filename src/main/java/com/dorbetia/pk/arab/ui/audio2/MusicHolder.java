/*
 * Binds one music row and reacts to it: in select mode a click toggles the row in the adapter's
 * selection, otherwise it starts, switches or pauses mix playback through the room's music
 * controller. Each holder also observes the currently mixing track for the activity's lifetime and
 * highlights its texts when that track equals the bound bean, so updateColor depends on both setup
 * and onChanged.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.MusicBean;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.manager.live2.MusicController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Observer<MusicBean> {
    public TextView mMusicName;
    public TextView mAuthor;
    public ImageView mSelectIcon;
    public MusicBean mMusicBean;
    public boolean mSelectMode;
    public MusicAdapter mMusicAdapter;
    /**
     * Last value seen from the current mix music data; null until the first update.
     */
    public MusicBean mPlayMusic;

    public MusicHolder(@NonNull View itemView, MusicAdapter musicAdapter) {
        super(itemView);
        this.mMusicAdapter = musicAdapter;

        mMusicName = itemView.findViewById(R.id.music_name);
        mAuthor = itemView.findViewById(R.id.author);
        mSelectIcon = itemView.findViewById(R.id.select_icon);

        itemView.setOnClickListener(this);
        // The observer is tied to the activity's lifecycle, not to binding, so it keeps firing as
        // the holder is recycled for other rows.
        AudioRoomManager.get().music().getCurrentMixMusic().observe(musicAdapter.getActivity(), this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks before the first setup only record the analytics event.
        if (mMusicBean == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (mSelectMode) {
            if (mMusicAdapter.isSelected(mMusicBean)) {
                mMusicAdapter.unselected(mMusicBean);
                mSelectIcon.setSelected(false);
            } else {
                // The icon is updated here directly because selecting does not rebind the row.
                mSelectIcon.setSelected(true);
                mMusicAdapter.selected(mMusicBean);
            }
        } else {
            MusicController musicController = AudioRoomManager.get().music();
            // Clicking the track that is playing pauses it; any other track, or any click while
            // nothing plays, starts the bound track.
            if (musicController.isPlayingMixMusic()) {
                MusicBean playMusic = mPlayMusic;
                if (playMusic != null && playMusic.equals(mMusicBean)) {
                    musicController.pauseMixMusic();
                } else {
                    musicController.playMixMusic(mMusicBean);
                }
            } else {
                musicController.playMixMusic(mMusicBean);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setup(MusicBean musicBean, boolean selectMode) {
        this.mMusicBean = musicBean;
        this.mSelectMode = selectMode;
        this.mMusicName.setText(musicBean.song);
        this.mAuthor.setText(musicBean.singer);
        mSelectIcon.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Restores the checked state from the adapter, since a recycled holder may still show the
        // previous row's state.
        mSelectIcon.setSelected(mMusicAdapter.isSelected(musicBean));
        updateColor();
    }

    public final void updateColor() {
        // equals is called on the bound bean, so a null playing track simply gives the default
        // color.
        if (mMusicBean != null && mMusicBean.equals(mPlayMusic)) {
            int playingColor = 0xFF27FDB9;
            mMusicName.setTextColor(playingColor);
            mAuthor.setTextColor(playingColor);
        } else {
            mMusicName.setTextColor(0xFFFFFFFF);
            mAuthor.setTextColor(0xFFFFFFFF);
        }
    }

    @Override
    public void onChanged(MusicBean musicBean) {
        mPlayMusic = musicBean;
        updateColor();
    }
}
