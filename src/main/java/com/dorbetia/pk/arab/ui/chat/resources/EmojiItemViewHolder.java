/*
 * Shows one emoji's unicode text in a grid cell and reports the bound emoji to the
 * ResourceSelectListener when any part of the item is tapped.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.emoji.ZpEmoji;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EmojiItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public final TextView mEmojiView;
    public final ResourceSelectListener mResourceSelectListener;
    public ZpEmoji mInfo;
    public EmojiItemViewHolder(@NonNull View itemView, ResourceSelectListener resourceSelectListener) {
        super(itemView);
        mEmojiView = itemView.findViewById(R.id.emoji);
        mResourceSelectListener = resourceSelectListener;
        itemView.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The click still goes to the analytics tracker when no listener is set. The value sent is
        // whatever setup last stored.
        if (mResourceSelectListener != null) {
            mResourceSelectListener.onSelected(mInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stores the emoji before showing it, so later clicks report this item.
     */
    public void setup(ZpEmoji info) {
        mInfo = info;
        mEmojiView.setText(info.getUnicode());
    }
}
