/*
 * Room database that keeps three entity tables in a file named tap30.db at schema version 2,
 * shared through one lazily built process-wide instance. The companion's getInstance builds it on
 * first use and hands the same object to every later caller, and DAOs are taken from that
 * instance.
 */
package taxi.tap30.passenger.data.persistence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import taxi.tap30.passenger.domain.entity.SharePrileRaEntity;
import taxi.tap30.passenger.domain.entity.SollaNorEntity;
import taxi.tap30.passenger.domain.entity.SmartLocationEntity;

@Database(entities = {SharePrileRaEntity.class, SollaNorEntity.class, SmartLocationEntity.class}, version = 2)
public abstract class AppDataBase extends RoomDatabase {
    // Volatile so that a thread which skips the lock still sees a fully built instance published
    // by another thread.
    private static volatile AppDataBase instance;
    public static final AppDataBaseCompanion Companion = new AppDataBaseCompanion(null);

    public abstract SharePrileRaDao sharePrileRaDao();

    public abstract SollaNorDao sollaNorDao();

    public abstract MvpDelegate smartLocationDao();

    public static final class AppDataBaseCompanion {
        public AppDataBaseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private AppDataBaseCompanion() {
        }

        public final AppDataBase getInstance(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            AppDataBase appDataBase = AppDataBase.instance;
            if (appDataBase == null) {
                synchronized (this) {
                    // Read again under the lock because two threads may both see null above, and
                    // only the first to enter should build.
                    appDataBase = AppDataBase.instance;
                    if (appDataBase == null) {
                        appDataBase = Companion.buildDatabase(context);
                        AppDataBase.instance = appDataBase;
                    }
                }
            }
            return appDataBase;
        }

        private final AppDataBase buildDatabase(Context context) {
            // The application context stops the database from keeping a short-lived context alive,
            // and opening an existing version 1 file runs the 1-to-2 migration.
            RoomDatabase build = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "tap30.db").addMigrations(AppDataBaseMigrations.getMIGRATION_1_2()).build();
            Intrinsics.checkExpressionValueIsNotNull(build, "databaseBuilder(context.\u2026                 .build()");
            return (AppDataBase) build;
        }
    }
}
