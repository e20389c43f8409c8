/*
 * Declares the entry point that injects the members of a RecruitFriendActivity.
 */
package nl.valneno.nummi;

public interface RecruitFriendActivity_GeneratedInjector {
  void injectRecruitFriendActivity(RecruitFriendActivity recruitFriendActivity);
}
