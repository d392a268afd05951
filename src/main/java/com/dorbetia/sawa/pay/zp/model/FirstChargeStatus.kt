/*
 * Three-valued first-charge status: UNDEFINE, YES or NO.
 */
package com.dorbetia.sawa.pay.zp.model

enum class FirstChargeStatus{
    UNDEFINE,
    YES,
    NO;
}
