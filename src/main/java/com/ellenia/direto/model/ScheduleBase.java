package com.ellenia.direto.model;

/**
 * This class is a Schedule Base.
 *
 */
public class ScheduleBase {
    /**
     * Tells whether a schedule entry is a date or an hour.
     */
    public enum Type {
        DATE,
        HOUR
    }
}
