// Stand-in for MediaPipe's PoseLandmarker (tasks-vision not served here): no pose model can run, so creation fails.
package com.google.mediapipe.tasks.vision.poselandmarker;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Connection;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.Collections;
import java.util.Set;

public class PoseLandmarker {
    /** The skeleton's landmark pairs; empty, since no model defines landmarks here. */
    public static final Set<Connection> POSE_LANDMARKS = Collections.emptySet();

    private PoseLandmarker() {
    }

    /** There is no MediaPipe runtime in this build, so no landmarker can be made from any options. */
    public static PoseLandmarker createFromOptions(Context context, PoseLandmarkerOptions options) {
        throw new IllegalStateException("pose detection is unavailable: no MediaPipe tasks-vision runtime");
    }

    public void detectAsync(MPImage image, long timestampMs) {
        throw new IllegalStateException("pose detection is unavailable");
    }

    public void close() {
    }

    public static class PoseLandmarkerOptions {
        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public Builder setMinPoseDetectionConfidence(Float confidence) {
                return this;
            }

            public Builder setMinTrackingConfidence(Float confidence) {
                return this;
            }

            public Builder setMinPosePresenceConfidence(Float confidence) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<PoseLandmarkerResult, MPImage> listener) {
                return this;
            }

            public Builder setErrorListener(ErrorListener listener) {
                return this;
            }

            /**
             * Options come back empty whatever was set, with no checks; MediaPipe's builder
             * rejects, for example, live-stream mode without a result listener.
             */
            public PoseLandmarkerOptions build() {
                return new PoseLandmarkerOptions();
            }
        }
    }
}
