/*
 * Declares the method a Dagger component calls to inject fields into an existing MainActivity.
 */
package ralroren.sytaro.ui.pages.mainactivity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
