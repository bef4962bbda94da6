// Stand-in for MediaPipe's PoseLandmarkerResult (tasks-vision not served here): the poses found in one frame.
package com.google.mediapipe.tasks.vision.poselandmarker;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.List;

/**
 * Holds only image-space landmarks; MediaPipe's result also carries world landmarks and optional
 * segmentation masks.
 */
public class PoseLandmarkerResult {
    private final long timestampMs;
    private final List<List<NormalizedLandmark>> landmarks;

    public PoseLandmarkerResult(long timestampMs, List<List<NormalizedLandmark>> landmarks) {
        this.timestampMs = timestampMs;
        this.landmarks = landmarks;
    }

    public long timestampMs() {
        return timestampMs;
    }

    public List<List<NormalizedLandmark>> landmarks() {
        return landmarks;
    }
}
