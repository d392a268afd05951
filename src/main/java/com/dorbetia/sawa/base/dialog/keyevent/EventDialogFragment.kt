/*
 * A DialogFragment whose dialog is an EventDialog, so its shows reach DialogEventMgr. Its
 * lifecycle and visibility callbacks each pass the same event on to SensorsDataAutoTrackHelper
 * after the superclass handles it.
 */
package com.dorbetia.sawa.base.dialog.keyevent

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

open class EventDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the fragment's theme keeps a style chosen through setStyle applied to the
        // EventDialog.
        return EventDialog(requireContext(), theme)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each tracking call runs after super, so the helper sees the fragment state the
        // superclass has just updated.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
