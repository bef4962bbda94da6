// Stand-in for PLDroidPlayer's PLOnSeekCompleteListener (not served here).
package com.pili.pldroid.player;

public interface PLOnSeekCompleteListener {
    void onSeekComplete();
}
