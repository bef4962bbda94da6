// Stand-in for MediaPipe's ErrorListener (tasks-vision not served here).
package com.google.mediapipe.tasks.core;

public interface ErrorListener {
    void onError(RuntimeException e);
}
