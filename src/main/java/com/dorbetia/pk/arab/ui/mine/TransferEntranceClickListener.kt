/*
 * Hands the transfer address given by MineStateObserver to Navigator.defaultHandle, titled with
 * the app_name string; it sends no click tracking.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import com.dorbetia.pk.arab.utils.Navigator
import io.agora.rtc.R

class TransferEntranceClickListener(
    private val fragment: MineFragment2,
    private val transferEntranceUrl: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            Navigator.defaultHandle(requireContext(), transferEntranceUrl, getString(R.string.app_name))
        }
    }
}
