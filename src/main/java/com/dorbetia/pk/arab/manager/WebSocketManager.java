/*
 * Holds the single app-wide WebSocket to the hall endpoint, opened and closed according to the
 * logged-in account. get() creates the instance and registers it once as a forever observer of
 * AccountManager's account info. From then on a non-null account triggers connect, and a null one
 * closes or cancels the socket. OkHttp callbacks, received through a SocketListenerWrapper, update
 * mIsConnected and mConnecting, pass text to mReceiveMessageListener and report state to
 * mSocketStateListener. Failures and non-logout closes schedule a reconnect on the main-thread
 * handler after 400 ms, but only while an account is present.
 */
package com.dorbetia.pk.arab.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.dorbetia.pk.arab.adapter.SocketListenerWrapper;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.network.DomainInterceptor;
import com.dorbetia.pk.arab.network.ExtraCustomHeaderInterceptor;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.network.OkHttpHelper;
import com.dorbetia.sawa.dev.DevConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WebSocketManager extends WebSocketListener implements Observer<AccountInfo> {
    public static final String TAG = "web_socket";
    public static WebSocketManager sManager;

    public static WebSocketManager get() {
        if (sManager == null) {
            sManager = new WebSocketManager();
        }
        // mIsInit ensures the observer is registered only once. LiveData's observeForever delivers
        // an already-set value right away, so the first get() may itself call onChanged and
        // connect.
        if (!sManager.mIsInit) {
            if (!sManager.mIsInit) {
                sManager.mIsInit = true;
                AccountManager.get().getAccountInfo().observeForever(sManager);
            }
        }
        return sManager;
    }

    /**
     * Used only for delayed reconnects; onOpen and logout clear everything posted to it.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public WebSocket mWebSocket;
    /**
     * 是否已经连接
     */
    public boolean mIsConnected;
    /**
     * 是否连接中
     */
    public boolean mConnecting;
    public boolean mIsInit;
    public OkHttpClient client;
    public SocketListenerWrapper wrapper;

    public final void connect() {
        // mConnecting stays true from here until onOpen or onWebSocketDisconnected. So repeated
        // calls, such as two reconnects posted by back-to-back failures, open only one socket.
        if (isConnected() || mConnecting) {
            return;
        }
        mConnecting = true;
        if (wrapper != null) {
            wrapper.setListener(null);
        }
        // Built once and reused, so the 3-second timeouts, interceptors and SSL setup apply to
        // every later socket. The custom DNS is used only when DevConstants reports a publish
        // build.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(3, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(3, TimeUnit.SECONDS)//设置写的超时时间
                    .addInterceptor(new ExtraCustomHeaderInterceptor())
                    .addInterceptor(new DomainInterceptor())
                    .connectTimeout(3, TimeUnit.SECONDS);//设置连接超时时间

            if (DevConstants.INSTANCE.getIS_PUBLISH()) {
                builder.dns(Network.INSTANCE.getDns());
            }
            OkHttpHelper.INSTANCE.setupSSLCertification(builder);
            client = builder.build();
        }
        Request request = new Request.Builder()
                .url("wss://api.example:443/hall")
                .build();
        // Each socket gets a fresh wrapper; the previous wrapper had its listener cleared above.
        wrapper = new SocketListenerWrapper(this);
        mWebSocket = client.newWebSocket(request, wrapper);
    }

    public final boolean isConnected() {
        // Both conditions are needed: onChanged nulls mWebSocket on logout, and mIsConnected only
        // turns true in onOpen.
        return mWebSocket != null && mIsConnected;
    }

    @Override
    public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
        mIsConnected = true;
        mConnecting = false;
        // Drops any pending reconnect now that a socket is open.
        mHandler.removeCallbacksAndMessages(null);
        if (mSocketStateListener != null) {
            mSocketStateListener.onStateChanged(true);
        }
    }

    @Override
    public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
        // Empty text, or text arriving when not connected, is dropped; with no listener set the
        // message is lost. Binary frames are ignored by the overload below.
        if (!TextUtils.isEmpty(text) && isConnected()) {
            if (mReceiveMessageListener != null) {
                mReceiveMessageListener.onReceivedMessage(text);
            }
        }
    }

    @Override
    public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {

    }


    @Override
    public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {

    }

    @Override
    public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
        // 1000 is the code used on logout. That close must not reconnect; any other code, or a
        // close of the current socket, does.
        if (code != 1000 || webSocket == mWebSocket) {
            onWebSocketDisconnected();
        }
    }

    @Override
    public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
        // Every failure, including one for a socket already replaced or cancelled, goes through
        // the same disconnect handling.
        onWebSocketDisconnected();
    }

    public final void onWebSocketDisconnected() {
        // Clearing mConnecting here lets the delayed connect pass its guard. E.g. a failure at
        // logout time finds the account null and schedules nothing, while a failure with an
        // account present posts connect 400 ms later.
        mIsConnected = false;
        mConnecting = false;
        if (mSocketStateListener != null) {
            mSocketStateListener.onStateChanged(false);
        }
        // Reconnect only while an account is logged in
        if (AccountManager.get().getAccountInfo().getValue() != null) {
            mHandler.postDelayed(this::connect, 400L);
        }
    }

    public boolean sendMessage(String message) {
        // Returns false instead of queuing when not connected or when the message is empty, so
        // callers must send again after the state listener reports true.
        if (isConnected() && !TextUtils.isEmpty(message)) {
            mWebSocket.send(message);
            return true;
        }
        return false;
    }

    @Override
    public void onChanged(AccountInfo accountInfo) {
        // Closing with 1000 keeps onClosed from scheduling a reconnect. An open socket is
        // closed, a handshaking one is cancelled, and pending reconnects are cancelled either way.
        if (accountInfo == null) {
            // Nulling mWebSocket before the close completes makes webSocket == mWebSocket false in
            // onClosed, so the code-1000 close does not reconnect.
            if (mWebSocket != null) {
                if (isConnected()) {
                    mWebSocket.close(1000, "normal lottery_result_close webSocket");
                } else {
                    mWebSocket.cancel();
                }
                mWebSocket = null;
                mIsConnected = false;
                mConnecting = false;
            }
            mHandler.removeCallbacksAndMessages(null);
        } else {
            // A non-null account while already connected or connecting is a no-op, so switching
            // accounts keeps the existing socket.
            connect();
        }
    }

    /**
     * Holds one listener only; assigning a new one replaces the previous one.
     */
    public ReceiveMessageListener mReceiveMessageListener;

    /**
     * ws消息返回
     */
    public interface ReceiveMessageListener {
        /**
         * ws收到消息
         *
         * @param message 消息内容
         */
        void onReceivedMessage(String message);
    }

    /**
     * Receives true from onOpen, and false from every failure and every close that onClosed treats
     * as a disconnect.
     */
    public SocketStateListener mSocketStateListener;

    public interface SocketStateListener {
        void onStateChanged(boolean isConnect);
    }
}
