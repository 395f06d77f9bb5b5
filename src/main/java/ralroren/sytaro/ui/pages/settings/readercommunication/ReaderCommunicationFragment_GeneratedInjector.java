/*
 * Declares a method that injects members into a given ReaderCommunicationFragment.
 */
package ralroren.sytaro.ui.pages.settings.readercommunication;

public interface ReaderCommunicationFragment_GeneratedInjector {
  void injectReaderCommunicationFragment(ReaderCommunicationFragment readerCommunicationFragment);
}
