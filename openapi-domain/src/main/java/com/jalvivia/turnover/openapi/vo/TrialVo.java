/*
 * Empty serializable base type; Qihu360TrialVo extends it to add its trial amounts.
 */
package com.jalvivia.turnover.openapi.vo;

import java.io.Serializable;

public class TrialVo implements Serializable {
}
