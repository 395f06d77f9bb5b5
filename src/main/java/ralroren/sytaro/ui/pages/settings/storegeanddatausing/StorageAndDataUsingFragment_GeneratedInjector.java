/*
 * Declares one method that injects members into a StorageAndDataUsingFragment.
 */
package ralroren.sytaro.ui.pages.settings.storegeanddatausing;

public interface StorageAndDataUsingFragment_GeneratedInjector {
  void injectStorageAndDataUsingFragment(StorageAndDataUsingFragment storageAndDataUsingFragment);
}
