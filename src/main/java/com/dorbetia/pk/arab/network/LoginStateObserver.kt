/*
 * Sets the interceptor's isLoggedIn flag from each observed account value: true for a present
 * AccountInfo, false for null.
 */
package com.dorbetia.pk.arab.network

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.AccountInfo

class LoginStateObserver(private val interceptor: NetworkCommResultInterceptor) : Observer<AccountInfo?> {
    override fun onChanged(accountInfo: AccountInfo?) {
        interceptor.isLoggedIn.set(null != accountInfo)
    }
}
