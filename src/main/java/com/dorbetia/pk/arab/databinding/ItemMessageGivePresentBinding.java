/*
 * Binds a present-giving message row: a ConstraintLayout root with a present ImageView and three
 * TextViews for count, receiver and sent message. Callers either inflate a fresh row or hand an
 * existing root to bind. Both paths resolve the four children by id once and throw a
 * NullPointerException naming the first missing id.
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

public final class ItemMessageGivePresentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView presentIcon;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView sendMessage;

  public ItemMessageGivePresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull ImageView presentIcon, @NonNull TextView receiver,
      @NonNull TextView sendMessage) {
    this.rootView = rootView;
    this.count = count;
    this.presentIcon = presentIcon;
    this.receiver = receiver;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGivePresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGivePresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then attaching by hand, keeps the returned view the inflated
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_message_give_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGivePresentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is count, present_icon, receiver, send_message; if present_icon and receiver
    // are both missing, present_icon is reported.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.present_icon;
      ImageView presentIcon = rootView.findViewById(id);
      if (presentIcon == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when all four children were
      // found.
      return new ItemMessageGivePresentBinding((ConstraintLayout) rootView, count, presentIcon,
          receiver, sendMessage);
    }
    // getResourceName resolves the id to its full resource name. An id absent from the resource
    // table would raise NotFoundException here instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
