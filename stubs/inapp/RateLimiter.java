// Stands in for Firebase In-App Messaging's rate-limiter client; only its clock is used.
package inapp;

public final class RateLimiter {
    public interface Clock {
        long now();
    }

    public final Clock clock;

    public RateLimiter(Clock clock) {
        this.clock = clock;
    }
}
