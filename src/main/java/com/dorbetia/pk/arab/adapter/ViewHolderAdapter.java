package com.dorbetia.pk.arab.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain holder for a view that binds nothing, such as a list header.
 */
public class ViewHolderAdapter extends RecyclerView.ViewHolder {
    public ViewHolderAdapter(@NonNull View itemView) {
        super(itemView);
    }
}
