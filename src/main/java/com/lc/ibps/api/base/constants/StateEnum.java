/*
 * Error code paired with a message template whose %s takes one argument.
 */
package com.lc.ibps.api.base.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum StateEnum {
    REQUEST_408(408, "No user context for the token in %s");

    private final int code;
    private final String text;
}
