/*
 * Handles the delayed messages SoundPlayer posts after each clip: what 0 marks an empty queue and
 * is only logged, and what 1 plays the queue's current head.
 */
package com.talvefen.android.util;

import android.os.Handler;
import android.os.Message;

import com.orhanobut.logger.Logger;

class SoundHandler extends Handler {

    final SoundPlayer player;

    SoundHandler(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                Logger.d("播放完毕 ");
                break;
            case 1:
                if (player.queue.size() > 0) {
                    player.playSound(player.queue.get(0));
                }
                break;
        }
    }
}
