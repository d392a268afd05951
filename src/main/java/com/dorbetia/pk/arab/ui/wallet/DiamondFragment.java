/*
 * Shows the diamond recharge shop. It loads packages from the server into a three-column grid,
 * shows the balance from the wallet LiveData, and starts a purchase through BillingViewModel when
 * a package is tapped. Order matters: onCreate builds the view models, onCreateView binds views
 * and reads firstChargeViewModel, onViewCreated subscribes to billing events, and
 * onActivityCreated wires the wallet, the adapter and the first load. Load failures show a toast
 * if packages are already listed; otherwise they show a message that retries when tapped.
 * PendingPurchaseManager is told the shop is visible only between onResume and onPause.
 */
package com.dorbetia.pk.arab.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.bean.WalletInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.BillingSaUtils;
import com.dorbetia.pk.arab.manager.FirstChargeEntrance;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.WalletManager;
import com.dorbetia.pk.arab.ui.splash.BillsActivity;
import com.dorbetia.pk.arab.utils.Toasty;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.dorbetia.sawa.pay.BillingViewModel;
import com.dorbetia.sawa.pay.ConsumeEvent;
import com.dorbetia.sawa.pay.FirstChargeViewModel;
import com.dorbetia.sawa.pay.PendingPurchaseManager;
import com.dorbetia.sawa.pay.PurchaseEvent;
import com.dorbetia.sawa.pay.SawaOrderEvent;
import com.dorbetia.sawa.pay.VerifyEvent;
import com.bumptech.glide.Glide;
import com.lorrelix.baselibrary.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class DiamondFragment extends Hilt_DiamondFragment implements SwipeRefreshLayout.OnRefreshListener {

    public TextView mMyDiamonds;
    public TextView mMsg;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;

    public DiamondAdapter mDiamondAdapter;
    /**
     * Product id of the package most recently tapped, set in the item click handler.
     */
    public String mCurrentProductId;

    public BillingViewModel billingViewModel;
    public FirstChargeViewModel firstChargeViewModel;
    public View firstRechargeAwardEntry;
    public View barLoading;

    public static DiamondFragment newInstance() {
        return new DiamondFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final FragmentActivity activity = getActivity();
        // Bound to the view lifecycle so updates stop when the view is destroyed; null wallet
        // values are ignored and the old text stays.
        WalletManager.get(activity).getWallet().observe(getViewLifecycleOwner(), new Observer<WalletInfo>() {
            @Override
            public void onChanged(WalletInfo info) {
                if (info == null) return;
                mMyDiamonds.setText(new StringBuilder().append(info.diamonds).toString());
            }
        });

        mRefreshLayout.setOnRefreshListener(this);

        // Records the product id, reports the click, then starts billing with the hosting
        // activity.
        mDiamondAdapter = new DiamondAdapter(activity, new OnItemClickListener() {
            @Override
            public void onItemClick(int position, RechargeInfo info) {
                mCurrentProductId = info.productId;
                BillingSaUtils.INSTANCE.reportClickCharge(false, info.diamonds);
                billingViewModel.buy(requireActivity(), info);
            }
        });
        mRecyclerView.setLayoutManager(new RTLGridLayoutManager(activity, 3));
        mRecyclerView.setAdapter(mDiamondAdapter);
        // Runs the first load directly; the views bound in onCreateView must already exist.
        onRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView, which reads firstChargeViewModel when it
        // builds the entry.
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        firstChargeViewModel = new ViewModelProvider(this).get(FirstChargeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diamond, container, false);
        mMyDiamonds = view.findViewById(R.id.my_diamond);
        mMsg = view.findViewById(R.id.msg);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        barLoading = view.findViewById(R.id.bar_loading);
        firstRechargeAwardEntry = view.findViewById(R.id.first_recharge_award_entry);
        view.findViewById(R.id.transaction).setOnClickListener(v ->
                startActivity(new Intent(getContext(), BillsActivity.class)));
        //非首充隐藏入口
        if (firstChargeViewModel.isFirstCharge()) {
            firstRechargeAwardEntry.setVisibility(View.VISIBLE);
            BillingSaUtils.INSTANCE.reportFirstRechargeEntranceShow(FirstChargeEntrance.DIAMOND_PAGE);
        } else {
            firstRechargeAwardEntry.setVisibility(View.GONE);
        }
        firstRechargeAwardEntry.setOnClickListener(v -> {
            new FirstChargeDialog(getActivity(), true, FirstChargeEntrance.DIAMOND_PAGE)
                    .show(getContext(), "from DiamondFragment");
            BillingSaUtils.INSTANCE.reportFirstRechargeEntranceClick(FirstChargeEntrance.DIAMOND_PAGE);
        });
        firstChargeViewModel.getFirstChargeLiveData().observe(getViewLifecycleOwner(), this::showFirstRechargeAwardEntry);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here and set again in onResume, so the flag is true only while the shop is in
        // the foreground.
        PendingPurchaseManager.INSTANCE.setShopViewVisible(false);
    }

    @Override
    public void onRefresh() {
        // A swipe gesture already shows the spinner; a call from code or from the retry message
        // has to turn it on.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        // Hides any earlier retry message and drops its listener before the new request.
        mMsg.setVisibility(View.GONE);
        mMsg.setOnClickListener(null);
        final String sessionKey = AccountManager.get().getSessionKey();
        ApiManager.get().getRechargeList(sessionKey, 1).enqueue(new Callback<ApiResult<ListBean<RechargeInfo>>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<ListBean<RechargeInfo>>> call, @NotNull Response<ApiResult<ListBean<RechargeInfo>>> response) {
                List<RechargeInfo> datas = null;
                String errMsg = null;
                // datas stays null on an HTTP error, a null body, a failed result or null data.
                // Only result code 21014 keeps the server's message; other failures fall back to
                // the generic network text.
                if (response.isSuccessful()) {
                    ApiResult<ListBean<RechargeInfo>> apiResult = response.body();
                    if (apiResult != null) {
                        if (apiResult.isSucceed() && apiResult.data != null) {
                            datas = apiResult.data.mList;
                        } else if (apiResult.result == 21014) {
                            errMsg = apiResult.message;
                        }
                    }
                }
                mRefreshLayout.setRefreshing(false);
                // A null context means the fragment is detached, and no toast or message is shown.
                Context context = getContext();
                if (datas == null) {
                    if (context != null) {
                        // With packages already listed, the old list stays and only a toast
                        // appears. With an empty list, the message view shows the error and
                        // retries on tap.
                        if (mDiamondAdapter.getItemCount() != 0) {
                            AppUtils.showLongToast(context, R.string.toast_network_error);
                        } else {
                            if (errMsg == null) {
                                errMsg = getContext().getString(R.string.net_msg);
                            }
                            mMsg.setText(errMsg);
                            mMsg.setVisibility(View.VISIBLE);
                            mMsg.setOnClickListener(v -> {
                                onRefresh();
                            });
                        }
                    }
                } else {
                    // set ignores an empty list, so an empty success keeps the old items and shows
                    // no message.
                    mDiamondAdapter.set(datas);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<ListBean<RechargeInfo>>> call, @NotNull Throwable t) {
                // A transport failure takes the same two display paths as a failed response,
                // always with the generic network message.
                mRefreshLayout.setRefreshing(false);
                Context context = getContext();
                if (context != null) {
                    if (mDiamondAdapter.getItemCount() != 0) {
                        AppUtils.showLongToast(context, R.string.toast_network_error);
                    } else {
                        String errMsg = getContext().getString(R.string.net_msg);
                        mMsg.setText(errMsg);
                        mMsg.setVisibility(View.VISIBLE);
                        mMsg.setOnClickListener(v -> {
                            onRefresh();
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        PendingPurchaseManager.INSTANCE.setShopViewVisible(true);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the loading bar while the view model reports billing work in progress.
        billingViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), loading -> {
            barLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        });
        //用户取消订单
        billingViewModel.getPurchaseEventLiveData().observe(getViewLifecycleOwner(), event -> {
            if (event instanceof PurchaseEvent.Cancel) {
                Toasty.showShort(R.string.cancel_order);
            } else if (event instanceof PurchaseEvent.Error) {
                Toasty.showShort(R.string.purchase_errro);
            }
        });

        billingViewModel.getCreateOrderEventLiveData().observe(getViewLifecycleOwner(), event -> {
            if (event instanceof SawaOrderEvent.Error) {
                SawaOrderEvent.Error e = (SawaOrderEvent.Error) event;
                // For code 21013 the server's message is shown; any other code shows the generic
                // create-order error.
                if (e.getError() != 21013) {
                    Toasty.showShort(R.string.create_order_error);
                } else {
                    Toasty.showShort(e.getMessage());
                }

            }
        });

        billingViewModel.getConsumeEventLiveData().observe(getViewLifecycleOwner(), event -> {
            if (event instanceof ConsumeEvent.Error) {
                Toasty.showShort(R.string.consume_error);
            }
        });

        billingViewModel.getVerifyEventLiveData().observe(getViewLifecycleOwner(), event -> {
            if (event instanceof VerifyEvent.Success) {
                Toasty.showShort(R.string.purchase_success);
                VerifyEvent.Success success = (VerifyEvent.Success) event;
                // Reports the success with the first-charge flag and diamond count that the
                // verification result carries.
                BillingSaUtils.INSTANCE.reportRechargeSuccess(false, success.isFirstCharge(), success.getDiamond());
            } else if (event instanceof VerifyEvent.Error) {
                Toasty.showShort(R.string.verify_order_error);
            }
        });

        billingViewModel.getRepurchasePendingProduct().observe(getViewLifecycleOwner(), product -> {
            Toasty.showShort(R.string.purchase_success_pendeing);
        });
        // Runs after all observers are registered, so results from re-verifying cached orders
        // reach the toasts above.
        billingViewModel.verifyCacheOrders();
    }

    /**
     * Called from the first-charge LiveData. Each true value reports another entrance show event.
     */
    public final void showFirstRechargeAwardEntry(boolean isFirstCharge) {
        if (isFirstCharge) {
            firstRechargeAwardEntry.setVisibility(View.VISIBLE);
            BillingSaUtils.INSTANCE.reportFirstRechargeEntranceShow(FirstChargeEntrance.DIAMOND_PAGE);
        } else {
            firstRechargeAwardEntry.setVisibility(View.GONE);
        }
    }

    public class DiamondAdapter extends RecyclerView.Adapter<DiamondFragment.DiamondViewHolder> {
        public final LayoutInflater mInflater;
        public final List<RechargeInfo> mRecharges;
        public final OnItemClickListener onItemClickListener;

        public DiamondAdapter(Context context, OnItemClickListener onItemClickListener) {
            this.mInflater = LayoutInflater.from(context);
            this.mRecharges = new ArrayList<>();
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * An empty list is ignored. A non-empty list replaces all items and triggers a full
         * redraw.
         */
        public void set(List<RechargeInfo> datas) {
            if (datas.size() > 0) {
                this.mRecharges.clear();
                this.mRecharges.addAll(datas);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return mRecharges.size();
        }

        @Override
        public void onBindViewHolder(@NonNull DiamondFragment.DiamondViewHolder holder, int position) {
            // The fragment's single listener is passed to each holder, which invokes it on the
            // purchase button.
            RechargeInfo rechargeInfo = mRecharges.get(position);
            holder.bind(rechargeInfo, this.onItemClickListener);
        }

        @NonNull
        @Override
        public DiamondFragment.DiamondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = this.mInflater.inflate(R.layout.item_diamond, parent, false);
            return new DiamondViewHolder(itemView);
        }
    }

    public class DiamondViewHolder extends RecyclerView.ViewHolder {
        public Context mContext;
        public TextView mDiamondCount;
        public ImageView mIcon;
        public TextView mPurchase;
        public ProgressBar mProgressBar;

        public DiamondViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mDiamondCount = itemView.findViewById(R.id.diamond_count);
            mIcon = itemView.findViewById(R.id.icon);
            mPurchase = itemView.findViewById(R.id.purchase);
            mProgressBar = itemView.findViewById(R.id.progress_bar);
        }

        public void bind(RechargeInfo rechargeInfo, final OnItemClickListener onItemClickListener) {
            String diamondCount = "" + rechargeInfo.diamonds;
            mDiamondCount.setText(diamondCount);

            if (!TextUtils.isEmpty(rechargeInfo.icon)) {
                Glide.with(mContext).load(rechargeInfo.icon).into(mIcon);
            }
            // Uses the English locale so the price keeps a dot separator on any device; for
            // example, 4.5 becomes "$4.50".
            mPurchase.setText(String.format(Locale.ENGLISH, "$%.2f", rechargeInfo.amount));
            // Attaches a new listener on each bind, so a recycled holder always acts on its
            // current package.
            itemView.findViewById(R.id.purchase).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the latest cached wallet value. Tracking runs only when the balance is
                    // known; the purchase goes ahead either way.
                    final WalletInfo info = WalletManager.get(getContext()).getWallet().getValue();
                    if(info != null){
                        SensorsManager.get().confirmRecharge(SensorsManager.RechargeEntranceType.MALL, info
                                .diamonds, rechargeInfo.amount, rechargeInfo.diamonds);
                    }

                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is
                    // being removed; the fragment's listener uses only the package.
                    onItemClickListener.onItemClick(getAdapterPosition(), rechargeInfo);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, RechargeInfo rechargeInfo);
    }
}
