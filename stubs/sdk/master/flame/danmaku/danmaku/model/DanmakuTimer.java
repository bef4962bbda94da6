// Stand-in for DanmakuFlameMaster's DanmakuTimer (not served here): the barrage clock.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
