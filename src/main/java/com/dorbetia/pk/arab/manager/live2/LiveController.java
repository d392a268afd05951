/*
 * Lifecycle contract for live controllers: joinRoom on entering, release when done.
 */
package com.dorbetia.pk.arab.manager.live2;

import com.dorbetia.pk.arab.bean.RoomInfo;

public interface LiveController {

    /**
     * 加入房间
     */
    void joinRoom(int roomId, RoomInfo roomInfo);

    /**
     * 房间释放
     */
    void release();
}
