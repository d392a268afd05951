/*
 * Feeds a RecyclerView of chat games: submitData replaces the held GameInfo list and refreshes
 * every row, onCreateViewHolder inflates an item and wraps it in a GameItemViewHolder that shares
 * the activity and listener, and onBindViewHolder hands the GameInfo at each position to that
 * holder's setup. The activity is passed on so that each holder can observe download state against
 * its lifecycle.
 */
package com.dorbetia.pk.arab.ui.chat.game;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatGameListAdapter extends RecyclerView.Adapter<GameItemViewHolder> {
    public FragmentActivity mActivity;
    public List<GameInfo> mGameInfos;
    public LayoutInflater mLayoutInflater;
    public GameItemViewHolder.Listener mListener;

    public ChatGameListAdapter(FragmentActivity activity, GameItemViewHolder.Listener listener) {
        mActivity = activity;
        mGameInfos = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(activity);
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mGameInfos.size();
    }

    /**
     * Null or empty input is ignored, so the list keeps its previous games rather than being
     * cleared. Otherwise the contents are swapped in place and every row is rebound.
     */
    public void submitData(List<GameInfo> gameInfos) {
        Log.d("ChatGamelist", "submit data");
        if (gameInfos != null && gameInfos.size() > 0) {
            mGameInfos.clear();
            mGameInfos.addAll(gameInfos);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GameItemViewHolder holder, int position) {
        long time = System.currentTimeMillis();
        holder.setup(mGameInfos.get(position));
        time = System.currentTimeMillis();
    }

    @NonNull
    @Override
    public GameItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_chat_game, parent, false);
        return new GameItemViewHolder(mActivity, view, mListener);
    }
}
