/*
 * Member list tabs, each with an index that does not follow declaration order.
 */
package com.dorbetia.sawa.growth.bean

enum class MemberTab(val index: Int) {
    All(1), CurrentLevel(4), Today(3), CorrespondingLevel(2);
}
