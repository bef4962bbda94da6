// Stand-in for MediaPipe's NormalizedLandmark (tasks-vision not served here): a point in 0..1 image coordinates.
package com.google.mediapipe.tasks.components.containers;

import java.util.Optional;

public class NormalizedLandmark {
    private final float x;
    private final float y;
    private final float z;
    private final Optional<Float> visibility;

    public NormalizedLandmark(float x, float y, float z, Optional<Float> visibility) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.visibility = visibility;
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float z() {
        return z;
    }

    public Optional<Float> visibility() {
        return visibility;
    }
}
