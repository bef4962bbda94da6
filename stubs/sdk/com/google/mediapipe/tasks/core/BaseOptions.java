// Stand-in for MediaPipe's BaseOptions (tasks-vision not served here): the model and delegate settings.
package com.google.mediapipe.tasks.core;

import java.nio.ByteBuffer;

public class BaseOptions {
    public final Delegate delegate;
    public final ByteBuffer modelAssetBuffer;

    BaseOptions(Builder builder) {
        delegate = builder.delegate;
        modelAssetBuffer = builder.modelAssetBuffer;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Delegate delegate = Delegate.CPU;
        private ByteBuffer modelAssetBuffer;

        public Builder setDelegate(Delegate delegate) {
            this.delegate = delegate;
            return this;
        }

        public Builder setModelAssetBuffer(ByteBuffer buffer) {
            this.modelAssetBuffer = buffer;
            return this;
        }

        /**
         * Builds even with no model buffer set; MediaPipe's builder throws unless exactly one
         * model source is given.
         */
        public BaseOptions build() {
            return new BaseOptions(this);
        }
    }
}
