/*
 * Builds a SignalRecord message field by field, starting from the record's default instance. Each
 * setter writes one value through a static SignalRecord setter on the held instance and returns
 * the builder so that calls can be chained. Before any write, a builder whose isBuilt flag is set
 * calls copyOnWrite and clears the flag, so that step runs once per build rather than on every
 * setter. Values pass to the record unchanged, with no range or sign check here.
 */
package unnamed;

public final class EventBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    /**
     * Both constructors start from the same default record; the public one ignores its access
     * argument.
     */
    private EventBuilder() {
        super(SignalRecord.getDefaultInstance());
    }

    public EventBuilder(SignalRecordAccess access) {
        super(SignalRecord.getDefaultInstance());
    }

    /**
     * Takes no value and resets state through SignalRecord.clearState. The same isBuilt guard runs
     * first, so clearing after a build also goes through copyOnWrite.
     */
    public final EventBuilder clearState() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.clearState((SignalRecord) this.instance);
        return this;
    }

    /**
     * Order matters: copyOnWrite runs while isBuilt is still true, the flag is cleared next, and
     * only then is the value written to this.instance, which is read again after copyOnWrite.
     * Every later setter repeats this guard-then-write shape, and only the SignalRecord setter
     * called differs.
     */
    public final EventBuilder setStartTime(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setStartTime((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setEndTime(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setEndTime((SignalRecord) this.instance, value);
        return this;
    }

    /**
     * The duration is stored as given; nothing here derives it from the start and end times or
     * checks that they agree.
     */
    public final EventBuilder setDuration(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setDuration((SignalRecord) this.instance, value);
        return this;
    }

    /**
     * Event count and total count are set separately, with no check here that one stays within the
     * other.
     */
    public final EventBuilder setEventCount(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setEventCount((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setTotalCount(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setTotalCount((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setTimestamp(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setTimestamp((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setElapsedTime(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setElapsedTime((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setDelay(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setDelay((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setInterval(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setInterval((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setOffset(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setOffset((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setSequenceNumber(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setSequenceNumber((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setSize(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setSize((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setLength(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setLength((SignalRecord) this.instance, value);
        return this;
    }

    /**
     * Minimum and maximum are independent fields that the builder never compares, so a minimum
     * above the maximum is written as given.
     */
    public final EventBuilder setMinimum(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setMinimum((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setMaximum(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setMaximum((SignalRecord) this.instance, value);
        return this;
    }

    /**
     * Average and sum are not computed from other fields here; each holds exactly the value passed
     * in.
     */
    public final EventBuilder setAverage(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setAverage((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setSum(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setSum((SignalRecord) this.instance, value);
        return this;
    }

    /**
     * setStatus and setType take an int rather than a long, and their values reach the record
     * without any check against allowed codes.
     */
    public final EventBuilder setStatus(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setStatus((SignalRecord) this.instance, value);
        return this;
    }

    public final EventBuilder setType(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRecord.setType((SignalRecord) this.instance, value);
        return this;
    }
}
