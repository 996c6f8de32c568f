package com.melretro.player.YouTube;

public class ApiKey {

    /**
     * Compile-time constant, so other classes inline it and must be recompiled after it changes.
     */
    public static final String API_KEY = "YOUR_API_KEY";
}
