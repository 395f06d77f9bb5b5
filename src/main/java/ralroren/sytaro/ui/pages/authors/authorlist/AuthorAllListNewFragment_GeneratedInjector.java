/*
 * Declares the method through which Dagger injects the members of an AuthorAllListNewFragment.
 */
package ralroren.sytaro.ui.pages.authors.authorlist;

public interface AuthorAllListNewFragment_GeneratedInjector {
  void injectAuthorAllListNewFragment(AuthorAllListNewFragment authorAllListNewFragment);
}
