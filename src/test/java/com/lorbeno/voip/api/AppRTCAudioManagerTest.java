/*
 * Checks, on Robolectric's audio shadow, that AppRTCAudioManager.init switches the device to call
 * audio and that close puts back what was there before. The test starts in normal mode with the
 * speaker on. It then expects init to give communication mode, the speaker off and a transient
 * voice-call focus request. Next it fires a transient focus loss at the requested listener.
 * Finally it expects close to restore the mode and the speaker and to abandon focus with that same
 * listener.
 */
package com.lorbeno.voip.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppRTCAudioManagerTest {

    @Test
    public void initSetsTheCallAudioAndCloseRestoresIt() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setMode(AudioManager.MODE_NORMAL);
        audio.setSpeakerphoneOn(true);

        AppRTCAudioManager manager = AppRTCAudioManager.create(context);
        manager.init();
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
        ShadowAudioManager.AudioFocusRequest focus = shadowOf(audio).getLastAudioFocusRequest();
        assertEquals(AudioManager.STREAM_VOICE_CALL, focus.streamType);
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, focus.durationHint);

        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // AUDIOFOCUS_LOSS_TRANSIENT is -2, so the manager's log of the change is expected to end
        // with changed=-2.
        assertTrue(ShadowLog.getLogsForTag("AppRTCAudioManager").stream().anyMatch(log -> log.msg.endsWith("changed=-2")));
        assertNull(CallApi.getFgCallSession());

        manager.close();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertTrue(audio.isSpeakerphoneOn());
        assertSame(focus.listener, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }
}
