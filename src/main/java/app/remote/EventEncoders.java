package app.remote;

/**
 * Holds the encoder RemoteConfigHelper uses for events. Events are not sent anywhere, so it writes
 * nothing.
 */
public final class EventEncoders {
    /**
     * Ignores both value and stream, so every event becomes zero bytes.
     */
    public static final y8.h_2 encoder = (value, stream) -> {
    };
}
