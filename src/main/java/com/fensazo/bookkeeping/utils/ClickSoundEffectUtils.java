/*
 * Plays short click sounds through one shared SoundPool, unless the sound switch in preferences is
 * off. Each raw resource is loaded on its first play, and its sample id is cached. If play is
 * called before loading finishes, the id goes into a pending set. The load-complete listener then
 * plays it once the load succeeds.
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
 * 点击音效，按"我的"页的声音开关播放
 */
public class ClickSoundEffectUtils {
    private static ClickSoundEffectUtils instance;
    private Context context;
    private SoundPool soundPool;
    /**
     * Key is the raw resource id and value is the SoundPool sample id. A missing key reads as 0
     * through the default passed to get.
     */
    private SparseIntArray soundIds = new SparseIntArray();//raw -> soundId
    /**
     * Ids are added by the load-complete listener and read in Play, so both sets are wrapped as
     * synchronized.
     */
    private Set<Integer> loaded = Collections.synchronizedSet(new HashSet<>());
    private Set<Integer> pending = Collections.synchronizedSet(new HashSet<>());

    private ClickSoundEffectUtils(Context context) {
        // Only the application context is kept, because the singleton outlives any screen that
        // first asks for it.
        this.context = context.getApplicationContext();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            // Status 0 means the sample loaded. After a failed load the id is neither marked
            // loaded nor played, and its pending entry stays.
            if (status == 0) {
                loaded.add(sampleId);
                if (pending.remove(sampleId)) {
                    pool.play(sampleId, 1, 1, 0, 0, 1);
                }
            }
        });
    }

    public static synchronized ClickSoundEffectUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ClickSoundEffectUtils(context);
        }
        return instance;
    }

    /**
     * 普通点击音
     */
    public void PlayClick() {
        Play(R.raw.buling);
    }

    /**
     * 播放指定音效（声音开关关闭时不播放）
     */
    public void Play(int raw) {
        SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
        // If there is no preference instance, the sound still plays. Only an explicit off switch
        // suppresses it.
        if (sp != null && !sp.getSoundSwitch()) {
            return;
        }
        int soundId = soundIds.get(raw, 0);
        if (soundId == 0) {
            soundId = soundPool.load(context, raw, 1);
            soundIds.put(raw, soundId);
        }
        //未加载完成时 play 返回0，加载完成后再播
        if (soundPool.play(soundId, 1, 1, 0, 0, 1) == 0 && !loaded.contains(soundId)) {
            pending.add(soundId);
        }
    }
}
