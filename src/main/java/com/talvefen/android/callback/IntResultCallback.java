/*
 * Callback that receives a single integer result from its caller.
 */
package com.talvefen.android.callback;

public interface IntResultCallback
{
    void onResult(int value);
}
