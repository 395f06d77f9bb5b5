/*
 * Declares the method through which a StreamingPlanFragment gets its members injected.
 */
package ralroren.sytaro.ui.pages.streamingplan;

public interface StreamingPlanFragment_GeneratedInjector {
  void injectStreamingPlanFragment(StreamingPlanFragment streamingPlanFragment);
}
