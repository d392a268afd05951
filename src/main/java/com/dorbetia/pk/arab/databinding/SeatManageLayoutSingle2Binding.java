/*
 * Binds the host seat, the left and right seats and their two background views from
 * seat_manage_layout_single2. inflate places the layout's views inside the given parent and binds
 * that parent as the root, so the binding adds no view of its own. bind searches host, leftBg,
 * leftSeat, rightBg and rightSeat in that order and throws on the first absent one, naming it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageView;

import java.util.Objects;

public final class SeatManageLayoutSingle2Binding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final SeatManageView host;

    /**
     * Typed only as View, so callers get no widget-specific methods on the background views
     * without a cast.
     */
    @NonNull
    public final View leftBg;

    @NonNull
    public final SeatManageView leftSeat;

    @NonNull
    public final View rightBg;

    @NonNull
    public final SeatManageView rightSeat;

    public SeatManageLayoutSingle2Binding(@NonNull View rootView, @NonNull SeatManageView host,
            @NonNull View leftBg, @NonNull SeatManageView leftSeat, @NonNull View rightBg,
            @NonNull SeatManageView rightSeat) {
        this.rootView = rootView;
        this.host = host;
        this.leftBg = leftBg;
        this.leftSeat = leftSeat;
        this.rightBg = rightBg;
        this.rightSeat = rightSeat;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatManageLayoutSingle2Binding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // The lookups run in a fixed order, so only the first missing id is reported: with host
        // present and leftBg absent, id is R.id.leftBg at the break even if rightSeat is missing
        // too.
        missingId: {
            id = R.id.host;
            SeatManageView host = rootView.findViewById(R.id.host);
            if (host == null) {
                break missingId;
            }

            id = R.id.leftBg;
            View leftBg = rootView.findViewById(R.id.leftBg);
            if (leftBg == null) {
                break missingId;
            }

            id = R.id.leftSeat;
            SeatManageView leftSeat = rootView.findViewById(R.id.leftSeat);
            if (leftSeat == null) {
                break missingId;
            }

            id = R.id.rightBg;
            View rightBg = rootView.findViewById(R.id.rightBg);
            if (rightBg == null) {
                break missingId;
            }

            id = R.id.rightSeat;
            SeatManageView rightSeat = rootView.findViewById(R.id.rightSeat);
            if (rightSeat == null) {
                break missingId;
            }

            return new SeatManageLayoutSingle2Binding(rootView, host, leftBg, leftSeat, rightBg,
                    rightSeat);
        }
        // The failure is raised as a NullPointerException that carries the resource name, never as
        // a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SeatManageLayoutSingle2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The inflated views are attached to parent, and bind then searches parent and all of its
        // descendants for the five ids.
        inflater.inflate(R.layout.seat_manage_layout_single2, parent);
        return SeatManageLayoutSingle2Binding.bind(parent);
    }
}
