/*
 * Immutable holder of an issued access-token string.
 */
package com.lc.ibps.cloud.oauth.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class TokenEntity {

    private String accessToken;
}
