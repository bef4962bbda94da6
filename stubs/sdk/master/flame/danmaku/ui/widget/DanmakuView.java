// Stand-in for DanmakuFlameMaster's DanmakuView (not served here): scrolls its items right to left, one line each.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private static final long BASE_DURATION = 3800;
    private final List<BaseDanmaku> items = new ArrayList<>();
    /** Items on screen and their lines. */
    private final Map<BaseDanmaku, Integer> onScreen = new HashMap<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final AndroidDisplayer.DisplayerConfig displayerConfig = new AndroidDisplayer.DisplayerConfig();
    private DanmakuContext config;
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean shown = true;
    private boolean finishReported;
    private long clockBase;
    private long pausedAt;
    private int nextLine;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's items and the settings, then tells the callback it is prepared. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        items.clear();
        IDanmakus danmakus = parser.getDanmakus();
        if (danmakus != null) items.addAll(danmakus.items());
        prepared = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (prepared && callback != null) callback.prepared();
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** Starts the clock at 0. */
    public void start() {
        started = true;
        paused = false;
        finishReported = false;
        clockBase = SystemClock.uptimeMillis();
        invalidate();
    }

    public void restart() {
        start();
    }

    public void pause() {
        if (started && !paused) {
            pausedAt = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            clockBase = SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public long getCurrentTime() {
        if (!started) return 0;
        return paused ? pausedAt : SystemClock.uptimeMillis() - clockBase;
    }

    public void show() {
        shown = true;
        invalidate();
    }

    public void hide() {
        shown = false;
        invalidate();
    }

    public void release() {
        for (BaseDanmaku item : onScreen.keySet()) releaseItem(item);
        onScreen.clear();
        items.clear();
        prepared = false;
        started = false;
        invalidate();
    }

    public void addDanmaku(BaseDanmaku item) {
        items.add(item);
        finishReported = false;
        invalidate();
    }

    /** Items are drawn straight onto the view, without bitmap caches. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    /** The clock always follows real time here. */
    public void setForceRealTime(boolean forceRealTime) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || !shown || config == null) return;
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) callback.updateTimer(timer);
        long duration = (long) (BASE_DURATION * config.scrollSpeedFactor);
        boolean pending = false;
        for (BaseDanmaku item : new ArrayList<>(items)) {
            long age = now - item.getTime();
            if (age < 0) {
                pending = true;
            } else if (age > duration) {
                if (onScreen.remove(item) != null) releaseItem(item);
            } else {
                pending = true;
                drawItem(canvas, item, age, duration);
            }
        }
        if (!pending && !items.isEmpty() && !finishReported) {
            finishReported = true;
            if (callback != null) callback.drawingFinished();
        }
        if (pending && !paused) postInvalidateOnAnimation();
    }

    private void drawItem(Canvas canvas, BaseDanmaku item, long age, long duration) {
        if (item.paintWidth < 0) config.cacheStuffer.measure(item, displayerConfig.paint, false);
        float lineHeight = item.paintHeight + config.margin;
        Integer line = onScreen.get(item);
        if (line == null) {
            Integer maxLines = config.maximumLines.get(item.getType());
            int lines = maxLines != null ? maxLines : Math.max(1, (int) (getHeight() / lineHeight));
            line = nextLine++ % lines;
            onScreen.put(item, line);
            if (config.cacheStufferProxy != null) config.cacheStufferProxy.prepareDrawing(item, false);
            if (callback != null) callback.danmakuShown(item);
        }
        // Every item scrolls right to left whatever its type, while the library also draws fixed
        // top and bottom items and left-to-right ones.
        float x = getWidth() - (getWidth() + item.paintWidth) * age / duration;
        canvas.save();
        canvas.translate(x, line * lineHeight);
        config.cacheStuffer.drawDanmaku(item, canvas, 0, 0, false, displayerConfig);
        canvas.restore();
    }

    private void releaseItem(BaseDanmaku item) {
        if (config != null && config.cacheStufferProxy != null) config.cacheStufferProxy.releaseResource(item);
    }
}
