/*
 * Shows the user's diamond bill, one row per entry with a description, a signed coin amount and a
 * date, fetched in pages with getBookList. No lifecycle method starts the first request. The
 * adapter's only row at the start is a footer, and binding it calls
 * LoadMoreBillViewHolder.loadMore. The fragment fields mLoading, mOffset and mHasMore are shared
 * between footer binds and the request callback, so a second request cannot start while one is
 * running and paging stops once the server reports no more. onResult updates those fields, the
 * rows, and whether the list or the empty layout is visible.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseFragment;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.IncomeExpensesInfo;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiamondBillFragment extends BaseFragment {
    public RecyclerView mRecyclerView;
    public View mEmptyLayout;
    public BillAdapter mBillAdapter;
    /**
     * True from the moment a request is sent until onResult runs; while true, further loadMore
     * calls return without doing anything.
     */
    public boolean mLoading = false;
    /**
     * Offset for the next request, reset after each page to the number of rows held; for example,
     * 20 rows give offset 20.
     */
    public int mOffset = 0;
    public int mLimit = 20;
    /**
     * Copied from the server's hasMore in each successful response. Once false, loadMore does
     * nothing.
     */
    public boolean mHasMore = true;

    public static DiamondBillFragment newInstance() {
        return new DiamondBillFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        mBillAdapter = new BillAdapter(activity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Attaching the empty adapter shows only the footer, and binding that footer sends the
        // first request.
        mRecyclerView.setAdapter(mBillAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_diamond_bill, container, false);
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        mEmptyLayout = contentView.findViewById(R.id.empty_layout);
        // The message view gets its text from the suspicious_conduct resource.
        TextView message = contentView.findViewById(R.id.message);
        String info = getString(R.string.suspicious_conduct);
        message.setText(info);
        return contentView;
    }

    /**
     * Common holder type, so BillAdapter can be typed to both the row holder and the footer
     * holder.
     */
    public class BaseBillViewHolder extends RecyclerView.ViewHolder {

        public BaseBillViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class NormalBillViewHolder extends BaseBillViewHolder {
        public TextView mTitle;
        public TextView mAmount;
        public TextView mDate;

        public NormalBillViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            mAmount = itemView.findViewById(R.id.amount);
            mDate = itemView.findViewById(R.id.date);
        }
    }

    public class LoadMoreBillViewHolder extends BaseBillViewHolder {
        public TextView mTitle;
        public Context mContext;

        public LoadMoreBillViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_load_more);
            mContext = itemView.getContext();
        }

        public final void loadMore() {
            // When the network check fails, the footer offers a tap to retry. No request is sent
            // and mLoading is left unchanged.
            if (!NetworkManager.requestNetworkConnectedAndReminder(mContext)) {
                mTitle.setText(R.string.load_more_failed);
                mTitle.setOnClickListener(v -> loadMore());
            } else {
                // Skips the call while a request is running or after the server has reported no
                // more pages.
                if (mLoading || !mHasMore) {
                    return;
                }
                // Set before the request is sent, so a footer rebind during the request is
                // ignored.
                mLoading = true;
                mTitle.setText(R.string.loading);
                mTitle.setOnClickListener(null);
                String sessionKey = AccountManager.get().getSessionKey();
                ApiManager.get()
                        .getBookList(sessionKey, mOffset, mLimit)
                        .enqueue(new Callback<ApiResult<ListBean<IncomeExpensesInfo>>>() {
                            @Override
                            public void onResponse(@NotNull Call<ApiResult<ListBean<IncomeExpensesInfo>>> call, @NotNull Response<ApiResult<ListBean<IncomeExpensesInfo>>> response) {
                                // Stays null for a non-2xx status, a missing body or a result not
                                // marked as succeeded, so onResult treats these the same as a
                                // network failure.
                                ListBean<IncomeExpensesInfo> bean = null;
                                if (response.isSuccessful()) {
                                    ApiResult<ListBean<IncomeExpensesInfo>> result = response.body();
                                    if (result != null && result.isSucceed()) {
                                        bean = result.data;
                                    }
                                }
                                onResult(bean);
                            }

                            @Override
                            public void onFailure(@NotNull Call<ApiResult<ListBean<IncomeExpensesInfo>>> call, @NotNull Throwable t) {
                                onResult(null);
                            }

                            private void onResult(ListBean<IncomeExpensesInfo> bean) {
                                // Cleared first so that a retry tap or a later footer bind can
                                // send a request again.
                                mLoading = false;
                                if (bean == null) {
                                    mTitle.setText(R.string.click_retry);
                                    mTitle.setOnClickListener(v -> loadMore());
                                } else {
                                    mHasMore = bean.hasMore;
                                    if (mHasMore) {
                                        mTitle.setText(R.string.click_load_more);
                                        mTitle.setOnClickListener(v -> loadMore());
                                    } else {
                                        mTitle.setText(R.string.list_bottom);
                                        mTitle.setOnClickListener(null);
                                    }
                                    List<IncomeExpensesInfo> list = bean.mList;
                                    // A count of 1 means only the footer exists, so this is the
                                    // first page and it fills the empty list.
                                    if (mBillAdapter.getItemCount() == 1) {
                                        // first page replaces the whole list
                                        if (list != null && list.size() > 0) {
                                            mBillAdapter.mData.clear();
                                            mBillAdapter.mData.addAll(list);
                                            // The offset follows the row count; a first page of 20
                                            // rows makes the next request use offset 20.
                                            mOffset = mBillAdapter.mData.size();
                                            mBillAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if (list != null && list.size() > 0) {
                                            // For example, 20 rows plus a page of 15 reports 15
                                            // items inserted at position 20 and moves the offset
                                            // to 35.
                                            int oldSize = mBillAdapter.mData.size();
                                            mBillAdapter.mData.addAll(list);
                                            mOffset = mBillAdapter.mData.size();
                                            mBillAdapter.notifyItemRangeInserted(oldSize, list.size());
                                        }
                                    }
                                }
                                // The empty layout appears only while there are no rows and a
                                // successful response brought none. A failed page keeps the list
                                // visible so the footer can be tapped again.
                                if (mBillAdapter.getItemCount() == 1 && bean != null && (bean.mList == null || bean.mList.isEmpty())) {
                                    mEmptyLayout.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                } else {
                                    mEmptyLayout.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
        }
    }

    /**
     * mData is written directly by onResult, which also sends the change notifications.
     */
    public class BillAdapter extends RecyclerView.Adapter<BaseBillViewHolder> {
        public List<IncomeExpensesInfo> mData;
        public LayoutInflater mInflater;

        public BillAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mData = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            // One more than the number of entries, for the footer row that drives paging.
            return mData.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is the footer (type 1). Every other position is an entry (type 2);
            // onCreateViewHolder throws for any other type.
            if (position == getItemCount() - 1) {
                return 1;
            }
            return 2;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseBillViewHolder holder, int position) {
            // Binding the footer calls loadMore, so reaching the end of the list requests the next
            // page, subject to mLoading and mHasMore.
            if (holder instanceof LoadMoreBillViewHolder) {
                ((LoadMoreBillViewHolder) holder).loadMore();
            } else if (holder instanceof NormalBillViewHolder) {
                NormalBillViewHolder billViewHolder = (NormalBillViewHolder) holder;
                // Entry positions map straight onto mData because the footer always comes after
                // the last entry.
                IncomeExpensesInfo info = mData.get(position);
                billViewHolder.mTitle.setText(info.desc);
                // The sign comes from type. Type 1 is shown with "+" and type 2 with "-"; for
                // example, coin 50 of type 2 shows "-50". Other type values show no amount.
                if (info.type == 1) {
                    billViewHolder.mAmount.setText("+" + info.coin);
                } else if (info.type == 2) {
                    billViewHolder.mAmount.setText("-" + info.coin);
                } else {
                    billViewHolder.mAmount.setText("");
                }
                // The creation time is shown as received, with no formatting.
                billViewHolder.mDate.setText(info.createAt);
            }
        }

        @NonNull
        @Override
        public BaseBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 1 gets the footer layout and type 2 the entry layout, the only two values
            // getItemViewType returns.
            if (viewType == 1) {
                View view = mInflater.inflate(R.layout.item_bill_load_more_info, parent, false);
                return new LoadMoreBillViewHolder(view);
            } else if (viewType == 2) {
                View view = mInflater.inflate(R.layout.item_bill_info, parent, false);
                return new NormalBillViewHolder(view);
            } else {
                throw new IllegalStateException();
            }
        }
    }
}
