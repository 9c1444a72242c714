package com.zenvilix.client.service.v1;

import com.zenvilix.domain.enums.ProductTypeEnum;
import com.zenvilix.domain.platform.zmxy.rong.ZmxyInfo;

/** Stand-in for the API of the remote risk service com.zenvilix.client: only the members this program calls. */
public interface RiskZmxyService {

    void saveZmxyInfo(ZmxyInfo zmxyInfo, ProductTypeEnum productType);
}
