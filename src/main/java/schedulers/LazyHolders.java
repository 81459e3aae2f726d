/*
 * Creates lazy holders for a parser and a buffer by passing Callables to Hooks.wrap, and keeps the
 * results in static fields. Each Callable reads a static field of a nested holder class, so that
 * object is built only when its holder class is first initialised, on the first call(). The codec
 * and schedule tasks are wrapped as well, but their results are discarded.
 */
package schedulers;

import java.util.concurrent.Callable;

import executors.Buffer;
import executors.Codec;
import executors.Defaults;
import executors.Parser;
import executors.Schedule;

import hooks.Hooks;

import core.LazyValue;

public final class LazyHolders {
    public static final LazyValue lazyParser;
    public static final LazyValue lazyBuffer;

    static {
        Callable codecTask = new Callable<Codec>() {
            @Override
            public final Codec call() throws Exception {
                return CodecHolder.codec;
            }
        };
        Callable parserTask = new Callable<Parser>() {
            @Override
            public final Parser call() throws Exception {
                return ParserHolder.parser;
            }
        };
        Callable bufferTask = new Callable<Buffer>() {
            @Override
            public final Buffer call() throws Exception {
                return BufferHolder.buffer;
            }
        };
        // Unlike the parser and buffer wraps, this result is not stored.
        Hooks.wrap(codecTask);
        lazyParser = Hooks.wrap(parserTask);
        lazyBuffer = Hooks.wrap(bufferTask);
        // Reading the field forces class initialization of Defaults
        int defaultsValue = Defaults.value;
        Callable scheduleTask = new Callable<Schedule>() {
            @Override
            public final Schedule call() throws Exception {
                return ScheduleHolder.schedule;
            }
        };
        Hooks.wrap(scheduleTask);
    }

    /**
     * JVM class initialization runs once per class under its initialization lock, and it creates
     * each instance on first access.
     */
    public static final class ScheduleHolder {
        public static final Schedule schedule = Schedule.INSTANCE;
    }

    public static final class BufferHolder {
        public static final Buffer buffer = new Buffer();
    }

    public static final class ParserHolder {
        public static final Parser parser = new Parser();
    }

    public static final class CodecHolder {
        public static final Codec codec = new Codec();
    }
}
