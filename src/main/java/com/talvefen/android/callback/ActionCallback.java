/*
 * Single-method callback invoked when an action happens; it carries no data.
 */
package com.talvefen.android.callback;

public interface ActionCallback
{
    void onAction();
}
