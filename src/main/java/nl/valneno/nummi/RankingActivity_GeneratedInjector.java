/*
 * Declares the entry point that injects the members of a RankingActivity.
 */
package nl.valneno.nummi;

public interface RankingActivity_GeneratedInjector {
  void injectRankingActivity(RankingActivity rankingActivity);
}
