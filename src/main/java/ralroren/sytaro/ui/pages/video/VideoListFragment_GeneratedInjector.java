/*
 * Declares the single entry point through which a VideoListFragment receives its injected members.
 */
package ralroren.sytaro.ui.pages.video;

public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
