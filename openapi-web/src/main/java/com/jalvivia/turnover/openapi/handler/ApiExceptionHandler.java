/*
 * Turns any exception thrown by a controller into an ApiResponse sent with HTTP 200 and marked
 * with ResponseSign. The response starts as an internal server error. Only when the exception is
 * an InvocationTargetException is the target unwrapped; for a SystemException cause or an
 * ApplicationException target, that error's code and message are copied into the response. Every
 * other exception keeps the default code and message.
 */
package com.jalvivia.turnover.openapi.handler;

import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.exception.common.ExceptionLevel;
import com.jalvivia.exception.common.SystemException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.annotations.ResponseSign;
import com.jalvivia.turnover.openapi.vo.ApiResponse;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@ControllerAdvice
public class ApiExceptionHandler {

    private static Log logger = LogFactory.getLog(ApiExceptionHandler.class);

    @ResponseSign
    @ExceptionHandler(value = { Exception.class })
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public ApiResponse handleAllException(HttpServletRequest request, Exception ex){
        // This default code and message are what gets returned for every case not matched below.
        ApiResponse response = new ApiResponse(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
        Throwable targetException = null;
        logger.error("================11111Request to: " + request.getRequestURI() + ",Exception:================" + ex);
        logger.error(ex);
        if(ex instanceof InvocationTargetException){
            InvocationTargetException itex = (InvocationTargetException) ex;
            targetException = itex.getTargetException();
            // This tests the target's cause, not the target itself, so a SystemException thrown
            // directly as the target falls through to the default response. The error's level
            // picks error or warn logging, and other levels are not logged here.
            if(targetException.getCause() instanceof SystemException) {
                SystemException error = (SystemException) targetException.getCause();
                response.setCode(error.getErrorCode());
                response.setMsg(error.getErrorMessage());
                if(error.getLevel().getValue() == ExceptionLevel.ERROR.getValue()) {
                    logger.error(String.valueOf(error));
                }
                if(error.getLevel().getValue() == ExceptionLevel.WARN.getValue()) {
                    logger.warn(String.valueOf(error));
                }
                return response;
            }else if(targetException instanceof ApplicationException) {
                ApplicationException error = (ApplicationException) targetException;
                response.setCode(error.getErrorId());
                response.setMsg(error.getMessage());
                logger.warn(String.valueOf(error));
                return response;
            }
        }
        // Reached with the default response when nothing above matched. An unwrapped
        // ApplicationException skips this extra logging but still returns the generic internal
        // error.
        if(!(ex instanceof ApplicationException)){
            logger.error("================22222Request to: " + request.getRequestURI() + ",Exception:================" + ex);
            System.out.println(ex);
        }
        return response;
    }
}
