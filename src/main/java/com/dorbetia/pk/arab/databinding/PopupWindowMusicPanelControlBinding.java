/*
 * Wraps the views of the popup_window_music_panel_control layout so callers reach the track title,
 * the four button images, the volume icon and the volume seek bar through final fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, which
 * resolves each child by id and builds the instance. bind can also be called on a view tree that
 * already exists.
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
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.pk.arab.widgets.IndicatorSeekBar;

public final class PopupWindowMusicPanelControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView musicName;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playList;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final IndicatorSeekBar volumeSeekBar;

  public PopupWindowMusicPanelControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView musicName, @NonNull ImageView next, @NonNull ImageView play,
      @NonNull ImageView playList, @NonNull ImageView previous, @NonNull ImageView volumeIcon,
      @NonNull IndicatorSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.musicName = musicName;
    this.next = next;
    this.play = play;
    this.playList = playList;
    this.previous = previous;
    this.volumeIcon = volumeIcon;
    this.volumeSeekBar = volumeSeekBar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so this is the view a caller attaches or
   * displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMusicPanelControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMusicPanelControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it, and attaching is
    // done by hand afterwards, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_window_music_panel_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMusicPanelControlBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null one wins: if play is absent, music_name and
    // next are found, id becomes R.id.play, the break skips the constructor, and the message
    // carries that id's name in package:type/entry form, ending in id/play.
    missingId: {
      id = R.id.music_name;
      CTextView musicName = rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_list;
      ImageView playList = rootView.findViewById(id);
      if (playList == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = rootView.findViewById(id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      IndicatorSeekBar volumeSeekBar = rootView.findViewById(id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // even if every child was found.
      return new PopupWindowMusicPanelControlBinding((ConstraintLayout) rootView, musicName, next,
          play, playList, previous, volumeIcon, volumeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
