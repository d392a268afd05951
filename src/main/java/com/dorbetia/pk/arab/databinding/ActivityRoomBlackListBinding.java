/*
 * Gives typed, non-null access to the black-list screen's root ConstraintLayout and its five child
 * views. Both inflate overloads build the view tree and pass it to bind. bind finds each child by
 * id and throws before any binding exists if one is absent. The constructor only stores what bind
 * found, and the fields are final, so a binding always reflects one view tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.refresh.PullRefreshLayout;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.widget.ContentPanelLayout;
import com.dorbetia.sawa.widget.list.LoadMoreRecyclerView;

public final class ActivityRoomBlackListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingView layoutLoading;

    @NonNull
    public final ContentPanelLayout layoutPanel;

    @NonNull
    public final PullRefreshLayout layoutRefresh;

    @NonNull
    public final LoadMoreRecyclerView list;

    @NonNull
    public final ZpToolBar toolbar;

    public ActivityRoomBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView layoutLoading,
            @NonNull ContentPanelLayout layoutPanel, @NonNull PullRefreshLayout layoutRefresh,
            @NonNull LoadMoreRecyclerView list, @NonNull ZpToolBar toolbar) {
        this.rootView = rootView;
        this.layoutLoading = layoutLoading;
        this.layoutPanel = layoutPanel;
        this.layoutRefresh = layoutRefresh;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params. Attaching is always
        // done by hand below, so root is the layout's own root. A true flag with a null parent
        // reaches addView on null, so attaching needs a parent.
        View root = inflater.inflate(R.layout.activity_room_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomBlackListBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a null result breaks out of the labeled block, id
        // names the first missing view. For example, if only layout_panel is absent, the exception
        // message names layout_panel.
        int id;
        missingId: {
            id = R.id.layout_loading;
            LoadingView layoutLoading = rootView.findViewById(id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layout_panel;
            ContentPanelLayout layoutPanel = rootView.findViewById(id);
            if (layoutPanel == null) {
                break missingId;
            }

            id = R.id.layout_refresh;
            PullRefreshLayout layoutRefresh = rootView.findViewById(id);
            if (layoutRefresh == null) {
                break missingId;
            }

            id = R.id.list;
            LoadMoreRecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ZpToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown.
            return new ActivityRoomBlackListBinding((ConstraintLayout) rootView, layoutLoading,
                    layoutPanel, layoutRefresh, list, toolbar);
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // missing view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
