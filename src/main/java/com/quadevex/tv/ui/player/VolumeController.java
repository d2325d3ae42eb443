package com.quadevex.tv.ui.player;

import com.quadevex.tv.data.repository.PreferencesRepository;

/**
 * The player's volume boost (1.0 = normal, up to 2.0) and whether audio passes through encoded,
 * both kept in the preferences.
 */
public final class VolumeController {
    private final PreferencesRepository preferences;

    public VolumeController(PreferencesRepository preferences) {
        this.preferences = preferences;
    }

    public float getVolumeMultiplier() {
        return preferences.getVolumeMultiplier();
    }

    public void setVolumeMultiplier(float multiplier) {
        preferences.setVolumeMultiplier(multiplier);
    }

    /** With passthrough the receiver decodes the audio, so it cannot be boosted. */
    public boolean getAudioPassthrough() {
        return preferences.getAudioPassthrough();
    }
}
