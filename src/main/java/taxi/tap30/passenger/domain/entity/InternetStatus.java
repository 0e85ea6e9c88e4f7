/*
 * Models network state as a small class hierarchy. A state is either NotConnected or one of four
 * Connected variants: WIFI, Data, Both and OTHER. Each leaf has a private constructor, so its only
 * value is its INSTANCE field and states can be compared by identity.
 */
package taxi.tap30.passenger.domain.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InternetStatus {
    public InternetStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private InternetStatus() {
    }

    /**
     * Groups the four connected variants, so one instanceof Connected check tells whether any link
     * is up.
     */
    public static abstract class Connected extends InternetStatus {
        public Connected(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Connected() {
            super(null);
        }

        public static final class WIFI extends Connected {
            public static final WIFI INSTANCE = new WIFI();

            private WIFI() {
                super(null);
            }
        }

        public static final class Data extends Connected {
            public static final Data INSTANCE = new Data();

            private Data() {
                super(null);
            }
        }

        public static final class Both extends Connected {
            public static final Both INSTANCE = new Both();

            private Both() {
                super(null);
            }
        }

        public static final class OTHER extends Connected {
            public static final OTHER INSTANCE = new OTHER();

            private OTHER() {
                super(null);
            }
        }
    }

    public static final class NotConnected extends InternetStatus {
        public static final NotConnected INSTANCE = new NotConnected();

        private NotConnected() {
            super(null);
        }
    }
}
