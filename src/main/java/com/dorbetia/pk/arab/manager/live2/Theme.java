/*
 * Defines room colour themes: six built-in presets made from fixed ARGB colours and drawable
 * resources, plus themes made from remote URLs and parsed colours that borrow their drawables from
 * a preset. Lookup by themeId scans the shared values array. Each instance turns its colours into
 * GradientDrawable backgrounds, with sizes given in dp and converted through AppUtils.dip2px using
 * BaseApp.sApp. Label and text colours come from fixed values while useCustom returns false.
 */
package com.dorbetia.pk.arab.manager.live2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.lorrelix.baselibrary.utils.AppUtils;

public class Theme {
    /**
     * Key that findThemeInLocal matches on; the presets use 1 to 6.
     */
    public final int themeId;
    @DrawableRes
    public final int backgroundRes;
    /**
     * Remote assets are null for presets and are set only by the URL constructor.
     */
    public final String backgroundUrl;
    public final String backgroundSvg;
    public final String backgroundMp4;
    @DrawableRes
    public final int themeIconRes;
    public final String themeIconUrl;
    // Theme Item 背景色
    @ColorInt
    public int itemColor;
    // 消息区域背景色
    @ColorInt
    public final int msgColor;
    @ColorInt
    public final int labelColor;
    @ColorInt
    public final int textColor;
    // 麦位填充色
    @ColorInt
    public final int seatBg;
    @ColorInt
    public final int seatTint;
    @ColorInt
    public final int iconBg;

    /**
     * Presets use the first constructor's argument order, so the fourth value is textColor and the
     * fifth is labelColor.
     */
    public static Theme DARK = new Theme(1
            , 0xFF2B093B
            , 0xFF230B25
            , 0xFF25FEDC
            , 0xFFE7B4F4
            , 0xFF1E0C20
            , 0xFF59415C
            , 0xFF291F66
            , R.drawable.bg_room_theme_dark
            , R.drawable.ic_room_theme_dark
    );

    public static Theme PURPLE = new Theme(2
            , 0xFF38217A
            , 0x668E50B9
            , 0xFF25FEDC
            , 0xFFE7B4F4
            , 0xFF613991
            , 0xFF8C71B0
            , 0x66A864D4
            , R.drawable.bg_room_theme_purple
            , R.drawable.ic_room_theme_purple
    );
    public static Theme BLUE = new Theme(3
            , 0xFF5B3AB7
            , 0x667351E8
            , 0xFF25FEDC
            , 0xFFE7B4F4
            , 0xFF693AD6
            , 0xFF8C68FD
            , 0x668C6AFF
            , R.drawable.bg_room_theme_blue
            , R.drawable.ic_room_theme_blue
    );
    public static Theme RED = new Theme(4
            , 0xFFD8505F
            , 0xFFFF876A
            , 0xFFFFF51A
            , 0xFFFFFFFF
            , 0xFFFB6C79
            , 0xFFFDCCD6
            , 0x66FFD993
            , R.drawable.bg_room_theme_red
            , R.drawable.ic_room_theme_red
    );
    public static Theme ORANGE = new Theme(5
            , 0xFFDE6A47
            , 0x66FF9CB8
            , 0xFFFFF51A
            , 0xFFFFFFFF
            , 0xFFF96A79
            , 0xFFFDCCD6
            , 0x66B493FF
            , R.drawable.bg_room_theme_orange
            , R.drawable.ic_room_theme_orange
    );
    public static Theme GREEN = new Theme(6
            , 0xFF048CE0
            , 0x661FD1FF
            , 0xFFFFF51A
            , 0xFFFFFFFF
            , 0xFF1DAFF7
            , 0xFF97E1FD
            , 0x6619FFF0
            , R.drawable.bg_room_theme_green
            , R.drawable.ic_room_theme_green
    );

    /**
     * Search order for findThemeInLocal; the first entry with a matching id wins.
     */
    public static Theme[] values = new Theme[]{DARK, PURPLE, BLUE, RED, ORANGE, GREEN};

    public static Theme[] values() {
        return values;
    }

    /**
     * @return 是否启用远程自定义配置
     */
    public static boolean useCustom() {
        // Fixed false, so getLabelColor and getTextColor ignore the per-theme fields and return
        // constants.
        return false;
    }

    /**
     * Linear scan over values(); any id outside the presets, such as 0 or 7, returns null, so
     * callers must handle null.
     */
    public static Theme findThemeInLocal(int themeId) {
        for (Theme theme : values()) {
            if (theme.themeId == themeId) {
                return theme;
            }
        }
        return null;
    }

    /**
     * Preset constructor: textColor comes before labelColor here, the reverse of the remote
     * constructor, and all URL fields stay null.
     */
    public Theme(
            int themeId,
            int itemColor,
            int msgColor,
            int textColor,
            int labelColor,
            int seatBg,
            int seatTint,
            int iconBg,
            int backgroundRes,
            int themeIconRes) {
        this.themeId = themeId;
        this.itemColor = itemColor;
        this.msgColor = msgColor;
        this.textColor = textColor;
        this.labelColor = labelColor;
        this.seatBg = seatBg;
        this.seatTint = seatTint;
        this.iconBg = iconBg;
        this.backgroundRes = backgroundRes;
        this.themeIconRes = themeIconRes;

        this.backgroundUrl = null;
        this.themeIconUrl = null;
        this.backgroundSvg = null;
        this.backgroundMp4 = null;
    }

    /**
     * Remote constructor: the colours arrive already parsed, and localThemeId only picks which
     * preset supplies backgroundRes and themeIconRes.
     */
    public Theme(int themeId
            , int itemColor
            , int msgColor
            , int labelColor
            , int textColor
            , int seatBg
            , int seatTint
            , int iconBg
            , String backgroundUrl
            , String backgroundSvg
            , String backgroundMp4
            , String themeIconUrl
            , int localThemeId) {
        this.themeId = themeId;
        this.itemColor = itemColor;
        this.msgColor = msgColor;
        this.labelColor = labelColor;
        this.textColor = textColor;
        this.seatBg = seatBg;
        this.seatTint = seatTint;
        this.iconBg = iconBg;
        this.backgroundUrl = backgroundUrl;
        this.backgroundSvg = backgroundSvg;
        this.backgroundMp4 = backgroundMp4;
        this.themeIconUrl = themeIconUrl;
        // 本地资源取自对应的预设主题，找不到时用 DARK
        Theme theme = findThemeInLocal(localThemeId);
        // An unknown localThemeId, say 9, falls back to DARK's drawables, so the resource fields
        // always come from a real preset.
        if (theme == null) {
            theme = Theme.DARK;
        }
        this.backgroundRes = theme != null ? theme.backgroundRes : 0;
        this.themeIconRes = theme != null ? theme.themeIconRes : 0;
    }

    public Drawable createBoardRectDrawable() {
        final GradientDrawable drawable = new GradientDrawable();
        // The 16dp corner radius is converted to pixels for the current screen density.
        final float dp16 = AppUtils.dip2px(BaseApp.sApp, 16.0F);
        // Radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // two left corners are rounded.
        float[] outer16Radii = {dp16, dp16, 0, 0, 0, 0, dp16, dp16};
        drawable.setCornerRadii(outer16Radii);
        drawable.setColor(itemColor);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /**
     * Builds a filled GradientDrawable; radius is in dp and is converted to pixels before it is
     * set.
     */
    public Drawable createDrawable(int shape, int color, int radius) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppUtils.dip2px(BaseApp.sApp, radius));
        drawable.setColor(color);
        drawable.setShape(shape);
        return drawable;
    }

    /**
     * Packs the channels into ARGB. Alpha is a 0..1 fraction rounded to 0..255, so 0.5 gives
     * (127.5+0.5)=128, which is 0x80. Each channel must be within 0..255, because the channels are
     * shifted without masking. An alpha of 1.0 yields a negative int, which is normal for an
     * opaque ARGB value.
     */
    public int getColor(int red, int green, int blue, float alpha) {
        int alphaReal = (int) ((255 * alpha) + 0.5F);
        return (alphaReal << 24)
                | (red << 16)
                | (green << 8)
                | (blue);
    }

    /**
     * A 17dp rounded rectangle in a colour the caller supplies, unlike the no-argument version,
     * which uses iconBg.
     */
    public Drawable inputDrawable(int red, int green, int blue, float alpha) {
        return createDrawable(GradientDrawable.RECTANGLE, getColor(red, green, blue, alpha), 17);
    }

    /**
     * Returns the fixed value while useCustom is false; labelColor takes effect only if useCustom
     * returns true.
     */
    public int getLabelColor() {
        if (useCustom()) {
            return labelColor;
        } else {
            return 0xFFFFFFFF;
        }
    }

    /**
     * Same switch as getLabelColor, with its own fixed fallback value.
     */
    public int getTextColor() {
        if (useCustom()) {
            return textColor;
        } else {
            return 0xFFFFF51A;
        }
    }

    public Drawable inputDrawable() {
        return createDrawable(GradientDrawable.RECTANGLE, iconBg, 17);
    }

    /**
     * Seat and icon backgrounds are ovals in seatBg and iconBg. msgDrawable and reactDrawable are
     * rectangles with 4dp and 16dp corners.
     */
    public Drawable seatDrawable() {
        return createDrawable(GradientDrawable.OVAL, seatBg, 4);
    }

    public Drawable iconDrawable() {
        return createDrawable(GradientDrawable.OVAL, iconBg, 4);
    }

    public Drawable msgDrawable() {
        return createDrawable(GradientDrawable.RECTANGLE, msgColor, 4);
    }

    public Drawable reactDrawable() {
        return createDrawable(GradientDrawable.RECTANGLE, itemColor, 16);
    }

    public Drawable ovalDrawable() {
        return createDrawable(GradientDrawable.OVAL, itemColor, 16);
    }

    /**
     * Debug text; backgroundMp4 is not included.
     */
    @Override
    public String toString() {
        return "Theme{" +
                "themeId=" + themeId +
                ", backgroundRes=" + backgroundRes +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", backgroundSvg='" + backgroundSvg + '\'' +
                ", themeIconRes=" + themeIconRes +
                ", themeIconUrl='" + themeIconUrl + '\'' +
                ", itemColor=" + itemColor +
                ", msgColor=" + msgColor +
                ", labelColor=" + labelColor +
                ", textColor=" + textColor +
                ", seatBg=" + seatBg +
                ", seatTint=" + seatTint +
                ", iconBg=" + iconBg +
                '}';
    }
}
