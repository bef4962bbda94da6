// Stand-in for PLDroidPlayer's PLOnPreparedListener (not served here).
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
