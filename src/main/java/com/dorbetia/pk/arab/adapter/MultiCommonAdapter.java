/*
 * Extends RCommonAdapter to data rows with several layouts. A subclass's getItemType returns, for
 * each data index, a layout resource id that serves as the view type, and onCreateViewHolder
 * inflates that id. The -1 layout passed to the base is therefore never inflated.
 */
package com.dorbetia.pk.arab.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiCommonAdapter<T> extends RCommonAdapter<T> {
    public MultiCommonAdapter(Context mContext) {
        super(mContext, -1);
    }

    public MultiCommonAdapter(Context mContext, List<T> mDatas) {
        super(mContext, -1, mDatas);
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        // 当类型为TYPE_NORMAL时，才返回实际的itemViewType
        if (itemViewType == TYPE_NORMAL) {
            // The header count is subtracted so getItemType sees a data index; a returned header
            // or footer type would be mistaken for those rows, so it throws.
            int itemType = getItemType(position - getHeaderCount());
            if (itemType == RCommonAdapter.TYPE_HEADER
                    || itemType == RCommonAdapter.TYPE_HEADER_2
                    || itemType == RCommonAdapter.TYPE_FOOTER_LOAD) {
                throw new IllegalArgumentException("itemViewType cannot equal TYPE_HEADER or TYPE_FOOTER");
            }
            return itemType;
        } else {
            return itemViewType;
        }
    }

    /**
     * @param pos position-this.getHeaderCount(),保证是mDatas的真实的position
     * @return item的类型，由子类来定义
     */
    public abstract int getItemType(int pos);


    @Override
    public RCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_HEADER_2 || viewType == TYPE_FOOTER_LOAD) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            // viewType here is the layout id from getItemType, inflated without a parent.
            return new RCommonViewHolder(View.inflate(mContext, viewType, null));
        }
    }
}
