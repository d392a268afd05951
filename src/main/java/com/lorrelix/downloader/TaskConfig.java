/*
 * Holds the fixed settings of one download, filled through a Builder that requires a file path and
 * a URL and defaults the connection to the shared ConnectFactory.sDefault. Task reads these
 * fields: downloadUrl is both the request target and the source of the id, total must match the
 * real size or be 0, and resuming needs both mBPR and mMD5.
 */
package com.lorrelix.downloader;

import android.text.TextUtils;

public final class TaskConfig {
    //downloadUrl 确定唯一性
    public final String downloadUrl;    //下载的地址
    public final String filePath;   //下载的文件路径
    //没有的话，应该传0，有的话，一定要和实际下载的大小一样
    public final int total;    //配置的文件大小
    public final boolean mBPR; //是否需要断点续传
    public final String mMD5;   //如果设置了，就会核对这个字段
    public final Object mObj;   //可以携带的字段
    public final ConnectFactory mConFactory; //网络请求模块

    public TaskConfig(Builder builder) {
        this.total = builder.total;
        this.filePath = builder.filePath;
        this.downloadUrl = builder.downloadUrl;
        this.mBPR = builder.mBPR;
        this.mMD5 = builder.mMD5;
        this.mConFactory = builder.mConnFactory;
        this.mObj = builder.mObj;
    }

    public static class Builder {

        public boolean mBPR;
        public String filePath;
        public String downloadUrl;
        public String mMD5;
        public int total;
        public Object mObj;
        public ConnectFactory mConnFactory;

        public Builder(String filePath, String downloadUrl) {
            this.filePath = filePath;
            this.downloadUrl = downloadUrl;
            // Every builder starts with the same default factory, and so the same OkHttpClient,
            // unless setConnFactory replaces it.
            this.mConnFactory = ConnectFactory.sDefault;
        }

        public TaskConfig build() {
            if (TextUtils.isEmpty(filePath) ||  TextUtils.isEmpty(downloadUrl)) {
                throw new RuntimeException("File Path field, Download Url filed can't be null or empty.");
            }
            return new TaskConfig(this);
        }

        /**
         * 是否支持断点续传
         * @param BPR if false, 每次都会重新下载文件
         * @return
         */
        public Builder setBPR(boolean BPR) {
            // This has effect only together with setMD5; without an MD5, the file is deleted at
            // each attempt.
            mBPR = BPR;
            return this;
        }


        /**
         * 设置MD5，如果设置了，下载文件时，就会核对文件的MD5是否匹配
         * @param MD5
         * @return
         */
        public Builder setMD5(String MD5) {
            mMD5 = MD5;
            return this;
        }

        /**
         * 总大小
         * @param total
         * @return
         */
        public Builder setTotal(int total) {
            // A non-zero value that differs from the size the server sends makes
            // makeSureTotalLength throw.
            this.total = total;
            return this;
        }

        /**
         * 自定义的字段
         * @param obj
         * @return
         */
        public Builder setObj(Object obj) {
            mObj = obj;
            return this;
        }

        public Builder setConnFactory(ConnectFactory connFactory) {
            // A null argument keeps the current factory.
            if (connFactory != null) {
                mConnFactory = connFactory;
            }
            return this;
        }
    }
}
