package com.jalvivia.turnover.openapi.stubs.remote;

import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.zenvilix.client.service.v1.RiskZmxyService;
import com.zenvilix.domain.enums.ProductTypeEnum;
import com.zenvilix.domain.platform.zmxy.rong.ZmxyInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the remote risk service RiskZmxyService: keeps each borrow's Zhima credit info in memory, per
 * product and borrow; info without its user or borrow is refused with an exception.
 */
public class RiskZmxyServiceStub implements RiskZmxyService {

    private static Log logger = LogFactory.getLog(RiskZmxyServiceStub.class);

    private final Map<String, ZmxyInfo> saved = new ConcurrentHashMap<>();

    @Override
    public void saveZmxyInfo(ZmxyInfo zmxyInfo, ProductTypeEnum productType) {
        if (zmxyInfo.getUserId() == null || zmxyInfo.getBorrowId() == null) {
            throw new IllegalArgumentException("芝麻信用信息缺少用户或借款");
        }
        saved.put(productType + "_" + zmxyInfo.getBorrowId(), zmxyInfo);
        logger.info("[stand-in] zmxy info saved for {} borrow {}", productType, zmxyInfo.getBorrowId());
    }
}
