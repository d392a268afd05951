/*
 * Shows a bottom-anchored sheet of diamond packages loaded from the server in a three-column grid,
 * lets the user buy one, and reports purchase progress. Tapping a package stores its product id in
 * mCurrentProductId and hands the package to BillingManager. BillingManager then calls
 * onPurchasing, onPurchaseSuccess or onBillingError on this dialog, and only the progress and
 * success callbacks whose product id matches the stored one move the loading bar or show success.
 * The wallet LiveData keeps the balance label current through onChanged, and a second LiveData
 * toggles the first-recharge entry. The purchase listener is removed in dismiss, and the
 * first-charge observer is removed in the dismiss listener.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseDialog;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.bean.WalletInfo;
import com.dorbetia.pk.arab.manager.BillingManager;
import com.dorbetia.pk.arab.manager.BillingSaUtils;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.FirstChargeEntrance;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.WalletManager;
import com.dorbetia.pk.arab.ui.wallet.FirstChargeDialog;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.bumptech.glide.Glide;
import com.facebook.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the wallet observer itself, so onChanged receives each WalletInfo the wallet LiveData
 * emits.
 */
public class DiamondDialog extends BaseDialog implements Observer<WalletInfo>, BillingManager.OnPurchaseListener {
    private FragmentActivity mFragmentActivity;
    private DiamondAdapter mDiamondAdapter;

    private TextView mMsg;
    private TextView mMyDiamonds;
    private ProgressBar barLoading;
    /**
     * Product id of the last package tapped here. It is null until then, so purchase callbacks
     * that arrive before any tap never match it.
     */
    private String mCurrentProductId = null;
    /**
     * Room id passed to WalletManager.purchaseDiamond from the holder's click path.
     */
    private int mRoomId;
    /**
     * Receives the result code and RechargeInfo of a purchase made through WalletManager. It may
     * be null, and the call site checks for that.
     */
    private Action2<Integer, RechargeInfo> mCallback;
    private View firstRechargeAwardEntry;
    /**
     * Kept in a field so the same instance can be passed to removeObserver on dismiss; a fresh
     * method reference there would be a different object.
     */
    private final Observer<Boolean> firstChargeObserver = this::showFirstRechargeAwardEntry;

    public DiamondDialog(@NonNull FragmentActivity context, int roomId, boolean showShop, Action2<Integer, RechargeInfo> callback) {
        super(context);

        mFragmentActivity = context;
        mRoomId = roomId;
        mCallback = callback;

        // Transparent background and zero decor padding let the layout draw edge to edge, anchored
        // to the bottom at full width and content height.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setContentView(R.layout.dialog_diamond);

        mMsg = findViewById(R.id.msg);
        mMyDiamonds = findViewById(R.id.my_diamonds);
        barLoading = findViewById(R.id.audi_label);
        firstRechargeAwardEntry = findViewById(R.id.first_recharge_entry);
        // The shop entry is visible only when the caller passes showShop.
        findViewById(R.id.tv_shop).setVisibility(showShop ? View.VISIBLE : View.GONE);

        RecyclerView rvDiamonds = findViewById(R.id.rv_diamonds);
        // Three columns: seven packages fill two full rows and one row holding a single item.
        rvDiamonds.setLayoutManager(new RTLGridLayoutManager(context, 3));
        mDiamondAdapter = new DiamondAdapter(context, new OnItemClickListener() {
            @Override
            public void onItemClick(int index, RechargeInfo recharge) {
                // Stored before the purchase starts so the billing callbacks for this purchase can
                // be matched to it.
                mCurrentProductId = recharge.productId;
                BillingSaUtils.INSTANCE.reportClickCharge(true, recharge.diamonds);
                BillingManager.get().purchase(recharge, true);
            }
        });
        rvDiamonds.setAdapter(mDiamondAdapter);

        // Tied to the activity's lifecycle, so LiveData drops this observer when the activity is
        // destroyed.
        WalletManager.get(context).getWallet().observe(context, this);
        loadDiamond();
        // The matching removal of this listener happens in dismiss.
        BillingManager.get().addOnPurchaseListener(this);

        // Sets the initial visibility from the current first-charge flag; the LiveData observer
        // below handles later changes.
        showFirstRechargeAwardEntry(BillingManager.get().isFirstCharge());
        firstRechargeAwardEntry.setOnClickListener(v -> {
            FirstChargeDialog firstChargeDialog = new FirstChargeDialog(mFragmentActivity, true, FirstChargeEntrance.DIAMOND_DIALOG);
            firstChargeDialog.show(getContext(), "from DiamondDialog");
            BillingSaUtils.INSTANCE.reportFirstRechargeEntranceClick(FirstChargeEntrance.DIAMOND_DIALOG);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This observer is removed by the dismiss listener on the next line, so entry updates stop
        // once the dialog closes.
        BillingManager.get().firstChangeLiveData.observe(mFragmentActivity, firstChargeObserver);
        setOnDismissListener(d -> BillingManager.get().firstChangeLiveData.removeObserver(firstChargeObserver));

    }

    @Override
    public void dismiss() {
        // Unregistering before super.dismiss stops billing callbacks from reaching this dialog's
        // views after it closes.
        BillingManager.get().removeOnPurchaseListener(this);
        super.dismiss();
    }

    /**
     * Clears the grid, shows a loading text, then requests the package list. On success the list
     * fills the grid. On failure the message becomes a tap-to-retry control that calls this method
     * again.
     */
    private void loadDiamond() {
        mDiamondAdapter.clear();
        // Removes a retry listener left from an earlier failure, so taps during loading do
        // nothing.
        mMsg.setOnClickListener(null);
        mMsg.setVisibility(View.VISIBLE);
        mMsg.setText(R.string.diamond_loading);
        ApiTools.Wallet.loadDiamondPointApi(add((code, data, msg) -> {
            // Responses that arrive after the dialog has closed are ignored.
            if (!isShowing()) return;
            // An empty or null list counts as a failure: code 0 with zero packages still shows the
            // failure text and the retry.
            if (code == 0 && data != null && data.size() > 0 ) {
                mMsg.setVisibility(View.GONE);
                if (data.size() > 0) {
                    // Clearing just before appending keeps a single copy of the packages even if
                    // more than one response arrives.
                    mDiamondAdapter.clear();
                    mDiamondAdapter.appendAll(data);
                }
            } else {
                mMsg.setVisibility(View.VISIBLE);
                if (code != 21014) {
                    mMsg.setText(getContext().getString(R.string.diamond_load_failed));
                } else {
                    // this error code shows the message returned with it
                    mMsg.setText(msg);
                }
                // Tapping the message repeats the whole load, which also resets the text and this
                // listener.
                mMsg.setOnClickListener(v -> {
                    loadDiamond();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }));
    }


    @Override
    public void onBillingError(String productId, BillingManager.BillingError error) {
        barLoading.setVisibility(View.GONE);
        if (error == BillingManager.BillingError.CreateOrderError) {
            AppUtils.showLongToast(getContext(), R.string.purchase_order_failed);
        } else if (error == BillingManager.BillingError.AgentPayLimit) {
            // no toast when the agent pay limit is reached
        } else if (error == BillingManager.BillingError.VerifyError) {
            AppUtils.showLongToast(getContext(), R.string.purchase_verify_failed);
        } else if (error == BillingManager.BillingError.ConsumeError) {
            AppUtils.showLongToast(getContext(), R.string.purchase_consume_failed);
        } else if (error == BillingManager.BillingError.Canceled) {
            AppUtils.showLongToast(getContext(), R.string.purchase_canceled);
        } else {
            AppUtils.showLongToast(getContext(), R.string.payment_failed);
        }
    }

    @Override
    public void onPurchaseSuccess(String productId) {
        // Only the product tapped in this dialog ends the loading bar and shows success; purchases
        // started elsewhere are ignored here.
        if (productId.equals(mCurrentProductId)) {
            barLoading.setVisibility(View.GONE);
            AppUtils.showLongToast(getContext(), R.string.recharge_success);
        }
    }

    @Override
    public void onPurchasing(String productId) {
        // Shows the bar only for the product tapped here.
        if (productId.equals(mCurrentProductId)) {
            barLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A show event is reported each time the entry is shown, so repeated true values report more
     * than once.
     */
    private void showFirstRechargeAwardEntry(boolean show) {
        if (show) {
            firstRechargeAwardEntry.setVisibility(View.VISIBLE);
            BillingSaUtils.INSTANCE.reportFirstRechargeEntranceShow(FirstChargeEntrance.DIAMOND_DIALOG);
        } else {
            firstRechargeAwardEntry.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the adapter position and package of a tapped purchase button.
     */
    public interface OnItemClickListener {
        void onItemClick(int index, RechargeInfo recharge);
    }

    /**
     * Holds one package cell. mRecharge is set at bind time and read by the click path.
     */
    class DiamondViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RechargeInfo mRecharge;
        Context mContext;
        TextView mDiamondCount;
        ImageView mIcon;
        TextView mPurchase;
        ProgressBar mProgressBar;


        public DiamondViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();

            mDiamondCount = itemView.findViewById(R.id.diamond_count);
            mIcon = itemView.findViewById(R.id.icon);
            mPurchase = itemView.findViewById(R.id.purchase);
            mPurchase.setOnClickListener(this);
            mProgressBar = itemView.findViewById(R.id.progress_bar);
        }

        /**
         * Reports the confirm event when a wallet value exists. Then, if WalletManager supports
         * purchasing on this device, it swaps the button for a spinner and buys through
         * purchaseDiamond with mRoomId; otherwise it only reports an unsupported event.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            WalletInfo walletInfo = WalletManager.get(mContext).getWallet().getValue();
            if (walletInfo != null) {
                SensorsManager.get().confirmRecharge(SensorsManager.RechargeEntranceType.MALL, walletInfo.diamonds, mRecharge.amount, mRecharge.diamonds);
            }
            WalletManager walletManager = WalletManager.get(mContext);
            if (walletManager.isSupportPurchase(mContext)){
                progress(true);
                walletManager.purchaseDiamond("dialog", mRoomId, mRecharge, add((code, recharge) -> {
                    // After the dialog closes the result is dropped, including the mCallback call.
                    if (!isShowing()) return;
                    progress(false);
                    // Success needs both code 0 and a non-null recharge. Codes -1001 and -1002 get
                    // their own toast, and any other code gets the generic purchase-failed text.
                    if (code == 0 && recharge != null){
                        AppUtils.showLongToast(mContext, R.string.recharge_success);
                    } else if (code == -1001 || code == -1002){
                        //支付失败
                        AppUtils.showLongToast(mContext, R.string.payment_failed);
                    } else {
                        AppUtils.showLongToast(mContext, R.string.purchase_failed);
                    }
                    // The caller's callback runs for every outcome and receives the raw code.
                    if (mCallback != null) mCallback.action(code, recharge);
                }));
            } else{
                EventReporter.get().create("unsupported_google_pay").report();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * INVISIBLE rather than GONE keeps the cell's size the same while the button and spinner
         * swap.
         */
        private void progress(boolean progress) {
            if(progress){
                mPurchase.setVisibility(View.INVISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
            } else{
                mPurchase.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.INVISIBLE);
            }
        }

    }


    /**
     * Owns the package list shown in the grid. Its contents change only through clear and
     * appendAll, each followed by a full refresh.
     */
    class DiamondAdapter extends RecyclerView.Adapter<DiamondViewHolder> {

        LayoutInflater mInflater;
        List<RechargeInfo> mRecharges;
        OnItemClickListener onItemClickListener;

        public DiamondAdapter(Context context, OnItemClickListener onItemClickListener) {
            mInflater = LayoutInflater.from(context);
            mRecharges = new ArrayList<>();
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public int getItemCount() {
            return mRecharges.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final DiamondViewHolder holder, int position) {
            final RechargeInfo rechargeInfo = mRecharges.get(position);
            holder.mRecharge = rechargeInfo;
            // Concatenating with an empty string selects the text overload of setText, whatever
            // numeric type diamonds has.
            holder.mDiamondCount.setText(rechargeInfo.diamonds + "");
            Glide.with(holder.mContext).load(rechargeInfo.icon).into(holder.mIcon);
            // Locale.ENGLISH keeps a dot decimal separator and Latin digits on any device locale;
            // for example, an amount of 4.5 shows as $4.50.
            holder.mPurchase.setText(String.format(Locale.ENGLISH, "$%.2f", rechargeInfo.amount));
            // Resets any spinner state a recycled holder may carry from a previous package.
            holder.progress(false);

            // Sets the purchase button's listener for this binding. It reports the confirm event
            // and forwards the tap to the dialog's OnItemClickListener, which starts
            // BillingManager's purchase.
            holder.itemView.findViewById(R.id.purchase).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    WalletInfo walletInfo = WalletManager.get(getContext()).getWallet().getValue();
                    if (walletInfo != null) {
                        SensorsManager.get().confirmRecharge(SensorsManager.RechargeEntranceType.MALL, walletInfo.diamonds, rechargeInfo.amount, rechargeInfo.diamonds);
                    }
                    // getAdapterPosition can be NO_POSITION (-1) if the item was removed before
                    // the click is handled.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), rechargeInfo);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            });
        }

        @Override
        @NonNull
        public DiamondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_diamond, parent, false);
            return new DiamondViewHolder(view);
        }

        /**
         * Sends no refresh when the list is already empty.
         */
        public void clear() {
            if (mRecharges.size() > 0) {
                mRecharges.clear();
                notifyDataSetChanged();
            }
        }

        /**
         * Appends without clearing, so callers clear first to replace the list. An empty input
         * changes nothing and skips the refresh.
         */
        private void appendAll(List<RechargeInfo> recharges) {
            if (!recharges.isEmpty()) {
                mRecharges.addAll(recharges);
                notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onChanged(WalletInfo walletInfo) {
        if (walletInfo != null) {
            String myDiamenods = "" + walletInfo.diamonds;
            mMyDiamonds.setText(myDiamenods);
        }
    }
}
