// Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener (not served here).
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
