/*
 * Shows a bottom popup of text menu rows built through Builder. Builder collects items in call
 * order, and create stores the click listener and builds the window. The constructor adds one 48dp
 * TextView per item, and a tap passes that view and the item's id to the listener. Cancel
 * dismisses the popup; item taps do not dismiss it themselves.
 */
package com.dorbetia.pk.arab.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部Menu菜单的popupWindow
 */
public class BottomMenuWindow extends BasePopupWindow {
    public TextView mCancel;

    /**
     * Receives the tapped row view and the id given to addMenu; ids are not checked for
     * duplicates.
     */
    public interface onItemClickListener {
        void onClick(View view, int id);
    }

    public static class MenuItem {
        public int id;
        public String menu;

        public MenuItem(int id, String menu) {
            this.id = id;
            this.menu = menu;
        }
    }

    public static class Builder {
        public List<MenuItem> mMenus;
        public Activity mActivity;
        public onItemClickListener mClickListener;

        public Builder(Activity activity) {
            mActivity = activity;
            mMenus = new ArrayList<>();
        }

        public Builder addMenu(int id, String menu) {
            // TextUtils.isEmpty rejects both null and "" labels.
            if (TextUtils.isEmpty(menu)) {
                throw new IllegalArgumentException("menu can't be null");
            }
            mMenus.add(new MenuItem(id, menu));
            return this;
        }

        /**
         * At least one menu is required. The listener is kept on the builder, and each row reads
         * it from there when tapped.
         */
        public BottomMenuWindow create(onItemClickListener listener) {
            if (mMenus.size() <= 0) {
                throw new IllegalArgumentException("menu can't be empty");
            }
            mClickListener = listener;
            return new BottomMenuWindow(mActivity, this);
        }
    }

    public BottomMenuWindow(Activity context, Builder builder) {
        super(context);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_menus, null, false);
        setContentView(contentView);

        mCancel = contentView.findViewById(R.id.cancel);
        LinearLayout menuLayout = contentView.findViewById(R.id.menu_layout);

        mCancel.setOnClickListener(v->dismiss());

        List<MenuItem> mMenus = builder.mMenus;
        // Walking from last to first and inserting at index 0 keeps addMenu order: for A, B, C it
        // inserts C, then B before C, then A, and the rows sit ahead of anything the layout
        // already holds.
        for (int i = mMenus.size() - 1; i >= 0; i--) {
            MenuItem item = mMenus.get(i);
            TextView menu = new TextView(context);
            menu.setBackground(context.getResources().getDrawable(R.drawable.draw_menu_item));
            // Each row is 48dp tall with a 1dp bottom margin that leaves a gap between rows.
            final int menuViewHeight = AppUtils.dip2px(BaseApp.sApp, 48);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, menuViewHeight);
            int padding = AppUtils.dip2px(context, 8);
            int dividerHeight = AppUtils.dip2px(context, 1);
            layoutParams.setMargins(0, 0, 0, dividerHeight);
            menu.setLayoutParams(layoutParams);
            menu.setPadding(padding, padding, padding, padding);
            menu.setGravity(Gravity.CENTER);
            menu.setText(item.menu);
            menu.setTextColor(Color.BLACK);
            menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            menu.setOnClickListener(v -> {
                builder.mClickListener.onClick(menu, item.id);
            });
            menuLayout.addView(menu, 0);
        }
    }
}
