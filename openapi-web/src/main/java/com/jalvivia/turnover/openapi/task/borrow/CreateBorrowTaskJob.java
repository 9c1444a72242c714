/*
 * Elastic-job SimpleJob with OrderService and OSSService injected through Spring's Autowired; the
 * framework calls execute with each run's ShardingContext.
 */
package com.jalvivia.turnover.openapi.task.borrow;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.interfaces.OrderService;

import org.springframework.beans.factory.annotation.Autowired;

public class CreateBorrowTaskJob implements SimpleJob {

    private static Log logger = LogFactory.getLog(CreateBorrowTaskJob.class);

    @Autowired
    private OrderService orderService;

    @Autowired
    private OSSService ossService;
    /**
     * The body is empty, so each run returns at once without reading the context or either
     * service.
     */
    public void execute(ShardingContext shardingContext) {
    }
}
