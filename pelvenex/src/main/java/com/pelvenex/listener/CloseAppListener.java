package com.pelvenex.listener;

/**
 * Implemented by the home screen, which the exit dialog closes.
 */
public interface CloseAppListener {
    void closeApp();
}
