/*
 * Holds the chat login flag and the latest connection state. Reads of the connection state return
 * a copy made by the copy constructor, so a caller keeps a snapshot that later
 * changeConnectionState calls do not alter.
 */
package com.dorbetia.pk.arab.im.bean;

public class EaseState {
    //login
    public boolean mLoginResult;


    public ConnectionState mConnectedState;

    public void changeConnectionState(ConnectionState connectedState) {
        this.mConnectedState = connectedState;
    }

    public ConnectionState getConnectionState() {
        // Returns null until changeConnectionState has been given a non-null state.
        return mConnectedState != null ? new ConnectionState(mConnectedState) : null;
    }

    public boolean isLogin() {
        return mLoginResult;
    }

    public void setLogin(boolean loginResult) {
        mLoginResult = loginResult;
    }

    public static class ConnectionState {
        public final boolean mConnected;
        public final int mDisconnectedErrorCode;

        public ConnectionState(boolean connected, int errorCode) {
            mConnected = connected;
            mDisconnectedErrorCode = errorCode;
        }


        public ConnectionState(ConnectionState state) {
            mConnected = state.mConnected;
            mDisconnectedErrorCode = state.mDisconnectedErrorCode;
        }
    }
}
