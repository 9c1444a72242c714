package com.jalvivia.log.interfaces;

/** Stand-in for the maker's library com.jalvivia.log: the topic a log line belongs to. */
public interface Topic {
    String getName();
}
