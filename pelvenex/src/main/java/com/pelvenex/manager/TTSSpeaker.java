package com.pelvenex.manager;

import android.app.Activity;
import android.app.Application;
import android.media.AudioManager;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks the player's announcements through the device's text-to-speech engine, unless muted.
 */
public class TTSSpeaker implements TextToSpeech.OnInitListener {

    private TextToSpeech textToSpeech;
    private boolean muted;
    private Locale locale;

    public TTSSpeaker(Application application) {
        textToSpeech = new TextToSpeech(application, this);
    }

    // engineName is the package of the engine to use, e.g. one of TextToSpeech.getEngines()
    public TTSSpeaker(Application application, String engineName) {
        textToSpeech = new TextToSpeech(application, this, engineName);
    }

    @Override
    public void onInit(int status) {
        // A language asked for before the engine was bound is applied now
        if (status == TextToSpeech.SUCCESS && locale != null) {
            textToSpeech.setLanguage(locale);
        }
    }

    // The activity's volume keys then set the speech volume (the engine speaks on the music stream)
    public void setActivity(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void setLanguage(Locale locale) {
        this.locale = locale;
        textToSpeech.setLanguage(locale);
    }

    public void mute() {
        muted = true;
        textToSpeech.stop();
    }

    public void unmute() {
        muted = false;
    }

    public boolean isMuted() {
        return muted;
    }

    // Queued after what is being spoken; nothing is said while muted
    public void play(String text) {
        if (muted) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, text);
        } else {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null);
        }
    }

    public void stop() {
        textToSpeech.stop();
    }

    public void shutdown() {
        textToSpeech.shutdown();
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }
}
