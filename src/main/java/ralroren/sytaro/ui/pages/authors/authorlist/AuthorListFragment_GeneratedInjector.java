/*
 * Declares the method Dagger uses to inject an AuthorListFragment's members.
 */
package ralroren.sytaro.ui.pages.authors.authorlist;

public interface AuthorListFragment_GeneratedInjector {
  void injectAuthorListFragment(AuthorListFragment authorListFragment);
}
