/*
 * Builds a dimmed, cancelable dialog that shows a title and a list of guide lines, all given as
 * string resource ids. Callers collect ids through Builder, whose add calls chain, and create
 * passes the builder to the constructor. The constructor sets up the window, binds the title and
 * gives the builder's list to Adapter. Each row is a ViewHolder whose text view gets one id. The
 * dialog closes on the close view, on back, or on a tap outside it.
 */
package com.dorbetia.pk.arab.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class GuideDialog extends BaseDialog {

    public GuideDialog(@NonNull Context context, Builder builder) {
        super(context);
        // This has to come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The dialog content stays fully opaque while whatever is behind it is dimmed by a
            // factor of 0.4.
            attributes.alpha = 1f;
            attributes.dimAmount = 0.4f;
            window.setAttributes(attributes);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.dialog_guide);
        findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
        });
        TextView title = findViewById(R.id.title);
        // setText with an int treats it as a string resource id, so title must be a valid id.
        title.setText(builder.title);
        RecyclerView guideList = findViewById(R.id.guide_list);
        guideList.setLayoutManager(new LinearLayoutManager(context));
        // The list of ids is set only once here, so a fixed size lets RecyclerView skip relayout
        // work.
        guideList.setHasFixedSize(true);
        guideList.setAdapter(new Adapter(context, builder.guides));
    }

    public static class Builder {
        public int title;
        /**
         * Ids are kept in add order, which is also the order the rows are shown in.
         */
        public List<Integer> guides;

        public Builder(@StringRes int title) {
            this.title = title;
            this.guides = new ArrayList<>();
        }

        public Builder add(@StringRes int guide) {
            guides.add(guide);
            return this;
        }

        /**
         * This only builds the dialog; the caller still has to call show.
         */
        public Dialog create(Activity context) {
            return new GuideDialog(context, this);
        }
    }

    /**
     * Uses the raw Adapter type, which is why binding checks the holder type before casting.
     */
    public static class Adapter extends RecyclerView.Adapter {
        public LayoutInflater mInflater;
        public List<Integer> mGuides;

        public Adapter(Context context, List<Integer> guides) {
            mInflater = LayoutInflater.from(context);
            mGuides = guides;
        }

        @Override
        public int getItemCount() {
            return mGuides.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // onCreateViewHolder only returns ViewHolder, so this check passes for every row
            // created here.
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewHolder;
                //noinspection ConstantConditions
                holder.mTitle.setText(mGuides.get(i));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view =  mInflater.inflate(R.layout.dialog_guide_item, viewGroup, false);
            return new ViewHolder(view);
        }
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;

        public ViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.title);
        }
    }
}
