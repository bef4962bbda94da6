// Stand-in for PLDroidPlayer's AVOptions (not served here): no engine reads the options.
package com.pili.pldroid.player;

public class AVOptions {
    /**
     * The option is dropped in this stub; PLDroidPlayer's AVOptions keeps each key for the player.
     */
    public void setInteger(String key, int value) {
    }
}
