/*
 * Plays prerecorded calculator voice clips through one SoundPool owned by a lazily created
 * singleton. The constructor starts loading every clip in RAWS. Loading is asynchronous, so a Play
 * request that arrives before its clip is ready is recorded in pending. The load-complete listener
 * then plays it.
 */
package com.fensazo.bookkeeping.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.fensazo.bookkeeping.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 计算器语音：预先加载数字、运算符的读音
 */
public class SoundUtils {
    private static SoundUtils instance;
    /**
     * These clips are preloaded at construction. Any other raw id passed to Play is loaded on
     * first use.
     */
    private static final int[] RAWS = {R.raw.num0, R.raw.num1, R.raw.num2, R.raw.num3, R.raw.num4,
            R.raw.num5, R.raw.num6, R.raw.num7, R.raw.num8, R.raw.num9, R.raw.point, R.raw.add,
            R.raw.minus, R.raw.multiply, R.raw.divide, R.raw.equal, R.raw.clear, R.raw.delete};
    private Context context;
    private SoundPool soundPool;
    /**
     * Maps each raw resource id to its SoundPool sample id. Play reads it with a default of 0 to
     * detect a clip that has never been loaded.
     */
    private SparseIntArray soundIds = new SparseIntArray();//raw -> soundId
    /**
     * Written from the load callback and read from Play, which is why both sets use synchronized
     * wrappers.
     */
    private Set<Integer> loaded = Collections.synchronizedSet(new HashSet<>());
    private Set<Integer> pending = Collections.synchronizedSet(new HashSet<>());

    private SoundUtils(Context context) {
        this.context = context.getApplicationContext();
        // At most three clips play at once. The speech content type tells the audio system these
        // are voice clips.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .build();
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            // Status 0 means the load succeeded. A failed sample is neither marked loaded nor
            // played.
            if (status == 0) {
                loaded.add(sampleId);
                // remove returns true only once, so a queued sample plays a single time even if
                // Play was called for it repeatedly while loading.
                if (pending.remove(sampleId)) {
                    pool.play(sampleId, 1, 1, 0, 0, 1);
                }
            }
        });
        for (int raw : RAWS) {
            soundIds.put(raw, soundPool.load(this.context, raw, 1));
        }
    }

    public static synchronized SoundUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SoundUtils(context);
        }
        return instance;
    }

    public void Play(int raw) {
        int soundId = soundIds.get(raw, 0);
        if (soundId == 0) {
            // The new id is cached, so later calls for the same raw do not load it again.
            soundId = soundPool.load(context, raw, 1);
            soundIds.put(raw, soundId);
        }
        //未加载完成时 play 返回0，加载完成后再播
        if (soundPool.play(soundId, 1, 1, 0, 0, 1) == 0 && !loaded.contains(soundId)) {
            pending.add(soundId);
        }
    }

    /**
     * @param isNeedSound 计算器声音开关
     */
    public void Play(int raw, boolean isNeedSound) {
        if (isNeedSound) {
            Play(raw);
        }
    }
}
