package com.dorbetia.sawa.salon.model

/**
 * 成员多类型
 */
data class MultiTypeMemberInfo(
    val type: Int,
    val title: String = "",
    val member: SalonMember? = null,
    val futureMember: SalonFutureMember? = null,
)
