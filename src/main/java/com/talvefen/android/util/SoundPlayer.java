/*
 * Plays queued raw sound resources one after another through a single-stream SoundPool owned by a
 * lazily created singleton. init must run before any load or play call, since it creates the pool
 * and registers SoundLoadListener. The play methods only load clips into the queue; the listener
 * plays the head when the last clip finishes loading, and each playSound posts a SoundHandler
 * message after that clip's duration to play the next one. release tears everything down so that
 * getInstance builds a fresh player.
 */
package com.talvefen.android.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;

import com.talvefen.android.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class SoundPlayer {
    private static volatile SoundPlayer instance;

    private SoundPool soundPool;
    private int streamId;
    private Context context;
    float volume = 1;

    /**
     * Pending clips in play order. playSound removes the head as it plays it, and the listener and
     * handler read this list directly.
     */
    List<Sound> queue = new ArrayList<>();

    private Handler handler = new SoundHandler(this);
    private boolean playing;

    public void release() {
        // Pending next-clip messages are dropped first so none fires on the released pool.
        handler.removeCallbacksAndMessages(null);
        soundPool.release();
        soundPool = null;
        // Clearing the singleton means the next getInstance returns a new player that needs init
        // again.
        instance = null;
    }

    public void stop() {
        soundPool.stop(streamId);
        soundPool.autoPause();
        playing = false;
    }

    public static SoundPlayer getInstance() {
        if (null == instance) {
            synchronized (SoundPlayer.class) {
                if (null == instance)
                    instance = new SoundPlayer();
            }
        }
        return instance;
    }

    private SoundPlayer() {
    }

    private long getDurationOf(int resId) {
        MediaPlayer player = MediaPlayer.create(context, resId);
        long duration = player.getDuration();
        player.release();
        return duration;
    }

    public void loadSounds(List<Sound> sounds) {
        queue = sounds;
        for (int i = 0, size = sounds.size(); i < size; i++) {
            int soundId = soundPool.load(context, sounds.get(i).resId, 1);
            sounds.get(i).soundId = soundId;
        }
    }

    public void init(Context context) {
        this.context = context;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Ratio of current to maximum music volume; for example, 7 of 15 gives about 0.47, used
        // for both channels.
        volume = currentVolume / maxVolume;
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        playing = false;
    }

    private void scheduleNext(Sound sound) {
        // The queue no longer holds this clip. If it is empty, message 0 after the clip's duration
        // is only logged; otherwise message 1 plays the next clip.
        if (queue.size() == 0) {
            playing = false;
            handler.sendEmptyMessageDelayed(0, sound.duration);
        } else {
            handler.sendEmptyMessageDelayed(1, sound.duration);
        }
    }

    public void queueSounds(List<Integer> resIds) {
        queue = new ArrayList<>();
        for (int i = 0, size = resIds.size(); i < size; i++) {
            int soundId = soundPool.load(context, resIds.get(i), 1);
            // A duration of 0 makes each following clip start without waiting.
            queue.add(new SoundPlayer.Sound(soundId, 0));
        }
    }

    public void playStartSequence(int type) {
        stop();
        int[] ids = new int[]{R.raw.time_3, R.raw.time_2, R.raw.time_1, (type == 0 ? R.raw.start_go : R.raw.start_walk)};
        queue = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            int soundId = soundPool.load(context, ids[i], 1);
            // Each countdown clip gets a fixed 1000 ms slot instead of its measured length.
            queue.add(new Sound(soundId, ids[i], 1000));
        }
    }

    public void playSounds(int... resIds) {
        stop();
        queue = new ArrayList<>();
        for (int i = 0; i < resIds.length; i++) {
            int soundId = soundPool.load(context, resIds[i], 1);
            queue.add(new Sound(soundId, resIds[i], getDurationOf(resIds[i])));
        }
    }

    public void playSound(Sound sound) {
        queue.remove(sound);
        streamId = soundPool.play(sound.soundId, volume, volume, 1, 0, 1f);
        // SoundPool returns 0 when play fails; the next clip is then never scheduled and the chain
        // stops.
        if (streamId == 0) {
            Logger.d("播放失败 " + sound.soundId);
        } else {
            scheduleNext(sound);
        }
        playing = true;
    }

    final class Sound {
        public long duration;
        public int soundId;
        public int resId;

        public Sound(int soundId, int resId, long soundDuration) {
            this.soundId = soundId;
            this.resId = resId;
            duration = soundDuration;
        }

        public Sound(int soundId, int soundDuration) {
            this.soundId = soundId;
            duration = soundDuration;
        }
    }
}
