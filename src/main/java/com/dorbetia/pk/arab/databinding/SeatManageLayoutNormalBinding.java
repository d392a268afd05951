/*
 * Binds the eight SeatManageView children of the seat_manage_layout_normal layout to typed fields.
 * inflate adds the layout's views straight into the given parent and then runs bind on that
 * parent, so the parent becomes rootView and the binding creates no view of its own. bind looks up
 * seat1 through seat8 in that order. It either returns a binding holding all eight or throws on
 * the first one that is missing.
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

public final class SeatManageLayoutNormalBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; when the binding is built by inflate, this is the caller's
     * parent rather than a view created here.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final SeatManageView seat1;

    @NonNull
    public final SeatManageView seat2;

    @NonNull
    public final SeatManageView seat3;

    @NonNull
    public final SeatManageView seat4;

    @NonNull
    public final SeatManageView seat5;

    @NonNull
    public final SeatManageView seat6;

    @NonNull
    public final SeatManageView seat7;

    @NonNull
    public final SeatManageView seat8;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each one is
     * non-null.
     */
    public SeatManageLayoutNormalBinding(@NonNull View rootView, @NonNull SeatManageView seat1,
            @NonNull SeatManageView seat2, @NonNull SeatManageView seat3,
            @NonNull SeatManageView seat4, @NonNull SeatManageView seat5,
            @NonNull SeatManageView seat6, @NonNull SeatManageView seat7,
            @NonNull SeatManageView seat8) {
        this.rootView = rootView;
        this.seat1 = seat1;
        this.seat2 = seat2;
        this.seat3 = seat3;
        this.seat4 = seat4;
        this.seat5 = seat5;
        this.seat6 = seat6;
        this.seat7 = seat7;
        this.seat8 = seat8;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatManageLayoutNormalBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // Each step stores its id in id before looking it up and breaks out if the view is absent,
        // so id names the view that failed. For example, if seat1 and seat2 are found but seat3 is
        // not, the break leaves id as R.id.seat3, and seat4 through seat8 are never searched.
        missingId: {
            id = R.id.seat1;
            SeatManageView seat1 = rootView.findViewById(R.id.seat1);
            if (seat1 == null) {
                break missingId;
            }

            id = R.id.seat2;
            SeatManageView seat2 = rootView.findViewById(R.id.seat2);
            if (seat2 == null) {
                break missingId;
            }

            id = R.id.seat3;
            SeatManageView seat3 = rootView.findViewById(R.id.seat3);
            if (seat3 == null) {
                break missingId;
            }

            id = R.id.seat4;
            SeatManageView seat4 = rootView.findViewById(R.id.seat4);
            if (seat4 == null) {
                break missingId;
            }

            id = R.id.seat5;
            SeatManageView seat5 = rootView.findViewById(R.id.seat5);
            if (seat5 == null) {
                break missingId;
            }

            id = R.id.seat6;
            SeatManageView seat6 = rootView.findViewById(R.id.seat6);
            if (seat6 == null) {
                break missingId;
            }

            id = R.id.seat7;
            SeatManageView seat7 = rootView.findViewById(R.id.seat7);
            if (seat7 == null) {
                break missingId;
            }

            id = R.id.seat8;
            SeatManageView seat8 = rootView.findViewById(R.id.seat8);
            if (seat8 == null) {
                break missingId;
            }

            return new SeatManageLayoutNormalBinding(rootView, seat1, seat2, seat3, seat4, seat5,
                    seat6, seat7, seat8);
        }
        // Reached only through a break; getResourceName turns the int id into a name of the form
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SeatManageLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with the message parent before the inflater runs.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, which is why bind then runs on parent instead of on the value inflate returns.
        inflater.inflate(R.layout.seat_manage_layout_normal, parent);
        return SeatManageLayoutNormalBinding.bind(parent);
    }
}
