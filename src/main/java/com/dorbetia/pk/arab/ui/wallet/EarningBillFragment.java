/*
 * Shows the user's income history as a paged list whose last row is a footer that fetches the next
 * page whenever it is bound. The fragment inflates the list and empty-state views, then creates
 * the adapter once the activity exists. The adapter reports one more item than it holds, so the
 * footer always sits last. Binding the footer calls loadMore, which requests mLimit records
 * starting at mOffset with the session key. On reply it replaces or appends the adapter data,
 * moves mOffset to the new data size and switches between the list and the empty layout, while
 * mLoading and mHasMore stop overlapping or pointless requests.
 */
package com.dorbetia.pk.arab.ui.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseFragment;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.PresentIncomeInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.NetworkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收入账单
 */
public class EarningBillFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    /**
     * Index of the next record to request. The adapter sets it to its data size after each update
     * or append, for example 20 after a first page of 20.
     */
    private int mOffset = 0;
    /**
     * Page size sent with every request.
     */
    private int mLimit = 20;
    /**
     * Taken from the server's hasMore flag. Once it is false, loadMore sends no more requests.
     */
    private boolean mHasMore = true;
    /**
     * True while a request is in flight, so rebinding the footer does not start a second one.
     */
    private boolean mLoading = false;
    private BillAdapter mBillAdapter;
    /**
     * Shown instead of the list when no records have loaded.
     */
    private View mEmptyLayout;

    public static EarningBillFragment newInstance() {
        return new EarningBillFragment();
    }


    /**
     * Runs after onCreateView, so mRecyclerView is already set. Attaching the adapter here binds
     * the footer, which starts the first page load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Context context = getActivity();
        mBillAdapter = new BillAdapter(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mBillAdapter);
    }

    /**
     * Keeps the list and empty-state views in fields for the load callback, and sets the
     * empty-state message to the no-income text.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earning_bill, container,false);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mEmptyLayout = view.findViewById(R.id.layout_empty);
        TextView empty = view.findViewById(R.id.txt_empty);
        empty.setText(getString(R.string.ah_no_income_history));
        return view;
    }

    /**
     * Common base type, so the adapter can hold both footer rows and record rows.
     */
    private static class BaseBillViewHolder extends RecyclerView.ViewHolder {
        BaseBillViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer row whose text shows loading, failure, more or no more. It drives paging for the
     * whole fragment through the outer fields.
     */
    public class LoadMoreBillViewHolder extends BaseBillViewHolder {
        TextView mTitle;
        Context mContext;

        public LoadMoreBillViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tvNoMoreData);
            mContext = itemView.getContext();
        }

        /**
         * Reached on every bind of the footer, and on taps while a retry listener is set.
         */
        void loadMore() {
            // With no connection the footer offers tap-to-retry. mLoading is left unchanged, so a
            // later tap can still start a request.
            if(!NetworkManager.requestNetworkConnectedAndReminder(mContext)) {
                mTitle.setText(R.string.net_error_tip);
                mTitle.setOnClickListener(v -> loadMore());
                return;
            }
            if(mLoading || !mHasMore) {
                return;
            }
            // Set before enqueueing, and the click listener is removed, so taps and rebinds are
            // ignored until onResult runs.
            mLoading = true;
            mTitle.setText(R.string.am_loading);
            mTitle.setOnClickListener(null);
            ApiManager.get().getPresentIncome(AccountManager.get().getSessionKey(), mOffset, mLimit)
                    .enqueue(new Callback<ApiResult<ListBean<PresentIncomeInfo>>>() {
                        @Override
                        public void onResponse(@NotNull Call<ApiResult<ListBean<PresentIncomeInfo>>> call, @NotNull Response<ApiResult<ListBean<PresentIncomeInfo>>> response) {
                            // Stays null when the HTTP status fails, the body is missing or the
                            // result reports failure, so all three are handled as one failure.
                            ListBean<PresentIncomeInfo> bean = null;
                            if (response.isSuccessful()) {
                                ApiResult<ListBean<PresentIncomeInfo>> result = response.body();
                                if(result != null && result.isSucceed()) {
                                    bean = result.data;
                                }
                            }
                            onResult(bean);
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult<ListBean<PresentIncomeInfo>>> call, @NotNull Throwable t) {
                            onResult(null);
                        }

                        // Shared end of both callbacks. It clears mLoading, sets the footer text
                        // and listener from the outcome, then merges the page into the adapter.
                        private void onResult(ListBean<PresentIncomeInfo> bean) {
                            EarningBillFragment fragment = outerFragment();
                            fragment.mLoading = false;
                            if(bean == null) {
                                mTitle.setOnClickListener(v -> loadMore());
                                mTitle.setText(R.string.am_load_failed);
                            }else {
                                fragment.mHasMore = bean.hasMore;
                                if(!fragment.mHasMore) {
                                    mTitle.setText(R.string.am_no_more_bill);
                                    mTitle.setOnClickListener(null);
                                }else {
                                    mTitle.setText(R.string.aq_more);
                                    mTitle.setOnClickListener(v -> loadMore());
                                }

                                // A count of 1 means only the footer exists, so the first page
                                // replaces the data. Later pages are appended after the existing
                                // rows.
                                if(mBillAdapter.getItemCount() == 1) {
                                    mBillAdapter.updateData(bean.mList);
                                }else{
                                    mBillAdapter.appendData(bean.mList);
                                }
                            }

                            // The empty layout replaces the list only when no records are held and
                            // this reply brought none, whether it failed or returned an empty
                            // page.
                            if(mBillAdapter.getItemCount() == 1 && (bean==null||bean.mList.isEmpty())) {
                                mEmptyLayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }else {
                                mEmptyLayout.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
        /**
         * Lets the anonymous callback reach the fragment's fields.
         */
        EarningBillFragment outerFragment() {
            return EarningBillFragment.this;
        }

    }

    /**
     * Record row that shows the amount, date and description.
     */
    private class NormalBillViewHolder extends BaseBillViewHolder {
        TextView mAmount;
        TextView mTitle;
        TextView mDate;

        public NormalBillViewHolder(View itemView) {
            super(itemView);
            mAmount = itemView.findViewById(R.id.amount);
            mDate = itemView.findViewById(R.id.date);
            mTitle = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Holds the loaded records plus one footer row after them. Its update methods also advance the
     * outer mOffset.
     */
    private class BillAdapter extends RecyclerView.Adapter<BaseBillViewHolder> {
        static final int VIEW_TYPE_LOAD_MORE = 1;
        static final int VIEW_TYPE_NORMAL = 2;
        private LayoutInflater mInflater;
        private List<PresentIncomeInfo> mData;

        public BillAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mData = new ArrayList<>();
        }

        /**
         * The last position, which equals the data size, is always the footer. For example, with
         * 20 records, position 20 is the footer.
         */
        @Override
        public int getItemViewType(int position) {
            if(position == getItemCount()-1) {
                return VIEW_TYPE_LOAD_MORE;
            }else {
                return VIEW_TYPE_NORMAL;
            }
        }



        /**
         * Any view type other than the two constants is rejected with an exception.
         */
        @NonNull
        @Override
        public BaseBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if(viewType == VIEW_TYPE_LOAD_MORE) {
                View view = mInflater.inflate(R.layout.item_bill_loadmore, parent, false);
                return new LoadMoreBillViewHolder(view);
            }else if(viewType == VIEW_TYPE_NORMAL){
                View view = mInflater.inflate(R.layout.item_bill_normal, parent, false);
                return new NormalBillViewHolder(view);
            }else{
                throw new IllegalStateException();
            }
        }

        /**
         * Binding the footer starts a load. Binding a record reads mData at the same position,
         * which works because record positions all come before the footer.
         */
        @Override
        public void onBindViewHolder(@NonNull BaseBillViewHolder holder, int position) {
            if(holder instanceof LoadMoreBillViewHolder) {
                ((LoadMoreBillViewHolder) holder).loadMore();
            }else if(holder instanceof NormalBillViewHolder) {
                PresentIncomeInfo data = mData.get(position);
                NormalBillViewHolder bill = (NormalBillViewHolder) holder;
                // Locale.ENGLISH keeps the amount in ASCII digits whatever the device locale.
                bill.mAmount.setText(String.format(Locale.ENGLISH, "%d", data.bounty));
                bill.mDate.setText(data.createAt);
                bill.mTitle.setText(data.desc);
            }
        }

        @Override
        public int getItemCount() {
            // 含加载更多
            return mData.size() + 1;
        }

        /**
         * A null or empty page is ignored, so existing rows and mOffset stay as they were.
         * Otherwise it replaces every row and redraws the whole list.
         */
        void updateData(List<PresentIncomeInfo> data) {
            if(data == null || data.size() <= 0) {
                return;
            }
            mData.clear();
            mData.addAll(data);
            mOffset = mData.size();
            notifyDataSetChanged();
        }

        /**
         * Adds the records after the last existing one, so the footer moves down. Notifying only
         * the inserted range keeps the shown rows in place; for example, 20 held plus 20 new fills
         * positions 20 to 39 and sets mOffset to 40.
         */
        void appendData(List<PresentIncomeInfo> data) {
            if(data == null || data.size() <= 0) {
                return;
            }
            final int start = mData.size();
            mData.addAll(data);
            mOffset = mData.size();
            notifyItemRangeInserted(start, data.size());
        }
    }
}
