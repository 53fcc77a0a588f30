/*
 * Generic response wrapper with Lombok accessors; state starts at 200, and only exactly 200 counts
 * as success, so any other code, such as 401, is a failure.
 */
package com.lc.ibps.cloud.entity;

import java.util.Map;

import lombok.Data;

@Data
public class APIResult<T> {

    private int state = 200;
    private T data;
    private Map<String, Object> variables;

    public boolean isSuccess() {
        return state == 200;
    }
}
