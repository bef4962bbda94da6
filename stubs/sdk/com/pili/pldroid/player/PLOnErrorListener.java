// Stand-in for PLDroidPlayer's PLOnErrorListener (not served here).
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    int ERROR_CODE_IO_ERROR = -3;

    boolean onError(int errorCode);
}
