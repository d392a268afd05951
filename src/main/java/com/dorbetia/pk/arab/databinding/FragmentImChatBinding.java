/*
 * Binds the chat screen layout, a ConstraintLayout whose children include a message RecyclerView,
 * an explanation text, two FrameLayouts and five nested sections that have their own binding
 * classes. bind looks up every child by id in a fixed order. For a nested section it finds the
 * section's root view and wraps it with that section's bind, so the outer holder exposes nested
 * holders rather than raw views. The first id that is not found ends binding with an exception
 * naming it, and any nested bindings already created are discarded.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentImChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemChatActionBinding layoutAction;

  @NonNull
  public final PanelAdditionLayout2Binding layoutAddition;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final PanelEmojiLayoutBinding layoutEmoji;

  @NonNull
  public final ItemChatInputBinding layoutInput;

  @NonNull
  public final FrameLayout layoutResource;

  @NonNull
  public final ItemChatSystemBinding layoutSystem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExplain;

  public FragmentImChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChatActionBinding layoutAction,
      @NonNull PanelAdditionLayout2Binding layoutAddition, @NonNull FrameLayout layoutBottom,
      @NonNull PanelEmojiLayoutBinding layoutEmoji, @NonNull ItemChatInputBinding layoutInput,
      @NonNull FrameLayout layoutResource, @NonNull ItemChatSystemBinding layoutSystem,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
    this.layoutAddition = layoutAddition;
    this.layoutBottom = layoutBottom;
    this.layoutEmoji = layoutEmoji;
    this.layoutInput = layoutInput;
    this.layoutResource = layoutResource;
    this.layoutSystem = layoutSystem;
    this.recyclerView = recyclerView;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_im_chat. The nested sections are part of the resulting tree, which is why
    // bind can find them under rootView.
    View root = inflater.inflate(R.layout.fragment_im_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAction;
      // The section is looked up as a plain View and handed to the nested binding's bind. If it is
      // missing, it is reported under this outer id, and the nested bind never runs for it.
      View layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }
      // The field layoutAction therefore holds a binding object, not a view, and its inner views
      // are reached through that binding.
      ItemChatActionBinding binding_layoutAction = ItemChatActionBinding.bind(layoutAction);

      id = R.id.layoutAddition;
      View layoutAddition = rootView.findViewById(id);
      if (layoutAddition == null) {
        break missingId;
      }
      PanelAdditionLayout2Binding binding_layoutAddition = PanelAdditionLayout2Binding.bind(layoutAddition);

      id = R.id.layoutBottom;
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutEmoji;
      View layoutEmoji = rootView.findViewById(id);
      if (layoutEmoji == null) {
        break missingId;
      }
      PanelEmojiLayoutBinding binding_layoutEmoji = PanelEmojiLayoutBinding.bind(layoutEmoji);

      id = R.id.layoutInput;
      View layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }
      ItemChatInputBinding binding_layoutInput = ItemChatInputBinding.bind(layoutInput);

      // Unlike the neighbouring ids, this one is written with an underscore. The reference must
      // match the name declared in the layout, not the field name layoutResource.
      id = R.id.layout_resource;
      FrameLayout layoutResource = rootView.findViewById(id);
      if (layoutResource == null) {
        break missingId;
      }

      id = R.id.layoutSystem;
      View layoutSystem = rootView.findViewById(id);
      if (layoutSystem == null) {
        break missingId;
      }
      ItemChatSystemBinding binding_layoutSystem = ItemChatSystemBinding.bind(layoutSystem);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      // All nine lookups succeeded. The four plain views and the five nested bindings follow the
      // root in the constructor's parameter order.
      return new FragmentImChatBinding((ConstraintLayout) rootView, binding_layoutAction,
          binding_layoutAddition, layoutBottom, binding_layoutEmoji, binding_layoutInput,
          layoutResource, binding_layoutSystem, recyclerView, tvExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
