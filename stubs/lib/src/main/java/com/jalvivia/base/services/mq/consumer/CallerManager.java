package com.jalvivia.base.services.mq.consumer;

/** Stand-in for the maker's library com.jalvivia.base.services.mq.consumer: takes each consumed message as JSON. */
public interface CallerManager {

    void nodifyCallers(String messageJson);
}
