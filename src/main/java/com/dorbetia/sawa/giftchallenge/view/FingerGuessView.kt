/*
 * Shows three tappable gesture options and reports the chosen one. Each click goes through
 * onItemClick, which restyles the three option backgrounds and then passes the gesture's number to
 * the listener set via setOnItemSelectListener. Without a listener, only the backgrounds change.
 */
package com.dorbetia.sawa.giftchallenge.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ViewFingerGuessBinding
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeNumber
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FingerGuessView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : LinearLayout(context, attributeSet, style) {

    /**
     * Inflated lazily without attaching, so init must add its root to this layout; touching
     * binding in init is what triggers the inflation.
     */
    val binding: ViewFingerGuessBinding by lazy {
        ViewFingerGuessBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Receives GiftChallengeNumber.number, not the enum itself; null means clicks only restyle.
     */
    private var onItemSelectListener : ((Int)->Unit)? = null

    fun setOnItemSelectListener(onItemSelectListener: ((Int)->Unit)?) {
        this.onItemSelectListener = onItemSelectListener
    }

    /**
     * Each option reports the click to the Sensors Data auto-track helper after the selection has
     * been handled.
     */
    init {
        addView(binding.root)
        binding.layoutFingerStone.setOnClickListener {
            onItemClick(GiftChallengeNumber.STONE)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.layoutFingerCloth.setOnClickListener {
            onItemClick(GiftChallengeNumber.CLOTH)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.layoutFingerScissors.setOnClickListener {
            onItemClick(GiftChallengeNumber.SCISSORS)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Public, so a gesture can also be selected from code, which fires the listener just like a
     * tap.
     */
    fun onItemClick(type: GiftChallengeNumber) {
        // backgrounds are chosen by the enum's declaration position
        when (type.ordinal) {
            // The mapping depends on declaration order in GiftChallengeNumber, so reordering that
            // enum changes which layouts are styled; an ordinal above 2 leaves the backgrounds
            // untouched but still notifies the listener.
            0 -> {
                binding.layoutFingerStone.setBackgroundResource(R.drawable.bg_finger_guess_selected)
                binding.layoutFingerCloth.setBackgroundResource(R.drawable.bg_finger_guess_selected)
                binding.layoutFingerScissors.setBackgroundResource(R.drawable.bg_finger_guess_unselect)
            }
            1 -> {
                binding.layoutFingerStone.setBackgroundResource(R.drawable.bg_finger_guess_unselect)
                binding.layoutFingerCloth.setBackgroundResource(R.drawable.bg_finger_guess_selected)
                binding.layoutFingerScissors.setBackgroundResource(R.drawable.bg_finger_guess_selected)
            }
            2 -> {
                binding.layoutFingerStone.setBackgroundResource(R.drawable.bg_finger_guess_selected)
                binding.layoutFingerCloth.setBackgroundResource(R.drawable.bg_finger_guess_unselect)
                binding.layoutFingerScissors.setBackgroundResource(R.drawable.bg_finger_guess_selected)
            }
            else -> {}
        }
        onItemSelectListener?.invoke(type.number)
    }

}
