package com.dorbetia.sawa.bean

/**
 * status is the server's integer code. Map responses by status, not by ordinal.
 */
enum class AccountDeleteStatusEnum(val status: Int) {
    NONE(0), //未申请
    AUDITING(1), //审核中
    AUDIT_FAILED(2), //审核失败
    AUDITED(3), //审核通过待注销
    WAITING(4), //申请注销（倒计时）
    DONE(5), //已注销
    REVOKE(6), //撤销注销申请
    MANUAL_AUDIT_FAILED(7), //人工审核不通过
}
