/*
 * Supplies a dialog's view binding on demand: each call inflates a new DialogRoomLabelBinding with
 * the given fragment's layout inflater.
 */
package com.dorbetia.sawa.roomlabel

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.databinding.DialogRoomLabelBinding

class RoomLabelDialogBindingInflater(private val fragment: Fragment):
    ()-> ViewBinding{
    override fun invoke(): ViewBinding {
        val inflater = fragment.layoutInflater
        // Calls the generated static DialogRoomLabelBinding.inflate(LayoutInflater) via reflection
        val method = DialogRoomLabelBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java)
        // The null receiver works only because inflate is static; callers see the result only as a
        // plain ViewBinding.
        return method.invoke(null, inflater) as DialogRoomLabelBinding
    }
}
