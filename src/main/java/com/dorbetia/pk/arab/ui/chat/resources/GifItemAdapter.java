/*
 * Lists the GIFs of one category on a grid page, choosing per item between an SVGA holder with a
 * big layout and a plain GIF holder, both bound through IMemeViewHolder.setup. A live category
 * starts empty and follows its LiveData, observed with the activity as owner and switched on and
 * off as the page's empty view is attached and detached. A static category is filled once. SVGA
 * holders animate only while attached to the window.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.bean.GifCategory;
import com.dorbetia.pk.arab.bean.GifInfo;
import com.dorbetia.pk.arab.manager.EmojiGifManager;

import java.util.ArrayList;
import java.util.List;

public class GifItemAdapter extends RecyclerView.Adapter<IMemeViewHolder>{
    public final LayoutInflater mLayoutInflater;
    public final ResourceSelectListener mResourceSelectListener;
    public final List<GifInfo> mData = new ArrayList<>();
    public final TextView mEmpty;
    public final GifCategory mGifBean;
    public GifItemAdapter(BaseActivity activity, TextView empty, GifCategory gifBean, ResourceSelectListener resourceSelectListener) {
        mEmpty = empty;
        mGifBean = gifBean;
        mResourceSelectListener = resourceSelectListener;
        mLayoutInflater = LayoutInflater.from(activity);
        if (gifBean instanceof EmojiGifManager.LiveGifCategory) {
            setup(null);
            final EmojiGifManager.LiveGifCategory liveGifCategory = (EmojiGifManager.LiveGifCategory) gifBean;
            final Observer<List<GifInfo>> observer = this::setup;
            // LiveData accepts observing again with the same owner and observer on attach. After a
            // detach, re-observing delivers the latest list again.
            liveGifCategory.liveData().observe(activity, observer);
            // Updates are received only while the page views are attached.
            empty.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    liveGifCategory.liveData().observe(activity, observer);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    liveGifCategory.liveData().removeObserver(observer);
                }
            });
        } else {
            setup(gifBean.gifs());
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 selects the SVGA holder and the item_gif_big layout. Null entries and all other
        // GIFs get type 1.
        GifInfo gif = mData.get(position);
        if (gif != null && gif.isSvga()) {
            return 2;
        }
        return 1;
    }

    public final void setup(List<GifInfo> gifs) {
        // Null or empty input keeps the previous items, so a live update with no GIFs does not
        // wipe the grid. The empty message then depends on what is already held.
        if (gifs != null && gifs.size() > 0) {
            mData.clear();
            mData.addAll(gifs);
            notifyDataSetChanged();
        }
        if (mGifBean instanceof EmojiGifManager.LiveGifCategory) {
            mEmpty.setText(R.string.gif_empty);
            mEmpty.setVisibility(mData.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IMemeViewHolder holder, int position) {
        holder.setup(mData.get(position));
    }

    @NonNull
    @Override
    public IMemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(viewType == 2 ? R.layout.item_gif_big : R.layout.item_gif, parent, false);
        return viewType == 2 ? new SvgaMemeViewHolder(view, mResourceSelectListener)
                : new GifMemeViewHolder(view, mResourceSelectListener);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull IMemeViewHolder holder) {
        // Starting on attach and stopping on detach limits SVGA playback to rows on screen,
        // including rows that are recycled during scrolling.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof SvgaMemeViewHolder) {
            ((SvgaMemeViewHolder) holder).startSvga();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull IMemeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof SvgaMemeViewHolder) {
            ((SvgaMemeViewHolder) holder).stopSvga();
        }
    }
}
