/*
 * Shows a bottom popup grid of animated emoji, loads their list from the audio room manager, and
 * hands the tapped one to the listener given at construction before closing. The constructor
 * builds the grid and at once calls requestData, which shows a waiting label and then either fills
 * the adapter or turns the label into a tap-to-retry error. The adapter binds each emoji to a view
 * holder, and the holder's click uses the popup's listener and dismiss.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.BigEmoji;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.dorbetia.sawa.util.SvgaLoadUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BigEmojiWindow extends BasePopupWindow {
    /**
     * Receives the tapped emoji; when null, taps are only tracked and the popup stays open.
     */
    public Action1<BigEmoji> mSelectedListener;
    /**
     * One label serves as the waiting text, the error text and the retry button, and it is hidden
     * once emoji arrive.
     */
    public TextView mRetryView;
    public GifAdapter mGifAdapter;

    public BigEmojiWindow(Activity activity, Action1<BigEmoji> selectedListener) {
        super(activity);

        setAnimationStyle(R.style.AnimOnBottom);
        enableDarkTheme(false);
        mSelectedListener = selectedListener;

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(AppUtils.dip2px(activity, 140));

        View view = LayoutInflater.from(activity).inflate(R.layout.window_big_emoji, null);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        mRetryView = view.findViewById(R.id.retry);

        // Column count is the screen width divided by 45dp in pixels, truncated; for example, if
        // 45dp converts to 135 px, a 1080 px wide screen gives 8 columns.
        int width = (int) (AppUtils.getScreenWidth(activity)  * 1f / AppUtils.dip2px(activity, 45));

        recyclerView.setLayoutManager(new RTLGridLayoutManager(activity, width));

        mGifAdapter = new GifAdapter(activity);
        recyclerView.setAdapter(mGifAdapter);

        setContentView(view);
        // Loading starts as soon as the window is built, before it is shown.
        requestData();
    }

    public final void requestData() {
        mRetryView.setVisibility(View.VISIBLE);
        mRetryView.setText(R.string.waiting);
        // Clears any earlier retry handler so taps during loading cannot start a second request.
        mRetryView.setOnClickListener(null);

        AudioRoomManager.get().consume()
                .loadBigEmoji(add((code, list) -> {
                    // Only a zero code with a non-empty list counts as success; an empty list is
                    // shown as a network error.
                    if (code == 0 && list != null && list.size() > 0) {
                        // INVISIBLE rather than GONE keeps the label's space in the layout.
                        mRetryView.setVisibility(View.INVISIBLE);

                        mGifAdapter.setBigEmojis(list);
                    } else {
                        mRetryView.setVisibility(View.VISIBLE);
                        mRetryView.setText(R.string.net_error);

                        // Retrying re-enters requestData, which resets the label to waiting before
                        // the new request.
                        mRetryView.setOnClickListener(view ->  {
                            requestData();
                        });
                    }
                }));
    }

    /**
     * Keeps its own list, so replacing emoji never alters the caller's list.
     */
    public class GifAdapter extends RecyclerView.Adapter<GifViewHolder> {
        public LayoutInflater mInflater;

        public List<BigEmoji> mEmojis;

        public GifAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mEmojis = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mEmojis.size();
        }

        /**
         * An empty list is ignored and the grid keeps its previous emoji.
         */
        public void setBigEmojis(@NonNull List<BigEmoji> emojis) {
            if (emojis.size() > 0) {
                mEmojis.clear();
                mEmojis.addAll(emojis);
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull GifViewHolder holder, int position) {
            BigEmoji emoji = mEmojis.get(position);

            // The holder remembers its current emoji so a click reports the item it now shows,
            // even after the view is recycled.
            holder.mEmoji = emoji;

            SvgaLoadUtil.INSTANCE.loadEmoji(emoji.getIcon(), holder.mSvga,null);

        }

        @NonNull
        @Override
        public GifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = mInflater.inflate(R.layout.cell_big_emoji, parent, false);
            return new GifViewHolder(v);
        }
    }

    public class GifViewHolder extends RecyclerView.ViewHolder {
        public BigEmoji mEmoji;

        public SVGAImageView mSvga;

        public GifViewHolder(@NonNull View itemView) {
            super(itemView);

            mSvga = itemView.findViewById(R.id.svga);

            // A click does nothing but tracking until the holder has been bound, and it dismisses
            // only when a listener exists.
            itemView.setOnClickListener(v -> {
                if (mSelectedListener != null && mEmoji != null) {
                    mSelectedListener.action(mEmoji);
                    dismiss();
                }
                // Analytics tracking runs on every click, whether or not an emoji was chosen.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
