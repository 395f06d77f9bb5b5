/*
 * Declares the method through which a ColumnDetailFragment receives its injected members.
 */
package ralroren.sytaro.ui.pages.detail.column;

public interface ColumnDetailFragment_GeneratedInjector {
  void injectColumnDetailFragment(ColumnDetailFragment columnDetailFragment);
}
