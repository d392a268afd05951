/*
 * Names the integer invite status codes 1 to 8 and turns a code back into its entry.
 */
package com.dorbetia.sawa.salon.model

enum class SalonMemberInviteStatusEnum(val status: Int) {
    CannotInvite(1),                        //不能邀请
    CanInvite(2),                           //可以发送邀请
    Inviting(3),                            //邀请中
    Rejected(4),                            //被拒绝
    Accepted(5),                            //已同意
    IsMember(6),                            //已是成员
    Dissolve(7),                            //不能邀请，这个俱乐部已经解散
    Expired(8);                             //不能邀请，这个俱乐部已经过期

    companion object {
        /**
         * Scans entries in declaration order and returns the first with a matching code: parse(5)
         * gives Accepted, while 0 or 9 gives null.
         */
        fun parse(status: Int): SalonMemberInviteStatusEnum? {
            values().forEach {
                if (status == it.status) {
                    return it
                }
            }
            return null
        }
    }
}
