/*
 * Builds a lookup from order channel to the open-API service bean that handles it once the Spring
 * context is set, and serves lookups by channel from it. Only the 360 channel is registered, by
 * collecting the Qihu360BaseOpenApiService beans.
 */
package com.jalvivia.turnover.openapi.service.factory;

import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.application.BaseOpenApiService;
import com.jalvivia.turnover.openapi.interfaces.application.Qihu360BaseOpenApiService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

@Service
public class OpenApiChannelMappingFactory implements ApplicationContextAware {

    private Map<OrderOpenTypeEnum, Qihu360BaseOpenApiService> qihu360OpenApiMap;

    private Map<OrderOpenTypeEnum, Map<OrderOpenTypeEnum, ? extends BaseOpenApiService>> allMap = new HashMap<>();

    /**
     * The same enum value keys both the outer map and the inner one, so each channel resolves to
     * one service.
     */
    public BaseOpenApiService getOpenApiService(OrderOpenTypeEnum orderOpenTypeEnum) {
        return allMap.get(orderOpenTypeEnum).get(orderOpenTypeEnum);
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        Map<String, Qihu360BaseOpenApiService> qihu360Map = applicationContext.getBeansOfType(Qihu360BaseOpenApiService.class);
        qihu360OpenApiMap = new HashMap<>(qihu360Map.size());
        Iterator<Qihu360BaseOpenApiService> iterator = qihu360Map.values().iterator();
        while (iterator.hasNext()) {
            Qihu360BaseOpenApiService qihu360BaseOpenApiService = iterator.next();
            // Every bean is put under the same key, so when several exist only the last one
            // iterated is kept.
            qihu360OpenApiMap.put(OrderOpenTypeEnum.QIHU_360_ORDER, qihu360BaseOpenApiService);
        }
        allMap.put(OrderOpenTypeEnum.QIHU_360_ORDER, qihu360OpenApiMap);

    }
}
