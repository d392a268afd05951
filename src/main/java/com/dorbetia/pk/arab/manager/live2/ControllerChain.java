/*
 * Hub that ties the live-room controllers together: a controller such as ConsumeController
 * receives it in its constructor and reaches sibling controllers through its accessors. It also
 * offers warn, error, event and log channels tagged with the reporting CONTROLLER value.
 */
package com.dorbetia.pk.arab.manager.live2;

import androidx.annotation.Nullable;

import com.dorbetia.sawa.live.game.box.GameBoxController;
import com.dorbetia.sawa.live.official.OfficialCustomerController;
import com.dorbetia.sawa.live.pk.PKController;
import com.dorbetia.sawa.live.seat.SeatMicController2;
import com.dorbetia.sawa.live.user.RoomUserController2;

public interface ControllerChain {
    /**
     * All three UNAVAIL codes share Integer.MIN_VALUE, so they cannot be told apart by value
     * alone.
     */
    int INNER_WARN_UNAVAIL = Integer.MIN_VALUE;
    int INNER_ERROR_UNAVAIL = Integer.MIN_VALUE;
    int INNER_EVENT_UNAVAIL = Integer.MIN_VALUE;

    RoomController room();

    SocketController socket();

    RoomUserController2 users();

    SeatMicController2 seatMic();

    MusicController music();

    MessageController message();

    ResourcesController resources();

    AudioController audio();

    TopUIController topUI();

    ConsumeController consume();

    OfficialCustomerController official();

    PKController pk();

    GameBoxController box();

    /**
     * May be null, so callers must check it before forwarding UI events.
     */
    @Nullable
    UIEventListener uiListener();

    void warn(CONTROLLER controller, int type, int cmd);

    void error(CONTROLLER controller, int type, int cmd);

    void event(CONTROLLER controller, int type, int cmd);

    void log(CONTROLLER controller, String msg, Throwable throwable);
}
