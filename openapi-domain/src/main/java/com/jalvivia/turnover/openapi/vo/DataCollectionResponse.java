/*
 * Raw ArrayList typed as ResponseData, so a plain list can serve as response data.
 */
package com.jalvivia.turnover.openapi.vo;

import com.jalvivia.common.api.ResponseData;

import java.util.ArrayList;

public class DataCollectionResponse extends ArrayList implements ResponseData {
}
