/*
 * Binds the item_feeds_banner layout, a CardView root containing one Banner view found by id.
 * inflate builds the tree and passes its root to bind, and the resulting holder exposes both views
 * as final fields.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.youth.banner.Banner;

public final class ItemFeedsBannerBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Banner banner;

    public ItemFeedsBannerBinding(@NonNull CardView rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feeds_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedsBannerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.banner;
            // findViewById checks the root itself and then its descendants, so the banner can be
            // any view under the card that carries this id.
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // The root is cast to CardView without a check, so inflating a layout whose root is
            // another type fails here with ClassCastException.
            return new ItemFeedsBannerBinding((CardView) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
