/*
 * Binds the remove-record screen's layout to typed fields: the root ConstraintLayout plus a
 * loading view, content panel, pull-refresh layout, load-more list and toolbar. inflate creates
 * the tree and delegates to bind. bind resolves every child by id, in field order, and either
 * returns a fully populated binding or throws, so there is no partially filled state. getRoot
 * returns the very view given to bind.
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

public final class ActivityRoomRemoveRecordBinding implements ViewBinding {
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

    /**
     * Assigns without checks; only bind ensures the arguments are non-null children of one tree.
     */
    public ActivityRoomRemoveRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingView layoutLoading, @NonNull ContentPanelLayout layoutPanel,
            @NonNull PullRefreshLayout layoutRefresh, @NonNull LoadMoreRecyclerView list,
            @NonNull ZpToolBar toolbar) {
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
    public static ActivityRoomRemoveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomRemoveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps root pointing at the
        // inflated layout itself, since an attaching inflate would return the parent instead.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_room_remove_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomRemoveRecordBinding bind(@NonNull View rootView) {
        // Each assignment to id comes before its findViewById. A break therefore leaves id at the
        // first view not found, and later views are never looked up.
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

            return new ActivityRoomRemoveRecordBinding((ConstraintLayout) rootView, layoutLoading,
                    layoutPanel, layoutRefresh, list, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // for example one ending in :id/list when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
