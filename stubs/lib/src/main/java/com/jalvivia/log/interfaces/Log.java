package com.jalvivia.log.interfaces;

/**
 * Stand-in for the maker's library com.jalvivia.log: messages take {} arguments; a Topic among the arguments
 * names the line's topic, a Throwable last is logged with its stack.
 */
public interface Log {

    void info(String msg, Object... args);

    void warn(String msg, Object... args);

    void error(String msg, Object... args);

    void error(Object msg);
}
