/*
 * Callbacks for a download's start, progress, and finish-with-path or failure.
 */
package com.raldador.commercialization.http.api;

public interface DownloadListener {
    void onStart();
    void onProgress(int progress);
    void onFinish(String localPath);
    void onFail(String error);
}
