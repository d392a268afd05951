package com.dorbetia.pk.arab.api;

/**
 * Result of a file upload: the url of the uploaded file, or null with the failure in status.
 */
public interface UploadCallBack {
    void onUploadComplete(ResponseStatus status, String url);
}
