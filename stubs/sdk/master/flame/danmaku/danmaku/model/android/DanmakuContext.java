// Stand-in for DanmakuFlameMaster's DanmakuContext (not served here): the barrage settings a DanmakuView reads.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public float scrollSpeedFactor = 1f;
    public int margin;
    public Map<Integer, Integer> maximumLines = new HashMap<>();
    public BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    public BaseCacheStuffer.Proxy cacheStufferProxy;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Text outline styles are not drawn here. */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        return this;
    }

    /** Duplicates are shown as they come. */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        return this;
    }

    /** Larger factors scroll slower: an item crosses the view in 3.8 s times the factor. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    /** Items are drawn at their own text size. */
    public DanmakuContext setScaleTextSize(float scale) {
        return this;
    }

    /** Maximum lines per item type. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLines) {
        maximumLines = maxLines;
        return this;
    }

    /** Items are laid out on separate lines, so they never overlap here. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> preventOverlapping) {
        return this;
    }

    /** Space between lines, in pixels. */
    public DanmakuContext setDanmakuMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy proxy) {
        this.cacheStuffer = cacheStuffer;
        this.cacheStufferProxy = proxy;
        return this;
    }
}
