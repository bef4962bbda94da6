// Stand-in for DanmakuFlameMaster's IDanmakus (not served here): a set of barrage items.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    List<BaseDanmaku> items();
}
