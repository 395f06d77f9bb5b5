/*
 * Declares the method through which Dagger injects an AuthorProfileFragment's members.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile;

public interface AuthorProfileFragment_GeneratedInjector {
  void injectAuthorProfileFragment(AuthorProfileFragment authorProfileFragment);
}
