package app.resource.ids;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * No subclass overrides equals, so two separately built steps of the same kind compare unequal.
 * Use the shared INSTANCE.
 */
public abstract class NavigationStep {
    public NavigationStep() {
    }

    /**
     * The marker argument is ignored. Every subclass passes null and ends up in the no-argument
     * constructor.
     */
    public NavigationStep(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The steps carry no state. They are declared from thirteenth to first, and that order has no
     * effect.
     */
    public static final class ThirteenthStep extends NavigationStep {
        public static final ThirteenthStep INSTANCE = new ThirteenthStep();

        public ThirteenthStep() {
            super(null);
        }

    }

    public static final class TwelfthStep extends NavigationStep {
        public static final TwelfthStep INSTANCE = new TwelfthStep();

        public TwelfthStep() {
            super(null);
        }

    }

    public static final class EleventhStep extends NavigationStep {
        public static final EleventhStep INSTANCE = new EleventhStep();

        public EleventhStep() {
            super(null);
        }

    }

    public static final class TenthStep extends NavigationStep {
        public static final TenthStep INSTANCE = new TenthStep();

        public TenthStep() {
            super(null);
        }

    }

    public static final class NinthStep extends NavigationStep {
        public static final NinthStep INSTANCE = new NinthStep();

        public NinthStep() {
            super(null);
        }

    }

    public static final class EighthStep extends NavigationStep {
        public static final EighthStep INSTANCE = new EighthStep();

        public EighthStep() {
            super(null);
        }

    }

    public static final class SeventhStep extends NavigationStep {
        public static final SeventhStep INSTANCE = new SeventhStep();

        public SeventhStep() {
            super(null);
        }

    }

    public static final class SixthStep extends NavigationStep {
        public static final SixthStep INSTANCE = new SixthStep();

        public SixthStep() {
            super(null);
        }

    }

    public static final class FifthStep extends NavigationStep {
        public static final FifthStep INSTANCE = new FifthStep();

        public FifthStep() {
            super(null);
        }

    }

    public static final class FourthStep extends NavigationStep {
        public static final FourthStep INSTANCE = new FourthStep();

        public FourthStep() {
            super(null);
        }

    }

    public static final class ThirdStep extends NavigationStep {
        public static final ThirdStep INSTANCE = new ThirdStep();

        public ThirdStep() {
            super(null);
        }

    }

    public static final class SecondStep extends NavigationStep {
        public static final SecondStep INSTANCE = new SecondStep();

        public SecondStep() {
            super(null);
        }

    }

    public static final class FirstStep extends NavigationStep {
        public static final FirstStep INSTANCE = new FirstStep();

        public FirstStep() {
            super(null);
        }

    }
}
