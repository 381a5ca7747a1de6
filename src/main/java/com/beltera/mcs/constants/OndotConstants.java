package com.beltera.mcs.constants;

/**
 * App-wide constants and the screen-flow flags that outlive one screen (a request in flight to
 * the settings app or the location service, a pending update).
 */
public final class OndotConstants {

    /** Tag a check-image view carries once its picture is taken. */
    public static final String IMAGE_CAPTURED = "image_captured";

    /** Names of stored and handed-over values. */
    public enum PrefName {
        FI_TOKEN("fiToken"),
        RESPONSE_VALUE("responseValue"),
        RESPONSE_EXTRA("responseExtra"),
        STORED_CREDENTIAL("storedCredential");

        private final String name;

        PrefName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private static boolean awaitingResult;
    private static boolean locationServiceRequested;
    private static boolean locationRequestActive;
    private static boolean openedAppSettings;
    private static boolean pendingUpdate;

    private OndotConstants() {
    }

    public static boolean isAwaitingResult() {
        return awaitingResult;
    }

    public static void setAwaitingResult(boolean value) {
        awaitingResult = value;
    }

    public static boolean isLocationServiceRequested() {
        return locationServiceRequested;
    }

    public static void setLocationServiceRequested(boolean value) {
        locationServiceRequested = value;
    }

    public static void setLocationRequestActive(boolean value) {
        locationRequestActive = value;
    }

    public static void setOpenedAppSettings(boolean value) {
        openedAppSettings = value;
    }

    public static void setPendingUpdate(boolean value) {
        pendingUpdate = value;
    }
}
