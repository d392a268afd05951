/*
 * Binds the item_feedback layout, whose CardView root holds three CTextView fields, two ImageView
 * fields and a reply CTextView. inflate creates the tree and defers to bind, which resolves each
 * child by id in a fixed order. It returns a holder whose final fields callers read in place of
 * findViewById. The holder stores the views it is given and holds no other state.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemFeedbackBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CTextView date;

    @NonNull
    public final CTextView feedback;

    @NonNull
    public final CTextView feedbackLabel;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final CTextView reply;

    public ItemFeedbackBinding(@NonNull CardView rootView, @NonNull CTextView date,
            @NonNull CTextView feedback, @NonNull CTextView feedbackLabel,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull CTextView reply) {
        this.rootView = rootView;
        this.date = date;
        this.feedback = feedback;
        this.feedbackLabel = feedbackLabel;
        this.image1 = image1;
        this.image2 = image2;
        this.reply = reply;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the card itself; it is added to
        // parent afterward only on request, so parent may be null unless attachToParent is true.
        View root = inflater.inflate(R.layout.item_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The six lookups run in field order and id always holds the one being tried, so a break
        // leaves it on the first missing view: with date and feedback present but feedback_label
        // absent, id is R.id.feedback_label and the message names that resource.
        missingId: {
            id = R.id.date;
            CTextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.feedback;
            CTextView feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.feedback_label;
            CTextView feedbackLabel = rootView.findViewById(id);
            if (feedbackLabel == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.reply;
            CTextView reply = rootView.findViewById(id);
            if (reply == null) {
                break missingId;
            }

            return new ItemFeedbackBinding((CardView) rootView, date, feedback, feedbackLabel,
                    image1, image2, reply);
        }
        // getResourceName turns the int id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
