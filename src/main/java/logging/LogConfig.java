/*
 * Immutable holder of the tag a LogTree puts on its lines, built only through Builder. The tag is
 * "LOG" unless the builder's tag method sets another; a null set there stays null.
 */
package logging;

/**
 * How a LogTree writes: the tag its lines carry.
 */
public final class LogConfig {
    private final String tag;

    private LogConfig(Builder builder) {
        this.tag = builder.tag;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTag() {
        return tag;
    }

    public static final class Builder {
        private String tag = "LOG";

        private Builder() {
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
