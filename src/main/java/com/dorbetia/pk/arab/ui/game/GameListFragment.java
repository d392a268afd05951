/*
 * Shows all games in a two-column grid under a full-width banner, loads the banner's activities
 * and the game list, and reports which games the user has seen. onCreateView finds the views, and
 * they must exist before onActivityCreated wires the layout manager, adapter, scroll listener and
 * observer. Game data is not fetched here directly: onRefresh asks GameManager to update, and the
 * results come back through the LiveData observed in observeGameList. Scrolling feeds two things:
 * a LiveData of scroll states shared with the adapter, and a debounced task that logs newly
 * visible games.
 */
package com.dorbetia.pk.arab.ui.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseFragment;
import com.dorbetia.pk.arab.bean.ActivityInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.dorbetia.pk.arab.manager.game.GameSaDataUtils;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameListFragment  extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public GameListAdapter mGameListAdapter;
    public TextView mErrorMsg;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView mRecyclerView;
    public RTLGridLayoutManager manager;
    public List<GameInfo> allGameInfo ;
    /**
     * Ids already reported by reportGameDisplayTask. The set is never cleared here, so each game
     * id is reported at most once per fragment instance.
     */
    public Set<Integer> gameIdCache = new HashSet<>();
    public static GameListFragment newInstance() {
        return new GameListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        manager = new RTLGridLayoutManager(getContext(),2);
        // A span of 2 out of 2 makes the banner at position 0 fill the whole row, while each game
        // takes one column.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //让第一个格子占用两个页面显示
                return position==0?2:1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        MutableLiveData<Integer> data = new MutableLiveData<>();

        mGameListAdapter = new GameListAdapter(getActivity(),data);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                data.postValue(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Removing the pending task before reposting it debounces the report. During a
                // fling that scrolls every 16 ms, the task runs once, 100 ms after the last scroll
                // event.
                requireView().removeCallbacks(reportGameDisplayTask);
                requireView().postDelayed(reportGameDisplayTask, 100);
            }
        });

        mRecyclerView.setAdapter(mGameListAdapter);
        observeGameList();

        //直接刷新
        mSwipeRefreshLayout.setRefreshing(true);
        // The setRefreshing call above shows the spinner by hand, because it does not invoke
        // onRefresh; this call starts the actual load.
        onRefresh();

        //获取广告
        String token = AccountManager.get().getSessionKey();
        ApiManager.get().getBannerList(token, 1).enqueue(new Callback<ApiResult<ListBean<ActivityInfo>>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<ListBean<ActivityInfo>>> call, @NotNull Response<ApiResult<ListBean<ActivityInfo>>> response) {
                ApiResult<ListBean<ActivityInfo>> body = response.body();
                // The list is used only when the HTTP call succeeded, a body was parsed and the
                // body itself reports success. Every other outcome, like onFailure, leaves the
                // banner as it is.
                if (response.isSuccessful() && body != null && body.isSucceed()) {
                    ListBean<ActivityInfo> data = body.data;

                    if (data == null) {
                        return;
                    }
                    if (data.mList != null && data.mList.size() > 0) {

                        // The response may arrive after the fragment is detached or while it is
                        // hidden; in either case the activities are dropped.
                        if (!isDetached() && !isHidden()) {
                            List<ActivityInfo> activities = body.data.mList;
                            if (activities != null && activities.size() > 0) {
                                mGameListAdapter.mActives.clear();
                                mGameListAdapter.mActives.addAll(activities);
                                // Rebinds only the banner row, where GameListAdapter copies
                                // mActives into the banner behind its null page.
                                mGameListAdapter.notifyItemChanged(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<ListBean<ActivityInfo>>> call, @NotNull Throwable t) {
                //do nothings
            }
        });

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_game_list, container, false);

        mErrorMsg = view.findViewById(R.id.error_msg);
        mErrorMsg.setOnClickListener(v -> onRefresh());
        mSwipeRefreshLayout = view.findViewById(R.id.swipe);
        mRecyclerView = view.findViewById(R.id.rv);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        return view;
    }



    @Override
    public void onRefresh() {
       // Without a connection, the spinner is stopped and the error text is shown; tapping that
       // text calls onRefresh again.
       if(!NetworkManager.requestNetworkConnectedAndReminder(getContext())){
           mSwipeRefreshLayout.setRefreshing(false);
           setErrorViewVisible(true);
           return;
       }
        setErrorViewVisible(false);
        // Only triggers the update; the new list reaches this fragment through the observer
        // registered in observeGameList.
        GameManager.get(getContext()).updateAllGameInfo();
    }

    
    private void observeGameList(){
        // Observed with the fragment's view as lifecycle owner, so updates stop once the view is destroyed.
        GameManager.get(getActivity()).getAllGameInfo()
                .observe(getViewLifecycleOwner(), new GameListDataObserver(this));
    }

    // reports each fully visible game once; position 0 is the banner
    public Runnable reportGameDisplayTask = new Runnable() {
        @Override
        public void run() {
            // Any exception inside, such as an index past the end of allGameInfo, ends the pass
            // silently and leaves the later games unreported until the next run.
            try {
                if (allGameInfo.isEmpty())return;

                // Adapter positions are shifted by one to get game indexes, and the start is
                // clamped at 0 so a visible banner is skipped. For example, if positions 0 to 4
                // are completely visible, games 0 to 3 are checked.
                int firstPostion = Math.max(manager.findFirstCompletelyVisibleItemPosition() - 1,0);
                int lastPostion = manager.findLastCompletelyVisibleItemPosition() - 1;
                // When nothing is completely visible, both finders return -1, which gives a start
                // of 0 and an end of -2, so nothing is reported.
                if (lastPostion < firstPostion) return;
                for (int i = firstPostion; i <= lastPostion ; i++) {
                    int gameId = allGameInfo.get(i).gameId;
                    if (!gameIdCache.contains(gameId)) {
                        gameIdCache.add(gameId);
                        GameSaDataUtils.INSTANCE.onGameShow(gameId,false);
                    }
                }
            }catch (Exception e){
            }
        }
    };

    public final void setErrorViewVisible(boolean visible) {
        if (visible) {
            mErrorMsg.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the text from the layout, so it takes no space while hidden.
            mErrorMsg.setVisibility(View.GONE);
        }
    }
}
