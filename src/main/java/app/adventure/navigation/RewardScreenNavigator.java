/*
 * Single callback for opening the reward screen; implementers choose how.
 */
package app.adventure.navigation;

public interface RewardScreenNavigator {

    void navigateToRewardScreen();
}
