/*
 * Empty interface that declares no methods, constants or type parameters.
 */
package com.jalvivia.turnover.openapi.application;

public interface  BaseApplication {
}
