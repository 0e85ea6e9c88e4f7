/*
 * Makes Adventure Parcelable by hand, so writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order. The nullable reward is preceded by an int flag, and the quest
 * list by its size. Nested UserReward and Quest objects are rebuilt through the reflective creator
 * helper.
 */
package taxi.tap30.passenger.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Adventure(
    val title: String,
    val description: String,
    val reward: UserReward?,
    val quests: List<Quest>,
    val status: AdventureStatus,
    val isSequential: Boolean,
    val completionDescription: String?
) : Parcelable {

    /**
     * The order of writes here is the parcel layout, so any change must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)

        // A 1 means a UserReward block follows and a 0 means null, which is why the reader checks
        // this int first.
        if (reward != null) {
            parcel.writeInt(1)
            reward.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // The count goes first so the reader knows how many to read back; for example, 3 quests
        // write 3 and then three Quest blocks.
        quests.apply {
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, 0) }
        }

        // The status is stored by constant name, so renaming an AdventureStatus constant makes
        // enumValueOf throw for parcels written before the rename.
        parcel.writeString(status.name)

        parcel.writeInt(if (isSequential) 1 else 0)

        parcel.writeString(completionDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Adventure> {
        override fun createFromParcel(parcel: Parcel): Adventure {
            val title = parcel.readString()!!
            val description = parcel.readString()!!

            val reward = if (parcel.readInt() != 0) creator<UserReward>().createFromParcel(parcel) else null

            val questSize = parcel.readInt()
            val quests = ArrayList<Quest>(questSize)
            for (i in 0 until questSize) {
                quests.add(creator<Quest>().createFromParcel(parcel))
            }

            val status = enumValueOf<AdventureStatus>(parcel.readString()!!)

            val isSequential = parcel.readInt() != 0

            val completionDescription = parcel.readString()

            return Adventure(
                title,
                description,
                reward,
                quests,
                status,
                isSequential,
                completionDescription
            )
        }

        override fun newArray(size: Int): Array<Adventure?> {
            return arrayOfNulls(size)
        }
    }
}

enum class AdventureStatus { TODO, EXPIRED, IN_PROGRESS, DONE }

// @Parcelize classes get CREATOR only in bytecode, so Kotlin source reaches it by reflection.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> creator() = T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
