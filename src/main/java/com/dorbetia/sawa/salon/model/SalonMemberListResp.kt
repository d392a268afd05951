/*
 * Holds the deserialized salon member response and flattens it into one ordered list of typed
 * rows, current members first and then future members, each group led by a header row. Missing
 * list fields count as empty.
 */
package com.dorbetia.sawa.salon.model

import com.dorbetia.sawa.R
import com.dorbetia.sawa.base.extension.getString2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonMemberListResp(
    @SerialName("member_list")
    val memberList: List<SalonMember>? = null,

    @SerialName("future_member_list")
    val futureMemberList: List<SalonFutureMember>? = null,
    // 是否可以继续邀请
    @SerialName("can_invite")
    val canInvite: Boolean = false,
    // 成员数量阈值
    @SerialName("member_threshold")
    val threshold: Int = 0,

    @SerialName("next_duration")
    val nextDuration: String = ""
) {

    // 混合 类型的 list
    fun getTotalInfo():List<MultiTypeMemberInfo>{
        val result = mutableListOf<MultiTypeMemberInfo>()
        // The header shows the current count over the threshold, so 3 members with a threshold of
        // 5 put "(3/5)" in place of {num}.
        result.add(MultiTypeMemberInfo(
            type = 0,
            title = R.string.current_members.getString2( mapOf("{num}" to "(${memberList?.size ?: 0}/${threshold})"))
            )
        )
        // A null or empty member list gives a single type 2 placeholder row instead of member
        // rows.
        if(memberList.isNullOrEmpty()){
            result.add(
                MultiTypeMemberInfo(
                    2
                )
            )

        }else{
            memberList?.forEach {
                result.add(MultiTypeMemberInfo(
                    type = 1,
                    member = it
                ))
            }
        }

        result.add(MultiTypeMemberInfo(
            type = 0,
            title = R.string.future_members.getString2( mapOf("{num}" to "(${futureMemberList?.size ?: 0})"))
            )
        )

        // Future members fall back to a type 3 placeholder and otherwise reuse type 1, carrying
        // futureMember instead of member.
        if(futureMemberList.isNullOrEmpty()){
            result.add(
                MultiTypeMemberInfo(3)
            )

        }else{
            futureMemberList?.forEach {
                result.add(MultiTypeMemberInfo(
                    type = 1,
                    futureMember = it
                ))
            }
        }


        // The list always holds at least four rows: two headers, each followed by rows or a
        // placeholder.
        return result
    }

}
