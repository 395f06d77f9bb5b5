/*
 * Declares the method a Dagger component uses to fill fields on an existing LiveBroadcastFragment.
 */
package ralroren.sytaro.ui.pages.livebroadcast;

public interface LiveBroadcastFragment_GeneratedInjector {
  void injectLiveBroadcastFragment(LiveBroadcastFragment liveBroadcastFragment);
}
