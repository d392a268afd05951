/*
 * Gives typed access to the activity_edit_hobby layout. The layout has an included title bar, a
 * text input with a confirm TextView and a tip TextView, and four categories (movie, music, pet
 * and sport). Each category has an icon, an add icon, a RelativeLayout and a RecyclerView of tags.
 * Both inflate overloads end in bind, which resolves twenty-four views in a fixed order and throws
 * on the first one that is absent. The included bar is wrapped in its own
 * CancelDoneTitleBarBinding inside bind, so callers reach its children through actionBar.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class ActivityEditHobbyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a view but the nested binding built in bind from the view found under
   * R.id.action_bar.
   */
  @NonNull
  public final CancelDoneTitleBarBinding actionBar;

  /**
   * Only movie, music and pet have a divider field and sport has none, so code looping over the
   * four categories cannot treat dividers uniformly.
   */
  @NonNull
  public final View dividerMovie;

  @NonNull
  public final View dividerMusic;

  @NonNull
  public final View dividerPet;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAddMovie;

  @NonNull
  public final ImageView ivAddMusic;

  @NonNull
  public final ImageView ivAddPet;

  @NonNull
  public final ImageView ivAddSport;

  @NonNull
  public final ImageView ivMovieIcon;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final ImageView ivPetIcon;

  @NonNull
  public final ImageView ivSportIcon;

  /**
   * The tag RecyclerViews are bound as plain views, with no adapter or layout manager set here.
   * Callers must attach these before any tags can appear.
   */
  @NonNull
  public final RecyclerView movieTags;

  @NonNull
  public final RecyclerView musicTags;

  @NonNull
  public final RecyclerView petTags;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlMovie;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlPet;

  @NonNull
  public final RelativeLayout rlSport;

  @NonNull
  public final RecyclerView sportTags;

  @NonNull
  public final TextView tvInputConfirm;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views and the nested binding as given, with no checks, so the non-null guarantee
   * only holds for instances created by bind.
   */
  public ActivityEditHobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CancelDoneTitleBarBinding actionBar, @NonNull View dividerMovie,
      @NonNull View dividerMusic, @NonNull View dividerPet, @NonNull EditText etInput,
      @NonNull ImageView ivAddMovie, @NonNull ImageView ivAddMusic, @NonNull ImageView ivAddPet,
      @NonNull ImageView ivAddSport, @NonNull ImageView ivMovieIcon, @NonNull ImageView ivMusicIcon,
      @NonNull ImageView ivPetIcon, @NonNull ImageView ivSportIcon, @NonNull RecyclerView movieTags,
      @NonNull RecyclerView musicTags, @NonNull RecyclerView petTags,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlMovie,
      @NonNull RelativeLayout rlMusic, @NonNull RelativeLayout rlPet, @NonNull RelativeLayout rlSport,
      @NonNull RecyclerView sportTags, @NonNull TextView tvInputConfirm, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.dividerMovie = dividerMovie;
    this.dividerMusic = dividerMusic;
    this.dividerPet = dividerPet;
    this.etInput = etInput;
    this.ivAddMovie = ivAddMovie;
    this.ivAddMusic = ivAddMusic;
    this.ivAddPet = ivAddPet;
    this.ivAddSport = ivAddSport;
    this.ivMovieIcon = ivMovieIcon;
    this.ivMusicIcon = ivMusicIcon;
    this.ivPetIcon = ivPetIcon;
    this.ivSportIcon = ivSportIcon;
    this.movieTags = movieTags;
    this.musicTags = musicTags;
    this.petTags = petTags;
    this.rlInput = rlInput;
    this.rlMovie = rlMovie;
    this.rlMusic = rlMusic;
    this.rlPet = rlPet;
    this.rlSport = rlSport;
    this.sportTags = sportTags;
    this.tvInputConfirm = tvInputConfirm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own top view, which bind
    // casts, rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_edit_hobby, parent, false);
    // A true flag with a null parent fails on this call, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHobbyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id left at the view being sought. For example, if
    // divider_pet is absent, action_bar, divider_movie and divider_music pass, id stays
    // R.id.divider_pet, and control jumps to the throw after the block.
    missingId: {
      id = R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // The found view is handed to CancelDoneTitleBarBinding.bind at once, so that binding's own
      // lookups run before any of the views below are checked.
      CancelDoneTitleBarBinding binding_actionBar = CancelDoneTitleBarBinding.bind(actionBar);

      id = R.id.divider_movie;
      View dividerMovie = rootView.findViewById(id);
      if (dividerMovie == null) {
        break missingId;
      }

      id = R.id.divider_music;
      View dividerMusic = rootView.findViewById(id);
      if (dividerMusic == null) {
        break missingId;
      }

      id = R.id.divider_pet;
      View dividerPet = rootView.findViewById(id);
      if (dividerPet == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add_movie;
      ImageView ivAddMovie = rootView.findViewById(id);
      if (ivAddMovie == null) {
        break missingId;
      }

      id = R.id.iv_add_music;
      ImageView ivAddMusic = rootView.findViewById(id);
      if (ivAddMusic == null) {
        break missingId;
      }

      id = R.id.iv_add_pet;
      ImageView ivAddPet = rootView.findViewById(id);
      if (ivAddPet == null) {
        break missingId;
      }

      id = R.id.iv_add_sport;
      ImageView ivAddSport = rootView.findViewById(id);
      if (ivAddSport == null) {
        break missingId;
      }

      id = R.id.iv_movie_icon;
      ImageView ivMovieIcon = rootView.findViewById(id);
      if (ivMovieIcon == null) {
        break missingId;
      }

      id = R.id.iv_music_icon;
      ImageView ivMusicIcon = rootView.findViewById(id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id.iv_pet_icon;
      ImageView ivPetIcon = rootView.findViewById(id);
      if (ivPetIcon == null) {
        break missingId;
      }

      id = R.id.iv_sport_icon;
      ImageView ivSportIcon = rootView.findViewById(id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.movieTags;
      RecyclerView movieTags = rootView.findViewById(id);
      if (movieTags == null) {
        break missingId;
      }

      id = R.id.musicTags;
      RecyclerView musicTags = rootView.findViewById(id);
      if (musicTags == null) {
        break missingId;
      }

      id = R.id.petTags;
      RecyclerView petTags = rootView.findViewById(id);
      if (petTags == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_movie;
      RelativeLayout rlMovie = rootView.findViewById(id);
      if (rlMovie == null) {
        break missingId;
      }

      id = R.id.rl_music;
      RelativeLayout rlMusic = rootView.findViewById(id);
      if (rlMusic == null) {
        break missingId;
      }

      id = R.id.rl_pet;
      RelativeLayout rlPet = rootView.findViewById(id);
      if (rlPet == null) {
        break missingId;
      }

      id = R.id.rl_sport;
      RelativeLayout rlSport = rootView.findViewById(id);
      if (rlSport == null) {
        break missingId;
      }

      id = R.id.sportTags;
      RecyclerView sportTags = rootView.findViewById(id);
      if (sportTags == null) {
        break missingId;
      }

      id = R.id.tv_input_confirm;
      TextView tvInputConfirm = rootView.findViewById(id);
      if (tvInputConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, after every lookup has succeeded.
      return new ActivityEditHobbyBinding((ConstraintLayout) rootView, binding_actionBar,
          dividerMovie, dividerMusic, dividerPet, etInput, ivAddMovie, ivAddMusic, ivAddPet,
          ivAddSport, ivMovieIcon, ivMusicIcon, ivPetIcon, ivSportIcon, movieTags, musicTags,
          petTags, rlInput, rlMovie, rlMusic, rlPet, rlSport, sportTags, tvInputConfirm, tvTip);
    }
    // The numeric ID is resolved to its full resource name, so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
