/*
 * Binds the audio live screen's FrameLayout root to its children: a nested binding for the action
 * bar, an animation view, two ViewStubs, a button, an image background and a loading view. The
 * inflate overloads build activity_audio_live and hand it to bind. bind looks up each ID in turn,
 * jumps to a single error path at the first missing one, and otherwise constructs the binding. The
 * rootView and root fields end up holding the same FrameLayout object.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.base.view.MatrixImageView;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;

public final class ActivityAudioLiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutAudioLiveActionBarBinding actionBar;

  @NonNull
  public final BzAnimView animBackground;

  /**
   * Holds the ViewStub itself. Once a stub is inflated it removes itself from the hierarchy, so
   * after that this reference no longer points at displayed content; the same applies to
   * vsContent.
   */
  @NonNull
  public final ViewStub animBombStub;

  @NonNull
  public final Button btDebug;

  @NonNull
  public final MatrixImageView imageBackground;

  @NonNull
  public final LoadingView loading;

  /**
   * The same object as rootView, taken from a cast in bind rather than an ID lookup, so it can
   * never trigger the missing-view error.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewStub vsContent;

  public ActivityAudioLiveBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAudioLiveActionBarBinding actionBar, @NonNull BzAnimView animBackground,
      @NonNull ViewStub animBombStub, @NonNull Button btDebug,
      @NonNull MatrixImageView imageBackground, @NonNull LoadingView loading,
      @NonNull FrameLayout root, @NonNull ViewStub vsContent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.animBackground = animBackground;
    this.animBombStub = animBombStub;
    this.btDebug = btDebug;
    this.imageBackground = imageBackground;
    this.loading = loading;
    this.root = root;
    this.vsContent = vsContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only provides layout parameters to the inflater; attaching happens
   * solely through addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAudioLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The action bar is found as a plain View and then wrapped by its own binding class. That
      // wrapping call runs only after the null check, so a missing action bar is reported here
      // under this layout's ID.
      id = R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      LayoutAudioLiveActionBarBinding binding_actionBar = LayoutAudioLiveActionBarBinding.bind(actionBar);

      id = R.id.anim_background;
      BzAnimView animBackground = rootView.findViewById(id);
      if (animBackground == null) {
        break missingId;
      }

      id = R.id.anim_bomb_stub;
      ViewStub animBombStub = rootView.findViewById(id);
      if (animBombStub == null) {
        break missingId;
      }

      id = R.id.bt_debug;
      Button btDebug = rootView.findViewById(id);
      if (btDebug == null) {
        break missingId;
      }

      id = R.id.image_background;
      MatrixImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast with ClassCastException rather than
      // with the missing-view message, and it does so before vs_content is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.vs_content;
      ViewStub vsContent = rootView.findViewById(id);
      if (vsContent == null) {
        break missingId;
      }

      return new ActivityAudioLiveBinding((FrameLayout) rootView, binding_actionBar, animBackground,
          animBombStub, btDebug, imageBackground, loading, root, vsContent);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names
    // exactly that view and none of the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
