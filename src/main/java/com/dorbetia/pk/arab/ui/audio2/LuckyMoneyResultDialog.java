/*
 * Shows the result of a lucky money packet: a title with the sender's nickname, the coins won,
 * claimed-versus-total counts and a list of receivers. The constructor fills the views from the
 * given LuckyDetail through setup. When shouldLoadMore is set, it also requests the packet's list
 * by luckyId and calls setup again with the reply. setup writes into the adapter's mLuckyUsers
 * list, which the RecyclerView reads through UserAdapter and UserViewHolder.
 */
package com.dorbetia.pk.arab.ui.audio2;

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

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BaseDialog;
import com.dorbetia.pk.arab.bean.LuckyDetail;
import com.dorbetia.pk.arab.bean.LuckyMoney;
import com.dorbetia.pk.arab.bean.LuckyUser;
import com.dorbetia.pk.arab.utils.Utils;
import com.bumptech.glide.Glide;
import com.facebook.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class LuckyMoneyResultDialog extends BaseDialog implements View.OnClickListener {
    public TextView mTitle;
    public TextView mCount;
    public TextView mDetail;
    public final UserAdapter mUserAdapter;

    public LuckyMoneyResultDialog(@NonNull Context context, final LuckyDetail data, boolean shouldLoadMore) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_lucky_money_result);

        findViewById(R.id.btn_goto_salon).setOnClickListener(this);
        findViewById(R.id.buttonPanel).setOnClickListener(this);
        mTitle = findViewById(R.id.title);
        mCount = findViewById(R.id.clockwise);
        mDetail = findViewById(R.id.iv_gift_3);
        RecyclerView entries = findViewById(R.id.left_holder3_seat);
        entries.setLayoutManager(new LinearLayoutManager(context));
        // The adapter must exist before setup is called below, because setup fills its list.
        mUserAdapter = new UserAdapter(context);
        entries.setAdapter(mUserAdapter);

        setup(data);
        if (shouldLoadMore) {
            // Only a zero code with a non-null detail refreshes the views. Any failure leaves the
            // data passed to the constructor on screen.
            ApiTools.AudioLive.getLuckyMoneyList(data.lucky.luckyId, add((Action2<Integer, LuckyDetail>) (code, detail) -> {
                if (code == 0 && detail != null) {
                    setup(detail);
                }
            }));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both buttons only close the dialog. Every click is tracked after the switch, whichever
        // view it came from.
        switch (v.getId()) {
            case R.id.btn_goto_salon:
            case R.id.buttonPanel:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Safe to call more than once, since each call overwrites all the texts. Worked figures:
     * number 10 with remainSize 3, and coin 500 with remainCoin 120, give 7 of 10 packets and 380
     * of 500 coins claimed. A data.coin of 20 shows as "×20".
     */
    public final void setup(LuckyDetail data) {
        final LuckyMoney luckyMoney = data.lucky;
        String nickname = Utils.getNickname(luckyMoney.nickname);
        String title = BaseApp.sApp.getString(R.string.lucky_money_title, nickname);
        mTitle.setText(title);
        String coin = "×" + data.coin;
        mCount.setText(coin);
        String detail = BaseApp.sApp.getString(R.string.lucky_money_detail,
                luckyMoney.number - luckyMoney.remainSize, luckyMoney.number,
                luckyMoney.coin - luckyMoney.remainCoin, luckyMoney.coin);
        mDetail.setText(detail);
        List<LuckyUser> luckyUsers = data.luckyUsers;
        // A null or empty user list keeps the rows already shown, so a later reply without users
        // does not clear the list built from the first data.
        if (luckyUsers != null && luckyUsers.size() > 0) {
            mUserAdapter.mLuckyUsers.clear();
            mUserAdapter.mLuckyUsers.addAll(luckyUsers);
            mUserAdapter.notifyDataSetChanged();
        }
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView time;
        public TextView count;

        public UserViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.kick_seat_label);
            time = itemView.findViewById(R.id.time);
            count = itemView.findViewById(R.id.card3);
        }

        public void setData(LuckyUser entry) {
            // Glide is given the application context, so the image load follows the app's
            // lifecycle rather than the dialog's.
            Glide.with(BaseApp.sApp)
                    .load(entry.icon)
                    .into(icon);

            name.setText(entry.nickname);
            time.setText(entry.createAt);
            // The concatenation turns the int coin into text. Passing the int straight to setText
            // would be read as a string resource id.
            String coin = "" + entry.coin;
            count.setText(coin);
        }
    }

    public static class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {
        /**
         * setup refills this same list instance with clear and addAll, then calls
         * notifyDataSetChanged.
         */
        public List<LuckyUser> mLuckyUsers = new ArrayList<>();
        public LayoutInflater mInflater;

        public UserAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = mInflater.inflate(R.layout.item_audio_room_advertising, parent, false);
            return new UserViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            holder.setData(mLuckyUsers.get(position));
        }

        @Override
        public int getItemCount() {
            return mLuckyUsers.size();
        }
    }
}
