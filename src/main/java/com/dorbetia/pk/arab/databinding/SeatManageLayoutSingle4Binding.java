/*
 * Binds the host seat and four corner seats, each paired with a background view, from
 * seat_manage_layout_single4. inflate adds the layout's views into the given parent and then binds
 * the parent itself, so rootView is the caller's container. bind resolves the nine child ids in a
 * fixed order: host first, then left bottom, left top, right bottom and right top, with the
 * background before the seat in each pair. It throws on the first id it cannot find.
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

public final class SeatManageLayoutSingle4Binding implements ViewBinding {
    /**
     * The view bind was given; getRoot returns it unchanged, typed as a plain View because it is
     * whatever container the caller supplied.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final SeatManageView host;

    @NonNull
    public final View leftBottomBg;

    @NonNull
    public final SeatManageView leftBottomSeat;

    @NonNull
    public final View leftTopBg;

    @NonNull
    public final SeatManageView leftTopSeat;

    @NonNull
    public final View rightBottomBg;

    @NonNull
    public final SeatManageView rightBottomSeat;

    @NonNull
    public final View rightTopBg;

    @NonNull
    public final SeatManageView rightTopSeat;

    /**
     * Takes the ten views in the same order as the fields, and bind passes them in that order;
     * many arguments share a type, so swapping two of them would still compile but bind the wrong
     * corners.
     */
    public SeatManageLayoutSingle4Binding(@NonNull View rootView, @NonNull SeatManageView host,
            @NonNull View leftBottomBg, @NonNull SeatManageView leftBottomSeat,
            @NonNull View leftTopBg, @NonNull SeatManageView leftTopSeat,
            @NonNull View rightBottomBg, @NonNull SeatManageView rightBottomSeat,
            @NonNull View rightTopBg, @NonNull SeatManageView rightTopSeat) {
        this.rootView = rootView;
        this.host = host;
        this.leftBottomBg = leftBottomBg;
        this.leftBottomSeat = leftBottomSeat;
        this.leftTopBg = leftTopBg;
        this.leftTopSeat = leftTopSeat;
        this.rightBottomBg = rightBottomBg;
        this.rightBottomSeat = rightBottomSeat;
        this.rightTopBg = rightTopBg;
        this.rightTopSeat = rightTopSeat;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatManageLayoutSingle4Binding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // Every step writes id before calling findViewById, so when a lookup yields null the break
        // leaves id naming that view. For instance, if all the left views are found but
        // rightBottomBg is missing, id is R.id.rightBottomBg and the remaining right-side lookups
        // are skipped.
        missingId: {
            id = R.id.host;
            SeatManageView host = rootView.findViewById(R.id.host);
            if (host == null) {
                break missingId;
            }

            id = R.id.leftBottomBg;
            View leftBottomBg = rootView.findViewById(R.id.leftBottomBg);
            if (leftBottomBg == null) {
                break missingId;
            }

            id = R.id.leftBottomSeat;
            SeatManageView leftBottomSeat = rootView.findViewById(R.id.leftBottomSeat);
            if (leftBottomSeat == null) {
                break missingId;
            }

            id = R.id.leftTopBg;
            View leftTopBg = rootView.findViewById(R.id.leftTopBg);
            if (leftTopBg == null) {
                break missingId;
            }

            id = R.id.leftTopSeat;
            SeatManageView leftTopSeat = rootView.findViewById(R.id.leftTopSeat);
            if (leftTopSeat == null) {
                break missingId;
            }

            id = R.id.rightBottomBg;
            View rightBottomBg = rootView.findViewById(R.id.rightBottomBg);
            if (rightBottomBg == null) {
                break missingId;
            }

            id = R.id.rightBottomSeat;
            SeatManageView rightBottomSeat = rootView.findViewById(R.id.rightBottomSeat);
            if (rightBottomSeat == null) {
                break missingId;
            }

            id = R.id.rightTopBg;
            View rightTopBg = rootView.findViewById(R.id.rightTopBg);
            if (rightTopBg == null) {
                break missingId;
            }

            id = R.id.rightTopSeat;
            SeatManageView rightTopSeat = rootView.findViewById(R.id.rightTopSeat);
            if (rightTopSeat == null) {
                break missingId;
            }

            return new SeatManageLayoutSingle4Binding(rootView, host, leftBottomBg, leftBottomSeat,
                    leftTopBg, leftTopSeat, rightBottomBg, rightBottomSeat, rightTopBg,
                    rightTopSeat);
        }
        // getResourceName maps the int back to its package:type/entry name, so the exception reads
        // as a layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SeatManageLayoutSingle4Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected here, before the inflater runs.
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated views to parent; the value inflate returns is not used because
        // bind works from parent directly.
        inflater.inflate(R.layout.seat_manage_layout_single4, parent);
        return SeatManageLayoutSingle4Binding.bind(parent);
    }
}
