// Stand-in for PLDroidPlayer's PLOnCompletionListener (not served here).
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
