package scheduling;

import java.util.Set;

/** A scheduler's rule for one priority: delay step, longest allowed delay and flags. */
public final class ScheduleConfig {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set flags;

    public ScheduleConfig(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
