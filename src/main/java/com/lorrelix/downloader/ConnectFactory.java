package com.lorrelix.downloader;

import java.util.Map;

import okhttp3.Response;

/**
 * Opens the HTTP request for one download attempt; the caller reads the body and closes the
 * response.
 */
public interface ConnectFactory {
    /**
     * Shared default used by every TaskConfig whose builder is given no factory.
     */
    ConnectFactory sDefault = new DefaultConnectFactory();

    /**
     * 执行请求的逻辑
     * @param url 需要下载的URL
     * @param headers 下载请求，外部设置的Header
     * @param internalHeader 组件内部设置的Header
     * @param startOffset range的开始位置， 0表示从头开始，否则，表示从断点继续
     * @param total 大小
     * @return
     * @throws Exception
     */
    Response create(String url, Map<String, String> headers, Map<String,String> internalHeader, long startOffset,long total) throws Exception;
}
