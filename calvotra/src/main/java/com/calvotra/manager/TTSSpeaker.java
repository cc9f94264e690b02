/*
 * Wraps one TextToSpeech engine for the app. The engine reports through onInit, which sets the
 * language from the stored "selected_language" choice and only then marks the speaker ready. Until
 * then, play() keeps just the latest text and onInit speaks it; stop() and mute() drop it. Call
 * setActivity before onInit runs, or the prompt to install missing voice data cannot appear.
 */
package com.calvotra.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.calvotra.preference.AppPreference;
import com.calvotra.utils.Utils;

import java.util.Locale;

/**
 * Speaks the player's announcements through TextToSpeech in the language chosen in the settings.
 * While muted, play() says nothing; text given before the engine is ready is spoken once it is.
 */
public class TTSSpeaker implements TextToSpeech.OnInitListener {

    private final Application application;
    private final TextToSpeech textToSpeech;
    private Activity activity;
    private boolean muted = false;
    /**
     * Stays false if init does not succeed, so play() then only stores text.
     */
    private boolean ready = false;
    /**
     * Holds one text only: a second play() before init replaces the first.
     */
    private String pendingText;

    public TTSSpeaker(Application application) {
        this.application = application;
        textToSpeech = new TextToSpeech(application, this);
    }

    public TTSSpeaker(Application application, String enginePackageName) {
        this.application = application;
        textToSpeech = new TextToSpeech(application, this, enginePackageName);
    }

    /**
     * The activity that may ask the user to install the voice data the engine lacks.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            String language = AppPreference.getInstance(application).getValueString("selected_language");
            setLanguage(new Locale(Utils.getSelectedLanguageLocale(language)));
            // Must be set before the replay below, or play() would store the text again instead of
            // speaking it.
            ready = true;
            if (pendingText != null) {
                play(pendingText);
                pendingText = null;
            }
        }
    }

    public void setLanguage(Locale locale) {
        // Only LANG_MISSING_DATA starts the install screen, and only once an activity is set;
        // other results start nothing.
        if (textToSpeech.setLanguage(locale) == TextToSpeech.LANG_MISSING_DATA && activity != null) {
            activity.startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
        }
    }

    public void play(String text) {
        if (muted) {
            return;
        }
        if (ready) {
            // QUEUE_FLUSH cuts off whatever is still being spoken, so the newest announcement
            // always wins.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            pendingText = text;
        }
    }

    public void stop() {
        pendingText = null;
        textToSpeech.stop();
    }

    public void mute() {
        muted = true;
        stop();
    }

    public void unmute() {
        muted = false;
    }

    public boolean isMuted() {
        return muted;
    }

    public void shutdown() {
        textToSpeech.shutdown();
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }
}
