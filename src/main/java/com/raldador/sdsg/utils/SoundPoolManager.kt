/*
 * Holds one single-stream SoundPool: initialize loads one sound, playSound starts it (looping
 * forever when asked) and keeps the stream id that stopSound stops, and release clears the pool.
 */
package com.raldador.sdsg.utils

import android.content.Context
import android.media.SoundPool

object SoundPoolManager {
    private var soundPool: SoundPool? = null
    private var soundId = 0
    private var streamId = 0

    fun initialize(context: Context, soundResId: Int) {
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .build()
        soundId = soundPool?.load(context, soundResId, 1) ?: 0
    }

    fun playSound(loop: Boolean = false) {
        soundPool?.let {
            streamId = it.play(soundId, 1f, 1f, 1, if (loop) -1 else 0, 1f)
        }
    }

    fun stopSound() {
        soundPool?.stop(streamId)
    }

    fun release() {
        soundPool?.release()
        soundPool = null
    }
}
