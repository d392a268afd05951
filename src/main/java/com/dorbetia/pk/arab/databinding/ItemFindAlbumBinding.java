/*
 * Binds the item_find_album layout, a ConstraintLayout root with two ImageView children: one for
 * download and one for the picture. bind looks up download first, then image, and builds the
 * holder only when both are found. Otherwise it throws, naming the first id it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemFindAlbumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView download;

    @NonNull
    public final ImageView image;

    public ItemFindAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView download,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.download = download;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_find_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindAlbumBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.download;
            ImageView download = rootView.findViewById(id);
            if (download == null) {
                break missingId;
            }

            // This id constant is read from com.appsflyer.R, not the app's own R class, so the
            // lookup matches whatever view in the layout carries that integer id.
            id = com.appsflyer.R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            return new ItemFindAlbumBinding((ConstraintLayout) rootView, download, image);
        }
        // If download is missing, id still holds R.id.download and the image lookup never runs;
        // the message can name the image id only when download is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
