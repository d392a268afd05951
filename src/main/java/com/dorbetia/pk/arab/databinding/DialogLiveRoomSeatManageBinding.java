/*
 * Binds dialog_live_room_seat_manage, whose root is a RoundView holding an included background
 * layout under blurBg and a title TextView. bind first finds blurBg and wraps it with
 * LayoutPresentBgBinding.bind, then finds title. It throws an exception naming the first id it
 * cannot find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.live.seat.ui.seatmanage.RoundView;

public final class DialogLiveRoomSeatManageBinding implements ViewBinding {
  @NonNull
  public final RoundView rootView;

  @NonNull
  public final LayoutPresentBgBinding blurBg;

  @NonNull
  public final TextView title;

  public DialogLiveRoomSeatManageBinding(@NonNull RoundView rootView,
      @NonNull LayoutPresentBgBinding blurBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomSeatManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomSeatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_seat_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomSeatManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurBg;
      View blurBg = rootView.findViewById(id);
      if (blurBg == null) {
        break missingId;
      }
      // The nested binding is built before title is looked up, so when title is missing that work
      // is discarded and the exception names R.id.title.
      LayoutPresentBgBinding binding_blurBg = LayoutPresentBgBinding.bind(blurBg);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RoundView. The nested binding is exposed
      // as blurBg rather than as the raw included view.
      return new DialogLiveRoomSeatManageBinding((RoundView) rootView, binding_blurBg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
