package com.talvefen.android.util;

import com.talvefen.base.bean.BaseModel;

import com.orhanobut.logger.Logger;

/**
 * Routes a response: only code 200 reaches handleModel. Every other code is converted and sent to
 * handleError.
 */
class ModelResponseTask implements Runnable {
    final ModelCallback callback;
    final BaseModel model;

    ModelResponseTask(ModelCallback callback, BaseModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void run() {
        // wrap a non-200 response as a BadModel and notify
        if (model.code != 200) {
            Logger.d(model.toString());
            callback.handleError(CommonUtils.toBadModel(model));
        } else {
            // call the usual callback
            callback.handleModel(model);
        }
    }
}
