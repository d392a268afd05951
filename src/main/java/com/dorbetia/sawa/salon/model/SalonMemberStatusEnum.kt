/*
 * Maps salon member states to integer codes, with isOutOfSalon classifying a raw code.
 */
package com.dorbetia.sawa.salon.model

enum class SalonMemberStatusEnum( val state: Int){
    ACTIVE(1),      //活跃
    LEAVE(2),       //主动离开
    KICK(3),        //被移除
    ELIMINATE(4),   //被淘汰
    DISSOLVE(5),    //沙龙解散
    WILL_LEAVE(6),      //即将主动离开
    WILL_KICK(7),       //即将被移除
    WILL_ELIMINATE(8),  //即将被淘汰
    WILL_DISSOLVE(9)    //即将解散
    ;
    companion object{
        /**
         * True for codes 2–5 only; ACTIVE (1), the pending WILL_ states (6–9) and unknown codes
         * return false.
         */
        fun isOutOfSalon(state: Int) :Boolean{
           return state == LEAVE.state ||
                   state == KICK.state||
                   state == ELIMINATE.state ||
                   state == DISSOLVE.state
        }

    }
}
