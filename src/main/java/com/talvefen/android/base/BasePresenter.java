/*
 * Holds the context and the view that the presenter reports to. The base screens call destroy from
 * their onDestroy.
 */
package com.talvefen.android.base;

import android.content.Context;

public abstract class BasePresenter<T extends MessageView>
{
    protected Context context;
    protected T view;

    public BasePresenter(Context context, T view)
    {
        this.context = context;
        this.view = view;
    }

    public abstract void destroy();
}
