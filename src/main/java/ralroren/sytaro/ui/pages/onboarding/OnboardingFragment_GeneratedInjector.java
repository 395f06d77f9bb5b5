/*
 * Declares one method that fills a given OnboardingFragment's dependencies.
 */
package ralroren.sytaro.ui.pages.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
