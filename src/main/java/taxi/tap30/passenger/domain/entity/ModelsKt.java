/*
 * Holds extension helpers over ride, reward, adventure, location, driver and chat models. Each is
 * a pure function of its receiver that reads fields and returns a derived value. Most reject a
 * null receiver through Intrinsics, while toConfig maps null to a disabled default.
 */
package taxi.tap30.passenger.domain.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import taxi.tap30.SmartLocation;
import taxi.tap30.SmartLocationIcon;

public final class ModelsKt {
    public static final long additionalRequiredCredit(Ride $this$additionalRequiredCredit, long usedCredit) {
        Intrinsics.checkNotNullParameter($this$additionalRequiredCredit, "$this$additionalRequiredCredit");
        // Returns the share left after credit, floored at zero. A passenger share of 12000 with
        // 5000 used gives 7000, and with 15000 used it gives 0 rather than -3000.
        return RangesKt.coerceAtLeast($this$additionalRequiredCredit.getPassengerShare() - usedCredit, 0L);
    }

    public static final boolean isActive(UserReward $this$isActive) {
        Intrinsics.checkNotNullParameter($this$isActive, "$this$isActive");
        return $this$isActive.getStatus() == UserReward.Status.Active;
    }

    public static final boolean isUserIntractable(Ride $this$isUserIntractable) {
        Intrinsics.checkNotNullParameter($this$isUserIntractable, "$this$isUserIntractable");
        // Every status except CANCELED counts, including FINISHED and DRIVER_NOT_FOUND. Any status
        // outside these cases throws NoWhenBranchMatchedException.
        switch ($this$isUserIntractable.getStatus()) {
            case FINDING_DRIVER:
            case DRIVER_ASSIGNED:
            case DRIVER_ARRIVED:
            case ON_BOARD:
            case FINISHED:
            case DRIVER_NOT_FOUND:
                return true;
            case CANCELED:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final List<Coordinates> toListOfLocation(List<Place> $this$toListOfLocation) {
        Intrinsics.checkNotNullParameter($this$toListOfLocation, "$this$toListOfLocation");
        // Sizes the result to the input size, or to 10 when the input is not a Collection. Output
        // order follows the input.
        ArrayList<Coordinates> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$toListOfLocation, 10));
        for (Place it : $this$toListOfLocation) {
            arrayList.add(it.getLocation());
        }
        return arrayList;
    }

    public static final Coordinates toCoordinates(CarLocationDto $this$toCoordinates) {
        Intrinsics.checkNotNullParameter($this$toCoordinates, "$this$toCoordinates");
        return new Coordinates($this$toCoordinates.getLatitude(), $this$toCoordinates.getLongitude());
    }

    public static final UserReward getActiveReward(Adventure $this$activeReward) {
        UserReward lastOrNull;
        Object lastDoneQuest;
        Intrinsics.checkNotNullParameter($this$activeReward, "$this$activeReward");
        // Sequential adventures take the reward from their quests. Other adventures use their own
        // reward, and checkNotNull throws if it is null.
        if ($this$activeReward.isSequential()) {
            if ($this$activeReward.getStatus() == AdventureStatus.EXPIRED) {
                // An expired sequential adventure yields the last quest's reward. last throws on
                // an empty quest list, and checkNotNull throws if that reward is null.
                lastOrNull = CollectionsKt.last($this$activeReward.getQuests()).getReward();
                Intrinsics.checkNotNull(lastOrNull);
            } else {
                // Reward of the most recently completed quest, searching from the end.
                List<Quest> quests = $this$activeReward.getQuests();
                // Starting the iterator at size lets previous walk backward. For quests [DONE,
                // DONE, other], the loop stops at the second quest.
                ListIterator<Quest> it = quests.listIterator(quests.size());
                while (true) {
                    if (it.hasPrevious()) {
                        lastDoneQuest = it.previous();
                        if (((Quest) lastDoneQuest).getStatus() == QuestStatus.DONE) {
                            break;
                        }
                    } else {
                        lastDoneQuest = null;
                        break;
                    }
                }
                Quest quest = (Quest) lastDoneQuest;
                // If no quest is DONE, or the DONE quest has no reward, the result is null, so
                // callers must handle a null reward.
                lastOrNull = quest != null ? quest.getReward() : null;
            }
        } else {
            lastOrNull = $this$activeReward.getReward();
            Intrinsics.checkNotNull(lastOrNull);
        }
        return lastOrNull;
    }

    public static final boolean isWork(SmartLocation $this$isWork) {
        Intrinsics.checkNotNullParameter($this$isWork, "$this$isWork");
        // Work and home are recognized only by icon id, not by SmartLocationType.
        return $this$isWork.getIconId() == SmartLocationIcon.WORK.getId();
    }

    public static final boolean isHome(SmartLocation $this$isHome) {
        Intrinsics.checkNotNullParameter($this$isHome, "$this$isHome");
        return $this$isHome.getIconId() == SmartLocationIcon.HOME.getId();
    }

    public static final String getFullName(Driver.Profile $this$fullName) {
        Intrinsics.checkNotNullParameter($this$fullName, "$this$fullName");
        return $this$fullName.getFirstName() + " " + $this$fullName.getLastName();
    }

    public static final String getFullCarInfo(Driver.Vehicle $this$fullCarInfo) {
        Intrinsics.checkNotNullParameter($this$fullCarInfo, "$this$fullCarInfo");
        // Returns null only when both model and color are null. If just one is present, the
        // missing side becomes empty, so a model X with no color gives "X " with a trailing space.
        if ($this$fullCarInfo.getModel() != null || $this$fullCarInfo.getColor() != null) {
            String model = $this$fullCarInfo.getModel();
            String color = $this$fullCarInfo.getColor();
            return (model != null ? model : "") + " " + (color != null ? color : "");
        }
        return null;
    }

    public static final RideChatConfig toConfig(RideChatConfigDto $this$toConfig) {
        // A missing DTO maps to chat disabled with no room id instead of throwing.
        if ($this$toConfig != null) {
            return new RideChatConfig($this$toConfig.getEnabled(), $this$toConfig.getChatRoomId());
        }
        return new RideChatConfig(false, null);
    }
}
