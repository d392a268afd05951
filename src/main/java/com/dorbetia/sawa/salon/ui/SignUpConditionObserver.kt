/*
 * Applies the owner-eligibility response to the sign-up screen: enables the button from canCreate,
 * tracks the unmet condition ids and fills the condition list.
 */
package com.dorbetia.sawa.salon.ui

import androidx.lifecycle.Observer
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.salon.model.SalonOwnerConditionResp

class SignUpConditionObserver(
    private val activity: SalonSignUpActivity
) : Observer<SalonOwnerConditionResp> {
    override fun onChanged(t: SalonOwnerConditionResp) {
        activity.binding.btSignUp.isEnabled = t.canCreate
        val builder = StringBuilder()
        // Each unmet id is followed by a comma, so ids 3 and 7 give "3,7,"; a null list gives an
        // empty string.
        t.condition?.forEach{ condition ->
            if (!condition.isFit) {
                builder.append("${condition.id},")
            }
        }
        SalonSaUtils.trackIntroPageView(t.canCreate, builder.toString())
        // A null condition list leaves the adapter's current rows in place.
        t.condition?.let {
            activity.adapter.setData(it)
        }
    }
}
