/*
 * Runs in-app purchases through a BillingProcessor bound to one Activity, and has the server
 * verify each consumed purchase before listeners hear of success. A purchase flows purchase, then
 * server createOrder, then the processor's purchase, then onProductPurchased, then consume, then
 * verifyOrder. consume saves each receipt in the billing_cache preferences under its product id,
 * and verifyOrder erases it once verification passes, so onBillingInitialized and purchase can
 * replay receipts left unverified. connectGooglePlay must run before purchase; when the processor
 * is not yet initialized, the purchase task waits in mInitializeRunnable until
 * onBillingInitialized. Listener callbacks are always delivered on the main thread, and
 * first-charge status is cached in memory and refreshed from the server.
 */
package com.dorbetia.pk.arab.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.GlobalContext;
import com.dorbetia.pk.arab.bean.FirstChargeResult;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.utils.Toasty;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.coroutine.BaseLiveData;
import com.dorbetia.sawa.manager.AppsFlyerManager;
import com.dorbetia.sawa.pay.google.GoogleBillingDataSource;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class BillingManager extends Manager implements BillingProcessor.IBillingHandler {
    private static final String TAG = "BillingManager";
    /**
     * Being FALSE, it skips every guarded debug log; the unguarded Log.i and Log.d calls still
     * run.
     */
    public static final Boolean LOG_ENABLE = Boolean.FALSE;
    public BillingProcessor mProcessor;
    public Activity mActivity;
    /**
     * Task run once from onBillingInitialized: either the logging lambda set by connectGooglePlay
     * or a purchase task parked by purchase. It is cleared after it runs, or by destroy.
     */
    public Runnable mInitializeRunnable;
    /**
     * Maps product id to a JSON receipt (data, signature, productId) of a consumed but unverified
     * purchase, with an empty string meaning none. It also holds the boolean first-charge tip
     * flag, which onBillingInitialized skips because it is not a String.
     */
    public SharedPreferences mLocalCache;
    //缓存首冲的信息，标识用以后续使用
    public boolean firstCharge = false;
    //首充数据变化
    public BaseLiveData<Boolean> firstChangeLiveData = new BaseLiveData<>();
    //首充对象信息
    public FirstChargeResult firstChargeResult = null;

    /**
     * Created by the first get() call and reused after that.
     */
    public static BillingManager sManager;

    public static BillingManager get(){
        if(sManager == null){
            sManager = new BillingManager();
        }
        return sManager;
    }

    public Handler mMainHandler = new Handler(Looper.getMainLooper());
    public BillingManager() {
        // Uses the app-wide context, so the cache does not depend on any one Activity.
        mLocalCache = GlobalContext.get().getSharedPreferences("billing_cache", Context.MODE_PRIVATE);
    }

    @Override
    public void onLogout() {

    }

    public void addOnPurchaseListener(OnPurchaseListener listener) {
        mOnPurchaseListeners.add(listener);
    }

    /**
     * Binds billing to the given Activity, first releasing any processor tied to an earlier
     * Activity through destroy. The license key comes from resources and this manager is the
     * processor's callback handler. initialize() later leads to onBillingInitialized, which runs
     * the placeholder set here unless purchase has replaced it.
     */
    public void connectGooglePlay(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity can't be null");
        }

        if (mActivity != null) {
            destroy(mActivity);
        }

        mActivity = activity;

        String license = activity.getString(R.string.google_pay_license);
        mProcessor = BillingProcessor.newBillingProcessor(mActivity, license, this);
        mInitializeRunnable = () -> Log.d(TAG, "init succeed");
        mProcessor.initialize();
    }

    /**
     * Consumes the purchase so the product can be bought again, then reports the outcome. On
     * success it stores the receipt in mLocalCache before verifying it, so if the app stops before
     * the server answers, onBillingInitialized or purchase finds the receipt and verifies it
     * again.
     */
    public final void consume(@NotNull String productId, @NotNull TransactionDetails details) {
        if (BillingManager.LOG_ENABLE) {
            Log.d(TAG, "consume");
        }
        if (mProcessor == null) {
            EventReporter.get().create("Google_billing").str1("BillingProcessor is null (consume)").report();
            BillingSaUtils.INSTANCE.reportInfo("BillingProcessor is null (consume)");
            return;
        }
        boolean success = mProcessor.consumePurchase(productId);
        // Stays empty when any link of the details chain is null; the exception is swallowed
        // because the value only feeds the report.
        String googleOrderId = "";
        try {
            googleOrderId = details.purchaseInfo.purchaseData.orderId;
        } catch (Exception e) {}
        BillingSaUtils.INSTANCE.reportConsume(productId,
                googleOrderId,
                GoogleBillingDataSource.Companion.getSawaOrderIdFromPayload(details.purchaseInfo.purchaseData.developerPayload),
                success);
        if (success) {
            VerifyModel verifyModel = new VerifyModel(details.purchaseInfo.responseData, productId, details.purchaseInfo.signature);
            String json = null;
            try {
                JSONObject jo = new JSONObject();
                jo.put("data", verifyModel.data);
                jo.put("signature", verifyModel.signature);
                jo.put("productId", verifyModel.productId);

                json = jo.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If building the JSON failed, json is null, and putting null removes the key, so no
            // receipt is kept.
            mLocalCache.edit().putString(verifyModel.productId, json).apply();
            if (BillingManager.LOG_ENABLE) {
                Log.d(TAG, "save verify cache");
            }

            // remainRetryTime 1 means the server is asked at most twice before VerifyError is
            // sent.
            verifyOrder(verifyModel, 1, firstCharge);
        } else {
            EventReporter.get().create("Google_billing").str1("error").str2("consume failed:" + productId).report();
            notifyBillingError(productId, BillingError.ConsumeError);
        }
    }



    /**
     * Empties both stores that getCachePurchase reads; jsonToVerifyModel treats an empty string as
     * no receipt.
     */
    public final void deletePurchaseHistory(String productId) {
        mLocalCache.edit().putString(productId, "").apply();
        Utils.saveValueToLocal(productId, "");
    }

    /**
     * Acts only when the given Activity is the bound one, so destroying a stale Activity leaves a
     * newer binding in place.
     */
    public void destroy(Activity activity) {
        if (mActivity == activity) {
            if (mProcessor != null) {
                mProcessor.release();
            }
            mActivity = null;
            mProcessor = null;
            mInitializeRunnable = null;
        }
    }


    /**
     * Checks the Utils local store first and falls back to mLocalCache. Returns null when neither
     * holds parseable JSON with both data and signature.
     */
    public final VerifyModel getCachePurchase(String productId) {
        VerifyModel value = jsonToVerifyModel(productId,Utils.getValueFromLocal(productId));
        if(value == null){
            return jsonToVerifyModel(productId, mLocalCache.getString(productId, ""));
        }
        return value;
    }

    /**
     * 查询首充资格并更新首充数据
     */
    public void queryFirstCharge(){
        // Updates state only on code 0 with a result; on any other reply the previous firstCharge
        // and firstChargeResult stay as they were.
        ApiTools.Wallet.firstCharge((code, result) -> {
            if(0==code && result!=null){
                firstChargeResult = result;
                boolean tempIsQualified = result.isQualified();
                firstCharge = tempIsQualified;
                firstChangeLiveData.postValue(tempIsQualified);
            }
        });
    }

    /**
     * 是否首充
     */
    public boolean isFirstCharge(){
        return firstCharge;
    }

    public FirstChargeResult getFirstChargeResult() {
        return firstChargeResult;
    }

    /**
     * Tells listeners the purchase has started, then runs purchaseTask at once if the processor is
     * initialized, or parks it for onBillingInitialized. purchaseTask replays a cached receipt for
     * the same product instead of buying again. Otherwise it records room and diamond info for
     * reporting and asks the server for an order id, which goes into the Play payload.
     */
    public void purchase(RechargeInfo rechargeInfo, boolean inRoom){
        final String productId = rechargeInfo.productId;
        //通知正在购买
        if(Looper.getMainLooper() == Looper.myLooper()){
            for (OnPurchaseListener listener : mOnPurchaseListeners) {
                listener.onPurchasing(productId);
            }
        }else{
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (OnPurchaseListener listener : mOnPurchaseListeners) {
                        listener.onPurchasing(productId);
                    }
                }
            });
        }

        Runnable purchaseTask = () -> {
            if (!mProcessor.isOneTimePurchaseSupported()) {
                notifyBillingError(rechargeInfo.productId, BillingError.NotSupport);
                return;
            }

            //首先验证本地是否存在未实现的交易
            VerifyModel cacheVerifyModel = getCachePurchase(rechargeInfo.productId);
            // A leftover receipt means an earlier purchase was consumed but not verified, so it is
            // verified now and no new order is created; listeners then get success or an error
            // from verifyOrder.
            if (cacheVerifyModel != null) {
                Log.i(TAG, "cacheVerifyModel not null:" + cacheVerifyModel.productId);
                verifyOrder(cacheVerifyModel, 1, firstCharge);
                return;
            }

            //把当前充值的数据信息保存到内存中: 是否在房间和购买的钻石数
            reportInfoCache.put(rechargeInfo.productId, new ReportInfoModel(inRoom, rechargeInfo.diamonds));

            ApiTools.Wallet.createOrder(rechargeInfo.id, (code, orderId, message) -> {
                // An order counts as created only with code 0 and a non-empty id; for example,
                // code 0 with an empty id leads to CreateOrderError.
                boolean success = code == 0 && !TextUtils.isEmpty(orderId);
                BillingSaUtils.INSTANCE.reportCreateOrder(rechargeInfo.productId, orderId);
                if (!success) {
                    if(code==21013){//代理个人充值额度超限
                        Toasty.showShort(message);
                        notifyBillingError(rechargeInfo.productId, BillingError.AgentPayLimit);//通知购买失败
                    } else {
                        notifyBillingError(rechargeInfo.productId, BillingError.CreateOrderError);//通知购买失败
                    }
                    return;
                }

                // destroy can clear the processor while the server call is in flight, hence the
                // check here as well as the one before the task runs.
                if(mProcessor==null){
                    EventReporter.get().create("Google_billing").str1("BillingProcessor is null (createOrder)").report();
                    BillingSaUtils.INSTANCE.reportInfo("BillingProcessor is null (createOrder)");
                    return;
                }
                String payload = getPlayLoad(rechargeInfo, orderId);
                // The Play result comes back through onActivityResult, which forwards it to the
                // processor; this manager then receives onProductPurchased or onBillingError.
                mProcessor.purchase(mActivity, rechargeInfo.productId, payload);
            });
        };

        // connectGooglePlay sets both values and destroy clears them; when either is missing, the
        // request is reported as an event and dropped.
        if (mActivity == null || mProcessor == null) {
            EventReporter.get().create("Google_billing")
                    .str1("error")
                    .str2("activity:"+mActivity+",process:"+mProcessor)
                    .report();

            if (BillingManager.LOG_ENABLE) {
                Log.w(TAG, "mActivity is null");
            }
            return;
        }

        //判断服务是否初始化
        if (mProcessor.isInitialized()) {
            EventReporter.get().create("Google_billing").str1("init succeed and start execute").report();
            if (BillingManager.LOG_ENABLE) {
                Log.d(TAG, "initialized continue run");
            }
            // Runs on the calling thread, and the server reply then continues in the createOrder
            // callback.
            purchaseTask.run();
        } else {
            if (BillingManager.LOG_ENABLE) {
                Log.d(TAG, "to initialized");
            }

            EventReporter.get().create("Google_billing").str1("not init yet and post task to init stack").report();
            // Overwrites any task already waiting, including the connectGooglePlay placeholder, so
            // only the latest parked purchase runs when initialization completes.
            mInitializeRunnable = purchaseTask;
            mProcessor.initialize();
        }
    }

    /**
     * Builds the developer payload as JSON with googleProductId, amount and the server orderId,
     * and returns an empty string if building fails.
     */
    public final String getPlayLoad(RechargeInfo rechargeInfo, String orderId) {
        String playload = "";
        try {
            JSONObject pay = new JSONObject();
            pay.put("googleProductId", rechargeInfo.productId);
            pay.put("amount", rechargeInfo.amount);
            pay.put("orderId", orderId);
            playload = pay.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playload;
    }

    /**
     * Returns false when no processor is bound, so the caller handles the result itself; otherwise
     * returns whether the processor took the request.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mProcessor == null) {
            return false;
        }
        return mProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps error code 1 to Canceled and every other code to Unknown. The product id is not
     * available here, so listeners receive null for it.
     */
    @Override
    public void onBillingError(int errorCode, Throwable error) {
        EventReporter.get().create("Google_billing")
                .str1("error")
                .str2("code:" + errorCode + "," + (error == null ? "" : error.getMessage()))
                .report();
        if (BillingManager.LOG_ENABLE) {
            Log.d(TAG, "onBillingError:" + errorCode + " " + error);
        }
        BillingError billingError = BillingError.Unknown;
        if (errorCode == 1) {
            //用户主动取消
            billingError = BillingError.Canceled;
        }

        BillingSaUtils.INSTANCE.reportBillingError(errorCode, error);
        notifyBillingError(null, billingError);
    }

    /**
     * Runs the parked task once, then re-verifies every receipt left in mLocalCache. Finally it
     * uses CommonTaskManager to reload owned purchases from Play and consume each one, which leads
     * back through consume and verifyOrder.
     */
    @Override
    public void onBillingInitialized() {
        if (BillingManager.LOG_ENABLE) {
            Log.d(TAG, "onBillingInitialized");
        }
        if (mInitializeRunnable != null) {
            mInitializeRunnable.run();
            EventReporter.get().create("Google_billing").str1("init succeed and execute task").report();
            // Clearing the task keeps a later initialization from running the same purchase again.
            mInitializeRunnable = null;
        }

        List<VerifyModel> list = new LinkedList<>();
        for (Map.Entry<String, ?> item : mLocalCache.getAll().entrySet()) {
            // Only String values can be receipts; the boolean tip flag, and empty strings left by
            // deletePurchaseHistory, produce no model.
            if (item.getValue() instanceof String) {
                VerifyModel model = jsonToVerifyModel(item.getKey(), (String) item.getValue());
                if (model != null) {
                    list.add(model);
                }
            }
        }
        Log.d(TAG, "cache verify history size=" + list.size());
        // Each receipt gets its own verification call with one retry, and all of them are sent the
        // current firstCharge value.
        for (VerifyModel verifyOrder : list) {
            verifyOrder(verifyOrder, 1, firstCharge);
        }

        //对Google上已拥有的商品重新调用consume
        CommonTaskManager.get().execute("onBillingInitialized", new Runnable() {
            @Override
            public void run() {
                if (mProcessor==null) {
                    EventReporter.get().create("Google_billing").str1("BillingProcessor is null (onBillingInitialized)").report();
                    return;
                }
                // Products still owned on Play were bought but not consumed; consuming them stores
                // and verifies their receipts, and makes them buyable again.
                boolean ok = mProcessor.loadOwnedPurchasesFromGoogle();
                if (ok) {
                    List<String> ownedProducts = mProcessor.listOwnedProducts();
                    Log.d(TAG, "ownedProducts size=" + ownedProducts.size());
                    for (String productId : ownedProducts) {
                        if (mProcessor.isPurchased(productId)) {
                            TransactionDetails details = mProcessor.getPurchaseTransactionDetails(productId);
                            if (details != null) {
                                consume(productId, details);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Called by the processor after a Play purchase succeeds. It reports the purchase with the
     * Play order id and the order id taken from the payload, then hands it to consume.
     */
    @Override
    public void onProductPurchased(@NotNull String productId, TransactionDetails details) {
        if (BillingManager.LOG_ENABLE) {
            Log.d(TAG, "onProductPurchased:" + productId + "{" + details.purchaseInfo.responseData + "," + details.purchaseInfo.signature + "}");
        }

        //正式购买的event上报
        EventReporter.get().create("Google_billing").str1("onProductPurchased:" + productId + ",detail"+details).report();

        // Left empty if any part of the details chain is missing, since it is only used for
        // reporting.
        String googleOrderId = "";
        try {
            googleOrderId = details.purchaseInfo.purchaseData.orderId;
        } catch (Exception e) {}
        BillingSaUtils.INSTANCE.reportPurchased(productId,
                googleOrderId,
                GoogleBillingDataSource.Companion.getSawaOrderIdFromPayload(details.purchaseInfo.purchaseData.developerPayload));
        consume(productId, details);
    }

    @Override
    public void onPurchaseHistoryRestored() {
        if (BillingManager.LOG_ENABLE) {
            Log.d(TAG, "onPurchaseHistoryRestored");
        }
    }

    /**
     * Sends the receipt to the server. On success, listeners are told, the cached receipt is
     * deleted, the wallet is refreshed and the recharge is reported. On failure it calls itself
     * with remainRetryTime minus one, so starting at 1 the server is asked twice, and VerifyError
     * is sent after the second failure.
     */
    public final void verifyOrder(final VerifyModel model, int remainRetryTime, boolean firstCharge) {
        if (BillingManager.LOG_ENABLE) {
            Log.d(TAG, "verify Order data:" + model.data + ",signature:" + model.signature);
        }
        ApiTools.Wallet.verifyPayOrder(model.data, model.signature, firstCharge,
                (code, hasFir) -> {
            Log.i(TAG, "verifyPayOrder:" + code);
            // Code 20118 counts as success as well as 0.
            boolean success = code == 0 || code == 20118;
            if (success) {
                notifyPurchaseSuccess(model.productId);
                deletePurchaseHistory(model.productId);

                WalletManager.get(GlobalContext.get()).updateWallet();
                //票劵验证成功上报
                BillingSaUtils.INSTANCE.reportVerifySuccess(model.data);

                reportRechargeSuccess(model, hasFir);

                AppsFlyerManager.INSTANCE.trackPurchase();

                //充值成功之后重新查一次首充
                if(this.firstCharge){
                    // The condition reads the field, not the parameter: first-charge status is
                    // queried again only while the manager still holds the user as qualified.
                    queryFirstCharge();
                }
            } else {
                BillingSaUtils.INSTANCE.reportVerifyError(model.data, code, "");
                // The receipt stays cached after a failed verification, so a later purchase of the
                // same product or the next initialization tries again.
                if (remainRetryTime > 0) {
                    verifyOrder(model, remainRetryTime - 1, firstCharge);
                } else {
                    notifyBillingError(model.productId, BillingError.VerifyError);
                }
            }
        });
    }

    public enum BillingError {
        Unknown,
        Canceled,
        NotSupport,
        ConsumeError,
        VerifyError,
        CreateOrderError,
        AgentPayLimit, //代理个人充值额度超限
    }

    public interface OnPurchaseListener {
        void onPurchasing(String productId);
        void onPurchaseSuccess(String productId);
        void onBillingError(String productId, BillingError error);
    }

    public Set<OnPurchaseListener> mOnPurchaseListeners = new HashSet<>();

    /**
     * Returns null for null or empty json, or when data or signature is missing.
     */
    public final VerifyModel jsonToVerifyModel(String productId, String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                String data = jo.getString("data");
                String signature = jo.getString("signature");
                String _productId = productId;
                // The productId stored in the JSON wins; the key passed in is used only when the
                // JSON lacks it.
                if (jo.has("productId")) {
                    _productId = jo.getString("productId");
                }

                return new VerifyModel(data, _productId, signature);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public void removeOnPurchaseListener(OnPurchaseListener onPurchaseListener) {
        mOnPurchaseListeners.remove(onPurchaseListener);
    }

    /**
     * Calls listeners directly when already on the main thread and otherwise posts the loop there,
     * so onPurchaseSuccess always runs on the main thread.
     */
    public final void notifyPurchaseSuccess(final String productId) {
        if(Looper.getMainLooper() == Looper.myLooper()){
            for (OnPurchaseListener listener : mOnPurchaseListeners) {
                listener.onPurchaseSuccess(productId);
            }
        }else{
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (OnPurchaseListener listener : mOnPurchaseListeners) {
                        listener.onPurchaseSuccess(productId);
                    }
                }
            });
        }
    }

    /**
     * Uses the same main-thread rule as notifyPurchaseSuccess; productId is null when the error
     * comes from onBillingError.
     */
    public final void notifyBillingError(final String productId, final BillingError error){
        if(Looper.getMainLooper() == Looper.myLooper()){
            for (OnPurchaseListener listener : mOnPurchaseListeners) {
                listener.onBillingError(productId, error);
            }
        }else{
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (OnPurchaseListener listener : mOnPurchaseListeners) {
                        listener.onBillingError(productId, error);
                    }
                }
            });
        }
    }

    /**
     * Receipt sent for server verification; consume fills data with the purchase's response data
     * and signature with its Play signature.
     */
    public static class VerifyModel {
        @SerializedName("data")
        public String data;
        @SerializedName("productId")
        public String productId;
        @SerializedName("signature")
        public String signature;

        public VerifyModel(String data, String productId, String signature) {
            this.data = data;
            this.productId = productId;
            this.signature = signature;
        }
    }

    /**
     * 充值成功上报
     * @param model
     */
    public final void reportRechargeSuccess(VerifyModel model, Boolean hasFir){
        // Uses not-in-room, not-first and 0 diamonds when hasFir is null or no info is cached.
        // Receipts replayed after a restart always take this path, because reportInfoCache lives
        // only in memory.
        try{
            ReportInfoModel info = reportInfoCache.get(model.productId);
            boolean inRoom = info!=null && info.inRoom;
            boolean first = hasFir!=null && hasFir;
            int diamond = 0;
            if(info != null){
                diamond = info.diamonds;
            }

            //地点，是否首冲,钻石数量
            BillingSaUtils.INSTANCE.reportRechargeSuccess(inRoom, first, diamond);
        } catch (Exception e){}
    }

    //设置页面的提示已经展示，本地SP缓存用以标识
    public void setShowFirstChargeTip() {
        mLocalCache.edit().putBoolean("HAS_SHOW_FIRST_CHARGE_TIP", true).apply();
    }

    public boolean showFirstChargeTip(){
        // True only while the user qualifies for first charge and setShowFirstChargeTip has never
        // been called; the flag persists in billing_cache.
        return  (isFirstCharge() && !mLocalCache.getBoolean("HAS_SHOW_FIRST_CHARGE_TIP", false));
    }

    //充值成功上报之前所需信息
    public Map<String, ReportInfoModel> reportInfoCache = new HashMap<>();

    //保存信息
    public static class ReportInfoModel{
        public final boolean inRoom;
        public final int diamonds;

        public ReportInfoModel(boolean room, int diamond){
            inRoom = room;
            diamonds = diamond;
        }
    }
}
