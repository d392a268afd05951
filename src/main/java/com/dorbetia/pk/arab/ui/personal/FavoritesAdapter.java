/*
 * Binds a list of strings to item_favorite rows, each showing the string as a label plus a delete
 * button. Delete taps are passed to the listener set through setOnDeleteItemClickListener. No
 * listener means taps do nothing.
 */
package com.dorbetia.pk.arab.ui.personal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.RCommonAdapter;
import com.dorbetia.pk.arab.adapter.RCommonViewHolder;

import java.util.List;

/**
 * 收藏列表Adapter，每个条目带删除按钮
 */
public class FavoritesAdapter extends RCommonAdapter<String> {

    public OnItemClickListener mOnItemClickListener;

    public FavoritesAdapter(Context context) {
        super(context, R.layout.item_favorite);
    }

    public FavoritesAdapter(Context context, List<String> datas) {
        super(context, R.layout.item_favorite, datas);
    }

    @Override
    public void convert(RCommonViewHolder holder, int position) {
        String label = getItem(position);
        TextView textView = holder.getView(R.id.item_tv_label);
        textView.setText(label);
        View view = holder.getView(R.id.item_btn_delete);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // stays correct after rows shift; subtracting the header count turns the
                    // adapter position into an index into the data list.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition() - getHeaderCount());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnDeleteItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
