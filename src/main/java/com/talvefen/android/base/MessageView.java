/*
 * Contract through which presenters pass toast messages to a screen.
 */
package com.talvefen.android.base;

public abstract interface MessageView
{
    public abstract void showMessage(com.talvefen.android.base.ToastMessage msg2);
}
