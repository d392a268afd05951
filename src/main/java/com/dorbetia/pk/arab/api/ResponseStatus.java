package com.dorbetia.pk.arab.api;

/**
 * The result code of a request and the message that goes with it.
 */
public class ResponseStatus {
    public final int code;
    public final String message;

    public ResponseStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == ApiTools.RESPONSE_SUCCESS;
    }
}
