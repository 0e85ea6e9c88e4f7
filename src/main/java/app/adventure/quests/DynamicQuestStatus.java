/*
 * Lists four quest states: expired, done, in progress and final.
 */
package app.adventure.quests;

public enum DynamicQuestStatus {
    EXPIRED,
    DONE,
    IN_PROGRESS,
    FINAL
}
