/*
 * Shows a focusable popup list of menu rows, each with a title and an optional icon. The outer
 * Builder collects the items, a light or night model, an optional size and background color, and a
 * click listener. Its build method checks the items and the listener, then passes itself to the
 * private constructor. The constructor sizes the window, inflates a RecyclerView as the content,
 * picks its background and attaches a MenuAdapter. The adapter reads the item list and the model
 * from that same Builder and reports taps back through the listener.
 */
package com.dorbetia.pk.arab.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.bumptech.glide.Glide;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuWindow extends BasePopupWindow {

    /**
     * Called when a row is tapped, with that row's item and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(MenuItem item, int position);
    }

    /**
     * Only Builder.build reaches this constructor, so the item list is non-empty and the listener
     * is non-null by now. A width or height of 0, the Builder default, means wrap content. Any
     * other value goes to setWidth or setHeight unchanged.
     */
    private PopupMenuWindow(Activity activity,
                            Builder builder,
                            ItemClickListener listener) {
        super(activity);
        enableDarkTheme(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        if (builder.mWidth == 0) {
            setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(builder.mWidth);
        }
        if (builder.mHeight == 0) {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(builder.mHeight);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        RecyclerView container = (RecyclerView) inflater.inflate(R.layout.popup_window_audio_live_menu, null);
        setContentView(container);
        // An explicit non-zero color wins and is drawn as a rectangle with 4dp corners. Otherwise
        // a null model or NIGHT uses the night drawable, and LIGHT uses the light one. A color of
        // 0 can't be chosen here, because 0 means no color was set.
        if (builder.mBackgroundColor != 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(AppUtils.dip2px(BaseApp.sApp, 4.0f));
            drawable.setColor(builder.mBackgroundColor);
            drawable.setShape(GradientDrawable.RECTANGLE);
            container.setBackground(drawable);
        } else  if (builder.mModel == null || builder.mModel == Model.NIGHT) {
            container.setBackgroundResource(R.drawable.bg_popup_menu_night);
        } else if (builder.mModel == Model.LIGHT) {
            container.setBackgroundResource(R.drawable.bg_popup_menu_light);
        }
        container.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter keeps the Builder's own item list as a reference, not a copy.
        container.setAdapter(new MenuAdapter(inflater, builder, listener));
    }

    /**
     * Holds the icon and title views, looked up once for each inflated row.
     */
    private static class MenuViewHolder extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mTitle;
        MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mTitle = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Binds each MenuItem to a row inflated from the item layout. It uses the model only for the
     * fallback text color.
     */
    public static class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {

        private LayoutInflater mLayoutInflater;
        private List<MenuItem> mMenuItems;
        private Model mModel;

        ItemClickListener mItemClickListener;

        MenuAdapter(LayoutInflater layoutInflater, Builder builder, ItemClickListener listener) {
            mLayoutInflater = layoutInflater;
            mMenuItems = builder.mMenuItems;
            mModel = builder.mModel;
            mItemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return mMenuItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            final MenuItem item = mMenuItems.get(position);
            // The click reports the item and the position captured when the row was bound.
            holder.itemView.setOnClickListener(v->mItemClickListener.onItemClick(item, position));
            Model model = mModel;
            holder.mTitle.setText(item.menu);
            holder.mTitle.setGravity(item.gravity);
            // The sentinel is -1, which as an ARGB int is opaque white. An item that asks for pure
            // white therefore gets the model default instead: white for NIGHT or null, black for
            // LIGHT.
            if (item.textColor != MenuItem.TEXT_COLOR_UNCASE) {
                holder.mTitle.setTextColor(item.textColor);
            } else {
                if (model == null || model == Model.NIGHT) {
                    holder.mTitle.setTextColor(Color.WHITE);
                } else {
                    holder.mTitle.setTextColor(Color.BLACK);
                }
            }
            // A resource icon takes precedence over iconUrl. With neither, the icon is hidden.
            // With only a URL, Glide loads it into the view.
            if (item.icon != 0) {
                holder.mIcon.setVisibility(View.VISIBLE);
                holder.mIcon.setImageResource(item.icon);
            } else {
                if (TextUtils.isEmpty(item.iconUrl)) {
                    holder.mIcon.setVisibility(View.GONE);
                } else {
                    Glide.with(holder.itemView)
                            .load(item.iconUrl)
                            .into(holder.mIcon);
                }
            }
        }

        @NonNull
        @Override
        public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = mLayoutInflater.inflate(R.layout.item_popup_menu, parent, false);
            return new MenuViewHolder(itemView);
        }
    }

    /**
     * Picks the default popup background and the default text color. A null model is treated like
     * NIGHT in both places.
     */
    public enum Model {
        LIGHT, NIGHT
    }

    /**
     * One row: an id for the caller, the title text, an optional icon resource or URL, a text
     * color and a gravity for the title.
     */
    public static class MenuItem {
        /**
         * Marks "no explicit color", so the adapter falls back to the model's color.
         */
        private static final int TEXT_COLOR_UNCASE = -1;
        String menu;
        public int id;
        int icon;
        int textColor;
        String iconUrl;
        int gravity;

        public MenuItem(int id, String menu) {
            this(id, menu,0);
        }

        public MenuItem(int id, String menu, int icon) {
            this(id, menu, icon, TEXT_COLOR_UNCASE);
        }

        /**
         * Every constructor ends here and sets gravity to Gravity.RIGHT, whatever the layout
         * direction is. That is why the RTL lint warning is suppressed.
         */
        @SuppressLint("RtlHardcoded")
        public MenuItem(int id, String menu, int icon, int textColor) {
            this.id = id;
            this.menu = menu;
            this.icon = icon;
            this.textColor = textColor;
            this.gravity = Gravity.RIGHT;
        }

        public static Builder create(int id) {
            return new Builder(id);
        }

        /**
         * Unlike the constructors, gravity here stays 0 (Gravity.NO_GRAVITY) unless gravity() is
         * called. The color starts at the sentinel.
         */
        public static class Builder {
            int id;
            int icon;
            String iconUrl;
            String menu;
            int gravity;
            int color;
            public Builder(int id) {
                this.id = id;
                color = TEXT_COLOR_UNCASE;
            }

            public Builder icon(int icon) {
                this.icon = icon;
                return this;
            }

            public Builder iconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
                return this;
            }

            public Builder menu(String menu) {
                this.menu = menu;
                return this;
            }

            public Builder gravity(int gravity) {
                this.gravity = gravity;
                return this;
            }

            public Builder color(int color) {
                this.color = color;
                return this;
            }

            public MenuItem build() {
                MenuItem menuItem = new MenuItem(id, menu, icon, color);
                // Replaces the RIGHT set by the constructor with the builder's gravity, which is 0
                // if it was never set.
                menuItem.gravity = gravity;
                menuItem.iconUrl = iconUrl;
                return menuItem;
            }
        }
    }

    /**
     * Collects the settings for the popup. The constructor and the adapter read its fields
     * directly, so they don't need their own copies.
     */
    public static class Builder {
        List<MenuItem> mMenuItems;
        Model mModel;
        ItemClickListener itemClickListener;
        Activity mActivity;
        int mBackgroundColor;
        int mWidth;
        int mHeight;
        public Builder(Activity activity) {
            mActivity = activity;
            mMenuItems = new ArrayList<>();
        }

        public Builder addItem(MenuItem menuItem) {
            mMenuItems.add(menuItem);
            return this;
        }

        /**
         * 如果只有一个条目，就触发点击，并返回true
         * @return 如果触发点击，返回true
         */
        public boolean preformClickIfOnlyOneItem() {
            // Works only if setListener was called first. Without a listener it returns false even
            // with one item. It never builds or shows the window.
            if (mMenuItems.size() == 1 && itemClickListener != null) {
                itemClickListener.onItemClick(mMenuItems.get(0), 0);
                return true;
            }
            return false;
        }


        public Builder setModel(Model model) {
            this.mModel = model;
            return this;
        }

        public Builder setHeight(int width) {
            this.mHeight = width;
            return this;
        }

        /**
         * Kept as given. Leaving it at 0 means wrap content when the window is built.
         */
        public Builder setWidth(int width) {
            this.mWidth = width;
            return this;
        }

        /**
         * A value of 0 keeps the model-based drawable background.
         */
        public Builder setBackgroundColor(int backgroundColor) {
            mBackgroundColor = backgroundColor;
            return this;
        }

        @SuppressWarnings("all")
        public Builder setListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public PopupMenuWindow build() {
            // The emptiness check runs before the listener check, so an empty Builder without a
            // listener reports the item error.
            if (mMenuItems == null || mMenuItems.size() == 0) {
                throw new IllegalArgumentException("menu items can't be empty");
            }
            if (itemClickListener == null) {
                throw new IllegalStateException("listener can't be null");
            }
            // Passes this Builder itself, so settings changed after build don't reach the
            // constructor's choices, but the shared item list is still referenced.
            return new PopupMenuWindow(mActivity, this, itemClickListener);
        }
    }
 }
