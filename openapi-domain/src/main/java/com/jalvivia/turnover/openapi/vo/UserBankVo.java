/*
 * Serializable type with no fields or methods, so it carries no data of its own.
 */
package com.jalvivia.turnover.openapi.vo;

import java.io.Serializable;

public class UserBankVo implements Serializable {
}
