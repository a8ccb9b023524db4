/*
 * Shows a volume slider for the music stream and keeps it in step with the system volume. The
 * slider uses a 0–100 scale, and the stream's own index range is read once, at construction, to
 * convert between the two. The system volume changes only when a drag ends. show() reads the
 * current volume again each time the panel is revealed, so changes made elsewhere appear on the
 * slider and icon.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyPlayVoiceBinding
import com.zenlavex.magnetotaku.utils.MyLog

class FluencyPlayVoicelView : ConstraintLayout {
    val TAG = FluencyPlayVoicelView::class.java.simpleName
    constructor(context: Context?) : this(context, null, 0)

    lateinit var binding: ViewFluencyPlayVoiceBinding
    lateinit var audioManager: AudioManager
    /**
     * The stream's top index, cached at construction so that show() can turn the current volume
     * into a percentage.
     */
    private var mMaxVolume: Int = 0

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_fluency_play_voice, null)
        binding = ViewFluencyPlayVoiceBinding.bind(inflate)
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        MyLog.i(TAG,"mMaxVolume="+mMaxVolume)
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Converts the volume index to 0–100 with integer division, so a stream at 6 of 15 shows
        // 40.
        binding.seekFluencyPalyerVolume.progress = audioManager.getStreamVolume(
            AudioManager.STREAM_MUSIC
        ) * 100 / mMaxVolume
        binding.seekFluencyPalyerVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Left empty so that dragging does not change the volume; the volume is applied only
            // in onStopTrackingTouch.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                var index = 0
                if (seekBar != null) {
                    // Maps the percentage back to an index and truncates it: with a top index of
                    // 15, 40 gives 6 and 50 gives 7. Flags of 0 set the volume without showing the
                    // system volume UI.
                    index = audioManager.getStreamMaxVolume(
                        AudioManager.STREAM_MUSIC
                    ) * seekBar.progress / 100
                    MyLog.i(TAG,"index="+index)
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, index, 0
                    )
                }
                // The icon reads the volume back from the system rather than using index, so the
                // muted icon appears only when the stream really is at 0.
                binding.ivFluencyPalyerVolume.setImageResource(if(audioManager.getStreamVolume(
                        AudioManager.STREAM_MUSIC
                    )==0)  R.drawable.ic_volume_light_close else R.drawable.icon_fluency_player_voice_open)
            }

        })

        // The layout was inflated without a parent, so it is attached here and fills this view.
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    }

    fun show(){
        binding.seekFluencyPalyerVolume.progress = audioManager.getStreamVolume(
            AudioManager.STREAM_MUSIC
        ) * 100 / mMaxVolume
        binding.ivFluencyPalyerVolume.setImageResource(if(audioManager.getStreamVolume(
                AudioManager.STREAM_MUSIC
            )==0) R.drawable.ic_volume_light_close else R.drawable.icon_fluency_player_voice_open)
        visibility = VISIBLE
    }

    fun hide(){
        visibility = GONE

    }
    /**
     * Consumes every touch, so taps on the panel's empty areas do not reach the views behind it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
