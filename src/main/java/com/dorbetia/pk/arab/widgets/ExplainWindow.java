/*
 * Shows a bottom-animated, focusable popup listing explanation strings, each numbered by its
 * position, with a close view that dismisses it. The constructor sizes the popup and inflates its
 * layout. It then hands the caller's list to ExplainAdapter, which creates ExplainViewHolder rows
 * and passes each string with its index to setup. The adapter keeps the list reference rather than
 * a copy, so rows are bound from whatever that list holds at bind time.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.List;

public class ExplainWindow extends BasePopupWindow {
    public ExplainWindow(Context context, List<String> explains) {
        super(context);
        setAnimationStyle(R.style.PopAnimDialogBottom);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        // Width is the screen width reported by AppUtils, while the height wraps the inflated
        // content.
        setWidth(AppUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with a null parent, so the XML root's layout params are not applied; the width
        // and height set above decide the popup's size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_explain, null);
        setContentView(contentView);
        contentView.findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ExplainAdapter(context, explains));
    }
    public static class ExplainAdapter extends RecyclerView.Adapter<ExplainViewHolder> {
        public List<String> mExplains;
        public LayoutInflater mInflater;
        public ExplainAdapter(Context context, List<String> explains) {
            mInflater = LayoutInflater.from(context);
            mExplains = explains;
        }

        @Override
        public int getItemCount() {
            // Row count follows the caller's list directly, so an empty list shows no rows.
            return mExplains.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ExplainViewHolder holder, int position) {
            // The position goes along so the holder can number the row.
            holder.setup(mExplains.get(position), position);
        }

        @NonNull
        @Override
        public ExplainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view =  mInflater.inflate(R.layout.window_explain_item, parent, false);
            return new ExplainViewHolder(view);
        }
    }
    public static class ExplainViewHolder extends RecyclerView.ViewHolder {
        public TextView mExplain;
        public TextView mDot;

        public ExplainViewHolder(View view) {
            super(view);
            mExplain = view.findViewById(R.id.explain);
            mDot = view.findViewById(R.id.dot);
        }

        public void setup(String explain, int position) {
            mExplain.setText(explain);
            // The label is a dot followed by the 1-based index: position 0 gives ".1" and position
            // 4 gives ".5".
            mDot.setText("." + (position + 1));
        }
    }
}
