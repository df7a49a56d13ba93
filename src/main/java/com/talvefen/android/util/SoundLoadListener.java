/*
 * Starts playback once loading finishes. SoundPool reports each loaded sample here, and only the
 * report for the queue's last sound id plays the queue's head.
 */
package com.talvefen.android.util;

import android.media.SoundPool;

import com.orhanobut.logger.Logger;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final SoundPlayer player;

    SoundLoadListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Logger.d("sampleId " + sampleId + " status " + status + "  volume " + player.volume);
        if (player.queue.size() > 0) {
            // 队列最后一个声音加载完成后开始播放
            if (sampleId == player.queue.get(player.queue.size() - 1).soundId) {
                // playSound removes this head and schedules the rest.
                player.playSound(player.queue.get(0));
            }
        }
    }
}
