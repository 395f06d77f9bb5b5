/*
 * Declares how a TvProgramsFragment receives its injected members.
 */
package ralroren.sytaro.ui.pages.tv_programs;

public interface TvProgramsFragment_GeneratedInjector {
  void injectTvProgramsFragment(TvProgramsFragment tvProgramsFragment);
}
