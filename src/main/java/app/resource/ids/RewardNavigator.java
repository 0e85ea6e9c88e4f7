/*
 * Parameterless contract for opening the reward screen.
 */
package app.resource.ids;

public interface RewardNavigator {
    void openReward();
}
