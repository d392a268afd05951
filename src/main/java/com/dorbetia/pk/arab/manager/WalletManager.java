/*
 * Keeps the signed-in user's wallet in a LiveData that is filled from ApiTools.Wallet.getBalance.
 * It is refreshed after a successful diamond purchase or conversion, and set to null on logout so
 * the next getWallet fetches again. purchaseDiamond registers a listener with BillingManager that
 * reacts only to the requested product. It then starts the purchase and reports one result code to
 * the caller.
 */
package com.dorbetia.pk.arab.manager;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.dorbetia.library.log.L;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.bean.WalletInfo;
import com.dorbetia.pk.arab.utils.Utils;

public class WalletManager extends Manager {
    public final static String TAG = "Wallet";

    public static final int ERROR_CODE_CREATE_ORDER_FAILED = -1001;
    public static final int ERROR_CODE_VERIFY_ORDER_FAILED = -1002;
    public static final int ERROR_CODE_BUSYING = -1003;


    /**
     * Created on the first call to get; the ctx argument is not used.
     */
    public static WalletManager sWalletManager;

    public static WalletManager get(Context ctx) {
        if (sWalletManager == null) {
            sWalletManager = new WalletManager();
        }
        return sWalletManager;
    }

    public MutableLiveData<WalletInfo> mWallet;


    public WalletManager() {
        mWallet = new MutableLiveData<>();
    }

    /**
     * A response with null data leaves the current value unchanged. postValue lets the callback
     * run on any thread.
     */
    public void updateWallet() {
        ApiTools.Wallet.getBalance((errorCode, data) -> {
            if (data != null) {
                mWallet.postValue(data);
            }
        });
    }

    @Override
    public void onLogout() {
        // Posting null makes the next getWallet call start a new balance fetch.
        mWallet.postValue(null);
    }


    public String getAccount() {
        return Utils.getValueFromLocal("temp_account");
    }

    /**
     * A fetch starts only while the value is null. postValue delivers asynchronously, so calls
     * made before the first result lands may each start another fetch.
     */
    public LiveData<WalletInfo> getWallet() {
        if (mWallet.getValue() == null) {
            updateWallet();
        }

        return mWallet;
    }

    /** Whether Google Play's billing service can be reached on this device. */
    public boolean isSupportPurchase(Context context) {
        return BillingProcessor.isIabServiceAvailable(context);
    }

    /**
     * Buys the package through BillingManager. The callback gets 0 and the package once the order
     * is verified, ERROR_CODE_CREATE_ORDER_FAILED or ERROR_CODE_VERIFY_ORDER_FAILED when that step
     * fails, and -1 for any other billing error. from names the entrance in the log.
     */
    public void purchaseDiamond(String from, int roomId, RechargeInfo recharge, Action2<Integer, RechargeInfo> callback) {
        BillingManager billing = BillingManager.get();
        billing.addOnPurchaseListener(new BillingManager.OnPurchaseListener() {
            @Override
            public void onPurchasing(String productId) {
            }

            @Override
            public void onPurchaseSuccess(String productId) {
                // The listener gets events for every purchase BillingManager handles, so only
                // events for this recharge's productId finish this call.
                if (recharge.productId.equals(productId)) {
                    done(0, recharge);
                }
            }

            @Override
            public void onBillingError(String productId, BillingManager.BillingError error) {
                if (recharge.productId.equals(productId)) {
                    // For example, a VerifyError becomes -1002 (ERROR_CODE_VERIFY_ORDER_FAILED),
                    // while any error other than CreateOrderError or VerifyError becomes -1.
                    done(error == BillingManager.BillingError.CreateOrderError ? ERROR_CODE_CREATE_ORDER_FAILED
                            : error == BillingManager.BillingError.VerifyError ? ERROR_CODE_VERIFY_ORDER_FAILED : -1, null);
                }
            }

            // Removed after the listeners have been notified, as BillingManager walks its set.
            private void done(int code, RechargeInfo result) {
                billing.mMainHandler.post(() -> billing.removeOnPurchaseListener(this));
                if (code == 0) {
                    // On success the balance refresh is started before the caller is told. The new
                    // balance arrives later through mWallet.
                    updateWallet();
                }
                callback.action(code, result);
            }
        });
        L.i(TAG, "purchase " + recharge.productId + " from " + from + " in room " + roomId);
        // The listener must be registered before this call so no result for the product can be
        // missed.
        billing.purchase(recharge, roomId != 0);
    }

    /**
     * 钻石兑换
     */
    public void conversionDiamond(int diamond, Action2<Integer, WalletInfo> callback) {
        // The callback gets the server's result first. Only a zero error code also triggers a
        // fresh balance fetch.
        ApiTools.Wallet.convertDiamond(diamond, (errorCode, walletInfo) -> {
            callback.action(errorCode, walletInfo);
            if (errorCode == 0) {//兑换成功，更新钱包 余额
                updateWallet();
            }
        });
    }
}
