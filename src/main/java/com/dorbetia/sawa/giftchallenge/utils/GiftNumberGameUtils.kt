/*
 * Decides a rock-paper-scissors round between two GiftChallengeNumber values, returning win, loss
 * or draw from the first player's view.
 */
package com.dorbetia.sawa.giftchallenge.utils

import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeNumber

object GiftNumberGameUtils {

    val RESULT_WIN = 1
    val RESULT_LOST = 2
    val RESULT_DRAW = 3


    /**
     * Each branch compares the pair by enum number; for example myNumber SCISSORS against
     * otherNumber CLOTH returns RESULT_WIN (1), and myNumber CLOTH against SCISSORS returns
     * RESULT_LOST (2).
     */
    fun getResult(myNumber:Int,otherNumber:Int):Int{
        if(myNumber == GiftChallengeNumber.SCISSORS.number){
            if(otherNumber == GiftChallengeNumber.SCISSORS.number){
                return RESULT_DRAW
            }else if(otherNumber == GiftChallengeNumber.CLOTH.number){
                return RESULT_WIN//1
            }else if(otherNumber == GiftChallengeNumber.STONE.number){
                return RESULT_LOST//2
            }
        }else if(myNumber == GiftChallengeNumber.STONE.number){
            if(otherNumber == GiftChallengeNumber.SCISSORS.number){
                return RESULT_WIN
            }else if(otherNumber == GiftChallengeNumber.CLOTH.number){
                return RESULT_LOST
            }else if(otherNumber == GiftChallengeNumber.STONE.number){
                return RESULT_DRAW
            }
        }else if(myNumber == GiftChallengeNumber.CLOTH.number){
            if(otherNumber == GiftChallengeNumber.SCISSORS.number){
                return RESULT_LOST
            }else if(otherNumber == GiftChallengeNumber.CLOTH.number){
                return RESULT_DRAW
            }else if(otherNumber == GiftChallengeNumber.STONE.number){
                return RESULT_WIN
            }
        }
        // Any number outside the three gestures, on either side, falls through to a draw.
        return RESULT_DRAW
    }

}
