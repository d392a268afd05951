package com.dorbetia.sawa.viewmodel

import com.dorbetia.pk.arab.manager.AccountManager

/**
 * Session key of the signed-in account, sent with the requests of this package's view models.
 */
fun sessionKey(): String = AccountManager.get().sessionKey
