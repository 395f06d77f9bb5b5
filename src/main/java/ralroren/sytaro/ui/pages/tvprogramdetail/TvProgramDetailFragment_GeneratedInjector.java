/*
 * Declares the single entry point through which a TvProgramDetailFragment receives its injected
 * members.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail;

public interface TvProgramDetailFragment_GeneratedInjector {
  void injectTvProgramDetailFragment(TvProgramDetailFragment tvProgramDetailFragment);
}
