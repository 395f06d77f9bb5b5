package ralroren.sytaro.application;

/**
 * Entry point that fills the injected members of the application.
 */
public interface SytaroApplication_GeneratedInjector {
  void injectSytaroApplication(SytaroApplication sytaroApplication);
}
