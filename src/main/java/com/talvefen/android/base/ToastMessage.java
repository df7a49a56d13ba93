package com.talvefen.android.base;

/**
 * Text handed to MessageView.showMessage, which shows it as a toast.
 */
public class ToastMessage
{
    public String text;

    public ToastMessage(String text)
    {
        this.text = text;
    }
}
