/*
 * Exposes the room-theme settings layout as one object with typed, non-null fields for its root
 * ConstraintLayout and ten child views. Among them are a ViewPager2 pager, a MagicIndicator tab
 * strip, a MaterialButton and a MicSeatLayout. Inflation flows into bind, which resolves each
 * child by id in field order and either returns a complete binding or throws on the first miss.
 * The constructor stores references only; nothing here configures the pager, indicator or
 * animation view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;
import com.dorbetia.sawa.live.seat.ui.MicSeatLayout;
import com.dorbetia.sawa.widget.ContentPanelLayout;
import com.google.android.material.button.MaterialButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRoomThemeSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BzAnimView animBackground;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FrameLayout layoutBottom;

    @NonNull
    public final MicSeatLayout layoutMicSeat;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final ViewPager2 pagerTheme;

    @NonNull
    public final ContentPanelLayout panel;

    @NonNull
    public final MagicIndicator tabIndicator;

    /**
     * Arguments are positional and some share a type (two ImageViews), so bind's call must list
     * them in field order. Otherwise views land in the wrong fields without a compile error.
     */
    public ActivityRoomThemeSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull BzAnimView animBackground, @NonNull MaterialButton btnApply,
            @NonNull ImageView imageBackground, @NonNull ImageView ivClose,
            @NonNull FrameLayout layoutBottom, @NonNull MicSeatLayout layoutMicSeat,
            @NonNull LoadingView loading, @NonNull ViewPager2 pagerTheme,
            @NonNull ContentPanelLayout panel, @NonNull MagicIndicator tabIndicator) {
        this.rootView = rootView;
        this.animBackground = animBackground;
        this.btnApply = btnApply;
        this.imageBackground = imageBackground;
        this.ivClose = ivClose;
        this.layoutBottom = layoutBottom;
        this.layoutMicSeat = layoutMicSeat;
        this.loading = loading;
        this.pagerTheme = pagerTheme;
        this.panel = panel;
        this.tabIndicator = tabIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches. The explicit addView
        // keeps root as the layout's own root, and needs parent non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_room_theme_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomThemeSettingBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, on a break, it identifies the view not
        // found. For example, if only pager_theme is absent, seven lookups succeed and id is
        // pager_theme; panel and tab_indicator are never searched.
        int id;
        missingId: {
            id = R.id.anim_background;
            BzAnimView animBackground = rootView.findViewById(id);
            if (animBackground == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            MaterialButton btnApply = rootView.findViewById(id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.image_background;
            ImageView imageBackground = rootView.findViewById(id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            FrameLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_mic_seat;
            MicSeatLayout layoutMicSeat = rootView.findViewById(id);
            if (layoutMicSeat == null) {
                break missingId;
            }

            // Like every lookup here, findViewById searches rootView and its descendants, and the
            // match must be a LoadingView or the assignment throws ClassCastException.
            id = R.id.loading;
            LoadingView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.pager_theme;
            ViewPager2 pagerTheme = rootView.findViewById(id);
            if (pagerTheme == null) {
                break missingId;
            }

            id = R.id.panel;
            ContentPanelLayout panel = rootView.findViewById(id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.tab_indicator;
            MagicIndicator tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a different top-level element in the layout
            // fails here.
            return new ActivityRoomThemeSettingBinding((ConstraintLayout) rootView,
                    animBackground, btnApply, imageBackground, ivClose, layoutBottom, layoutMicSeat,
                    loading, pagerTheme, panel, tabIndicator);
        }
        // Reached only by break. The resource name gives the message a readable id, such as one
        // ending in :id/pager_theme.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
