package datastore;

import logging.LogSink;

/**
 * The log sink the app gives the billing layer; it passes each line to source.
 */
public final class DataStore implements LogSink {
    public LogSink source;

    @Override
    public void debug(String message) {
        if (source != null) {
            source.debug(message);
        }
    }

    @Override
    public void info(String message) {
        if (source != null) {
            source.info(message);
        }
    }

    @Override
    public void warn(String message) {
        if (source != null) {
            source.warn(message);
        }
    }

    @Override
    public void error(String message) {
        if (source != null) {
            source.error(message);
        }
    }
}
