/*
 * Saves the device's audio mode, speakerphone state and microphone mute state in init(), then
 * takes transient voice-call focus, switches to communication mode and turns the speaker off.
 * close() gives up focus and puts back the saved state. The initialized flag turns repeated init()
 * or close() calls into no-ops, and close() does nothing unless init() ran first. The focus
 * listener logs each change and calls CallApi.getFgCallSession() on a transient loss or a gain.
 */
package com.lorbeno.voip.api;

import android.content.Context;
import android.media.AudioManager;

/**
 * Saves the device audio state for a call and restores it afterwards.
 */
public class AppRTCAudioManager {

    private static final String TAG = "AppRTCAudioManager";

    public AudioManager audioManager;

    private boolean initialized = false;
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn = false;
    private boolean savedIsMicrophoneMute = false;

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    private AppRTCAudioManager(Context context) {
        Log.d(TAG, "AppRTCAudioManager");
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    protected void init() {
        Log.d(TAG, "init");
        if (initialized) {
            return;
        }

        // Store current audio state so we can restore it when close() is called.
        savedAudioMode = audioManager.getMode();
        // The snapshot is taken before any audio setting changes, so close() can restore the state
        // from before the call.
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();

        // The same listener instance is passed to abandonAudioFocus in close().
        audioManager.requestAudioFocus(audioFocusChangeListener,AudioManager.STREAM_VOICE_CALL,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        initialized = true;
        // Routes call audio to the earpiece by default.
        setSpeakerphoneOn(false);
    }

    public void close() {
        Log.d(TAG, "close");
        if (!initialized) {
            return;
        }

        audioManager.abandonAudioFocus(audioFocusChangeListener);

        // Restore previously stored audio states.
        setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);

        // The mode is restored last, after the speaker and mute settings.
        audioManager.setMode(savedAudioMode);

        // Clearing the flag lets a later init() take a fresh snapshot.
        initialized = false;
    }

    protected void setSpeakerphoneOn(boolean on){
        boolean wasOn = audioManager.isSpeakerphoneOn();
        // Skips the system call when the speaker is already in the requested state.
        if (wasOn == on) {
            return;
        }
        audioManager.setSpeakerphoneOn(on);
    }

    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.i(TAG, "------------->AudioManage changed=" + focusChange);
            if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT){
                CallApi.getFgCallSession();
            }else if(focusChange == AudioManager.AUDIOFOCUS_GAIN){
                CallApi.getFgCallSession();
                Log.i(TAG , "-------------call session is null");
            }
        }
    };
}
