/*
 * Sets BodyDataActivity's toolbar title to the text captured at construction; as a view update it
 * has to run on the UI thread.
 */
package com.talvefen.android.ui.user;

class SetTitleRunnable implements Runnable {
    final BodyDataActivity activity;
    final String text;

    SetTitleRunnable(BodyDataActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.toolbarTitle.setText(text);
    }
}
