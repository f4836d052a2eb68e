package app.analytics;

public final class OnboardingSteps {

    /**
     * Maps steps 1 through 5 to their names. Any other value throws a NullPointerException via
     * throw null.
     */
    public static String stepName(int step) {
        if (step == 1) return "PROFILE";
        if (step == 2) return "JOURNEY";
        if (step == 3) return "ACTIVE";
        if (step == 4) return "NEW_ON_BOARD";
        if (step == 5) return "WELCOME";
        throw null;
    }
}
