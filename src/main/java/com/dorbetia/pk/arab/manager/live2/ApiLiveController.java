/*
 * Base for live-room controllers that records which room is joined and which Retrofit calls it has
 * started. joinRoom stores the room id and info, and release cancels any calls not yet cancelled,
 * empties the list and resets both fields. Both methods log through the chain under the tag the
 * subclass returns from controller().
 */
package com.dorbetia.pk.arab.manager.live2;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public abstract class ApiLiveController implements LiveController{
    public int roomId;
    @Nullable
    public RoomInfo room;
    public List<Call> calls = new ArrayList<>();
    public @NotNull ControllerChain chain;
    public @NotNull Handler handler;

    public ApiLiveController(@NotNull ControllerChain chain) {
        this.chain = chain;
        handler = new Handler();
    }

    public void addCall(Call call) {
        if (call != null) {
            calls.add(call);
        }
    }

    public void removeCall(Call call) {
        if (call != null) {
            calls.remove(call);
        }
    }

    /**
     * A nonzero id and a non-null room are both needed, so this turns false right after release.
     */
    public boolean isJoined() {
        return roomId != 0 && room != null;
    }

    @Override
    public void joinRoom(int roomId, RoomInfo room) {
        this.roomId = roomId;
        this.room = room;
        chain.log(controller(), "join_room", null);
    }

    @Override
    public void release() {
        // Any exception while cancelling is swallowed so the list is still cleared and the room
        // state reset.
        try {
            for (Call call : calls) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
        } catch (Exception ignored) {}
        calls.clear();
        roomId = 0;
        room = null;
        chain.log(controller(), "release", null);
    }

    public abstract CONTROLLER controller();
}
