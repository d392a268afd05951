/*
 * Registers a room controller of type RESOURCES in the chain; its join and release steps only
 * delegate to ApiLiveController and add no behavior of their own.
 */
package com.dorbetia.pk.arab.manager.live2;

import com.dorbetia.pk.arab.bean.RoomInfo;

import org.jetbrains.annotations.NotNull;

//房间的资源
public class ResourcesController extends ApiLiveController {
    public ResourcesController(@NotNull ControllerChain chain) {
        super(chain);
    }

    @Override
    public CONTROLLER controller() {
        return CONTROLLER.RESOURCES;
    }

    @Override
    public void joinRoom(int roomId, RoomInfo roomInfo) {
        super.joinRoom(roomId, roomInfo);
    }

    @Override
    public void release() {
        super.release();
    }
}
