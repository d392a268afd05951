/*
 * Binds the parts of the seat_manage_view layout: a bottom LinearLayout, the seat icon and two
 * lock images. inflate puts the layout's views into the given parent and binds the parent, so
 * whichever container the caller passes becomes rootView. bind finds seatBottomContainer,
 * seatIcon, seatLock and seatMicLock in that order. It either returns them together or throws on
 * the first one missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import java.util.Objects;

public final class SeatManageViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout seatBottomContainer;

    @NonNull
    public final ImageView seatIcon;

    @NonNull
    public final ImageView seatLock;

    @NonNull
    public final ImageView seatMicLock;

    public SeatManageViewBinding(@NonNull View rootView,
            @NonNull LinearLayout seatBottomContainer, @NonNull ImageView seatIcon,
            @NonNull ImageView seatLock, @NonNull ImageView seatMicLock) {
        this.rootView = rootView;
        this.seatBottomContainer = seatBottomContainer;
        this.seatIcon = seatIcon;
        this.seatLock = seatLock;
        this.seatMicLock = seatMicLock;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatManageViewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // id is updated before each lookup, so if seatIcon is found but seatLock is not, the break
        // leaves id as R.id.seatLock and seatMicLock is never looked up.
        missingId: {
            id = R.id.seatBottomContainer;
            LinearLayout seatBottomContainer = rootView.findViewById(R.id.seatBottomContainer);
            if (seatBottomContainer == null) {
                break missingId;
            }

            id = R.id.seatIcon;
            ImageView seatIcon = rootView.findViewById(R.id.seatIcon);
            if (seatIcon == null) {
                break missingId;
            }

            id = R.id.seatLock;
            ImageView seatLock = rootView.findViewById(R.id.seatLock);
            if (seatLock == null) {
                break missingId;
            }

            id = R.id.seatMicLock;
            ImageView seatMicLock = rootView.findViewById(R.id.seatMicLock);
            if (seatMicLock == null) {
                break missingId;
            }

            return new SeatManageViewBinding(rootView, seatBottomContainer, seatIcon, seatLock,
                    seatMicLock);
        }
        // Only reached through a break; the thrown message carries the resource name of the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SeatManageViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches to parent, after which bind searches parent and its descendants for the four
        // ids.
        inflater.inflate(R.layout.seat_manage_view, parent);
        return SeatManageViewBinding.bind(parent);
    }
}
