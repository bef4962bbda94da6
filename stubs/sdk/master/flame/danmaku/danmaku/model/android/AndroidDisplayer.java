// Stand-in for DanmakuFlameMaster's AndroidDisplayer (not served here): only its DisplayerConfig, the text paint.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Paint;
import android.text.TextPaint;

public class AndroidDisplayer {
    public static class DisplayerConfig {
        public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }
}
