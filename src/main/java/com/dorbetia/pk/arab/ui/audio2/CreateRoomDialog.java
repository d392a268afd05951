/*
 * Dialog for creating or editing a room that reports back through a two-argument callback and
 * tracks one selected tag. Tags are held as TagData items shown through TagAdapter and
 * TagViewHolder. Each holder's setup binds one item and remembers its position, and clicks compare
 * that position with the dialog's shared mSelectedTagIndex.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 房间创建/编辑窗口
 */
public class CreateRoomDialog extends BaseDialog {
    /**
     * dismiss delivers (null, null) and then clears this field, so it fires at most once through
     * that path.
     */
    public Action2<String, Integer> mCreateCallback;

    /**
     * Index of the selected tag, shared by all holders; -1 when the clicked tag ends up
     * unselected.
     */
    public int mSelectedTagIndex;
    public TagAdapter mTagAdapter;

    protected CreateRoomDialog() {
        super(null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mCreateCallback != null) {
            mCreateCallback.action(null, null);
            mCreateCallback = null;
        }
    }

    /**
     * Tag text plus a selection flag that setup mirrors into the view's selected state.
     */
    public static class TagData {
        public String mTag;
        public boolean mSelected;
    }

    public class TagAdapter extends RecyclerView.Adapter<TagViewHolder> {
        @Override
        public int getItemCount() {
            throw null;
        }

        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            throw null;
        }

        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            throw null;
        }
    }


    public class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTagView;
        public TagData mTagData;
        public int mIndex;

        protected TagViewHolder() {
            super(null);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (mTagData != null) {
                if (mTagAdapter == null || mIndex >= 0) {
                    throw null;
                }
                if (mSelectedTagIndex != mIndex && mSelectedTagIndex >= 0) {
                    throw null;
                }
                if (mTagData.mSelected) {
                    mSelectedTagIndex = mIndex;
                } else {
                    mSelectedTagIndex = -1;
                }
                throw null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Stores the item and its position for onClick and binds text and selection; data must not
         * be null, since its mTag is read at once.
         */
        public void setup(TagData data, int index) {
            mTagData = data;
            mIndex = index;
            mTagView.setText(mTagData.mTag);
            mTagView.setSelected(mTagData.mSelected);
        }
    }

}
