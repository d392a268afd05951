/*
 * Shows the outcome of a lucky-money packet in a dialog: a title with the sender's nickname, the
 * coin amount, a claimed-versus-total summary and a list of users who claimed a share. The
 * constructor fills everything from the given detail through setup. When fetchNew is set, it also
 * requests a fresh list for the same packet id, with a callback that holds this dialog. The user
 * list lives in the adapter's own list, which setup replaces in place.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BaseDialog;
import com.dorbetia.pk.arab.bean.LuckyDetail;
import com.dorbetia.pk.arab.bean.LuckyMoney;
import com.dorbetia.pk.arab.bean.LuckyUser;
import com.dorbetia.pk.arab.utils.Utils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class LuckyMoneyResultDialog extends BaseDialog implements View.OnClickListener {
    public TextView mTitle;
    public TextView mCount;
    public TextView mDetail;
    /**
     * Created once in the constructor; setup only changes its data, never the adapter itself.
     */
    public final UserAdapter mUserAdapter;
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView time;
        public TextView count;

        public UserViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            count = itemView.findViewById(R.id.count);
        }
    }

    public static class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {
        public LayoutInflater mInflater;
        /**
         * Backing list the adapter reads directly; callers change it and then notify the adapter.
         */
        public List<LuckyUser> mLuckyUsers = new ArrayList<>();

        public UserAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return mLuckyUsers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            LuckyUser luckyUser = mLuckyUsers.get(position);
            Glide.with(BaseApp.sApp).load(luckyUser.icon).into(holder.icon);
            holder.name.setText(luckyUser.nickname);
            holder.time.setText(luckyUser.createAt);
            // Concatenating with an empty string passes a CharSequence, so the coin number is not
            // taken as a string resource id.
            holder.count.setText(luckyUser.coin + "");
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserViewHolder(mInflater.inflate(R.layout.item_lucky_user, parent, false));
        }
    }

    public LuckyMoneyResultDialog(@NonNull Context context, LuckyDetail detail, boolean fetchNew) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        // Requested before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_lucky_money_result2);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
        mTitle = findViewById(R.id.title);
        mCount = findViewById(R.id.diamond_count);
        mDetail = findViewById(R.id.lucky_money_detail);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mUserAdapter = new UserAdapter(context);
        recyclerView.setAdapter(mUserAdapter);
        // Shows the given detail at once, so the dialog is filled even while a fresh request is
        // still pending.
        setup(detail);
        if (fetchNew) {
            // Only runs when fetchNew is true; the request is keyed by the packet's luckyId, and
            // its callback is passed through add.
            ApiTools.AudioLive.getLuckyMoneyList(detail.lucky.luckyId, add(new LuckyMoneyResultDetailCallback(this)));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Close and confirm both just dismiss; every click is still handed to the tracking helper
        // after the switch.
        switch (v.getId()) {
            case R.id.close:
            case R.id.confirm:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setup(LuckyDetail detail) {
        LuckyMoney lucky = detail.lucky;
        String nickname = Utils.getNickname(lucky.nickname);
        String title = BaseApp.sApp.getString(R.string.lucky_money_title2, nickname);
        mTitle.setText(title);
        // Shows the amount as, for example, "×200" for a detail coin of 200.
        String count = "×" + detail.coin;
        mCount.setText(count);
        // Claimed shares and coins are the totals minus what remains: with number 10, remainSize
        // 3, coin 1000 and remainCoin 400, the string receives 7, 10, 600 and 1000.
        String detailStr = BaseApp.sApp.getString(R.string.lucky_money_detail2,
            (lucky.number - lucky.remainSize),
            lucky.number,
            (lucky.coin - lucky.remainCoin),
            lucky.coin);
        mDetail.setText(detailStr);
        List<LuckyUser> luckyUsers = detail.luckyUsers;
        // A null or empty list leaves the previous rows in place, so a later setup with no users
        // does not blank the list.
        if (luckyUsers != null && luckyUsers.size() > 0) {
            mUserAdapter.mLuckyUsers.clear();
            mUserAdapter.mLuckyUsers.addAll(luckyUsers);
            mUserAdapter.notifyDataSetChanged();
        }
    }
}
