/*
 * One entry of FirstChargeResult.rewards; every field defaults to zero or empty.
 */
package com.dorbetia.pk.arab.bean

class FirstChargeRewardItem {
    var num = 0

    var price = 0

    var type = 0

    var icon = ""

    var desc = ""

    var level = 0

    var id = 0
}
