package com.dorbetia.sawa.salon.invite

/**
 * 邀请记录顶部提示
 */
class SalonInviteTips
