/*
 * Shows a searchable list of unions from which the user can join one, create one, open a union's
 * detail or open the daily guild ranking. onCreate wires the views and runs onRefresh, which also
 * runs on a swipe, on every change to the search text and on a tap of the retry message; it
 * fetches the list for the current keyword into UnionAdapter. A row tap opens the detail screen,
 * and a tap on the row's join button calls joinUnion. The mJoiningUnion flag is shared by
 * onRefresh and joinUnion and blocks both while a join request is running. A RESULT_OK from the
 * create screen or the detail screen closes this list.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.TextWatchAdapter;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.SingleUnion;
import com.dorbetia.pk.arab.bean.UnionInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.sawa.rank.RankActivity;
import com.dorbetia.sawa.rank.RankPeriod;
import com.dorbetia.sawa.rank.RankType;
import com.dorbetia.sawa.util.ZPImageUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public ImageView mBack;
    public ImageView mRankEntry;
    public EditText mSearchInput;
    public RecyclerView mUnionList;
    public UnionAdapter mUnionAdapter;
    /**
     * Non-null while a list request is in flight. onRefresh cancels it when a newer refresh
     * starts, and both callbacks reset it to null.
     */
    public Call<ApiResult<ListBean<UnionInfo>>> mRequestCall;
    public View mCreateContainer;
    public TextView mCreate;
    public SwipeRefreshLayout mRefreshLayout;
    public TextView mMessage;
    /**
     * True from the start of joinUnion until its callback resets it. While it is set, onRefresh
     * and joinUnion only show a toast and do nothing else.
     */
    public boolean mJoiningUnion;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 103 comes from the create button and 104 from a row tap. A RESULT_OK from
        // either closes the list; any other result goes to the default handling.
        if ((requestCode == 103 || requestCode == 104) && resultCode == Activity.RESULT_OK) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_union_list);
        mRankEntry = findViewById(R.id.action_guild_rank);
        mBack = findViewById(R.id.back_view);
        mSearchInput = findViewById(R.id.union_search_content);
        mUnionList = findViewById(R.id.union_list);
        mCreateContainer = findViewById(R.id.create_container);
        mCreate = findViewById(R.id.create_btn);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mMessage = findViewById(R.id.message);
        mBack.setOnClickListener(this);
        mRankEntry.setOnClickListener(this);
        mCreate.setOnClickListener(this);
        mUnionList.setLayoutManager(new LinearLayoutManager(this));
        mUnionAdapter = new UnionAdapter(this);
        mUnionList.setAdapter(mUnionAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // Every text change calls onRefresh. A change made while a request is still in flight
        // cancels that request and starts a new one.
        mSearchInput.addTextChangedListener(new TextWatchAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onRefresh();
            }
        });
        // The search key only hides the keyboard and returns true to consume the action, because
        // the text watcher has already started a search for every change. Other actions return
        // false and keep their default handling.
        mSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
            return false;
        });
        // The first load runs with empty search text, so the create container starts out visible.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A swipe has already turned the spinner on before this listener runs, so a refused
        // refresh has to turn it off again.
        if (mJoiningUnion) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.union_is_joining_no_refresh);
            mRefreshLayout.setRefreshing(false);
            return;
        }
        // A second refresh while one is running cancels the first, and the spinner from the
        // first one stays on.
        if (mRequestCall != null) {
            mRequestCall.cancel();
        }
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        String keyword = mSearchInput.getText().toString();
        // The create container shows only when there is no keyword. Typing "a" hides it, and
        // clearing the text shows it again.
        if (TextUtils.isEmpty(keyword)) {
            mCreateContainer.setVisibility(View.VISIBLE);
        } else {
            mCreateContainer.setVisibility(View.GONE);
        }
        // Both the message and its retry listener are cleared, so a retry listener left by an
        // earlier failure does not stay active over a new load.
        mMessage.setVisibility(View.GONE);
        mMessage.setOnClickListener(null);
        String sessionKey = AccountManager.get().getSessionKey();
        // The callbacks capture keyword from this request, so the empty-list text depends on the
        // text that was searched, not on what the field holds when the reply arrives.
        mRequestCall = ApiManager.get().getUnionList(sessionKey, keyword);
        mRequestCall.enqueue(new Callback<ApiResult<ListBean<UnionInfo>>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<ListBean<UnionInfo>>> call, @NotNull Response<ApiResult<ListBean<UnionInfo>>> response) {
                // A non-2xx status, a null body and a result that did not succeed all go to
                // onFailure. That call is not cancelled, so it stops the spinner and shows the
                // failure message or toast. The two lines after the branch then reset the same
                // state again.
                if (!response.isSuccessful() || response.body() == null || !response.body().isSucceed()) {
                    onFailure(call, new Exception("request failed"));
                } else {
                    List<UnionInfo> unions = response.body().data.mList;
                    // The list is replaced rather than appended. A null or empty reply still
                    // clears the old rows.
                    mUnionAdapter.clear();
                    if (unions != null && unions.size() > 0) {
                        mUnionAdapter.addData(unions);
                    }
                    mUnionAdapter.notifyDataSetChanged();
                    // An empty reply shows the no-union text when the keyword was empty, and the
                    // no-result text when a keyword was searched.
                    if (unions == null || unions.size() <= 0) {
                        mMessage.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(keyword)) {
                            mMessage.setText(R.string.union_list_no_union);
                        } else {
                            mMessage.setText(R.string.union_search_no_result);
                        }
                    }
                }
                mRefreshLayout.setRefreshing(false);
                mRequestCall = null;
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<ListBean<UnionInfo>>> call, @NotNull Throwable t) {
                // A cancelled call returns at once. onRefresh cancels a call only when it starts a
                // newer request, so the spinner and mRequestCall now belong to that request and
                // must not be reset here.
                if (call.isCanceled()) {
                    return;
                }
                mRefreshLayout.setRefreshing(false);
                mRequestCall = null;
                // When no rows are shown, the failure becomes a tappable message that runs
                // onRefresh again. When rows are already shown, they are kept and only a toast
                // appears.
                if (mUnionAdapter.getItemCount() == 0) {
                    mMessage.setVisibility(View.VISIBLE);
                    mMessage.setText(R.string.union_load_failed);
                    mMessage.setOnClickListener(v -> onRefresh());
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.union_list_refresh_failed);
                }
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_btn:
                EventReporter.get().create("GuildList_click_CreateGuild").report();
                // Started for a result with code 103, so a successful create closes this list in
                // onActivityResult.
                startActivityForResult(new Intent(this, CreateUnionActivity.class), 103);
                break;
            case R.id.back_view:
                finish();
                break;
            case R.id.action_guild_rank:
                EventReporter.get().create("GuildList_click_Rank").report();
                RankActivity.start(this, RankType.Guild, RankPeriod.Daily);
                break;
            default:
                break;
        }
        // The click tracking call runs after every branch, including back and unknown ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Owns its own list of unions. clear and addData do not notify the RecyclerView, so the caller
     * must call notifyDataSetChanged afterwards, as onResponse does.
     */
    public class UnionAdapter extends RecyclerView.Adapter<UnionViewHolder> {
        public LayoutInflater mInflater;
        public List<UnionInfo> mUnions;

        public UnionAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
            this.mUnions = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mUnions.size();
        }

        @Override
        public void onBindViewHolder(@NonNull UnionViewHolder holder, int position) {
            holder.setup(mUnions.get(position));
        }

        @NonNull
        @Override
        public UnionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.union_list_item, parent, false);
            return new UnionViewHolder(view);
        }

        private void addData(List<UnionInfo> unions) {
            mUnions.addAll(unions);
        }

        private void clear() {
            mUnions.clear();
        }
    }

    /**
     * One listener serves both the whole row and its join button, and onClick tells them apart by
     * view id.
     */
    public class UnionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mIcon;
        public TextView mName;
        public TextView mMemNum;
        public TextView mNotice;
        public TextView mJoin;
        public UnionInfo mUnion;
        public ProgressBar mProgressBar;

        public UnionViewHolder(View itemView) {
            super(itemView);
            this.mIcon = itemView.findViewById(R.id.icon);
            this.mName = itemView.findViewById(R.id.union_name);
            this.mMemNum = itemView.findViewById(R.id.member_num);
            this.mNotice = itemView.findViewById(R.id.union_notice);
            this.mJoin = itemView.findViewById(R.id.join);
            this.mProgressBar = itemView.findViewById(R.id.progress_bar);
            itemView.setOnClickListener(this);
            mJoin.setOnClickListener(this);
        }

        public void setup(UnionInfo union) {
            // The bound union is stored because holders are recycled. A click must act on the
            // union shown at that moment, not on the one bound when the holder was created.
            mUnion = union;
            ZPImageUtil.INSTANCE.loadAvatar(union.icon, mIcon);
            mName.setText(union.name);
            // Appending an empty string turns the member count into text before it is shown.
            mMemNum.setText(union.number + "");
            mNotice.setText(union.notice);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (v.getId() == R.id.join) {
                joinUnion(mUnion, mProgressBar, mJoin);
            } else {
                EventReporter.get().create("GuildList_click_Guild").int1(mUnion.gid).report();
                // Started with request code 104, so a RESULT_OK from the detail screen closes this
                // list.
                UnionDetailActivity.startUnionDetail(UnionListActivity.this, mUnion.gid, 104);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * The progress bar and join button passed in belong to the row that was tapped. Only that row
     * swaps its button for a spinner while the request runs.
     */
    private void joinUnion(UnionInfo unionInfo, ProgressBar progressBar, TextView join) {
        if (mJoiningUnion) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.union_is_joining);
            return;
        }
        EventReporter.get().create("GuildList_click_joinGuild").int1(unionInfo.gid).report();
        // Set before the request is queued, so a second join tap or a refresh made during the
        // request is refused.
        mJoiningUnion = true;
        join.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        String sessionKey = AccountManager.get().getSessionKey();
        ApiManager.get().joinUnion(sessionKey, unionInfo.gid).enqueue(new Callback<ApiResult<SingleUnion>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Response<ApiResult<SingleUnion>> response) {
                ApiResult<SingleUnion> result = response.body();
                if (!response.isSuccessful() || result == null || !result.isSucceed()) {
                    // Each of the four listed result codes shows its own toast. Any other failure
                    // goes to onFailure, which clears the flag, shows the generic join-failed
                    // toast and restores the row. The reset below then runs as well.
                    if (result != null && result.result == 20040) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.union_number_too_much);
                    } else if (result != null && result.result == 20046) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.not_enough_charm);
                    } else if (result != null && result.result == 20048) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.freeze_guild_cannot_join);
                    } else if (result != null && result.result == 20051) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.not_enough_guild_time);
                    } else {
                        onFailure(call, new Exception("request failed"));
                    }
                } else {
                    // On success the account's union is updated, the detail screen of the joined
                    // union opens without a request code, and this list closes.
                    UnionInfo union = result.data.union;
                    AccountManager.get().updateUserUnion(union);
                    UnionDetailActivity.startUnionDetail(UnionListActivity.this, union.gid);
                    finish();
                }
                // Runs after both the success and failure branches, so the flag and the row
                // controls are always restored once a reply arrives.
                mJoiningUnion = false;
                join.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Throwable t) {
                mJoiningUnion = false;
                AppUtils.showLongToast(BaseApp.sApp, R.string.join_union_failed);
                join.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }
}
