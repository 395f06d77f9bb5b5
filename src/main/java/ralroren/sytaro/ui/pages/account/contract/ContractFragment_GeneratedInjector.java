/*
 * Hook a component implements to fill the injected fields of an existing ContractFragment.
 */
package ralroren.sytaro.ui.pages.account.contract;

public interface ContractFragment_GeneratedInjector {
  void injectContractFragment(ContractFragment contractFragment);
}
