/*
 * Holds a callback and a BadModel and, when run, simply passes that model to the callback's
 * handleError.
 */
package com.talvefen.android.util;

import com.talvefen.base.bean.BadModel;

class ModelErrorTask implements Runnable {
    final ModelCallback callback;
    final BadModel model;

    ModelErrorTask(ModelCallback callback, BadModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void run() {
        callback.handleError(model);
    }
}
