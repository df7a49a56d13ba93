/*
 * Callback that receives an entered value as a single string.
 */
package com.talvefen.android.callback;

public interface InputCallback
{
    void onInput(String value);
}
