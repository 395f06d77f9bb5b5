/*
 * Declares the method through which a GalleryDetailFragment receives its injected members.
 */
package ralroren.sytaro.ui.pages.detail.gallery;

public interface GalleryDetailFragment_GeneratedInjector {
  void injectGalleryDetailFragment(GalleryDetailFragment galleryDetailFragment);
}
