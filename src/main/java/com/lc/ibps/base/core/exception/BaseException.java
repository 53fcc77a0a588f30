/*
 * Unchecked exception that carries an integer state code, readable through the Lombok getter,
 * alongside its message.
 */
package com.lc.ibps.base.core.exception;

import lombok.Getter;

@Getter
public class BaseException extends RuntimeException {

    private final int state;

    public BaseException(int state, String message, Object[] args) {
        super(message);
        this.state = state;
    }
}
