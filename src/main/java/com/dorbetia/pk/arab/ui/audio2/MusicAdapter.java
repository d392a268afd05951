/*
 * Keeps the unfiltered list in mAllMusicBeans and shows mMusicBeans, a copy narrowed by the last
 * search text. Selection is a separate list of beans published through mSelectedMusicsData so
 * observers can react. setup replaces the data, clears the selection and reapplies the stored
 * filter, so a search survives a reload. Holders call back into isSelected, selected and
 * unselected while binding and on clicks, and filter reports each result to the optional
 * FilterListener.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicHolder> {
    public FragmentActivity mActivity;
    public LayoutInflater mInflater;
    public boolean mSelectMode;
    /**
     * Stored already lowercased by filter(String); empty means no filtering.
     */
    public String mLastFilterText = "";
    /**
     * Full data set from setup; filter() rebuilds mMusicBeans from it.
     */
    public List<MusicBean> mAllMusicBeans;
    /**
     * Rows actually shown; getItemCount and onBindViewHolder index into this list.
     */
    public List<MusicBean> mMusicBeans;
    /**
     * Can hold beans hidden by the current filter, since select-all copies the full list.
     */
    public List<MusicBean> mSelectedMusicBeans;
    public MutableLiveData<List<MusicBean>> mSelectedMusicsData;
    public FilterListener mFilterListener;

    public MusicAdapter(FragmentActivity activity, boolean selectMode) {
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
        this.mSelectMode = selectMode;

        new Handler();
        mMusicBeans = new ArrayList<>();
        mAllMusicBeans = new ArrayList<>();
        mSelectedMusicBeans = new ArrayList<>();
        mSelectedMusicsData = new MutableLiveData<>();
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    /**
     * Rebinds every row only when the mode actually changes, so holders show or hide their select
     * icons.
     */
    public void enableSelectMode(boolean enable) {
        if (this.mSelectMode != enable) {
            this.mSelectMode = enable;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mMusicBeans.size();
    }

    public boolean isSelectMode() {
        return mSelectMode;
    }

    /**
     * Membership relies on MusicBean equality, as does removal in unselected.
     */
    public boolean isSelected(MusicBean musicBean) {
        return mSelectedMusicBeans.contains(musicBean);
    }

    public void selected(MusicBean musicBean) {
        // The contains check means repeated clicks never add a bean twice, so the posted count
        // stays correct.
        if (!isSelected(musicBean)) {
            mSelectedMusicBeans.add(musicBean);
            // postValue delivers on the main thread later, so observers may see the change after
            // this call returns.
            mSelectedMusicsData.postValue(mSelectedMusicBeans);
        }
    }

    public void unselected(MusicBean musicBean) {
        if (mSelectedMusicBeans.remove(musicBean)) {
            mSelectedMusicsData.postValue(mSelectedMusicBeans);
        }
    }

    public LiveData<List<MusicBean>> getSelected() {
        return mSelectedMusicsData;
    }

    /**
     * Selection is cleared before the data is replaced, since the old beans may no longer be
     * present; filter() then refreshes the rows and notifies the listener.
     */
    public void setup(List<MusicBean> data) {
        this.mSelectedMusicBeans.clear();
        mSelectedMusicsData.postValue(mSelectedMusicBeans);
        notifyDataSetChanged();
        this.mAllMusicBeans.clear();
        if (data != null && data.size() > 0) {
            this.mAllMusicBeans.addAll(data);
        }
        filter();
    }

    /**
     * Compares against the full list, not the filtered rows: 3 selected out of 3 total is true
     * even while a search shows only 1. An empty list is never all selected.
     */
    public boolean isSelectAll() {
        if (mAllMusicBeans.size() > 0) {
            return mSelectedMusicBeans.size() == mAllMusicBeans.size();
        } else {
            return false;
        }
    }

    /**
     * Toggles between nothing and every bean of the full list, including rows hidden by the
     * search, then rebinds so each select icon updates.
     */
    public void switchSelectAll() {
        if (isSelectAll()) {
            mSelectedMusicBeans.clear();
        } else {
            mSelectedMusicBeans.clear();
            mSelectedMusicBeans.addAll(mAllMusicBeans);
        }
        mSelectedMusicsData.postValue(mSelectedMusicBeans);
        notifyDataSetChanged();
    }

    /**
     * A null query is ignored and keeps the previous filter; any other value, including empty,
     * replaces it.
     */
    public void filter(String query) {
        if (query == null) {
            return;
        }
        this.mLastFilterText = query.toLowerCase();
        filter();
    }

    /**
     * Case-insensitive substring match on song or singer: with text ab, a song Abba or a singer
     * Fab both pass. The listener is told after every run, including the empty cases.
     */
    public final void filter() {
        if (mAllMusicBeans == null || mAllMusicBeans.size() <= 0) {
            mMusicBeans.clear();
            notifyDataSetChanged();
        } else {
            if (TextUtils.isEmpty(mLastFilterText)) {
                mMusicBeans.clear();
                mMusicBeans.addAll(mAllMusicBeans);
                notifyDataSetChanged();
            } else {
                List<MusicBean> newMusicBeans = new ArrayList<>();
                String songTitle;
                String artistName;
                for (MusicBean musicBean : mAllMusicBeans) {
                    songTitle = musicBean.song.toLowerCase();
                    artistName = musicBean.singer.toLowerCase();
                    if (songTitle.contains(mLastFilterText) || artistName.contains(mLastFilterText)) {
                        newMusicBeans.add(musicBean);
                    }
                }
                mMusicBeans.clear();
                mMusicBeans.addAll(newMusicBeans);
                notifyDataSetChanged();
            }
        }

        if (mFilterListener != null) {
            mFilterListener.onFiltered(mMusicBeans, mLastFilterText);
        }
    }

    public void setFilterListener(FilterListener listener) {
        mFilterListener = listener;
    }

    @NonNull
    @Override
    public MusicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_music, parent, false);
        return new MusicHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicHolder holder, int position) {
        holder.setup(mMusicBeans.get(position), mSelectMode);
    }

    public interface FilterListener {
        void onFiltered(List<MusicBean> musics, String query);
    }
}
