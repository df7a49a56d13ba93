/*
 * Callback that receives the selected value as an integer.
 */
package com.talvefen.android.callback;

public interface SelectCallback
{
    void onSelect(int value);
}
