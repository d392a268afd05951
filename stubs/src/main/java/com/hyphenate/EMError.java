// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): error codes that the stand-in reports.
package com.hyphenate;

public final class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int CHATROOM_INVALID_ID = 700;

    private EMError() {
    }
}
