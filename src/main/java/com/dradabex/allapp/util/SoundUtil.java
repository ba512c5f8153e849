/*
 * Keeps a single static SoundPool for the app and loads the msg sound into it. getInstance must
 * run before play, because play uses sp directly.
 */
package com.dradabex.allapp.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dradabex.allapp.R;

import java.util.Map;

public class SoundUtil {
    public static SoundPool sp;
    public static Map<Integer, Integer> suondMap;
    public static Context context;

    /**
     * 创建一个全局的方法来初始化和加载音频文件，提供一个可在代码中的任何位置重用的对象
     */
    public static SoundPool getInstance(Context context) {
        SoundUtil.context = context;
        //判断是否已经初始化过
        if (sp == null) {
            // Plays one stream at a time, on the music stream.
            sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 1);
        }

        // This load runs on every call, even when sp already exists, and the sound id it returns
        // is not kept here.
        sp.load(context, R.raw.msg, 1);
        return sp;
    }

    /**
     * 播放音乐
     *
     * @param music 加载音频时返回的音频id
     */
    public static void play(int music) {
        //第一个参数id，即传入的音频id
        //第二个参数leftVolume，即左声道音量
        //第三个参数rightVolume，即右声道音量
        //第四个参数priority，即优先级
        //第五个参数loop，即循环次数
        //第六个参数rate，即播放速度
        sp.play(music, 1, 1, 0, 0, 1);
    }

}
