/*
 * Shows a dialog with a RecyclerView list of tags. Each tag row marks itself selected when its
 * index equals the dialog's shared mSelectedTagIndex. Tapping a row records that row's index,
 * tells mTagAdapter to refresh, then closes the dialog. TagViewHolder is an inner class, so it
 * reads and writes the dialog's fields directly.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateRoomDialog extends BaseDialog implements View.OnClickListener {



    ///标签adapter
    public TagAdapter mTagAdapter;

    protected UpdateRoomDialog() {
        super(null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

    }

    public class TagAdapter extends RecyclerView.Adapter<TagViewHolder> {



        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    /**
     * Shared by every row holder and starts at the int default of 0, so the tag at index 0 shows
     * as selected until a tap changes it.
     */
    public int mSelectedTagIndex;
    public class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTagView;
        public int mIndex;

        protected TagViewHolder() {
            super(null);
        }

        /**
         * Must run before a tap, since onClick copies mIndex; e.g. setup("x", 2) while
         * mSelectedTagIndex is 2 marks this row selected.
         */
        public void setup(String tag, int index) {
            mIndex = index;
            mTagView.setText(tag);
            mTagView.setSelected(index == mSelectedTagIndex);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The index is stored before the refresh so any later setup call compares against the
            // new selection.
            mSelectedTagIndex = mIndex;
            mTagAdapter.notifyDataSetChanged();
            dismiss();
        }
    }
}
