// Stand-in for SpringStreams' StreamAdapter (de.spring.mobile): what a player tells the measurement.
package de.spring.mobile;

public interface StreamAdapter {
    Meta getMeta();
    int getPosition();
    int getDuration();
    int getWidth();
    int getHeight();
    boolean isCasting();

    interface Meta {
        String getPlayerName();
        String getPlayerVersion();
        int getScreenHeight();
        int getScreenWidth();
    }
}
