// Stand-in for SpringStreams' Meta (de.spring.mobile): the player and screen a stream is measured on.
package de.spring.mobile;

public abstract class Meta implements StreamAdapter.Meta {
}
