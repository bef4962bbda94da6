// Stand-in for PLDroidPlayer's PLOnInfoListener (not served here).
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
