/*
 * Gives a live controller its own Lifecycle that follows the room: joinRoom drives it from created
 * to resumed, and release drives it back down to destroyed. Lifecycle-aware code can observe the
 * controller and run only while it is in a room.
 */
package com.dorbetia.pk.arab.manager.live2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorbetia.pk.arab.bean.RoomInfo

/**
 * 基于生命周期的直播控制器基类
 * * joinRoom 时依次分发 ON_CREATE / ON_START / ON_RESUME
 * * release 时依次分发 ON_PAUSE / ON_STOP / ON_DESTROY
 */
abstract class LifecycleLiveController(chain: ControllerChain) : ApiLiveController(chain),
    LifecycleOwner {

    /**
     * Created on first access, which is after construction, so the registry never sees a
     * half-built controller.
     */
    private val mLifecycleRegistry by lazy { LifecycleRegistry(this) }

    override fun getLifecycle(): Lifecycle = mLifecycleRegistry

    /**
     * The base join runs first, so observers receive ON_CREATE to ON_RESUME only after it.
     */
    override fun joinRoom(roomId: Int, info: RoomInfo) {
        super.joinRoom(roomId, info)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Observers get ON_PAUSE to ON_DESTROY before the base release runs.
     */
    override fun release() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.release()
    }
}
