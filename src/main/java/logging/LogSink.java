package logging;

/**
 * Where the billing layer writes its log lines.
 */
public interface LogSink {
    void debug(String message);

    void info(String message);

    void warn(String message);

    void error(String message);
}
