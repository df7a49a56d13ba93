/*
 * Callback that receives the path of a file once it has been downloaded.
 */
package com.talvefen.android.callback;

public interface DownloadCallback
{
    void onDownloaded(String toFile);
}
