/*
 * Lists the emojis of one category for a grid page, flattening each emoji and its variants into
 * one list that is bound into EmojiItemViewHolder rows. A live category starts empty and is
 * refilled by its LiveData with the activity as lifecycle owner, and its empty-text view tracks
 * whether any emoji is held. A static category is filled once and its empty view is hidden.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.manager.EmojiGifManager;
import com.dorbetia.sawa.emoji.ZpEmoji;
import com.dorbetia.sawa.emoji.ZpEmojiCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiItemAdapter extends RecyclerView.Adapter<EmojiItemViewHolder>{
    public final LayoutInflater mLayoutInflater;
    public final ResourceSelectListener mResourceSelectListener;
    public final List<ZpEmoji> mData = new ArrayList<>();
    public final TextView mEmpty;
    public final ZpEmojiCategory mEmojiBean;
    public EmojiItemAdapter(FragmentActivity activity, TextView empty, ZpEmojiCategory emojiBean, ResourceSelectListener resourceSelectListener) {
        mEmpty = empty;
        mEmojiBean = emojiBean;
        mResourceSelectListener = resourceSelectListener;
        mLayoutInflater = LayoutInflater.from(activity);
        if (mEmojiBean instanceof EmojiGifManager.LiveEmojiCategory) {
            // Called with null first so the empty message is shown before the LiveData delivers
            // anything.
            setup(null);
            ((EmojiGifManager.LiveEmojiCategory) mEmojiBean).liveData().observe(activity, this::setup);
        } else {
            setup(Arrays.asList(mEmojiBean.getEmojis()));
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public final void setup(List<ZpEmoji> emojis) {
        // For emoji A with variants A1 and A2, followed by B without variants, the list becomes A,
        // A1, A2, B. Null or empty input keeps the previous list.
        if (emojis != null && emojis.size() > 0) {
            // each emoji is followed by its variants
            mData.clear();
            for (ZpEmoji emoji : emojis) {
                mData.add(emoji);
                List<ZpEmoji> variants = emoji.getVariants();
                if(variants.size() > 0) {
                    mData.addAll(variants);
                }
            }
            notifyDataSetChanged();
        }
        // Only live categories toggle the empty view, since static ones already hid it in the
        // constructor.
        if (mEmojiBean instanceof EmojiGifManager.LiveEmojiCategory) {
            mEmpty.setVisibility(mData.size() > 0 ? View.GONE : View.VISIBLE);
            mEmpty.setText(R.string.emoji_empty);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiItemViewHolder holder, int position) {
        holder.setup(mData.get(position));
    }

    @NonNull
    @Override
    public EmojiItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_emoji, parent, false);
        return new EmojiItemViewHolder(view, mResourceSelectListener);
    }
}
