/*
 * Answers an incoming call by sending the session key and the manager's mEsUid to
 * ApiManager.answerPhone. The asynchronous reply goes through PhoneCallResultCallback into a
 * JoinCallResultAction, which handles the follow-up.
 */
package com.dorbetia.pk.arab.manager.call;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.manager.AccountManager;

public final class AnswerCallRunnable implements Runnable {

    private final PhoneCallManager manager;
    private final PhoneCallManager.ReceiveCall call;
    private final Action action;

    public AnswerCallRunnable(
            PhoneCallManager manager,
            PhoneCallManager.ReceiveCall call,
            Action action) {
        this.manager = manager;
        this.call = call;
        this.action = action;
    }

    @Override
    public final void run() {
        // mEsUid is read when run executes, not when the Runnable is built.
        int esUid = manager.mEsUid;
        JoinCallResultAction resultAction = new JoinCallResultAction(manager, call, action);
        String sessionKey = AccountManager.get().getSessionKey();
        ApiManager.get().answerPhone(sessionKey, esUid).enqueue(new PhoneCallResultCallback(resultAction));
    }
}
