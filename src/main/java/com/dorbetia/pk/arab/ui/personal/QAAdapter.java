/*
 * Lists question-and-answer items, each showing its question and answer text trimmed, backed by
 * the list passed to the constructor, which the adapter changes in place. addItemOrUpdate merges
 * incoming items by id, replacing matches and appending new ones, and deleteItem removes an item
 * by id, each notifying the affected rows. A click listener set before rows are created makes each
 * row show its arrow and report its position and item.
 */
package com.dorbetia.pk.arab.ui.personal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.UserQA;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class QAAdapter extends RecyclerView.Adapter<QAAdapter.QAViewHolder> {
    public LayoutInflater mInflater;
    /**
     * Holds the caller's list itself, not a copy, so changes made here and by the caller affect
     * the same list.
     */
    public List<UserQA> mData;

    public Action2<Integer, UserQA> mItemClickListener;

    public QAAdapter(Activity activity, List<UserQA> data) {
        mInflater = LayoutInflater.from(activity);
        mData = data;
    }

    @NonNull
    @Override
    public QAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = mInflater.inflate(R.layout.item_qa_answer, parent, false);
        return new QAViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull QAViewHolder holder, int position) {
        holder.setup(mData.get(position));
    }

    /**
     * A null or empty data list does nothing, and null entries in it are skipped. Example: with
     * ids 1 and 2 listed and data holding 2 and 5, item 2 replaces position 1 and item 5 is
     * appended.
     */
    public void addItemOrUpdate(List<UserQA> data) {
        // size is read once before the loop, so only items present before this call are searched
        // for a matching id.
        int size = mData.size();
        if (data != null && data.size() > 0) {
            for (UserQA item : data) {
                if (item == null) {
                    continue;
                }
                int index = -1;
                UserQA qa = null;
                for (int i = 0; i < size; i++) {
                    UserQA oldQa = mData.get(i);
                    if (oldQa.id == item.id) {
                        index = i;
                        qa = oldQa;
                        break;
                    }
                }
                if (qa != null) {
                    mData.set(index, item);
                    notifyItemChanged(index);
                } else {
                    mData.add(item);
                    notifyItemInserted(size);
                }
            }
        }
    }

    /**
     * Removes the first item whose id matches and notifies that removal; an id not in the list
     * changes nothing.
     */
    public void deleteItem(int id) {
        int size = mData.size();
        int index = -1;
        UserQA item = null;
        for (int i = 0; i < size; i++) {
            UserQA qa = mData.get(i);
            if (qa.id == id) {
                index = i;
                item = qa;
                break;
            }
        }
        if (item != null) {
            mData.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(Action2<Integer, UserQA> listener) {
        this.mItemClickListener = listener;
    }

    public class QAViewHolder extends RecyclerView.ViewHolder{
        public UserQA mQa;
        public TextView mQuestion;
        public TextView mAnswer;

        public QAViewHolder(@NonNull View itemView) {
            super(itemView);
            mQuestion = itemView.findViewById(R.id.question);
            mAnswer = itemView.findViewById(R.id.answer);

            ImageView next = itemView.findViewById(R.id.next);
            // The listener is checked when the holder is created, so setOnItemClickListener must
            // be called before rows exist; holders made earlier get no click handler and keep the
            // arrow's layout visibility.
            if (mItemClickListener != null) {
                next.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        // getLayoutPosition gives the row's current position in the laid-out list,
                        // sent along with the item bound to this holder.
                        mItemClickListener.action(getLayoutPosition(), mQa);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        public void setup(UserQA qa) {
            mQa = qa;
            // Both texts are trimmed before display, so question and answer must be non-null.
            mQuestion.setText(qa.question.trim());
            mAnswer.setText(qa.answer.trim());
        }
    }
}
