// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (not served here): draws an item's text in its colour and size.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {
    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        paint.setTextSize(danmaku.textSize);
        danmaku.paintWidth = paint.measureText(danmaku.text.toString());
        danmaku.paintHeight = paint.getFontSpacing();
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top,
            boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {
        TextPaint paint = displayerConfig.paint;
        paint.setTextSize(danmaku.textSize);
        paint.setColor(danmaku.textColor);
        // toString drops any spans, so only plain text is drawn, while the library lays the
        // Spanned text out so styled runs and images show.
        canvas.drawText(danmaku.text.toString(), left, top - paint.ascent(), paint);
    }
}
