/*
 * Hook a component implements to fill the injected fields of an existing AccountFragment.
 */
package ralroren.sytaro.ui.pages.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
