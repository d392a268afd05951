/*
 * Shows a popup grid of room themes, three per row, and marks the theme the room currently uses.
 * The built-in Theme values fill the grid first, and themes loaded online are inserted ahead of
 * them when that load succeeds. The window observes the controller's theme LiveData, and each
 * change moves the mark through ThemeAdapter.setSelectId. Tapping a tile asks the controller to
 * change the theme; the mark then moves when the LiveData reports the new value.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.manager.live2.Theme;
import com.dorbetia.pk.arab.manager.live2.ThemeController;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoomThemeWindow extends BasePopupWindow implements Observer<Theme> {

    public ThemeAdapter mAdapter;

    public RoomThemeWindow(FragmentActivity activity) {
        super(activity);
        setFocusable(true);
        enableDarkTheme(false);
        setAnimationStyle(R.style.AnimRoomTheme);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(activity).inflate(R.layout.window_room_theme, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView themeList = contentView.findViewById(R.id.theme_list);
        themeList.setLayoutManager(new RTLGridLayoutManager(activity, 3));
        themeList.setHasFixedSize(true);
        mAdapter = new ThemeAdapter(activity);
        themeList.setAdapter(mAdapter);

        ThemeController controller = AudioRoomManager.get().theme();
        // With the activity as lifecycle owner, the observer is removed when that activity is
        // destroyed.
        controller.getTheme().observe(activity, this);
        // Built-ins are set before the online load starts, so the grid is filled even if that load
        // fails.
        mAdapter.setupData(Arrays.asList(Theme.values()));

        // A result of 0 inserts the online themes at position 0, ahead of the built-ins; any other
        // result shows a failure toast and keeps only the built-ins.
        controller.loadOnlineThemes(add((Action2<Integer, List<Theme>>) (result, data) -> {
            if (result.intValue() == 0) {
                if (data != null && data.size() > 0) {
                    mAdapter.addData(0, data);
                }
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.room_theme_failed);
            }
        }));
    }

    @Override
    public void onChanged(Theme theme) {
        // A null theme leaves the current mark where it is.
        if (theme != null) {
            mAdapter.setSelectId(theme.themeId);
        }
    }

    public static class ThemeAdapter extends RecyclerView.Adapter<ThemeViewHolder> {
        public LayoutInflater mInflater;
        public List<Theme> mThemes = new ArrayList<>();
        /**
         * Id of the marked tile, compared with each tile's themeId during binding.
         */
        public int mSelectId;

        public ThemeAdapter(Activity activity) {
            mInflater = LayoutInflater.from(activity);
        }

        @NonNull
        @Override
        public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = mInflater.inflate(R.layout.item_gif, parent, false);
            return new ThemeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
            Theme theme = mThemes.get(position);
            boolean selected = mSelectId == theme.themeId;
            holder.mTheme = theme;

            @DrawableRes int iconRes = theme.themeIconRes;
            String iconUrl = theme.themeIconUrl;
            // Tiles without an icon URL use the bundled resource. With a URL, Glide loads it and
            // shows the resource as a placeholder only when one is set, that is, nonzero.
            if (TextUtils.isEmpty(iconUrl)) {
                holder.mImage.setImageResource(iconRes);
            } else {
                RequestBuilder<Drawable> builder = Glide.with(holder.mImage)
                        .load(iconUrl);
                if (iconRes != 0) {
                    builder.placeholder(iconRes);
                }
                builder.into(holder.mImage);
            }

            holder.mSelect.setVisibility(selected ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return mThemes.size();
        }

        void setupData(List<Theme> themes) {
            if (themes != null && themes.size() > 0) {
                mThemes.clear();
                mThemes.addAll(themes);
                notifyDataSetChanged();
            }
        }

        /**
         * Shifts existing rows down; example: 5 built-ins plus 2 online themes at position 0 puts
         * the new ones at 0 and 1 and the built-ins at 2 to 6.
         */
        void addData(int position, List<Theme> themes) {
            if (themes != null && themes.size() > 0) {
                mThemes.addAll(position, themes);
                notifyItemRangeInserted(position, themes.size());
            }
        }

        /**
         * Linear scan that returns the first position holding this id, or -1.
         */
        public final int findById(int themeId) {
            for (int i = 0; i < mThemes.size(); i++) {
                if (themeId == mThemes.get(i).themeId) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Redraws both the previously marked row and the new one, so the old mark clears and the
         * new one appears. An id that is not in the list only clears the old mark.
         */
        void setSelectId(int newThemeId) {
            int old = findById(mSelectId);
            if (old != -1) {
                notifyItemChanged(old);
            }
            mSelectId = newThemeId;
            int index = findById(mSelectId);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Theme mTheme;
        public ImageView mImage;
        public ImageView mSelect;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mSelect = itemView.findViewById(R.id.select);
            mImage.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // A holder clicked before its first bind has no theme and sends nothing.
            if (mTheme != null) {
                AudioRoomManager.get().theme().changeTheme(mTheme);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
