/*
 * Shows the outcome of one dice round with up to eight seat slots, each holding an avatar, a dice
 * face and a signed income. It also shows the viewer's own income and a right/wrong coin summary.
 * Each DiceUser is placed by its seat number into a SparseArray of slot holders keyed 0–7,
 * left_1..left_4 first and then right_1..right_4. Null users, and users whose seat has no holder,
 * are skipped. The joined block and the summary block are each hidden on their own conditions.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.DiceResult;
import com.dorbetia.pk.arab.bean.DiceUser;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.bumptech.glide.Glide;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.List;

public class DiceResultWindow extends BasePopupWindow {

    @SuppressLint("SetTextI18n")
    public DiceResultWindow(Context context, DiceResult audi, List<DiceUser> broads) {
        super(context);
        setFocusable(true);
        enableDarkTheme(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_dice_developer, null);
        setContentView(contentView);
        setWidth((int) (AppUtils.getScreenWidth(context) * 0.9));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View joinedLayout = contentView.findViewById(R.id.joined_layout);
        TextView tvJoinedAmount = contentView.findViewById(R.id.joined_amount);

        View successLayout = contentView.findViewById(R.id.success_layout);
        TextView tvSuccessAmount = contentView.findViewById(R.id.success_amount);
        TextView tvFailAmount = contentView.findViewById(R.id.fail_amount);
        TextView tvSuccessCount = contentView.findViewById(R.id.success_count);
        TextView tvFailCount = contentView.findViewById(R.id.fail_count);

        View closeBtn = contentView.findViewById(R.id.close);
        // The close button only dismisses; no result is reported anywhere.
        closeBtn.setOnClickListener(v -> dismiss());

        // Keys 0–3 map to the left column top to bottom and keys 4–7 to the right column, so a
        // user with seat 5 fills right_2.
        SparseArray<ViewHolder> holderMap = new SparseArray<>();
        holderMap.put(0, new ViewHolder(contentView.findViewById(R.id.left_1)));
        holderMap.put(1, new ViewHolder(contentView.findViewById(R.id.left_2)));
        holderMap.put(2, new ViewHolder(contentView.findViewById(R.id.left_3)));
        holderMap.put(3, new ViewHolder(contentView.findViewById(R.id.left_4)));
        holderMap.put(4, new ViewHolder(contentView.findViewById(R.id.right_1)));
        holderMap.put(5, new ViewHolder(contentView.findViewById(R.id.right_2)));
        holderMap.put(6, new ViewHolder(contentView.findViewById(R.id.right_3)));
        holderMap.put(7, new ViewHolder(contentView.findViewById(R.id.right_4)));

        for (DiceUser user : broads) {
            if (user != null) {
                // A seat outside 0–7 makes get return null, so that user is silently left out.
                ViewHolder holder = holderMap.get(user.seat);
                if (holder != null) {
                    // Loading through the application context ties the image request to the app's
                    // lifecycle rather than to this popup.
                    Glide.with(BaseApp.sApp)
                            .load(user.icon)
                            .into(holder.mIcon);
                    // Only filled slots make their dice and amount views visible; slots with no
                    // user keep whatever visibility the layout gives them.
                    holder.mDice.setVisibility(View.VISIBLE);
                    holder.mAmount.setVisibility(View.VISIBLE);
                    // toDiceRes throws for any face outside 1–6, and that exception would abort
                    // this constructor, so the window is never built.
                    holder.mDice.setImageResource(toDiceRes(user.diceNum));
                    // The sign is added only for positive values: 50 shows "+50", -30 shows "-30"
                    // (the int supplies its own minus) and 0 shows "0".
                    holder.mAmount.setText((user.income > 0 ? "+" : "") + user.income);
                }
            }
        }

        int uid = AccountManager.get().getUid();
        int roomId = AudioRoomManager.get().room().getRoomId();
        if (audi.isJoin) {
            // Uses the same sign rule as the seat amounts, for the viewer's own total when they
            // joined the round.
            tvJoinedAmount.setText((audi.income > 0 ? "+" : "") + audi.income);
        } else {
            joinedLayout.setVisibility(View.GONE);
        }
        // The right/wrong summary shows only when the current room's id equals the logged-in uid;
        // otherwise the whole block is hidden.
        if (roomId == uid) {
            // Coins are shown as plain numbers with no sign, while the counts are formatted
            // through the dice_fee_count string resource.
            tvSuccessAmount.setText("" + audi.rightCoin);
            tvFailAmount.setText(audi.wrongCoin + "");
            tvSuccessCount.setText(BaseApp.sApp.getString(R.string.dice_fee_count, audi.right));
            tvFailCount.setText(BaseApp.sApp.getString(R.string.dice_fee_count, audi.wrong));
        } else {
            successLayout.setVisibility(View.GONE);
        }
    }

    // Maps a dice face (1-6) to its drawable.
    private int toDiceRes(int diceNum) {
        switch (diceNum) {
            case 1:
                return R.drawable.ic_dice_1;
            case 2:
                return R.drawable.ic_dice_2;
            case 3:
                return R.drawable.ic_dice_3;
            case 4:
                return R.drawable.ic_dice_4;
            case 5:
                return R.drawable.ic_dice_5;
            case 6:
                return R.drawable.ic_dice_6;
            // There is no fallback image, so a face of 0 or 7 ends in IllegalArgumentException
            // instead of an empty slot.
            default:
                throw new IllegalArgumentException("num is error");
        }
    }

    /**
     * Holds the avatar, dice and amount views of one seat slot. Each slot layout must contain the
     * icon, dice_num and amount ids, or the matching field is null and the later setters throw.
     */
    public class ViewHolder {
        public ImageView mIcon;
        public ImageView mDice;
        public TextView mAmount;

        ViewHolder(View root) {
            mIcon = root.findViewById(R.id.icon);
            mDice = root.findViewById(R.id.dice_num);
            mAmount = root.findViewById(R.id.amount);
        }
    }
}
