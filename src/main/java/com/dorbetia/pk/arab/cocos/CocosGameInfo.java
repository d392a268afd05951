package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.MicState;
import com.dorbetia.sawa.contact.entity.ContactInfo;

/**
 * One launch of a Cocos mini-game: which game, against whom, in which game room, and the mic
 * state at launch.
 */
public class CocosGameInfo {
    public GameInfo gameInfo;
    public ContactInfo user;
    public MicState micState;
    public int gameId;
    /** The opponent's uid. */
    public int targetUid;
    public String roomId;
    /** Where the game was started from, such as "from_home_match"; handed back with the result. */
    public String extra;
    /** Started again from the result page. */
    public boolean again;
}
