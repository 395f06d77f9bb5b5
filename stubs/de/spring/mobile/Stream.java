// Stand-in for SpringStreams' Stream (de.spring.mobile): one measured stream, which can be stopped.
package de.spring.mobile;

public class Stream {
    private final StreamAdapter adapter;
    private boolean stopped;

    Stream(StreamAdapter adapter) { this.adapter = adapter; }

    public void stop() { stopped = true; }
}
