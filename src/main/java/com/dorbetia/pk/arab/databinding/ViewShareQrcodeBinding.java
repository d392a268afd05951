/*
 * Binds the view_share_qrcode layout, a ConstraintLayout root with two ImageViews and one
 * TextView, to typed final fields. Both inflate overloads end in bind, which finds each child by
 * ID and builds the binding, or throws if one is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ViewShareQrcodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView qrcodeAndroid;

    @NonNull
    public final ImageView qrcodeIos;

    @NonNull
    public final TextView tvIos;

    public ViewShareQrcodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView qrcodeAndroid, @NonNull ImageView qrcodeIos, @NonNull TextView tvIos) {
        this.rootView = rootView;
        this.qrcodeAndroid = qrcodeAndroid;
        this.qrcodeIos = qrcodeIos;
        this.tvIos = tvIos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets it derive layout params
        // without adding the view. The root is added afterward only when asked, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.view_share_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks qrcode_android, qrcode_ios and tv_ios in that order; the first missing one stops the
     * search, and its ID is the one reported. The root is cast to ConstraintLayout only after all
     * three are found.
     */
    @NonNull
    public static ViewShareQrcodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.qrcode_android;
            ImageView qrcodeAndroid = rootView.findViewById(id);
            if (qrcodeAndroid == null) {
                break missingId;
            }
            id = R.id.qrcode_ios;
            ImageView qrcodeIos = rootView.findViewById(id);
            if (qrcodeIos == null) {
                break missingId;
            }
            id = R.id.tv_ios;
            TextView tvIos = rootView.findViewById(id);
            if (tvIos == null) {
                break missingId;
            }

            return new ViewShareQrcodeBinding((ConstraintLayout) rootView, qrcodeAndroid, qrcodeIos,
                    tvIos);
        }
        // Turns the ID left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
