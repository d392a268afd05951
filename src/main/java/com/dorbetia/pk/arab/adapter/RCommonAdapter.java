/*
 * Base RecyclerView adapter that lays out positions as up to two header views, then the data
 * items, then an optional footer view. getItemViewType maps a position to a negative header or
 * footer type or TYPE_NORMAL. onCreateViewHolder reuses the supplied header and footer views, and
 * onBindViewHolder subtracts the header count before calling the subclass's convert. The
 * data-changing methods edit mDatas and send notifications shifted by the header count, so list
 * and view stay in step.
 */
package com.dorbetia.pk.arab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 说明： RecyclerView.Adapter<RCommonViewHolder>
 * 可加载loading头部和尾部
 */
public abstract class RCommonAdapter<T> extends RecyclerView.Adapter<RCommonViewHolder> {
    /**
     * Negative values keep these apart from TYPE_NORMAL and from the positive layout ids
     * MultiCommonAdapter uses as view types.
     */
    public static final int TYPE_NORMAL = 0;   //普通item
    public static final int TYPE_HEADER = -666;   //头部
    public static final int TYPE_HEADER_2 = -667;   //头部2
    public static final int TYPE_FOOTER_LOAD = -660;   //加载更多
    public Context mContext;
    public List<T> mDatas;
    public int mLayoutId;
    public OnItemClickListener onItemClickListener;
    public OnItemTouchListener mOnItemTouchListener;

    /**
     * Holds at most two views; index 0 is shown as TYPE_HEADER and index 1 as TYPE_HEADER_2.
     */
    public ArrayList<View> headerViews;    //头部View
    public View footerView;//尾部View

    public RCommonAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = new ArrayList<>();
    }

    /**
     * A non-null list is kept as the caller's own instance, so edits through the adapter change it
     * too; null becomes a new empty list.
     */
    public RCommonAdapter(Context context, int layoutId, List<T> mDatas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        if (mDatas == null) {
            this.mDatas = new ArrayList<>();
        } else {
            this.mDatas = mDatas;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid, header and footer rows span every column while data items take one column
        // each.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = getItemViewType(position);
                    return itemViewType == TYPE_HEADER || itemViewType == TYPE_HEADER_2
                            || itemViewType == TYPE_FOOTER_LOAD ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Header and footer holders wrap the views passed to addHeaderView and addFooterView instead
     * of inflating new ones; data rows inflate mLayoutId without attaching to parent.
     */
    @Override
    public RCommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_HEADER) {
            if (headerViews != null)
                view = headerViews.get(0);
        } else if (viewType == TYPE_HEADER_2) {
            if (headerViews != null)
                view = headerViews.get(1);
        } else if (viewType == TYPE_FOOTER_LOAD) {
            view = footerView;
        } else {
            view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        return new RCommonViewHolder(view);
    }

    /**
     * Header and footer rows are not bound; only data rows get listeners and convert.
     */
    @Override
    public void onBindViewHolder(final RCommonViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_HEADER) {
            return;
        } else if (holder.getItemViewType() == TYPE_HEADER_2) {
            return;
        } else if (holder.getItemViewType() == TYPE_FOOTER_LOAD) {
            return;
        }

        //点击事件
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reads the holder's adapter position at click time, minus the headers, so
                        // the listener gets a current data index even after items move.
                        onItemClickListener.onItemClick(holder.getAdapterPosition() - getHeaderCount());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (mOnItemTouchListener != null) {
            //触摸事件
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mOnItemTouchListener != null) {
                        mOnItemTouchListener.onItemTouch(holder.getAdapterPosition() - getHeaderCount(), event);
                    }
                    // Returning false leaves the touch unconsumed, so click handling still runs.
                    return false;
                }
            });
        }

        //绑定数据
        convert(holder, position - getHeaderCount());
    }

    public abstract void convert(@NonNull RCommonViewHolder holder, int position);

    /**
     * @return 获取头部布局个数
     */
    public int getHeaderCount() {
        if (headerViews == null)
            return 0;
        return headerViews.size();
    }

    /**
     * @return 获取尾部布局个数
     */
    public int getFooterCount() {
        if (footerView == null)
            return 0;
        return 1;
    }


    /**
     * @return item总数
     */
    @Override
    public int getItemCount() {
        // Example: two headers, five items and a footer give 8 positions.
        return getDataCount() + getHeaderCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With two headers, five items and a footer, position 0 is TYPE_HEADER, 1 is TYPE_HEADER_2
        // and 7 is TYPE_FOOTER_LOAD. Position 3 is a data row with data index 3 - 2 = 1.
        if (getHeaderCount() == 1 && position == 0) {
            return TYPE_HEADER;
        } else if (getHeaderCount() == 2) {
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position == 1) {
                return TYPE_HEADER_2;
            }
        }
        //判断是否是Footer
        if (isHasFooter() && position == getItemCount() - 1)
            return TYPE_FOOTER_LOAD;
        return TYPE_NORMAL;
    }

    /**
     * @return 返回数据个数
     */
    public final int getDataCount() {
        return mDatas.size();
    }

    /**
     * @param pos 数据索引
     * @return 对应位置的数据
     */
    public T getItem(int pos) {
        // Out-of-range indexes return null instead of throwing.
        if (pos >= 0 && pos < mDatas.size()) {
            return mDatas.get(pos);
        }
        return null;
    }

    /**
     * 添加头部，最多为两个元素，需要在最开始调用
     *
     * @param view
     */
    public void addHeaderView(View view) {
        if (view != null) {
            if (headerViews == null) {
                headerViews = new ArrayList<>();
            }
            // Views beyond the second are ignored, since only two header types exist.
            if (headerViews.size() < 2) {
                headerViews.add(view);
            }
        }
    }

    /**
     * 添加尾部加载
     *
     * @param view
     */
    public void addFooterView(View view) {
        // A later call replaces the footer; null keeps the current one.
        if (view != null) {
            footerView = view;
        }
    }

    /**
     * @param arrayList
     * @param isClear   是否需要清空
     */
    public void addDatas(List<T> arrayList, boolean isClear) {
        // Null items are dropped, and a null or empty list with isClear still empties the adapter.
        // Without clearing, the appended block is announced as a range insert after the headers: 3
        // items added to 5 with 1 header occupy positions 6 to 8.
        if (isClear)
            mDatas.clear();

        if (arrayList != null && arrayList.size() > 0) {
            List<T> list = new ArrayList<>();
            for (T obj : arrayList) {
                if (obj != null)
                    list.add(obj);
            }

            if (list.size() > 0) {
                int index = mDatas.size();
                mDatas.addAll(list);
                // When clearing, the range insert is skipped because the full refresh below covers
                // it.
                if (!isClear)
                    notifyItemRangeInserted(index + getHeaderCount(), list.size());
            }

        }
        if (isClear)
            notifyDataSetChanged();

    }

    public void addDatas(T[] arrayList, boolean isClear) {
        // Unlike the list overload, a null or empty array does nothing, not even a clear.
        if (arrayList != null && arrayList.length > 0) {
            List<T> list = Arrays.asList(arrayList);
            addDatas(list, isClear);
        }
    }

    /**
     * 添加一个数据
     *
     * @param entity
     */
    public void addData(T entity, boolean isUpdate) {
        // With isUpdate false the item is added without notification, leaving the refresh to the
        // caller.
        if (entity != null) {
            mDatas.add(entity);
            if (isUpdate) {
                int index = mDatas.size() - 1;
                notifyItemInserted(index + getHeaderCount());
            }
        }
    }

    /**
     * 删除一个数据
     *
     * @param entity
     */
    public void remove(T entity) {
        // Searches for the same instance, not an equal one, so the notification can name its
        // position; without a match an equals-based removal follows with no notification.
        int index = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) == entity) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            mDatas.remove(index);
            notifyItemRemoved(getHeaderCount() + index);
        } else {
            mDatas.remove(entity);
        }
    }


    /**
     * 删除数据
     *
     * @param pos      从pos开始删除
     * @param removeCnt 删除的数据个数
     */
    public void remove(int pos, int removeCnt) {
        // Bad starts and non-positive counts are ignored; a count running past the end is cut,
        // e.g. pos 3 and count 10 on 5 items removes 2.
        if (mDatas.size() <= 0 || removeCnt <= 0 || pos < 0 || pos > mDatas.size() - 1) {
            return;
        }
        if (removeCnt > mDatas.size() - pos) {
            removeCnt = mDatas.size() - pos;
        }
        // Removing at the same index repeatedly works because each removal shifts the next item
        // into pos.
        for (int i = 0; i < removeCnt; i++) {
            mDatas.remove(pos);
        }
        notifyItemRangeRemoved(getHeaderCount() + pos, removeCnt);
    }

    /**
     * 删除数据
     *
     * @param pos
     */
    public void remove(int pos) {
        if (pos < 0 || pos >= mDatas.size())
            return;
        mDatas.remove(pos);
        notifyItemRemoved(getHeaderCount() + pos);
    }

    /**
     * 更新数据
     *
     * @param data
     * @param pos
     */
    public void updateData(T data, int pos) {
        // Replaces in place and notifies only that position, offset by the headers.
        if (data == null || pos < 0 || pos >= getDataCount())
            return;
        mDatas.set(pos, data);
        notifyItemChanged(getHeaderCount() + pos);
    }


    /**
     * 在指定位置添加数据
     *
     * @param entity
     * @param pos    插入的指定位置
     */
    public void insertData(T entity, int pos) {
        if (entity == null || pos < 0)
            return;
        if (mDatas.size() == 0) {
            pos = 0;
        } else if (pos > mDatas.size() - 1) {
            pos = mDatas.size() - 1;
        }
        mDatas.add(pos, entity);
        notifyItemInserted(getHeaderCount() + pos);
    }



    /**
     * Prepends the non-null items in their original order, right after the headers.
     */
    public void insertDatas(List<T> list) {
        if (list != null && list.size() > 0) {
            List<T> temp = new ArrayList<>();
            for (T obj : list) {
                if (obj != null)
                    temp.add(obj);
            }

            if (temp.size() > 0) {
                mDatas.addAll(0, temp);
                notifyItemRangeInserted(getHeaderCount(), temp.size());
            }

        }
    }

    /**
     * @return 是否有头部
     */
    public boolean isHasHeader() {
        return headerViews != null && headerViews.size() > 0;
    }

    /**
     * @return 是否有尾部
     */
    public boolean isHasFooter() {
        return footerView != null;
    }


    /**
     * Empties the data and refreshes everything; header and footer views remain.
     */
    public void clear() {
        if (mDatas != null) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, so outside edits need a matching notify call.
     */
    public List<T> getDatas() {
        return mDatas;
    }


    //item点击接口
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * Only rows bound after this call get the listener, since onBindViewHolder attaches it only
     * when set.
     */
    public void setOnItemClickListener(OnItemClickListener _onItemClickListener) {
        this.onItemClickListener = _onItemClickListener;
    }


    /**
     * Receives the data index and raw event for each touch on a data row; the touch is never
     * consumed.
     */
    public interface OnItemTouchListener {
        void onItemTouch(int pos, MotionEvent event);
    }

    public void setOnItemTouchListener(OnItemTouchListener _onItemTouchListener) {
        this.mOnItemTouchListener = _onItemTouchListener;
    }
}
