// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served here): supplies a view's first items.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {
    protected abstract IDanmakus parse();

    public IDanmakus getDanmakus() {
        // parse runs on every call here, while the library parses once and returns the same set
        // afterwards.
        return parse();
    }
}
