/*
 * Shows the product-id error toast on every emission; the value, even null, is ignored.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty

object DiamondFragmentProductIdObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        Toasty.showShort(R.string.pay_product_id_err)
    }
}
