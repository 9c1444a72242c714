package com.jalvivia.log.factory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.jalvivia.log.interfaces.Log;
import com.jalvivia.log.interfaces.Topic;

/** Stand-in for the maker's library com.jalvivia.log: logs over slf4j. */
public final class LogFactory {

    private LogFactory() {
    }

    public static Log getLog(Class<?> clazz) {
        return new Slf4jLog(LoggerFactory.getLogger(clazz));
    }

    public static Log getLog(String name) {
        return new Slf4jLog(LoggerFactory.getLogger(name));
    }

    private static final class Slf4jLog implements Log {

        private final Logger logger;

        private Slf4jLog(Logger logger) {
            this.logger = logger;
        }

        /** The message behind the names of the topics among the arguments. */
        private static String text(String msg, Object[] args) {
            StringBuilder text = new StringBuilder();
            for (Object arg : args) {
                if (arg instanceof Topic) {
                    text.append('[').append(((Topic) arg).getName()).append("] ");
                }
            }
            return text.append(msg).toString();
        }

        /** The arguments but the topics, for slf4j's {} and a last Throwable. */
        private static Object[] rest(Object[] args) {
            List<Object> rest = new ArrayList<>();
            for (Object arg : args) {
                if (!(arg instanceof Topic)) {
                    rest.add(arg);
                }
            }
            return rest.toArray();
        }

        @Override
        public void info(String msg, Object... args) {
            logger.info(text(msg, args), rest(args));
        }

        @Override
        public void warn(String msg, Object... args) {
            logger.warn(text(msg, args), rest(args));
        }

        @Override
        public void error(String msg, Object... args) {
            logger.error(text(msg, args), rest(args));
        }

        @Override
        public void error(Object msg) {
            logger.error(String.valueOf(msg));
        }
    }
}
