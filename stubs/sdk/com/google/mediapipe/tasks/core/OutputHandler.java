// Stand-in for MediaPipe's OutputHandler (tasks-vision not served here): only its ResultListener.
package com.google.mediapipe.tasks.core;

public class OutputHandler {
    public interface ResultListener<OutputT, InputT> {
        void run(OutputT result, InputT input);
    }
}
