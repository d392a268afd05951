/*
 * Keeps the live room's chat messages as an in-memory list of Visible rows and shows them in a
 * RecyclerView. Each row's type goes through a static table to a holder layout. onCreateViewHolder
 * wraps that layout in one of two outer frames and picks the ViewHolder class by the same layout
 * id, and onBindViewHolder hands the row to the holder's setup. Callers append with insertLast,
 * which may also trim the list, swap the whole list with replaceItems, or patch a gift challenge
 * in place. SVGA rows start and stop their animation as they enter and leave the window.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.audio2.bean.ItemType;
import com.dorbetia.pk.arab.ui.audio2.bean.Visible;
import com.dorbetia.pk.arab.ui.audio2.holder.AddDiceViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.AdminMessageViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.BaseViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.ChallengeResultViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.ChallengeViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.CommonRichTextViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.GameBoxRoomGrowthViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.GifMessageViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.GivePresentViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.ImageMessageViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.LuckyDetailViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.LuckyMoneyViewHolder2;
import com.dorbetia.pk.arab.ui.audio2.holder.MysteryBoxViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.PublicMessageViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.RandomNumViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.ResultDiceViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.RoomFollowViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.RoomGrowthUpgradeViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.RoomNoticeViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.SvgaMessageViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.SysNotifyViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.TextMessageViewHolder;
import com.dorbetia.pk.arab.ui.audio2.holder.UserJoinViewHolder;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.giftchallenge.adapter.GiftChallengeResultViewHolder;
import com.dorbetia.sawa.giftchallenge.adapter.GiftChallengeViewHolder;
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row's view type is a layout resource id: getItemViewType returns the holder layout of
 * Visible.getType(), and onCreateViewHolder inflates that id directly.
 */
public class LiveMessageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final String TAG = "MessageAdapter";
    /** The holder layout of each row type (ItemType, or a layout): the view types that onCreateViewHolder matches. */
    private static final SparseIntArray HOLDER_LAYOUTS = new SparseIntArray();

    static {
        // Keys are row types and values are layout ids, which then serve as RecyclerView view
        // types. Several keys share a value, so those rows share one view type and recycle each
        // other's holders. For example, TYPE_USER_JOIN and view_audio_live_intro both give
        // audio2_layout_holder_user_join, and both get a UserJoinViewHolder.
        HOLDER_LAYOUTS.put(ItemType.TYPE_TEXT_MESSAGE, R.layout.audio2_layout_holder_text);
        HOLDER_LAYOUTS.put(ItemType.TYPE_USER_JOIN, R.layout.audio2_layout_holder_user_join);
        HOLDER_LAYOUTS.put(ItemType.TYPE_GIVE_PRESENT, R.layout.audio2_layout_holder_give_presents);
        HOLDER_LAYOUTS.put(ItemType.TYPE_GIVE_PRESENT_MYSTERY_BOX, R.layout.audio2_layout_holder_mystery_box);
        HOLDER_LAYOUTS.put(ItemType.TYPE_IMAGE_MESSAGE, R.layout.audio2_layout_holder_image);
        HOLDER_LAYOUTS.put(ItemType.TYPE_GIF_MESSAGE, R.layout.audio2_layout_holder_gif);
        HOLDER_LAYOUTS.put(ItemType.TYPE_SVGA_MESSAGE, R.layout.audio2_layout_holder_svga);
        HOLDER_LAYOUTS.put(ItemType.TYPE_CHALLENGE_MESSAGE, R.layout.audio2_layout_holder_challenge);
        HOLDER_LAYOUTS.put(ItemType.TYPE_CHALLENGE_RESULT_MESSAGE, R.layout.audio2_layout_holder_challenge_result);
        HOLDER_LAYOUTS.put(ItemType.TYPE_GIFT_CHALLENGE, R.layout.audio2_layout_holder_game_box);
        HOLDER_LAYOUTS.put(ItemType.TYPE_GIFT_CHALLENGE_RESULT, R.layout.audio2_layout_holder_gift_challenge_result);
        HOLDER_LAYOUTS.put(ItemType.TYPE_ADMIN_MESSAGE, R.layout.audio2_layout_holder_admin_message);
        HOLDER_LAYOUTS.put(ItemType.TYPE_LUCKY_MONEY, R.layout.audio2_layout_holder_lucky_money2);
        HOLDER_LAYOUTS.put(ItemType.TYPE_LUCKY_DETAIL, R.layout.audio2_layout_holder_lucky_detail);
        HOLDER_LAYOUTS.put(ItemType.TYPE_ADD_DICE, R.layout.audio2_layout_holder_add_dice);
        HOLDER_LAYOUTS.put(ItemType.TYPE_RESULT_DICE, R.layout.audio2_layout_holder_result_dice);
        HOLDER_LAYOUTS.put(ItemType.TYPE_PUBLIC_MESSAGE, R.layout.audio2_layout_public);
        // The holder follows the layout, not the type name: this layout is built as a
        // RoomFollowViewHolder, and the next line's layout as a RandomNumViewHolder.
        HOLDER_LAYOUTS.put(ItemType.TYPE_ROOM_FOLLOW, R.layout.audio2_layout_holder_game_error);
        HOLDER_LAYOUTS.put(ItemType.TYPE_RANDOM_NUM, R.layout.audio2_layout_holder_advertising);
        HOLDER_LAYOUTS.put(ItemType.TYPE_SYSNOTIFY_MESSAGE, R.layout.audio2_layout_holder_system);
        HOLDER_LAYOUTS.put(ItemType.TYPE_ROOM_NOTICE, R.layout.audio2_layout_holder_live_notice);
        HOLDER_LAYOUTS.put(ItemType.TYPE_ROOM_GROWTH_UPGRADE, R.layout.audio2_layout_holder_growth);
        HOLDER_LAYOUTS.put(ItemType.TYPE_COMMON_RICH_TEXT, R.layout.layout_holder_common_rich_text);
        HOLDER_LAYOUTS.put(ItemType.TYPE_GAME_BOX_ROOM_GROWTH, R.layout.audio2_layout_holder_room_growth);
        // the rows whose Visible names its type by layout
        HOLDER_LAYOUTS.put(R.layout.view_audio_live_intro, R.layout.audio2_layout_holder_user_join);
        HOLDER_LAYOUTS.put(R.layout.item_room_notice, R.layout.audio2_layout_holder_live_notice);
        HOLDER_LAYOUTS.put(R.layout.item_common_rich_text_msg, R.layout.layout_holder_common_rich_text);
        HOLDER_LAYOUTS.put(R.layout.item_room_growth, R.layout.audio2_layout_holder_growth);
        HOLDER_LAYOUTS.put(R.layout.item_room_growth_game_box, R.layout.audio2_layout_holder_room_growth);
        HOLDER_LAYOUTS.put(R.layout.room_visible_gift_challenge_type, R.layout.audio2_layout_holder_game_box);
        HOLDER_LAYOUTS.put(R.layout.room_visible_gift_challenge_result_type, R.layout.audio2_layout_holder_gift_challenge_result);
    }
    /**
     * The live row list. getAllMessages hands out this same object, so an edit made through it
     * changes what is shown without notifying RecyclerView.
     */
    public List<Visible> mData;
    /**
     * Built once from the activity and reused for every outer frame and content layout in
     * onCreateViewHolder.
     */
    public LayoutInflater mLayoutInflater;
    /**
     * Passed to every ViewHolder constructor in onCreateViewHolder.
     */
    public FragmentActivity mActivity;

    public LiveMessageAdapter(FragmentActivity activity) {
        mActivity = activity;
        mData = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(activity);
    }

    public List<Visible> getAllMessages() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's ItemType gives the holder layout matched in onCreateViewHolder. Any other type
        // makes creation throw.
        int type = mData.get(position).getType();
        // The default argument returns the type itself when it has no entry, so a row whose
        // getType() already equals a holder layout id passes through unchanged.
        return HOLDER_LAYOUTS.get(type, type);
    }

    public void insertLast(final Visible visible) {
        if (visible == null) {
            return;
        }
        Log.d(TAG, "insert:" + visible.toString());

        // The insert is announced at the new last index before keepLiveRoomMessageSize runs, so
        // that index counts the rows as they were before any trimming.
        mData.add(visible);
        notifyItemInserted(mData.size() - 1);
        // keepLiveRoomMessageSize returns a count n. A positive n is reported as n rows removed
        // from the front; for example, n = 2 notifies positions 0 and 1. RecyclerView's view of
        // the list only matches mData if those are the rows that were dropped.
        int n = Utils.keepLiveRoomMessageSize(mData);
        if (n > 0) {
            notifyItemRangeRemoved(0, n);
        }
    }

    /**
     * 检查并更新 Challenge，如果有更新返回true
     */
    public boolean isUpdateGiftChallenge(GiftChallengeVisible item) {
        if (item == null) {
            return false;
        }
        // Scans from the first row and stops at the first row whose type and challenge id both
        // match, so a later row with the same id is never touched.
        for (Visible visible : mData) {
            if (visible.getType() == item.getType()) {
                // The cast relies on every row of this type being a GiftChallengeVisible; another
                // class reporting the same type would throw ClassCastException.
                GiftChallengeVisible existItem = (GiftChallengeVisible)visible;
                if (existItem.getGiftChallengeMsg().getChallenge_id() == item.getGiftChallengeMsg().getChallenge_id()) {
                    // Merges the incoming message into the stored one, and the stored row object
                    // stays in the list. Nothing is notified here; updateGiftChallenge does that.
                    existItem.getGiftChallengeMsg().updateGiftChallengeMsg(item.getGiftChallengeMsg());
                    return true;
                }
            }
        }
        return false;
    }

    public void notifyItemChanged(Visible visible) {
        // indexOf compares with equals and gives -1 for a row not in the list, in which case
        // nothing is notified.
        int index = mData.indexOf(visible);
        if (index >= 0 && index < mData.size()) {
            notifyItemChanged(index);
        }
    }

    public void replaceItems(List<Visible> visibles) {
        // The given rows are copied into the existing list object, so later edits to the caller's
        // list don't reach the adapter; notifyDataSetChanged then rebinds everything.
        mData.clear();
        mData.addAll(visibles);
        notifyDataSetChanged();
    }

    public void updateGiftChallenge(GiftChallengeVisible item) {
        if (isUpdateGiftChallenge(item)) {
            // A full refresh is used because isUpdateGiftChallenge reports only whether a row
            // changed, not its position.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Holders are reused across rows of the same view type, so setup receives the current row
        // on every bind.
        holder.setup(mData.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the holder layout id from getItemViewType. The content layout is always
        // inflated into an outer frame, and the holder is given that outer frame rather than the
        // content view.
        View outerView;
        ViewGroup realParent;
        //需要把背景做在root view上
        boolean needsHintBackground = viewType == R.layout.audio2_layout_holder_give_presents
                || viewType == R.layout.audio2_layout_holder_mystery_box
                || viewType == R.layout.audio2_layout_holder_text
                || viewType == R.layout.audio2_layout_holder_image
                || viewType == R.layout.audio2_layout_holder_gif
                || viewType == R.layout.audio2_layout_holder_svga
                || viewType == R.layout.audio2_layout_holder_challenge
                || viewType == R.layout.audio2_layout_holder_challenge_result
                || viewType == R.layout.audio2_layout_holder_admin_message
                || viewType == R.layout.audio2_layout_holder_lucky_money2
                || viewType == R.layout.audio2_layout_holder_lucky_detail
                || viewType == R.layout.audio2_layout_holder_add_dice
                || viewType == R.layout.audio2_layout_holder_result_dice
                || viewType == R.layout.audio2_layout_holder_game_error
                || viewType == R.layout.audio2_layout_holder_advertising
                || viewType == R.layout.audio2_layout_holder_game_box
                || viewType == R.layout.audio2_layout_holder_gift_challenge_result
        ;
        // Layouts in the list above get audio2_layout_message_bg, with their content placed in its
        // layout_content child. Every other layout uses audio2_layout_message, whose root must be
        // a ViewGroup for the cast below.
        if (needsHintBackground) {
            outerView = mLayoutInflater.inflate(R.layout.audio2_layout_message_bg, parent, false);
            realParent = outerView.findViewById(R.id.layout_content);
        } else {
            outerView = mLayoutInflater.inflate(R.layout.audio2_layout_message, parent, false);
            realParent = (ViewGroup)outerView;
        }
        // The content is inflated with realParent so it gets fitting layout params, then attached
        // explicitly with addView because attachToRoot is false.
        realParent.addView(mLayoutInflater.inflate(viewType, realParent, false));
        // Branches test the same layout ids as the values in HOLDER_LAYOUTS. A new row type needs
        // a table entry and a branch here. If it should carry the background frame, it also needs
        // an entry in needsHintBackground.
        if (viewType  == R.layout.audio2_layout_holder_user_join) {
            return new UserJoinViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_give_presents) {
            return new GivePresentViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_mystery_box) {
            return new MysteryBoxViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_text) {
            return new TextMessageViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_image) {
            return new ImageMessageViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_gif) {
            return new GifMessageViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_svga) {
            return new SvgaMessageViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_challenge) {
            return new ChallengeViewHolder(mActivity, outerView);
        } else if (viewType == R.layout.audio2_layout_holder_challenge_result) {
            return new ChallengeResultViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_game_box) {
            return new GiftChallengeViewHolder(mActivity, outerView);
        } else if (viewType == R.layout.audio2_layout_holder_gift_challenge_result) {
            return new GiftChallengeResultViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_admin_message) {
            return new AdminMessageViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_lucky_money2) {
            return new LuckyMoneyViewHolder2(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_lucky_detail) {
            return new LuckyDetailViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_add_dice) {
            return new AddDiceViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_result_dice) {
            return new ResultDiceViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_public) {
            return new PublicMessageViewHolder(mActivity, outerView);
        }

        if (viewType == R.layout.audio2_layout_holder_game_error) {
            return new RoomFollowViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_advertising) {
            return new RandomNumViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_system) {
            return new SysNotifyViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_live_notice) {
            return new RoomNoticeViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_growth) {
            return new RoomGrowthUpgradeViewHolder(mActivity, outerView);
        }if (viewType == R.layout.layout_holder_common_rich_text) {
            return new CommonRichTextViewHolder(mActivity, outerView);
        }
        if (viewType == R.layout.audio2_layout_holder_room_growth) {
            return new GameBoxRoomGrowthViewHolder(mActivity, outerView);
        }
        // Reached when viewType matches no branch, for example an unmapped type that
        // getItemViewType passed through unchanged.
        throw new IllegalStateException("can't find type:" + viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Starts the SVGA animation each time the row comes on screen, including when a recycled
        // holder is attached again.
        if (holder instanceof SvgaMessageViewHolder) {
            ((SvgaMessageViewHolder) holder).startSvga();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the animation when the row leaves the window, pairing with the start above so rows
        // that are off screen don't keep animating.
        if (holder instanceof SvgaMessageViewHolder) {
            ((SvgaMessageViewHolder) holder).stopSvga();
        }
    }
}
