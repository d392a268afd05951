package com.dorbetia.sawa.salon.model

/**
 * status values start at 0, unlike SalonMemberStatusEnum, which starts at 1.
 */
enum class SalonNoticeIdTypeEnum(val status: Int) {
    Salon(0),   //沙龙ID
    Owner(1),   //用户ID
    Member(2);  //沙龙成员ID
}
