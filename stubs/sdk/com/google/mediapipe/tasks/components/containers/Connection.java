// Stand-in for MediaPipe's Connection (tasks-vision not served here): two landmark indices.
package com.google.mediapipe.tasks.components.containers;

public class Connection {
    private final int start;
    private final int end;

    public Connection(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }
}
