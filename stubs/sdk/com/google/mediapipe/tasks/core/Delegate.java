// Stand-in for MediaPipe's Delegate (tasks-vision not served here).
package com.google.mediapipe.tasks.core;

public enum Delegate {
    CPU, GPU
}
