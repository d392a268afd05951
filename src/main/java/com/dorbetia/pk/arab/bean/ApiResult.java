/*
 * Wraps each server reply as a result code, an optional message and toast, and a payload of type T
 * that Gson fills. isSucceed treats result 0 as success; message, toast and data may each be null.
 */
package com.dorbetia.pk.arab.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class ApiResult<T> {
    @SerializedName("result")
    public int result;
    @SerializedName("message")
    public @Nullable
    String message;
    @SerializedName("toast")
    public @Nullable
    String toast;
    @SerializedName("data")
    public @Nullable
    T data;

    public ApiResult() {
    }

    public ApiResult(int result, @Nullable String message, @Nullable String toast, @Nullable T data) {
        this.result = result;
        this.message = message;
        this.toast = toast;
        this.data = data;
    }

    /**
     * Only 0 counts as success; every other code, positive or negative, is a failure.
     */
    public boolean isSucceed() {
        return result == 0;
    }

    @NotNull
    @Override
    public String toString() {
        // toast is left out of this text.
        return "ApiResult{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
