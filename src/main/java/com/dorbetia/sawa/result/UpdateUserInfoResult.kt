/*
 * Holds a Unit-typed network result together with the profile values of a user info update.
 */
package com.dorbetia.sawa.result

import com.dorbetia.sawa.base.network.BaseResult

class UpdateUserInfoResult(
    val result: BaseResult<Unit>,
    val nickname: String,
    val icon: String,
    val gender: Int,
    val born: String
)
