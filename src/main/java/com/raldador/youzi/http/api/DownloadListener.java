package com.raldador.youzi.http.api;

/**
 * 下载相关的回调
 */
public interface DownloadListener {
    /**
     * 下载开始
     */
    void onStart();

    /**
     * 下载完成/成功
     */

    void onFinish(String path);

    /**
     * 下载进度监听
     */

    void onProgress(int progress);

    /**
     * 下载异常
     */

    void onFail(String errorInfo);


}
