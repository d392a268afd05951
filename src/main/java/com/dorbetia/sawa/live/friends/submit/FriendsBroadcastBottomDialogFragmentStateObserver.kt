/*
 * Renders each view state from the broadcast view model onto the dialog: the loading bar, toasts
 * for submit failure or success, and the history block. Failure and success are both read through
 * contentIfNotHandled, and a toast appears only when that yields a value. On success the dialog is
 * dismissed as well.
 */
package com.dorbetia.sawa.live.friends.submit

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndInvisibleIfFalse
import com.lorrelix.baselibrary.utils.AppUtils

class FriendsBroadcastBottomDialogFragmentStateObserver(private val fragment: FriendsBroadcastBottomDialogFragment) :
    Observer<FriendsBroadcastViewModel.ViewState> {
    override fun onChanged(state: FriendsBroadcastViewModel.ViewState) {
        fragment.view!!.findViewById<ProgressBar>(R.id.barLoading).visibility =
            state.loading.getVisibleIfTrueAndInvisibleIfFalse()
        state.submitFailed?.contentIfNotHandled?.let {
            // Unknown errors show a fixed string resource; response errors show the message they
            // carry.
            AppUtils.showShortToast(
                fragment.requireContext(), when (it) {
                    is FriendsBroadcastViewModel.Error.UnknownError -> {
                        fragment.getString(R.string.room_save_failed)
                    }
                    is FriendsBroadcastViewModel.Error.ResponseError -> {
                        it.message
                    }
                }
            )
        }
        state.submitSuccess?.let {
            if (it.contentIfNotHandled != null) {
                fragment.dismiss()
                AppUtils.showShortToast(
                    fragment.requireContext(), R.string.broadcast_submitted
                )
            }
        }
        // With no cached broadcast, the history title and text are both GONE and take no space.
        // Otherwise both are shown and the text is filled. The history click listener then copies
        // that text into the input.
        if (state.cacheBroadcast == null) {
            fragment.view!!.findViewById<TextView>(R.id.tvFriendsHistory).visibility = View.GONE
            fragment.view!!.findViewById<TextView>(R.id.tvFriendsHistoryTitle).visibility = View.GONE
        } else {

            fragment.view!!.findViewById<TextView>(R.id.tvFriendsHistory).visibility = View.VISIBLE
            fragment.view!!.findViewById<TextView>(R.id.tvFriendsHistoryTitle).visibility = View.VISIBLE
            fragment.view!!.findViewById<TextView>(R.id.tvFriendsHistory).text = state.cacheBroadcast
        }
    }
}
