package com.dorbetia.pk.arab.api;

/**
 * Result codes of the server's answers.
 */
public class ApiConstants {
    /** The request succeeded. */
    public static final int RESULT_SUCCEEDED = ApiTools.RESPONSE_SUCCESS;
}
