/*
 * Wraps the item_lottery_carousel layout, a LinearLayout with name, num and room labels and a
 * prize image. inflate turns the layout into views and passes the root to bind. bind looks up the
 * four children in order and either builds the binding or throws naming the first ID it could not
 * find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemLotteryCarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView name;

  /**
   * Like name and room, a CTextView; only the ID lookup in bind decides which view lands in each
   * field.
   */
  @NonNull
  public final CTextView num;

  @NonNull
  public final ImageView prize;

  @NonNull
  public final CTextView room;

  public ItemLotteryCarouselBinding(@NonNull LinearLayout rootView, @NonNull CTextView name,
      @NonNull CTextView num, @NonNull ImageView prize, @NonNull CTextView room) {
    this.rootView = rootView;
    this.name = name;
    this.num = num;
    this.prize = prize;
    this.room = room;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_lottery_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryCarouselBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run name, num, prize, room; with both num and room absent, id is R.id.num at the
    // break and that name goes into the message.
    missingId: {
      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      CTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.prize;
      ImageView prize = rootView.findViewById(id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.room;
      CTextView room = rootView.findViewById(id);
      if (room == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // even though all four children were found.
      return new ItemLotteryCarouselBinding((LinearLayout) rootView, name, num, prize, room);
    }
    // getResourceName turns the failed id into its full resource name, so the message shows the ID
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
