/*
 * List-row view that inflates its own layout into itself and sets the title, subtitle, divider and
 * icons from XML attributes when it is built. Afterwards callers can change the subtitle, the
 * sub-icon and the red mark, and can read the title text back. The three constructors chain down
 * to the last one, so init runs once per instance.
 */
package com.dorbetia.pk.arab.ui.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.R;

public class MineListItemView extends FrameLayout {
    private TextView tvTitle;
    private TextView tvSubTitle;
    private View divider;
    private ImageView ivIcon;
    private ImageView ivSubIcon;
    private View redMark;

    public MineListItemView(@NonNull Context context) {
        this(context, null);
    }

    public MineListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passing true attaches the inflated layout as this view's child, so the findViewById
        // calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.item_mine_list2, this, true);
        tvTitle = findViewById(R.id.tvTitle);
        tvSubTitle = findViewById(R.id.tvSubTitle);
        divider = findViewById(R.id.divider);
        ivIcon = findViewById(R.id.ivIcon);
        ivSubIcon = findViewById(R.id.ivSubIcon);
        redMark = findViewById(R.id.redMark);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineListItemView);
        // Attribute indices within the MineListItemView styleable
        String title = typedArray.getString(4);
        String subTitle = typedArray.getString(3);
        // A missing showDivider attribute defaults to true, so a row shows its divider unless the
        // XML turns it off.
        boolean showDivider = typedArray.getBoolean(0, true);
        Drawable icon = typedArray.getDrawable(1);
        Drawable subIcon = typedArray.getDrawable(2);
        // All values are read before recycling because a TypedArray must not be used after
        // recycle.
        typedArray.recycle();
        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);
        divider.setVisibility(showDivider ? VISIBLE : GONE);
        // With no icon attribute the icon view is GONE, so it takes no layout space.
        if (icon == null) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageDrawable(icon);
        }
        ivSubIcon.setImageDrawable(subIcon);
        ivSubIcon.setVisibility(subIcon == null ? View.GONE : View.VISIBLE);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setRedMarkVisible(boolean visible) {
        // Hiding uses INVISIBLE rather than GONE, so the mark keeps its space and toggling it does
        // not shift the views around it.
        redMark.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setSubIcon(Drawable drawable) {
        ivSubIcon.setImageDrawable(drawable);
        ivSubIcon.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    public void setSubTitle(CharSequence subTitle) {
        tvSubTitle.setText(subTitle);
    }
}
