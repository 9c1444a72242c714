/*
 * Spring component giving the logging topic its name from TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT.
 */
package com.jalvivia.turnover.openapi.service.utils;

import com.jalvivia.log.interfaces.Topic;

import org.springframework.stereotype.Component;

@Component
public class TurnoverOpenApiDefaultTopic implements Topic {

    public String getName() {
        return TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT.getName();
    }
}
