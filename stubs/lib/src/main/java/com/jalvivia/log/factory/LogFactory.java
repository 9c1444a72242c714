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

        /** Puts the topics in front of the message and leaves the other arguments to slf4j. */
        private static Object[] split(StringBuilder msg, Object[] args) {
            List<Object> rest = new ArrayList<>();
            for (Object arg : args) {
                if (arg instanceof Topic) {
                    msg.insert(0, "[" + ((Topic) arg).getName() + "] ");
                } else {
                    rest.add(arg);
                }
            }
            return rest.toArray();
        }

        @Override
        public void info(String msg, Object... args) {
            StringBuilder text = new StringBuilder(String.valueOf(msg));
            Object[] rest = split(text, args);
            logger.info(text.toString(), rest);
        }

        @Override
        public void warn(String msg, Object... args) {
            StringBuilder text = new StringBuilder(String.valueOf(msg));
            Object[] rest = split(text, args);
            logger.warn(text.toString(), rest);
        }

        @Override
        public void error(String msg, Object... args) {
            StringBuilder text = new StringBuilder(String.valueOf(msg));
            Object[] rest = split(text, args);
            logger.error(text.toString(), rest);
        }

        @Override
        public void error(Object msg) {
            logger.error(String.valueOf(msg));
        }
    }
}
