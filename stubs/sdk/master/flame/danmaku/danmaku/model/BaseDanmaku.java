// Stand-in for DanmakuFlameMaster's BaseDanmaku (not served here): one barrage item.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public CharSequence text;
    public int textColor;
    public float textSize;
    public Object tag;
    public byte priority;
    /** Measured size in pixels; -1 until measured. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    private long time;
    private final int type;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
