/*
 * Callback reporting a new time or status for the item at a given position.
 */
package com.pelvenex.listener;

public interface ChangeListener {
    public void onTimeChange(int time, int position);
    public void onStatusChange(int status, int position);
}
